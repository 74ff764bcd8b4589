/*
 * Converts an approval-request preview fields block, made of a required string and a required list
 * of rows, to and from a two-element kotlinx.serialization structure. deserialize loops over the
 * elements the decoder reports and sets one bit per element. It throws unless both bits are
 * present, and only then builds the object. serialize writes the string and then the list. The
 * rows serializer comes from the block class's LAZY_VALUES, and the static descriptor built from
 * INSTANCE fixes the element layout for both directions.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewFieldsBlockJson;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewFieldsBlockSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewFieldsBlockSerializer INSTANCE = new ApprovalRequestPreviewFieldsBlockSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewFieldsBlockSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ApprovalRequestPreviewFieldsBlockJson.LAZY_VALUES;
        // Passes the string serializer for element 0 along with LAZY_VALUES, the source of the
        // rows serializer.
        return HatchBridge.createSlots2FromArray(StringSerializer.INSTANCE, lazyValueArr);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewFieldsBlockJson.LAZY_VALUES;
        // Bit 1 is set for the string and bit 2 for the rows list; both are required.
        int i = 0;
        List list = null;
        String str = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                // The list decoded so far is handed back to the helper, so a repeated rows element
                // reaches it together with the earlier value.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, beginStructure, lazyValueArr, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        if (3 != (i & 3)) {
            // Example: if rows is missing, i is 1, and 1 & 3 is 1, not 3, so the missing element
            // is reported and nothing is constructed.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewFieldsBlockJson approvalRequestPreviewFieldsBlockJson = new ApprovalRequestPreviewFieldsBlockJson();
        approvalRequestPreviewFieldsBlockJson.type = str;
        approvalRequestPreviewFieldsBlockJson.rows = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewFieldsBlockJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewFieldsBlockJson approvalRequestPreviewFieldsBlockJson = (ApprovalRequestPreviewFieldsBlockJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewFieldsBlockJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewFieldsBlockJson.LAZY_VALUES;
        // Element 0 is written first, at the same index that deserialize stores into type.
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewFieldsBlockJson.type);
        beginStructure.encodeSerializableElement(serialDescriptor, needsSelfEncoding ? 1 : 0, MessagingHelpers2.valueAt(lazyValueArr, needsSelfEncoding ? 1 : 0), approvalRequestPreviewFieldsBlockJson.rows);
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
        // Declares two elements under the block class's serial name, with only "rows" registered
        // directly here. Neither element is marked optional, which matches mask 3.
        KeyWriter createTypeDescriptor = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewFieldsBlockJson", INSTANCE, 2);
        createTypeDescriptor.addElement("rows");
        descriptor = createTypeDescriptor;
    }

    public ApprovalRequestPreviewFieldsBlockSerializer(int i) {}
}
