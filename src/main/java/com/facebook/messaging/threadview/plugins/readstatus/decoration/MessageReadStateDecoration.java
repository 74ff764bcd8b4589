/*
 * Builds the read-status section shown with a message and decides whether one is needed. create
 * reads the receipts from the message settings' extension map, using an empty list when none are
 * present. It then picks ReadReceiptsComponent for special thread keys and MessageSendTask
 * otherwise, and wraps the caller's component and the chosen one in a Section. hasReadStates
 * returns true only when showReadState is set and a non-empty receipt list exists; it never looks
 * at the thread key.
 */
package com.facebook.messaging.threadview.plugins.readstatus.decoration;

import androidx.compose.ui.Modifier;

import app.messaging.ReadReceiptsComponent;
import app.messaging.ReceiptListData;
import app.messaging.MessageSettings;
import app.messaging.DataSource2;
import app.messaging.MessageSendTask;
import app.messaging.Preconditions2;
import app.messaging.Component;
import app.messaging.BaseComponent;
import app.messaging.Modifiers;
import app.messaging.Section;
import app.messaging.ServiceLocator3;
import app.messaging.ComponentScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class MessageReadStateDecoration {
    public static final Section create(FbUserSession fbUserSession, ComponentScope componentScope, Component component, DataSource2 dataSource2, MessageSettings messageSettings, boolean z) {
        ImmutableList immutableList;
        Preconditions2.checkNotNullParameter(componentScope, 2);
        Preconditions2.checkNotNullParameter(messageSettings, 3);
        Preconditions2.checkNotNullParameter(dataSource2, 4);
        Preconditions2.checkNotNullParameter(fbUserSession, 6);
        // Receipts come from the extensions map, keyed by the ReceiptListData class. A missing
        // entry and a null receipts list both fall through to the empty list below, so later steps
        // never receive a null list.
        ReceiptListData receiptListData = (ReceiptListData) messageSettings.extensions.get(ReceiptListData.class);
        if (receiptListData == null || (immutableList = receiptListData.receipts) == null) {
            immutableList = ImmutableList.of();
        }
        Message message = messageSettings.message;
        BaseComponent readStateComponent;
        // Special thread keys take the ReadReceiptsComponent path, which receives the full receipt
        // list with no count cap.
        if (ThreadKey.isSpecialThreadKey(message.threadKey)) {
            readStateComponent = new ReadReceiptsComponent(fbUserSession, componentScope, dataSource2, message, immutableList);
        } else {
            ServiceLocator3.get(164469);
            int size = immutableList.size();
            // At most nine receipts are shown.
            int maxCount = size > 9 ? 9 : size;
            // The whole list goes in with maxCount alongside it: 12 receipts give a maxCount of 9,
            // and 4 receipts give 4. The flag z is passed through unchanged.
            readStateComponent = new MessageSendTask(fbUserSession, componentScope, dataSource2, message, immutableList, maxCount, z);
        }
        Modifier modifier2 = Modifiers.DEFAULT;
        // The caller's component is added first and the read-state component second, so the
        // read-state component follows it in the child list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(component);
        arrayList.add(readStateComponent);
        // Only the default modifier and the two-child list are supplied; every other Section
        // argument is null or false.
        return new Section(modifier2, null, null, null, null, null, null, null, arrayList, false);
    }

    /**
     * Returns false when showReadState is off, when the ReceiptListData entry is missing, or when
     * its receipts are null or empty.
     */
    public static final boolean hasReadStates(FbUserSession fbUserSession, MessageSettings messageSettings) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        Preconditions2.checkNotNullParameter(messageSettings, 1);
        if (messageSettings.showReadState) {
            ServiceLocator3.get(164469);
            ReceiptListData receiptListData = (ReceiptListData) messageSettings.extensions.get(ReceiptListData.class);
            AbstractCollection receipts = receiptListData != null ? receiptListData.receipts : null;
            if (receipts != null && !receipts.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
