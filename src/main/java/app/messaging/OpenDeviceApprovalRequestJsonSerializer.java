/*
 * Converts OpenDeviceApprovalRequestJson to and from a structured encoding with eight elements.
 * The first four elements are device id, target, reason and request origin; the other four are
 * optional. deserialize collects elements in any order, then checks the bitmask and fails if any
 * of the first four is missing. Only after that check does it construct the object, assigning the
 * optional fields only when they were present. serialize always writes the first four and writes
 * the optional ones only when non-null or when shouldEncodeElementDefault on the encoder returns true.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalIntentContextJson;
import com.meta.hatch.ui.chat.permissions.DeviceApprovalTargetJson;
import com.meta.hatch.ui.chat.permissions.OpenDeviceApprovalRequestJson;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OpenDeviceApprovalRequestJsonSerializer implements GeneratedSerializer {

    public static final OpenDeviceApprovalRequestJsonSerializer INSTANCE = new OpenDeviceApprovalRequestJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.OpenDeviceApprovalRequestJson", INSTANCE, 8);
        // The first four names are registered with A00 and the rest with A01. Those first four are
        // also the ones deserialize insists on, and the ones childSerializers lists without
        // nullable wrappers.
        builder.addElement("device_id", false);
        builder.addElement("target", false);
        builder.addElement("reason", false);
        builder.addElement("request_origin", false);
        // The helper call sits where deserialize expects elements 4 and 5, delivery mode and
        // display name, between request_origin and action_description.
        HatchChatUtils.putDisplayNameField("delivery_mode", builder);
        builder.addElement("action_description", true);
        builder.addElement("approval_intent_context", true);
        DESCRIPTOR = builder;
    }

    public OpenDeviceApprovalRequestJsonSerializer() {
    }

    public OpenDeviceApprovalRequestJsonSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        DeviceApprovalTargetJson target = null;
        ApprovalIntentContextJson approvalIntentContext = null;
        String deviceId = null;
        String reason = null;
        String requestOrigin = null;
        String deliveryMode = null;
        String displayName = null;
        String actionDescription = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        // Unlike the other serializers, this loop only collects values. Building the object
        // happens after the loop, so the required-field check can run once all input has been
        // seen.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Required strings are read with decodeStringElement, which yields a plain
                    // string rather than going through a nullable helper.
                    deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The required target uses AaR, while the optional approval context at index 7
                    // uses AaP, each with its own nested serializer.
                    target = (DeviceApprovalTargetJson) compositeDecoder.decodeSerializableElement(descriptor, 1, DeviceApprovalTargetJsonSerializer.INSTANCE, target);
                    seen |= 2;
                    break;
                case 2:
                    // This read takes only the descriptor and decoder, with no element index or
                    // previous value, unlike the other string reads here.
                    reason = UiHelpers2.decodeStringElementTwo(descriptor, compositeDecoder);
                    seen |= 4;
                    break;
                case 3:
                    requestOrigin = compositeDecoder.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    deliveryMode = MessagingHelpers2.serializeToString(deliveryMode, descriptor, compositeDecoder, 4);
                    seen |= 16;
                    break;
                case 5:
                    displayName = MessagingHelpers2.serializeToString(displayName, descriptor, compositeDecoder, 5);
                    seen |= 32;
                    break;
                case 6:
                    actionDescription = MessagingHelpers2.serializeToString(actionDescription, descriptor, compositeDecoder, 6);
                    seen |= 64;
                    break;
                case 7:
                    approvalIntentContext = (ApprovalIntentContextJson) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ApprovalIntentContextJsonSerializer.INSTANCE, approvalIntentContext);
                    seen |= 128;
                    break;
                default:
                    // Unknown indices end decoding with the exception from LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // the first four elements are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            // The throw on this line ensures the object is never built while a required element is
            // missing.
            throw ExceptionFactory.createAndThrow();
        }
        OpenDeviceApprovalRequestJson json = new OpenDeviceApprovalRequestJson();
        json.deviceId = deviceId;
        json.target = target;
        json.reason = reason;
        json.requestOrigin = requestOrigin;
        // Optional fields are assigned only when present. Unlike the other serializers here,
        // absent ones keep whatever the no-argument constructor gave them instead of being set to
        // null explicitly.
        if ((seen & 16) != 0) {
            json.deliveryMode = deliveryMode;
        }
        if ((seen & 32) != 0) {
            json.displayName = displayName;
        }
        if ((seen & 64) != 0) {
            json.actionDescription = actionDescription;
        }
        if ((seen & 128) != 0) {
            json.approvalIntentContext = approvalIntentContext;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenDeviceApprovalRequestJson json = (OpenDeviceApprovalRequestJson) obj;
        // the helper yields true, which serves as the index of element 1
        int secondIndex = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The four required fields are written unconditionally: strings through AgU and target
        // through AgP. shouldEncodeElementDefault is consulted only afterwards, for the optional fields.
        compositeEncoder.encodeStringElement(descriptor, 0, json.deviceId);
        compositeEncoder.encodeSerializableElement(descriptor, secondIndex, DeviceApprovalTargetJsonSerializer.INSTANCE, json.target);
        compositeEncoder.encodeStringElement(descriptor, 2, json.reason);
        compositeEncoder.encodeStringElement(descriptor, 3, json.requestOrigin);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 4);
        // Each optional field is omitted when null unless encodeDefaults is true. Decoding then
        // leaves the constructor's value in place because its bit stays clear.
        if (encodeDefaults || json.deliveryMode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, json.deliveryMode);
        }
        if (encodeDefaults || json.displayName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, json.displayName);
        }
        if (encodeDefaults || json.actionDescription != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, json.actionDescription);
        }
        if (encodeDefaults || json.approvalIntentContext != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, ApprovalIntentContextJsonSerializer.INSTANCE, json.approvalIntentContext);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DeviceApprovalTargetJsonSerializer deviceApprovalTargetJsonSerializer = DeviceApprovalTargetJsonSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(ApprovalIntentContextJsonSerializer.INSTANCE);
        // The first four serializers are plain and the last four are nullable, matching the
        // required/optional split that deserialize enforces.
        return new KSerializer[]{stringSerializer, deviceApprovalTargetJsonSerializer, stringSerializer, stringSerializer, nullable, nullable2, nullable3, nullable4};
    }
}
