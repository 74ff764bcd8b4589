/*
 * Holds one mutable handler field that outside code assigns and reads.
 */
package com.facebook.messaging.navigation.plugins.folderupclickhandler.folderfragmentupclickhandler;

import app.messaging.Closeable3;

public final class FolderFragmentUpClickHandlerImplementation {
    public Closeable3 upClickHandler;
}
