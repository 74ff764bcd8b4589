/*
 * Holds a selected payment method as three optional strings and turns it into a
 * TripleStringRecordG through toModel. toModel sends each non-null field through
 * TextUtils2.trimToNull and builds a record only when at least one result is non-null. equals and
 * hashCode use label, brand and last4 in that same order, so a new field has to be added to both.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.TextUtils2;
import app.messaging.TripleStringRecordG;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PaymentSelectionJson extends DataClassSuper {
    public static final PaymentSelectionJson$Companion Companion = new PaymentSelectionJson$Companion(0);
    public String label;
    public String brand;
    public String last4;

    public PaymentSelectionJson() {
        super(0);
        label = null;
        brand = null;
        last4 = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Returns null when none of the fields holds a usable value
    public final TripleStringRecordG toModel() {
        // Null fields skip trimToNull and stay null. The three results go in order to primaryText,
        // secondaryText and tertiaryText.
        String trimOrNull = label != null ? TextUtils2.trimToNull(label) : null;
        String trimOrNull2 = brand != null ? TextUtils2.trimToNull(brand) : null;
        String trimOrNull3 = last4 != null ? TextUtils2.trimToNull(last4) : null;
        if (trimOrNull == null && trimOrNull2 == null && trimOrNull3 == null) {
            return null;
        }
        // This point is reached only when at least one result is non-null. For example, if only
        // last4 gives a value, the record gets null first and second strings.
        TripleStringRecordG record = new TripleStringRecordG();
        record.primaryText = trimOrNull;
        record.secondaryText = trimOrNull2;
        record.tertiaryText = trimOrNull3;
        // Same fence as in the constructor, written after the record's three fields are set and
        // before the record is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentSelectionJson)) return false;
        PaymentSelectionJson that = (PaymentSelectionJson) other;
        return Preconditions2.areEqual(label, that.label)
            && Preconditions2.areEqual(brand, that.brand)
            && Preconditions2.areEqual(last4, that.last4);
    }

    @Override
    public int hashCode() {
        // Polynomial over 31 in field order. With field hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026, and larger values wrap in int arithmetic.
        return (MiscUtils.hashCodeOrZero(label) * 31
            + MiscUtils.hashCodeOrZero(brand)) * 31
            + MessagingHelpers2.safeHash(last4);
    }

    /**
     * Ignores i and sets no fields, so label, brand and last4 keep their default of null, and no
     * fence is written.
     */
    public PaymentSelectionJson(int i) {
        super(0);
    }
}
