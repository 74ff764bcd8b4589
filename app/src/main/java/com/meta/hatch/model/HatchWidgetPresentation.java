package com.meta.hatch.model;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One presentation of an assistant message as the chat shows it: its id and kind, its data, the
 * text to display, the host message it belongs to, its sequence numbers in the message and in the
 * chat's events, the event that made it, the clients that can render it (by platform name; none
 * means every client) and the text to show where it can't be rendered. HatchWidgetPresentationSerializer
 * reads and writes it; a fresh instance has every field null.
 */
@Serializable
public final class HatchWidgetPresentation extends DataClassSuper {
    /**
     * The serializers of the fields by their element index; only supportedClients (8), a list of
     * client names, needs one built on demand.
     */
    public static final Lazy[] typeSerializers = {null, null, null, null, null, null, null, null,
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null};

    public String presentationId;
    public String kind;
    public HatchPresentationData data;
    public String displayText;
    public String hostMessageId;
    public Long seq;
    public Long chatEventSeq;
    public String presentationEventId;
    public List supportedClients;
    public String fallbackText;

    public HatchWidgetPresentation() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchWidgetPresentation)) {
            return false;
        }
        HatchWidgetPresentation other = (HatchWidgetPresentation) obj;
        return Preconditions2.areEqual(this.presentationId, other.presentationId)
                && Preconditions2.areEqual(this.kind, other.kind)
                && Preconditions2.areEqual(this.data, other.data)
                && Preconditions2.areEqual(this.displayText, other.displayText)
                && Preconditions2.areEqual(this.hostMessageId, other.hostMessageId)
                && Preconditions2.areEqual(this.seq, other.seq)
                && Preconditions2.areEqual(this.chatEventSeq, other.chatEventSeq)
                && Preconditions2.areEqual(this.presentationEventId, other.presentationEventId)
                && Preconditions2.areEqual(this.supportedClients, other.supportedClients)
                && Preconditions2.areEqual(this.fallbackText, other.fallbackText);
    }

    @Override
    public int hashCode() {
        // Folds the ten fields that equals compares with 31, in element order.
        Object[] fields = {presentationId, kind, data, displayText, hostMessageId, seq, chatEventSeq,
                presentationEventId, supportedClients, fallbackText};
        int result = 0;
        for (Object field : fields) {
            result = result * 31 + MiscUtils.hashCodeOrZero(field);
        }
        return result;
    }
}
