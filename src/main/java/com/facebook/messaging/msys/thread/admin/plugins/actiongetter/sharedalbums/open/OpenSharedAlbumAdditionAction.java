/*
 * Holds one lazy action value made by IndexedAction.create with the default lazy mode and argument
 * 12.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.sharedalbums.open;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class OpenSharedAlbumAdditionAction {
   public final LazyValue4 openAlbumAdditionLazy = IndexedAction.create(LazyMode.DEFAULT, 12);
}
