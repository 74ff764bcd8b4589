/*
 * Converts an approval-request preview attachments block between its object form and a
 * four-element kotlinx.serialization structure. The structure holds two required strings, an
 * optional nullable label and a required list whose serializer comes from the block class's
 * LAZY_VALUES. deserialize reads elements in whatever order the decoder reports them, records each
 * in a bit mask, rejects input that lacks a required element, and only then builds the object.
 * serialize writes the same indices back and leaves out a null label unless the encoder asks for
 * optional elements. The static descriptor gives both directions one element layout.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentsBlockJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewAttachmentsBlockSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, because Java runs static initializers in text order and
     * that block passes INSTANCE to the descriptor helper; if it were moved below, the helper
     * would receive null.
     */
    public static final ApprovalRequestPreviewAttachmentsBlockSerializer INSTANCE = new ApprovalRequestPreviewAttachmentsBlockSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewAttachmentsBlockSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ApprovalRequestPreviewAttachmentsBlockJson.LAZY_VALUES;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(lazyValueArr)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewAttachmentsBlockJson.LAZY_VALUES;
        // Bit mask of the elements seen so far: 1 for element 0, 2 for element 1, 4 for the label
        // and 8 for the list.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            throw LayoutHelpers.newSized(decodeElementIndex);
                        }
                        list = HatchBridge.decodeListSlot(list, serialDescriptor, beginStructure, lazyValueArr, 3);
                        i |= 8;
                    } else {
                        str3 = ComposeHelpers.readStringFromSerial(str3, serialDescriptor, beginStructure, 2);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Element 2 is optional; all other elements are required
        if (11 != (i & 11)) {
            // Example: if elements 0, 1 and 2 arrived but the list did not, i is 7, and 7 & 11 is
            // 3, not 11, so the list is reported missing. A mask of 11 or 15 passes. The throw
            // after the call ends the method even if the helper returns.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 11);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewAttachmentsBlockJson approvalRequestPreviewAttachmentsBlockJson = new ApprovalRequestPreviewAttachmentsBlockJson();
        approvalRequestPreviewAttachmentsBlockJson.type = str;
        approvalRequestPreviewAttachmentsBlockJson.key = str2;
        // The label is assigned only when its bit is set, so an absent label leaves whatever value
        // the constructor gave that field.
        if ((i & 4) != 0) {
            approvalRequestPreviewAttachmentsBlockJson.label = str3;
        }
        approvalRequestPreviewAttachmentsBlockJson.items = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewAttachmentsBlockJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewAttachmentsBlockJson approvalRequestPreviewAttachmentsBlockJson = (ApprovalRequestPreviewAttachmentsBlockJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewAttachmentsBlockJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewAttachmentsBlockJson.LAZY_VALUES;
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewAttachmentsBlockJson.type);
        beginStructure.encodeStringElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewAttachmentsBlockJson.key);
        // A non-null label is always written; a null one is written only when the encoder's
        // shouldEncodeOptional returns true, so by default null is omitted rather than encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || approvalRequestPreviewAttachmentsBlockJson.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, approvalRequestPreviewAttachmentsBlockJson.label);
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 3, MessagingHelpers2.valueAt(lazyValueArr, 3), approvalRequestPreviewAttachmentsBlockJson.items);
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
        // Declares four elements under the block class's serial name. "key", "label" and "items"
        // are registered here, and only "label" is optional, which matches the required mask 11 in
        // deserialize.
        KeyWriter createTypeDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewAttachmentsBlockJson", INSTANCE, 4);
        createTypeDescriptor.addElement("key");
        createTypeDescriptor.addOptionalElement("label");
        createTypeDescriptor.addElement("items");
        descriptor = createTypeDescriptor;
    }

    public ApprovalRequestPreviewAttachmentsBlockSerializer(int i) {}
}
