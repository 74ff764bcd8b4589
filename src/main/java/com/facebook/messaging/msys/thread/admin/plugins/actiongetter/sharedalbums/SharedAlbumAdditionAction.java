/*
 * Holds one lazy action value made by IndexedAction.create with the default lazy mode and argument
 * 11.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.sharedalbums;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class SharedAlbumAdditionAction {
   public final LazyValue4 albumAdditionLazy = IndexedAction.create(LazyMode.DEFAULT, 11);
}
