/*
 * Builds a new ActionListComponent on each call. Its header is the given component, its listener
 * is the message settings and its model is the error model.
 */
package com.facebook.messaging.threadview.plugins.senderror.disableandretry;

import app.messaging.ActionListComponent;
import app.messaging.Component;
import app.messaging.ErrorModel;
import app.messaging.IteratorUtil;
import app.messaging.MessageSettings;

public final class ErrorDisableAndRetryDecoration {
    public static final ActionListComponent create(Component component, ErrorModel errorModel, MessageSettings messageSettings) {
        // All three arguments are handed to IteratorUtil.requireLeading before any of them is
        // assigned.
        IteratorUtil.requireLeading(component, messageSettings, errorModel);
        ActionListComponent actionListComponent = new ActionListComponent();
        actionListComponent.header = component;
        actionListComponent.listener = messageSettings;
        actionListComponent.model = errorModel;
        return actionListComponent;
    }
}
