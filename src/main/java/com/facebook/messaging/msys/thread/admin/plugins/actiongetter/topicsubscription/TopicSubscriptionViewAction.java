/*
 * Holds one lazy action value made by IndexedAction.create with the default lazy mode and argument
 * 14.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.topicsubscription;

import app.messaging.IndexedAction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

public final class TopicSubscriptionViewAction {
   public final LazyValue4 subscriptionViewLazy = IndexedAction.create(LazyMode.DEFAULT, 14);
}
