package com.moxie.action;

import com.moxie.client.manager.StatusViewHandler;

/**
 * The app's handler for the Moxie import status screen; the default status screen is kept.
 */
public class StatusViewHandlerImpl implements StatusViewHandler {
}
