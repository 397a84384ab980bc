// Stand-in for the Moxie data-import SDK: the running import screen, handed to the callback.
package com.moxie.client.manager;

public class MoxieContext {

    MoxieContext() {
    }

    /** Closes the import screen; the stand-in opens none. */
    public void finish() {
    }
}
