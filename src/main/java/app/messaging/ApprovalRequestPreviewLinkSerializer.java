/*
 * Converts an approval-request preview link, made of two required strings stored as label and url,
 * to and from a two-element kotlinx.serialization structure. deserialize reads both strings in any
 * order, tracks them in a bit mask and throws if either is missing; serialize writes them back.
 * The element layout comes from the static descriptor built with INSTANCE.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewLinkJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewLinkSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewLinkSerializer INSTANCE = new ApprovalRequestPreviewLinkSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewLinkSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The returned array comes from a shared helper, and its entries are expected to follow
        // element order: index 0 first, then index 1.
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        // Bit 1 records label (element 0) and bit 2 records url (element 1).
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no further elements. The loop can therefore finish
            // before both strings have appeared, a case the mask check handles.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        if (3 != (i & 3)) {
            // Example: a link with only a label gives i = 1, and 1 & 3 = 1, so the url is reported
            // missing and the throw below ends the method.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewLinkJson approvalRequestPreviewLinkJson = new ApprovalRequestPreviewLinkJson();
        approvalRequestPreviewLinkJson.label = str;
        approvalRequestPreviewLinkJson.url = str2;
        // A volatile write placed after both field stores, which gives them release ordering under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewLinkJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewLinkJson approvalRequestPreviewLinkJson = (ApprovalRequestPreviewLinkJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewLinkJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewLinkJson.label);
        beginStructure.encodeStringElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewLinkJson.url);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        KeyWriter createLabelDescriptor = HatchMessageHelpers.createLabelDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewLinkJson", INSTANCE, 2);
        // Only "url" is added directly here. The descriptor has two elements and neither is
        // optional, which matches mask 3.
        createLabelDescriptor.addElement("url");
        descriptor = createLabelDescriptor;
    }

    public ApprovalRequestPreviewLinkSerializer(int i) {}
}
