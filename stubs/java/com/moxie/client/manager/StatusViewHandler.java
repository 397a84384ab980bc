// Stand-in for the Moxie data-import SDK: the app's hook for the import status screen (the stand-in shows none, so it asks nothing).
package com.moxie.client.manager;

public interface StatusViewHandler {
}
