/*
 * Holds one mutable Closeable3 field, drawerController, for the default drawer up-click handler.
 */
package com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.defaultdrawerupclickhandler;

import app.messaging.Closeable3;

public final class DefaultDrawerUpClickHandlerImplementation {

    public Closeable3 drawerController;

}
