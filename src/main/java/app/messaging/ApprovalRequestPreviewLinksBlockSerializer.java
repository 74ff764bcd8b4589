/*
 * Converts an approval-request preview links block to and from a kotlinx.serialization structure
 * of four indexed elements. Elements 0 and 1 are strings, 2 is a nullable label that may be
 * absent, and 3 is a list of items whose serializer is taken from the block class's LAZY_VALUES.
 * deserialize accepts the elements in any order and sets one mask bit per element. After the
 * structure ends, it refuses input that lacks any of elements 0, 1 or 3. serialize emits the same
 * indices and writes the label only when it is non-null or the encoder asks for optional elements.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewLinksBlockJson;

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
public final class ApprovalRequestPreviewLinksBlockSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, which uses INSTANCE while building the descriptor; Java
     * runs static initializers in text order.
     */
    public static final ApprovalRequestPreviewLinksBlockSerializer INSTANCE = new ApprovalRequestPreviewLinksBlockSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewLinksBlockSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ApprovalRequestPreviewLinksBlockJson.LAZY_VALUES;
        // The array is ordered by element index; the label's serializer is wrapped as nullable,
        // and the items serializer comes from LAZY_VALUES.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(lazyValueArr)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewLinksBlockJson.LAZY_VALUES;
        // Bits 1, 2, 4 and 8 mark elements 0, 1, 2 and 3 as seen.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // When the decoder reports -1 there are no more elements, and whatever was not seen
            // stays unset in the mask.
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
            // Example: input with elements 0 and 3 only gives i = 9, and 9 & 11 is 9, not 11, so
            // element 1 is reported missing. The label bit 4 is left out of mask 11, so its
            // absence never fails here.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 11);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewLinksBlockJson approvalRequestPreviewLinksBlockJson = new ApprovalRequestPreviewLinksBlockJson();
        approvalRequestPreviewLinksBlockJson.type = str;
        approvalRequestPreviewLinksBlockJson.key = str2;
        // When the label was never decoded, the field keeps the value set by the object's
        // constructor.
        if ((i & 4) != 0) {
            approvalRequestPreviewLinksBlockJson.label = str3;
        }
        approvalRequestPreviewLinksBlockJson.items = list;
        // A volatile write after all field stores, ordering them before it under the Java memory
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewLinksBlockJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewLinksBlockJson approvalRequestPreviewLinksBlockJson = (ApprovalRequestPreviewLinksBlockJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewLinksBlockJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewLinksBlockJson.LAZY_VALUES;
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewLinksBlockJson.type);
        beginStructure.encodeStringElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewLinksBlockJson.key);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || approvalRequestPreviewLinksBlockJson.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, approvalRequestPreviewLinksBlockJson.label);
        }
        // Items are encoded with LAZY_VALUES entry 3, the index deserialize decodes them from.
        beginStructure.encodeSerializableElement(serialDescriptor, 3, MessagingHelpers2.valueAt(lazyValueArr, 3), approvalRequestPreviewLinksBlockJson.items);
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
        KeyWriter createTypeDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewLinksBlockJson", INSTANCE, 4);
        createTypeDescriptor.addElement("key");
        createTypeDescriptor.addOptionalElement("label");
        createTypeDescriptor.addElement("items");
        descriptor = createTypeDescriptor;
    }

    public ApprovalRequestPreviewLinksBlockSerializer(int i) {}
}
