/*
 * Converts an ApprovalSnapshotRecordJson to and from a thirteen-element structure: a required
 * approval id, two booleans, a plain long, two nullable longs, three nullable strings, a list at
 * index 9 whose serializer comes from the data class's lazySerializers, and the display, scope and
 * payload objects at 10–12. The payload is delegated to ApprovalSnapshotPayloadJsonSerializer, and
 * the display and scope to their own serializers. Writing leaves out any element equal to its
 * default unless the flag from shouldEncodeValue is set. Reading fills in the same defaults for
 * absent elements, so an omitted value comes back equal, and it throws when approval_id is
 * missing.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotDisplayJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotPayloadJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotRecordJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotScopeJson;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotRecordJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Built once in the static block and shared by every encode and decode.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Shared instance created in the static block.
     */
    public static final ApprovalSnapshotRecordJsonSerializer INSTANCE;

    public ApprovalSnapshotRecordJsonSerializer() {
    }

    static {
        // The int constructor ignores its argument.
        ApprovalSnapshotRecordJsonSerializer serializer = new ApprovalSnapshotRecordJsonSerializer(0);
        INSTANCE = serializer;
        // Sized for 13 elements, matching the 13 childSerializers slots and the indexes 0–12 used
        // by serialize and deserialize.
        PluginGeneratedSerialDescriptor keyWriter = LayoutHelpers.newNamedEntry(
                "com.meta.hatch.ui.chat.permissions.ApprovalSnapshotRecordJson", serializer, 13);
        keyWriter.addElement("approval_id", false);
        keyWriter.addElement("is_exclusive", true);
        keyWriter.addElement("attention_mode", true);
        keyWriter.addElement("requested_at_ms", true);
        HatchChatUtils.putStatusEntry("decided_at_ms", keyWriter);
        keyWriter.addElement("editable_message_available", true);
        keyWriter.addElement("message_revision", true);
        keyWriter.addElement("decision", true);
        keyWriter.addElement("decision_options", true);
        keyWriter.addElement("display", true);
        keyWriter.addElement("scope", true);
        keyWriter.addElement("payload", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot layout: 0 is a plain string; 1 and 6 are booleans; 3 is a plain long; 4 and 7 are
        // wrapped longs; 2, 5 and 8 are wrapped strings; 9 comes from lazySerializers[9]; 10–12
        // are the nested serializers, unwrapped, which matches display, scope and payload being
        // decoded with AaR rather than AaP.
        KSerializer[] result = new KSerializer[13];
        Lazy[] lazySerializers = ApprovalSnapshotRecordJson.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong1 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableLong2 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableString3 = BuiltinSerializersKt.getNullable(stringSerializer);
        result[9] = StateUtils.serializerAt(lazySerializers, 9);
        result[1] = booleanSerializer;
        result[2] = nullableString;
        result[3] = longSerializer;
        result[4] = nullableLong1;
        result[5] = nullableString2;
        result[6] = booleanSerializer;
        result[7] = nullableLong2;
        result[8] = nullableString3;
        result[10] = ApprovalSnapshotDisplayJsonSerializer.INSTANCE;
        result[11] = ApprovalSnapshotScopeJsonSerializer.INSTANCE;
        result[12] = ApprovalSnapshotPayloadJsonSerializer.INSTANCE;
        return result;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type.
        ApprovalSnapshotRecordJson record = (ApprovalSnapshotRecordJson) value;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, record);
        SerialDescriptor descriptor = ApprovalSnapshotRecordJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Entry 9 of this array supplies the list serializer on both the encode side (serializerAt)
        // and the decode side (decodeLazySerializableElement).
        Lazy[] lazySerializers = ApprovalSnapshotRecordJson.lazySerializers;
        // The helper is given approvalId, and its boolean result takes the role that
        // composite.shouldEncodeElementDefault(descriptor, shouldEncodeDefaults ? 1 : 0) has in the other serializers here: when set, every later element is
        // written.
        boolean encodeAll = UiHelpers2.encodeBooleanDefault(record.approvalId, descriptor, composite);
        // A boolean is written only when true or in encodeAll mode; if its bit is absent on
        // reading, the field keeps the value the no-arg constructor gave it.
        if (encodeAll || record.isExclusive) {
            composite.encodeBooleanElement(descriptor, shouldEncodeDefaults ? 1 : 0, record.isExclusive);
        }
        if (encodeAll || record.attentionMode != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, record.attentionMode);
        }
        // 0 is treated as the default. For example, requestedAtMs 0 is not written, and
        // deserialize sets 0L when bit 8 is missing, so the value round-trips.
        if (encodeAll || record.requestedAtMs != 0) {
            composite.encodeLongElement(descriptor, 3, record.requestedAtMs);
        }
        if (encodeAll || record.decidedAtMs != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, record.decidedAtMs);
        }
        if (encodeAll || record.editableMessageAvailable != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, record.editableMessageAvailable);
        }
        if (encodeAll || record.messageRevision) {
            composite.encodeBooleanElement(descriptor, 6, record.messageRevision);
        }
        if (encodeAll || record.decision != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, record.decision);
        }
        if (encodeAll || record.decisionNote != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, record.decisionNote);
        }
        // The list is skipped when isDefaultValue says so; deserialize puts EmptyList.INSTANCE in its place
        // when element 9 is absent.
        if (encodeAll || !UiHelpers2.isDefaultValue(record.decisionOptions)) {
            composite.encodeSerializableElement(descriptor, 9, StateUtils.serializerAt(lazySerializers, 9), record.decisionOptions);
        }
        // Compared with Intrinsics.areEqual against a newly built display using EmptyList.INSTANCE, the same value
        // deserialize builds when element 10 is missing; if the two diverge, an omitted display
        // would decode to something different.
        if (encodeAll || !Intrinsics.areEqual(record.display, new ApprovalSnapshotDisplayJson(EmptyList.INSTANCE))) {
            composite.encodeSerializableElement(descriptor, 10, ApprovalSnapshotDisplayJsonSerializer.INSTANCE, record.display);
        }
        // The default scope, with all three ids null, is built the same way as in deserialize. A
        // scope equal to it is left out, and any other scope, or encodeAll mode, writes element
        // 11.
        if (!encodeAll) {
            ApprovalSnapshotScopeJson defaultScope = new ApprovalSnapshotScopeJson(0);
            defaultScope.rootAgentId = null;
            defaultScope.threadId = null;
            defaultScope.scopeId = null;
            if (!Intrinsics.areEqual(record.scope, defaultScope)) {
                composite.encodeSerializableElement(descriptor, 11, ApprovalSnapshotScopeJsonSerializer.INSTANCE, record.scope);
            }
        } else {
            composite.encodeSerializableElement(descriptor, 11, ApprovalSnapshotScopeJsonSerializer.INSTANCE, record.scope);
        }
        // The default payload has an empty connector and all nested fields null, mirroring the
        // construction in deserialize; the two must stay identical so that an omitted payload
        // decodes to an equal object.
        if (!encodeAll) {
            ApprovalSnapshotPayloadJson defaultPayload = new ApprovalSnapshotPayloadJson(0);
            defaultPayload.connectorPayload = "";
            defaultPayload.networkPayload = null;
            defaultPayload.devicePayload = null;
            defaultPayload.browserTaskPayload = null;
            defaultPayload.browserTaskConfirmationPayload = null;
            defaultPayload.browserCheckoutPayload = null;
            defaultPayload.stripeLinkCheckoutPayload = null;
            defaultPayload.shopifyCheckoutPayload = null;
            defaultPayload.flightCheckoutPayload = null;
            defaultPayload.outgoingMediaPayload = null;
            if (!Intrinsics.areEqual(record.payload, defaultPayload)) {
                composite.encodeSerializableElement(descriptor, 12, ApprovalSnapshotPayloadJsonSerializer.INSTANCE, record.payload);
            }
        } else {
            composite.encodeSerializableElement(descriptor, 12, ApprovalSnapshotPayloadJsonSerializer.INSTANCE, record.payload);
        }
        // Closes the structure after all optional elements.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor = ApprovalSnapshotRecordJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The same static array serialize uses, so element 9 decodes with the serializer that
        // wrote it.
        Lazy[] lazySerializers = ApprovalSnapshotRecordJson.lazySerializers;
        // Nullable locals start as null; requestedAtMs and the two booleans start at 0 and false
        // and are used only if their bit gets set.
        String approvalId = null;
        String attentionMode = null;
        ApprovalSnapshotDisplayJson display = null;
        String editableMessageAvailable = null;
        String decisionNote = null;
        ApprovalSnapshotScopeJson scope = null;
        ApprovalSnapshotPayloadJson payload = null;
        Long decision = null;
        List decisionOptions = null;
        Long decidedAtMs = null;
        long requestedAtMs = 0;
        // Bit n is set once element n has been read.
        int decodedFields = 0;
        boolean isExclusive = false;
        boolean messageRevision = false;
        // Reads elements in input order until AaA returns -1, setting bit n for element n; for
        // example, 1 | 8 = 9 after approval_id and requested_at_ms.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0 -> {
                    approvalId = composite.decodeStringElement(descriptor, 0);
                    decodedFields |= 1;
                }
                case 1 -> {
                    isExclusive = composite.decodeBooleanElement(descriptor, 1);
                    decodedFields |= 2;
                }
                case 2 -> {
                    attentionMode = HatchMessageHelpers.readStringField2(attentionMode, descriptor, composite);
                    decodedFields |= 4;
                }
                case 3 -> {
                    requestedAtMs = composite.decodeLongElement(descriptor, 3);
                    decodedFields |= 8;
                }
                case 4 -> {
                    decidedAtMs = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, decidedAtMs);
                    decodedFields |= 16;
                }
                case 5 -> {
                    editableMessageAvailable = HatchMessageHelpers.readStringField5(editableMessageAvailable, descriptor, composite);
                    decodedFields |= 32;
                }
                case 6 -> {
                    messageRevision = composite.decodeBooleanElement(descriptor, 6);
                    decodedFields |= 64;
                }
                case 7 -> {
                    decision = (Long) DecodingHelpers.decodeNullableAtIndexSeven(decision, LongSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 128;
                }
                case 8 -> {
                    decisionNote = HatchMessageHelpers.readStringField8(decisionNote, descriptor, composite);
                    decodedFields |= 256;
                }
                case 9 -> {
                    // Passes lazySerializers and index 9 so the list is read with the strategy
                    // serialize picks through StateUtils.serializerAt(lazySerializers, 9).
                    decisionOptions = HatchBridge.decodeLazySerializableElement(
                            decisionOptions, descriptor, composite, lazySerializers, 9);
                    decodedFields |= 512;
                }
                case 10 -> {
                    display = (ApprovalSnapshotDisplayJson) composite.decodeSerializableElement(descriptor, 10, ApprovalSnapshotDisplayJsonSerializer.INSTANCE, display);
                    decodedFields |= 1024;
                }
                case 11 -> {
                    scope = (ApprovalSnapshotScopeJson) composite.decodeSerializableElement(descriptor, 11, ApprovalSnapshotScopeJsonSerializer.INSTANCE, scope);
                    decodedFields |= 2048;
                }
                case 12 -> {
                    payload = (ApprovalSnapshotPayloadJson) composite.decodeSerializableElement(descriptor, 12, ApprovalSnapshotPayloadJsonSerializer.INSTANCE, payload);
                    decodedFields |= 4096;
                }
                case -1 -> {
                    // Closes the structure before the required-field check, so the check runs
                    // after all input has been consumed.
                    composite.endStructure(descriptor);
                    // Element 0 is the only required one. If bit 0 is clear, PluginExceptionsKt.throwMissingFieldException receives the
                    // descriptor, the mask and the required mask 1, and the method exits by
                    // throwing, so no record is built. For example, decodedFields = 2 gives 2 & 1
                    // = 0 and throws.
                    if (1 != (decodedFields & 1)) {
                        PluginExceptionsKt.throwMissingFieldException(decodedFields, 1, descriptor);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Fields whose bit is clear and that are not set explicitly below keep the
                    // values the no-arg constructor gives them.
                    ApprovalSnapshotRecordJson record = new ApprovalSnapshotRecordJson();
                    record.approvalId = approvalId;
                    if ((decodedFields & 2) != 0) {
                        record.isExclusive = isExclusive;
                    }
                    if ((decodedFields & 4) != 0) {
                        record.attentionMode = attentionMode;
                    }
                    record.requestedAtMs = (decodedFields & 8) == 0 ? 0L : requestedAtMs;
                    if ((decodedFields & 16) != 0) {
                        record.decidedAtMs = decidedAtMs;
                    }
                    if ((decodedFields & 32) != 0) {
                        record.editableMessageAvailable = editableMessageAvailable;
                    }
                    if ((decodedFields & 64) != 0) {
                        record.messageRevision = messageRevision;
                    }
                    if ((decodedFields & 128) != 0) {
                        record.decision = decision;
                    }
                    if ((decodedFields & 256) != 0) {
                        record.decisionNote = decisionNote;
                    }
                    // EmptyList.INSTANCE is the default list, the same value placed inside the default
                    // display below.
                    record.decisionOptions = (decodedFields & 512) == 0
                            ? EmptyList.INSTANCE
                            : decisionOptions;
                    if ((decodedFields & 1024) == 0) {
                        record.display = new ApprovalSnapshotDisplayJson(EmptyList.INSTANCE);
                    } else {
                        record.display = display;
                    }
                    // A fresh default scope is built on each call, so decoded records never share
                    // one default object.
                    if ((decodedFields & 2048) == 0) {
                        ApprovalSnapshotScopeJson defaultScope = new ApprovalSnapshotScopeJson(0);
                        defaultScope.rootAgentId = null;
                        defaultScope.threadId = null;
                        defaultScope.scopeId = null;
                        scope = defaultScope;
                    }
                    record.scope = scope;
                    // A fresh default payload, equal to the one serialize compares against, is
                    // used when element 12 is absent.
                    if ((decodedFields & 4096) == 0) {
                        ApprovalSnapshotPayloadJson defaultPayload = new ApprovalSnapshotPayloadJson(0);
                        defaultPayload.connectorPayload = "";
                        defaultPayload.networkPayload = null;
                        defaultPayload.devicePayload = null;
                        defaultPayload.browserTaskPayload = null;
                        defaultPayload.browserTaskConfirmationPayload = null;
                        defaultPayload.browserCheckoutPayload = null;
                        defaultPayload.stripeLinkCheckoutPayload = null;
                        defaultPayload.shopifyCheckoutPayload = null;
                        defaultPayload.flightCheckoutPayload = null;
                        defaultPayload.outgoingMediaPayload = null;
                        payload = defaultPayload;
                    }
                    record.payload = payload;
                    return record;
                }
                // Any index other than 0–12 and -1 throws the exception built by
                // LayoutHelpers.newSized.
                default -> throw LayoutHelpers.newSized(index);
            }
        }
    }

    /**
     * Used by the static initializer; the argument is not read.
     */
    public ApprovalSnapshotRecordJsonSerializer(int i) {
    }
}
