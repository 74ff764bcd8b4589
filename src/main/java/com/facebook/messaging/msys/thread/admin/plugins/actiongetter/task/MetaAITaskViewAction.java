/*
 * Holds one lazy action value made by IndexedAction.create with the default mode and argument 13.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.task;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class MetaAITaskViewAction {
   public final LazyValue4 taskViewLazy = IndexedAction.create(LazyMode.DEFAULT, 13);
}
