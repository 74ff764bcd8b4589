/*
 * A calling card: the phone number (empty when absent) and the optional contact name.
 * CallingCardJsonSerializer reads and writes it (phone_number, contact_name).
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CallingCardJson extends DataClassSuper {
    public String phoneNumber;
    public String contactName;

    /** Sets no fields; the serializer fills them in. */
    public CallingCardJson(int i) {
        super(0);
    }
}
