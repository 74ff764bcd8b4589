/*
 * Converts an ApprovalSnapshotPayloadJson to and from a ten-element structure. Element 0 is a
 * string and elements 1–9 are nested objects, each handed to its own serializer's INSTANCE. When
 * writing, elements equal to their defaults (an empty string, or null) are left out unless
 * composite.F79() asks for every element. When reading, elements are taken in whatever order the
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

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import X._0U9;
import X._4DO;
import X._4Kl;
import X._4L5;
import X._4L7;
import X._8LB;
import X._9xX;
import X._9xY;
import X.ZTJ;
import X.ccZ;

@kotlin.Deprecated(level = _0U9.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalSnapshotPayloadJsonSerializer implements _4DO {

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
        _4Kl keyWriter = HatchMessageHelpers.createTypeDescriptorAlt(
                "com.meta.hatch.ui.chat.permissions.ApprovalSnapshotPayloadJson", serializer, 10);
        keyWriter.A01("connector_payload");
        keyWriter.A01("network_payload");
        keyWriter.A01("device_payload");
        keyWriter.A01("browser_task_confirmation_payload");
        keyWriter.A01("browser_checkout_payload");
        keyWriter.A01("stripe_link_checkout_payload");
        keyWriter.A01("shopify_checkout_payload");
        keyWriter.A01("flight_checkout_payload");
        keyWriter.A01("outgoing_media_payload");
        descriptor = keyWriter;
    }

    @Override
    public final ccZ[] childSerializers() {
        // Slot n must be the serializer used for element n in serialize and deserialize. Slots 1–3
        // share the preview serializer because those three fields all hold
        // ApprovalPayloadPreviewJson; slots 1–9 are each wrapped through _4L7.A00, while slot 0
        // uses the plain serializer that this code base uses for strings.
        ccZ[] result = new ccZ[10];
        result[0] = _4L5.A01;
        ApprovalPayloadPreviewJsonSerializer previewSerializer = ApprovalPayloadPreviewJsonSerializer.INSTANCE;
        result[1] = _4L7.A00(previewSerializer);
        result[2] = _4L7.A00(previewSerializer);
        result[3] = _4L7.A00(previewSerializer);
        result[4] = _4L7.A00(BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE);
        result[5] = _4L7.A00(BrowserCheckoutApprovalJsonSerializer.INSTANCE);
        result[6] = _4L7.A00(StripeLinkCheckoutApprovalJsonSerializer.INSTANCE);
        result[7] = _4L7.A00(ShopifyCheckoutApprovalJsonSerializer.INSTANCE);
        result[8] = _4L7.A00(FlightCheckoutApprovalJsonSerializer.INSTANCE);
        result[9] = _4L7.A00(OutgoingMediaApprovalJsonSerializer.INSTANCE);
        return result;
    }

    @Override
    public ccZ[] typeParametersSerializers() {
        return _8LB.A00;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if anything other than an ApprovalSnapshotPayloadJson
        // is passed in.
        ApprovalSnapshotPayloadJson payload = (ApprovalSnapshotPayloadJson) value;
        boolean shouldEncodeDefaults = RuntimeHelpers.shouldEncodeDefaults(encoder, payload);
        SerialDescriptor descriptor = ApprovalSnapshotPayloadJsonSerializer.descriptor;
        // Both exits from this method call Agq(descriptor) on this composite, so the structure
        // opened here is closed whichever branch runs.
        _9xX composite = encoder.beginStructure(descriptor);
        // When true, every element is written, including nulls and the empty connector string;
        // when false, defaults are left out to keep the output small.
        boolean encodeAll = composite.F79();
        // The connector is skipped only when encodeAll is false and the string is empty. For
        // example, connectorPayload "" with encodeAll false writes nothing for element 0; on
        // reading, the absent bit 0 is handed to defaultEmptyString.
        if (encodeAll || !LayoutHelpers.isEmptyString(payload.connectorPayload)) {
            composite.AgU(payload.connectorPayload, descriptor, 0);
            // With encodeAll set, all nine nested elements are written without null checks, then
            // the structure is closed and the method returns early, so the per-field checks below
            // never run in that mode.
            if (encodeAll) {
                composite.AgO(
                        payload.networkPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, shouldEncodeDefaults ? 1 : 0);
                composite.AgO(
                        payload.devicePayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 2);
                composite.AgO(
                        payload.browserTaskPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 3);
                composite.AgO(
                        payload.browserTaskConfirmationPayload, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, descriptor, 4);
                composite.AgO(
                        payload.browserCheckoutPayload, BrowserCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 5);
                composite.AgO(
                        payload.stripeLinkCheckoutPayload, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 6);
                composite.AgO(
                        payload.shopifyCheckoutPayload, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 7);
                composite.AgO(
                        payload.flightCheckoutPayload, FlightCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 8);
                composite.AgO(
                        payload.outgoingMediaPayload, OutgoingMediaApprovalJsonSerializer.INSTANCE, descriptor, 9);
                composite.Agq(descriptor);
                return;
            }
        }
        // This point is reached only when encodeAll is false, so the encodeAll terms in the checks
        // below are always false and each element is written just when its field is non-null. For
        // example, a payload holding only flightCheckoutPayload writes element 8, plus element 0
        // if the connector is non-empty.
        boolean networkNonNull = payload.networkPayload != null;
        if (networkNonNull) {
            composite.AgO(
                    payload.networkPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, shouldEncodeDefaults ? 1 : 0);
        }
        boolean devicePresent = encodeAll || payload.devicePayload != null;
        if (devicePresent) {
            composite.AgO(
                    payload.devicePayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 2);
        }
        boolean taskPresent = encodeAll || payload.browserTaskPayload != null;
        if (taskPresent) {
            composite.AgO(
                    payload.browserTaskPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 3);
        }
        boolean confirmationPresent = encodeAll || payload.browserTaskConfirmationPayload != null;
        if (confirmationPresent) {
            composite.AgO(
                    payload.browserTaskConfirmationPayload, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, descriptor, 4);
        }
        boolean checkoutPresent = encodeAll || payload.browserCheckoutPayload != null;
        if (checkoutPresent) {
            composite.AgO(
                    payload.browserCheckoutPayload, BrowserCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 5);
        }
        boolean stripePresent = encodeAll || payload.stripeLinkCheckoutPayload != null;
        if (stripePresent) {
            composite.AgO(
                    payload.stripeLinkCheckoutPayload, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 6);
        }
        boolean shopifyPresentAlt = encodeAll || payload.shopifyCheckoutPayload != null;
        if (shopifyPresentAlt) {
            composite.AgO(
                    payload.shopifyCheckoutPayload, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 7);
        }
        boolean flightPresent = encodeAll || payload.flightCheckoutPayload != null;
        if (flightPresent) {
            composite.AgO(
                    payload.flightCheckoutPayload, FlightCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 8);
        }
        boolean mediaPresent = encodeAll || payload.outgoingMediaPayload != null;
        if (mediaPresent) {
            composite.AgO(
                    payload.outgoingMediaPayload, OutgoingMediaApprovalJsonSerializer.INSTANCE, descriptor, 9);
        }
        // Closes the structure on the path where some elements were skipped.
        composite.Agq(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ZTJ.A0l(decoder, 0);
        SerialDescriptor descriptor = ApprovalSnapshotPayloadJsonSerializer.descriptor;
        // Opened here and closed by Agq when the end marker arrives.
        _9xY composite = decoder.beginStructure(descriptor);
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
            int index = composite.AaA(descriptor);
            switch (index) {
                case 0 -> {
                    connectorPayload = composite.AaW(descriptor, 0);
                    decodedFields |= 1;
                }
                case 1 -> {
                    networkPayload = (ApprovalPayloadPreviewJson) composite.AaP(
                            networkPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 1);
                    decodedFields |= 2;
                }
                case 2 -> {
                    devicePayload = (ApprovalPayloadPreviewJson) composite.AaP(
                            devicePayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, 2);
                    decodedFields |= 4;
                }
                case 3 -> {
                    // Elements 3, 6 and 7 are read through UiHelpers2 helpers that take the
                    // composite as an argument rather than through composite.AaP, and no index is
                    // passed to them.
                    browserTaskPayload = (ApprovalPayloadPreviewJson) UiHelpers2.decodeNullableElement(
                            browserTaskPayload, ApprovalPayloadPreviewJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 8;
                }
                case 4 -> {
                    browserTaskConfirmationPayload = (BrowserTaskConfirmationApprovalJson) composite.AaP(
                            browserTaskConfirmationPayload, BrowserTaskConfirmationApprovalJsonSerializer.INSTANCE, descriptor, 4);
                    decodedFields |= 16;
                }
                case 5 -> {
                    browserCheckoutPayload = (BrowserCheckoutApprovalJson) composite.AaP(
                            browserCheckoutPayload, BrowserCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 5);
                    decodedFields |= 32;
                }
                case 6 -> {
                    stripeLinkCheckoutPayload = (StripeLinkCheckoutApprovalJson) UiHelpers2.decodeNullableElement2(
                            stripeLinkCheckoutPayload, StripeLinkCheckoutApprovalJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 64;
                }
                case 7 -> {
                    shopifyCheckoutPayload = (ShopifyCheckoutApprovalJson) UiHelpers2.decodeNullableElement3(
                            shopifyCheckoutPayload, ShopifyCheckoutApprovalJsonSerializer.INSTANCE, descriptor, composite);
                    decodedFields |= 128;
                }
                case 8 -> {
                    flightCheckoutPayload = (FlightCheckoutApprovalJson) composite.AaP(
                            flightCheckoutPayload, FlightCheckoutApprovalJsonSerializer.INSTANCE, descriptor, 8);
                    decodedFields |= 256;
                }
                case 9 -> {
                    outgoingMediaPayload = (OutgoingMediaApprovalJson) composite.AaP(
                            outgoingMediaPayload, OutgoingMediaApprovalJsonSerializer.INSTANCE, descriptor, 9);
                    decodedFields |= 512;
                }
                // End of input: the structure is closed before the result is built, and the
                // bitmask decides each field.
                case -1 -> {
                    composite.Agq(descriptor);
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
