/*
 * Identifies the target of a reply: a widget element, an entity chip or an entity. The three kinds
 * are told apart by referenceType, and each has its own group of fields. The companion's factories
 * leave the fields of the other kinds null. equals and hashCode cover all eight fields in the same
 * order.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReplyElementReference extends DataClassSuper {
    public static final ReplyElementReference$Companion Companion = new ReplyElementReference$Companion(0);
    /**
     * Boxed so it can hold null, which the chip and entity factories set.
     */
    public Integer elementIndex;
    public String chipLabel;
    public String elementName;
    public String entityId;
    public String entityType;
    public String chipId;
    public String referenceType;
    public String widgetId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyElementReference)) {
            return false;
        }
        ReplyElementReference reference = (ReplyElementReference) other;
        if (!Preconditions2.areEqual(this.referenceType, reference.referenceType)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.widgetId, reference.widgetId)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.elementIndex, reference.elementIndex)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.elementName, reference.elementName)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.chipId, reference.chipId)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.chipLabel, reference.chipLabel)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.entityType, reference.entityType)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.entityId, reference.entityId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds eight field hashes: the first two are summed, then each later field multiplies the
        // total by 31 and adds its hash. With every field hash equal to 1, the steps give 2, 63,
        // 1954, 60575, 1877826, 58212607 and 1804590818. Larger values wrap around in int
        // arithmetic.
        return ((((((CoroutineUtils.hashCodeOrZero(this.referenceType) + MiscUtils.hashCodeOrZero(this.widgetId)) * 31
                + StringFormatter3.hashOrZero(this.elementIndex)) * 31 + MiscUtils.hashCodeOrZero(this.elementName)) * 31
                + MiscUtils.hashCodeOrZero(this.chipId)) * 31 + MiscUtils.hashCodeOrZero(this.chipLabel)) * 31
                + MiscUtils.hashCodeOrZero(this.entityType)) * 31 + MessagingHelpers2.hashCodeOrZero(this.entityId);
    }

    public ReplyElementReference() {
        super(0);
    }
}
