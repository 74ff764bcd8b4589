/*
 * Creates the send-error section for a message row. It bundles the session, message settings and
 * data source into a SendErrorArgs. It then passes these, with the default modifier and the
 * caller's component wrapped in a list, to InternalHelpers.createListedRecord. All of the work
 * runs inside a Litho systrace section named createSendErrorComponent.
 */
package com.facebook.messaging.threadview.plugins.senderror.indicator;

import app.messaging.ProviderFactory;
import androidx.compose.ui.Modifier;

import app.messaging.Component;
import app.messaging.ContextUtil;
import app.messaging.DataSource2;
import app.messaging.InternalHelpers;
import app.messaging.MessageSettings;
import app.messaging.Modifiers;
import app.messaging.BooleanUtils2;
import app.messaging.Section;
import app.messaging.SendErrorArgs;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentsSystrace;

import java.util.ArrayList;

public final class SendErrorDecoration {
    public static final Section createComponent(FbUserSession fbUserSession, Component component, DataSource2 dataSource2, MessageSettings messageSettings) {
        BooleanUtils2.checkAllNotNull(messageSettings, dataSource2, fbUserSession);
        // The matching endSection sits in the finally block, so the trace section is closed even
        // when building the record throws. Without it, the section would stay open.
        ComponentsSystrace.beginSection("createSendErrorComponent");
        try {
            Modifier modifier2 = Modifiers.DEFAULT;
            ArrayList components = ProviderFactory.wrapInList(component);
            SendErrorArgs sendErrorArgs = new SendErrorArgs();
            sendErrorArgs.session = fbUserSession;
            sendErrorArgs.settings = messageSettings;
            sendErrorArgs.dataSource = dataSource2;
            return InternalHelpers.createListedRecord(modifier2, sendErrorArgs, components, false);
        } finally {
            ComponentsSystrace.endSection();
        }
    }
}
