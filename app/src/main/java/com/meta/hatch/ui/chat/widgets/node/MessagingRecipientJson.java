/*
 * A recipient of a message widget: the address (empty when absent) and the optional contact name.
 * MessagingRecipientJsonSerializer reads and writes it (address, contact_name).
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingRecipientJson extends DataClassSuper {
    public String address;
    public String contactName;

    /** Sets no fields; the serializer fills them in. */
    public MessagingRecipientJson(int i) {
        super(0);
    }
}
