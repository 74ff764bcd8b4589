/*
 * Converts an ApprovalSnapshotPayloadJson to and from a ten-element structure. Element 0 is a
 * string and elements 1–9 are nested objects, each handed to its own serializer's INSTANCE. When
 * writing, elements equal to their defaults (an empty string, or null) are left out unless
 * composite.shouldEncodeElementDefault asks for every element. When reading, elements are taken in whatever order the
 * decoder yields them, a bitmask records which ones were seen, and the object is then built with
 * null for every unseen nested element. ApprovalSnapshotRecordJsonSerializer uses INSTANCE for its
 * element 12.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalPayloadPreviewJson;
import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotPayloadJson;
import com.meta.hatch.ui.chat.permissions.BrowserCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.BrowserTaskConfirmationApprovalJson;
import com.meta.hatch.ui.chat.permissions.FlightCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.OutgoingMediaApprovalJson;
import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.StripeLinkCheckoutApprovalJson;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotPayloadJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Shared instance created once in the static block below; other serializers refer to it rather
     * than constructing their own.
     */
    public static final ApprovalSnapshotPayloadJsonSerializer INSTANCE;

    /**
     * Built once in the static block and read by serialize, deserialize and getDescriptor, so all
     * three work against the same element indexes.
     */
    public static final SerialDescriptor descriptor;

    public ApprovalSnapshotPayloadJsonSerializer() {
    }

    static {
        // The int constructor is used to create the singleton; its argument is ignored.
        ApprovalSnapshotPayloadJsonSerializer serializer = new ApprovalSnapshotPayloadJsonSerializer(0);
        INSTANCE = serializer;
        // Sized for ten elements, matching the ten slots childSerializers returns and the indexes
        // 0–9 used in serialize and deserialize; adding a field means changing all four places
        // together.
        PluginGeneratedSerialDescriptor keyWriter = HatchMessageHelpers.createTypeDescriptorAlt(
                "com.meta.hatch.ui.chat.permissions.ApprovalSnapshotPayloadJson", serializer, 10);
        keyWriter.addElement("connector_payload", true);
        keyWriter.addElement("network_payload", true);
        keyWriter.addElement("device_payload", true);
        keyWriter.addElement("browser_task_confirmation_payload", true);
        keyWriter.addElement("browser_checkout_payload", true);
        keyWriter.addElement("stripe_link_checkout_payload", true);
        keyWriter.addElement("shopify_checkout_payload", true);
        keyWriter.addElement("flight_checkout_payload", true);
        keyWriter.addElement("outgoing_media_payload", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot n must be the serializer used for element n in serialize and deserialize. Slots 1–3
        // share the preview serializer because those three fields all hold
        // ApprovalPayloadPreviewJson; slots 1–9 are each wrapped through BuiltinSerializersKt.getNullable, while slot 0
        // uses the plain serializer that this code base uses for strings.
        KSerializer[] result = new KSerializer[10];
        result[0] = StringSerializer.INSTANCE;
        ApprovalPayloadPreviewJsonSerializer previewSerializer = ApprovalPayloadPreviewJsonSerializer.INSTANCE;
        result[1] = BuiltinSerializersKt.getNullable(previewSerializer);
        result[2] = BuiltinSerializersKt.getNullable(previewSerializer);
        result[3] = BuiltinSerializersKt.getNullable(previewSerializer);
        result[4] = BuiltinSerializersKt.getNullable(BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE);
        result[5] = BuiltinSerializersKt.getNullable(BrowserCheckoutApprovalJsonSerializer.INSTANCE);
        result[6] = BuiltinSerializersKt.getNullable(StripeLinkCheckoutApprovalJsonSerializer.INSTANCE);
        result[7] = BuiltinSerializersKt.getNullable(ShopifyCheckoutApprovalJsonSerializer.INSTANCE);
        result[8] = BuiltinSerializersKt.getNullable(FlightCheckoutApprovalJsonSerializer.INSTANCE);
        result[9] = BuiltinSerializersKt.getNullable(OutgoingMediaApprovalJsonSerializer.INSTANCE);
        return result;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if anything other than an ApprovalSnapshotPayloadJson
        // is passed in.
        ApprovalSnapshotPayloadJson payload = (ApprovalSnapshotPayloadJson) value;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, payload);
        SerialDescriptor descriptor = ApprovalSnapshotPayloadJsonSerializer.descriptor;
        // Both exits from this method call Agq(descriptor) on this composite, so the structure
        // opened here is closed whichever branch runs.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // When true, every element is written, including nulls and the empty connector string;
        // when false, defaults are left out to keep the output small.
        boolean encodeAll = composite.shouldEncodeElementDefault(descriptor, 0);
        // The connector is skipped only when encodeAll is false and the string is empty. For
        // example, connectorPayload "" with encodeAll false writes nothing for element 0; on
        // reading, the absent bit 0 is handed to defaultEmptyString.
        if (encodeAll || !LayoutHelpers.isEmptyString(payload.connectorPayload)) {
            composite.encodeStringElement(descriptor, 0, payload.connectorPayload);
            // With encodeAll set, all nine nested elements are written without null checks, then
            // the structure is closed and the method returns early, so the per-field checks below
            // never run in that mode.
            if (encodeAll) {
                composite.encodeNullableSerializableElement(descriptor, shouldEncodeDefaults ? 1 : 0, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.networkPayload);
                composite.encodeNullableSerializableElement(descriptor, 2, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.devicePayload);
                composite.encodeNullableSerializableElement(descriptor, 3, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.browserTaskPayload);
                composite.encodeNullableSerializableElement(descriptor, 4, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, payload.browserTaskConfirmationPayload);
                composite.encodeNullableSerializableElement(descriptor, 5, BrowserCheckoutApprovalJsonSerializer.INSTANCE, payload.browserCheckoutPayload);
                composite.encodeNullableSerializableElement(descriptor, 6, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, payload.stripeLinkCheckoutPayload);
                composite.encodeNullableSerializableElement(descriptor, 7, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, payload.shopifyCheckoutPayload);
                composite.encodeNullableSerializableElement(descriptor, 8, FlightCheckoutApprovalJsonSerializer.INSTANCE, payload.flightCheckoutPayload);
                composite.encodeNullableSerializableElement(descriptor, 9, OutgoingMediaApprovalJsonSerializer.INSTANCE, payload.outgoingMediaPayload);
                composite.endStructure(descriptor);
                return;
            }
        }
        // This point is reached only when encodeAll is false, so the encodeAll terms in the checks
        // below are always false and each element is written just when its field is non-null. For
        // example, a payload holding only flightCheckoutPayload writes element 8, plus element 0
        // if the connector is non-empty.
        boolean networkNonNull = payload.networkPayload != null;
        if (networkNonNull) {
            composite.encodeNullableSerializableElement(descriptor, shouldEncodeDefaults ? 1 : 0, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.networkPayload);
        }
        boolean devicePresent = encodeAll || payload.devicePayload != null;
        if (devicePresent) {
            composite.encodeNullableSerializableElement(descriptor, 2, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.devicePayload);
        }
        boolean taskPresent = encodeAll || payload.browserTaskPayload != null;
        if (taskPresent) {
            composite.encodeNullableSerializableElement(descriptor, 3, ApprovalPayloadPreviewJsonSerializer.INSTANCE, payload.browserTaskPayload);
        }
        boolean confirmationPresent = encodeAll || payload.browserTaskConfirmationPayload != null;
        if (confirmationPresent) {
            composite.encodeNullableSerializableElement(descriptor, 4, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, payload.browserTaskConfirmationPayload);
        }
        boolean checkoutPresent = encodeAll || payload.browserCheckoutPayload != null;
        if (checkoutPresent) {
            composite.encodeNullableSerializableElement(descriptor, 5, BrowserCheckoutApprovalJsonSerializer.INSTANCE, payload.browserCheckoutPayload);
        }
        boolean stripePresent = encodeAll || payload.stripeLinkCheckoutPayload != null;
        if (stripePresent) {
            composite.encodeNullableSerializableElement(descriptor, 6, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, payload.stripeLinkCheckoutPayload);
        }
        boolean shopifyPresentAlt = encodeAll || payload.shopifyCheckoutPayload != null;
        if (shopifyPresentAlt) {
            composite.encodeNullableSerializableElement(descriptor, 7, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, payload.shopifyCheckoutPayload);
        }
        boolean flightPresent = encodeAll || payload.flightCheckoutPayload != null;
        if (flightPresent) {
            composite.encodeNullableSerializableElement(descriptor, 8, FlightCheckoutApprovalJsonSerializer.INSTANCE, payload.flightCheckoutPayload);
        }
        boolean mediaPresent = encodeAll || payload.outgoingMediaPayload != null;
        if (mediaPresent) {
            composite.encodeNullableSerializableElement(descriptor, 9, OutgoingMediaApprovalJsonSerializer.INSTANCE, payload.outgoingMediaPayload);
        }
        // Closes the structure on the path where some elements were skipped.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNull(decoder);
        SerialDescriptor descriptor = ApprovalSnapshotPayloadJsonSerializer.descriptor;
        // Opened here and closed by Agq when the end marker arrives.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each local keeps the last value read for its element and is passed back in as the
        // previous value when that element is decoded.
        String connectorPayload = null;
        ApprovalPayloadPreviewJson networkPayload = null;
        ApprovalPayloadPreviewJson devicePayload = null;
        ApprovalPayloadPreviewJson browserTaskPayload = null;
        BrowserTaskConfirmationApprovalJson browserTaskConfirmationPayload = null;
        BrowserCheckoutApprovalJson browserCheckoutPayload = null;
        StripeLinkCheckoutApprovalJson stripeLinkCheckoutPayload = null;
        ShopifyCheckoutApprovalJson shopifyCheckoutPayload = null;
        FlightCheckoutApprovalJson flightCheckoutPayload = null;
        OutgoingMediaApprovalJson outgoingMediaPayload = null;
        // Bit n is set once element n has been read.
        int decodedFields = 0;
        // AaA returns the next element index in whatever order the input holds, and -1 when the
        // structure is finished. For example, input carrying device_payload then connector_payload
        // leaves decodedFields at 4 | 1 = 5.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0 -> {
                    connectorPayload = composite.decodeStringElement(descriptor, 0);
                    decodedFields |= 1;
                }
                case 1 -> {
                    networkPayload = (ApprovalPayloadPreviewJson) composite.decodeNullableSerializableElement(descriptor, 1, ApprovalPayloadPreviewJsonSerializer.INSTANCE, networkPayload);
                    decodedFields |= 2;
                }
                case 2 -> {
                    devicePayload = (ApprovalPayloadPreviewJson) composite.decodeNullableSerializableElement(descriptor, 2, ApprovalPayloadPreviewJsonSerializer.INSTANCE, devicePayload);
                    decodedFields |= 4;
                }
                case 3 -> {
                    // Elements 3, 6 and 7 are read through UiHelpers2 helpers that take the
                    // composite as an argument rather than through composite.AaP, and no index is
                    // passed to them.
                    browserTaskPayload = (ApprovalPayloadPreviewJson) DecodingHelpers.decodeNullableAtIndexThree(
                            browserTaskPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 8;
                }
                case 4 -> {
                    browserTaskConfirmationPayload = (BrowserTaskConfirmationApprovalJson) composite.decodeNullableSerializableElement(descriptor, 4, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, browserTaskConfirmationPayload);
                    decodedFields |= 16;
                }
                case 5 -> {
                    browserCheckoutPayload = (BrowserCheckoutApprovalJson) composite.decodeNullableSerializableElement(descriptor, 5, BrowserCheckoutApprovalJsonSerializer.INSTANCE, browserCheckoutPayload);
                    decodedFields |= 32;
                }
                case 6 -> {
                    stripeLinkCheckoutPayload = (StripeLinkCheckoutApprovalJson) DecodingHelpers.decodeNullableAtIndexSix(
                            stripeLinkCheckoutPayload, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 64;
                }
                case 7 -> {
                    shopifyCheckoutPayload = (ShopifyCheckoutApprovalJson) DecodingHelpers.decodeNullableAtIndexSeven(
                            shopifyCheckoutPayload, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 128;
                }
                case 8 -> {
                    flightCheckoutPayload = (FlightCheckoutApprovalJson) composite.decodeNullableSerializableElement(descriptor, 8, FlightCheckoutApprovalJsonSerializer.INSTANCE, flightCheckoutPayload);
                    decodedFields |= 256;
                }
                case 9 -> {
                    outgoingMediaPayload = (OutgoingMediaApprovalJson) composite.decodeNullableSerializableElement(descriptor, 9, OutgoingMediaApprovalJsonSerializer.INSTANCE, outgoingMediaPayload);
                    decodedFields |= 512;
                }
                // End of input: the structure is closed before the result is built, and the
                // bitmask decides each field.
                case -1 -> {
                    composite.endStructure(descriptor);
                    ApprovalSnapshotPayloadJson payload = new ApprovalSnapshotPayloadJson(0);
                    // The whole bitmask is passed in rather than a tested bit, so the helper
                    // itself picks out bit 0 for the connector.
                    payload.connectorPayload = UiHelpers2.defaultEmptyString(decodedFields, connectorPayload);
                    // Unseen nested elements become null, the same value serialize omits. With
                    // decodedFields = 5, only the connector and devicePayload are kept and every
                    // other nested field is null.
                    payload.networkPayload = (decodedFields & 2) == 0 ? null : networkPayload;
                    payload.devicePayload = (decodedFields & 4) == 0 ? null : devicePayload;
                    payload.browserTaskPayload = (decodedFields & 8) == 0 ? null : browserTaskPayload;
                    payload.browserTaskConfirmationPayload = (decodedFields & 16) == 0 ? null : browserTaskConfirmationPayload;
                    payload.browserCheckoutPayload = (decodedFields & 32) == 0 ? null : browserCheckoutPayload;
                    payload.stripeLinkCheckoutPayload = (decodedFields & 64) == 0 ? null : stripeLinkCheckoutPayload;
                    payload.shopifyCheckoutPayload = (decodedFields & 128) == 0 ? null : shopifyCheckoutPayload;
                    payload.flightCheckoutPayload = (decodedFields & 256) == 0 ? null : flightCheckoutPayload;
                    payload.outgoingMediaPayload = (decodedFields & 512) == 0 ? null : outgoingMediaPayload;
                    return payload;
                }
                // Any index outside 0–9 and -1 ends decoding with the exception
                // LayoutHelpers.newSized builds from that index.
                default -> throw LayoutHelpers.newSized(index);
            }
        }
    }

    /**
     * Used by the static initializer to create INSTANCE; the int is not read.
     */
    public ApprovalSnapshotPayloadJsonSerializer(int i) {
    }
}
