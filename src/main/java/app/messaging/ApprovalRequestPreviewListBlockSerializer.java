/*
 * Converts an approval-request preview list block between its object form and a four-element
 * kotlinx.serialization structure. It reads or writes two strings, an optional nullable label and
 * a list of items. Decoding walks whatever element indices the decoder yields, keeps a seen-mask,
 * and builds the object only after confirming that every element except the label arrived.
 * Encoding mirrors the same indices and skips a null label unless the encoder requests optional
 * elements. The items serializer comes from the block class's LAZY_VALUES, and the descriptor
 * built once in the static block, using INSTANCE, is shared by both directions.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewListBlockJson;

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
public final class ApprovalRequestPreviewListBlockSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewListBlockSerializer INSTANCE = new ApprovalRequestPreviewListBlockSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewListBlockSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ApprovalRequestPreviewListBlockJson.LAZY_VALUES;
        // Serializers are listed by element index: two strings, a nullable string for the label,
        // and an entry drawn from LAZY_VALUES for the items list.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(lazyValueArr)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewListBlockJson.LAZY_VALUES;
        // Records which elements were decoded: 1 and 2 for the two strings, 4 for the label and 8
        // for the items.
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
                        // The earlier list is passed to the helper, so a repeated items element
                        // arrives with what was decoded before.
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
            // Example: i = 15 or 11 passes, but i = 13 (element 1 never seen) gives 13 & 11 = 9,
            // so the missing element is reported. The throw that follows keeps the object from
            // being built with a null string.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 11);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewListBlockJson approvalRequestPreviewListBlockJson = new ApprovalRequestPreviewListBlockJson();
        approvalRequestPreviewListBlockJson.type = str;
        approvalRequestPreviewListBlockJson.key = str2;
        if ((i & 4) != 0) {
            // Assigned only when the label bit is set, so a label that never arrived leaves the
            // constructor's value in place.
            approvalRequestPreviewListBlockJson.label = str3;
        }
        approvalRequestPreviewListBlockJson.items = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewListBlockJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewListBlockJson approvalRequestPreviewListBlockJson = (ApprovalRequestPreviewListBlockJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewListBlockJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewListBlockJson.LAZY_VALUES;
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewListBlockJson.type);
        beginStructure.encodeStringElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewListBlockJson.key);
        // A null label is encoded only when shouldEncodeOptional returns true; otherwise it is
        // dropped, and deserialize accepts that because the label is optional.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || approvalRequestPreviewListBlockJson.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, approvalRequestPreviewListBlockJson.label);
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 3, MessagingHelpers2.valueAt(lazyValueArr, 3), approvalRequestPreviewListBlockJson.items);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The block has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declares four elements under the block class's serial name. "key", "label" and "items"
        // are added here, and "label" is the one optional element, which matches mask 11.
        KeyWriter createTypeDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewListBlockJson", INSTANCE, 4);
        createTypeDescriptor.addElement("key");
        createTypeDescriptor.addOptionalElement("label");
        createTypeDescriptor.addElement("items");
        descriptor = createTypeDescriptor;
    }

    public ApprovalRequestPreviewListBlockSerializer(int i) {}
}
