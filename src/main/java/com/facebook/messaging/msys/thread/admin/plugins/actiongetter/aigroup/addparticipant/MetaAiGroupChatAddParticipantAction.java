/*
 * Holds one value made by IndexedAction.create with the default lazy mode and the fixed argument
 * 9.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.aigroup.addparticipant;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class MetaAiGroupChatAddParticipantAction {
    public final LazyValue4 addParticipantAction = IndexedAction.create(LazyMode.DEFAULT, 9);
}
