/*
 * Fetches one ReadStateFactory from ServiceLocator3 when the class is initialised and shares it as
 * a static constant.
 */
package com.facebook.messaging.threadview.plugins.readstatus.transition;

import app.messaging.ReadStateFactory;
import app.messaging.ServiceLocator3;

public final class MessageReadStateTransition {
    public static final ReadStateFactory readStateFactory = (ReadStateFactory) ServiceLocator3.get(164469);
}
