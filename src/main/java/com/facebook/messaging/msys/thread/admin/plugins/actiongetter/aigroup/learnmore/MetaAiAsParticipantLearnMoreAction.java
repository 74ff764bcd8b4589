/*
 * Holds one lazy action value made by IndexedAction.create with the default lazy mode and argument
 * 10.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.aigroup.learnmore;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class MetaAiAsParticipantLearnMoreAction {
   public final LazyValue4 learnMoreLazy = IndexedAction.create(LazyMode.DEFAULT, 10);
}
