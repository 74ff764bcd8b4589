/*
 * Converts an approval-request preview document between its object form and a three-element
 * structure: an int version, a boolean truncated flag and a list of blocks. deserialize collects
 * the elements in any order, marks each in a bit mask, requires all three and then fills a new
 * object. serialize writes them back, taking the blocks serializer from the document class's
 * LAZY_VALUES. Both directions share the static descriptor built from INSTANCE.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewDocumentJson;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewDocumentSerializer implements GeneratedSerializer {
    public static final ApprovalRequestPreviewDocumentSerializer INSTANCE = new ApprovalRequestPreviewDocumentSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewDocumentSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ApprovalRequestPreviewDocumentJson.LAZY_VALUES;
        // Supplies the int and boolean serializers for the first two elements together with
        // LAZY_VALUES, the array from which serialize takes entry 2 for the blocks list.
        return HatchBridge.createSlots3FromArray(IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, lazyValueArr);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewDocumentJson.LAZY_VALUES;
        int i = 0;
        // These starting values never reach the object: the mask check below throws unless both
        // elements were actually decoded.
        boolean z = false;
        int i2 = 0;
        List list = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                z = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list = HatchBridge.decodeListSlot(list, serialDescriptor, beginStructure, lazyValueArr, 2);
                i |= 4;
            } else {
                // An index outside 0 to 2 throws instead of being skipped.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        if (7 != (i & 7)) {
            // Example: a document without truncated gives i = 5 (bits 1 and 4), and 5 & 7 is 5,
            // not 7, so decoding fails here. All three elements are required.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewDocumentJson approvalRequestPreviewDocumentJson = new ApprovalRequestPreviewDocumentJson();
        approvalRequestPreviewDocumentJson.version = i2;
        approvalRequestPreviewDocumentJson.truncated = z;
        approvalRequestPreviewDocumentJson.blocks = list;
        // This volatile write comes after every field store, which gives those stores release
        // ordering under the Java memory model before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewDocumentJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewDocumentJson approvalRequestPreviewDocumentJson = (ApprovalRequestPreviewDocumentJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewDocumentJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ApprovalRequestPreviewDocumentJson.LAZY_VALUES;
        beginStructure.encodeIntElement(serialDescriptor, 0, approvalRequestPreviewDocumentJson.version);
        beginStructure.encodeBooleanElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewDocumentJson.truncated);
        // The blocks list is written with LAZY_VALUES entry 2, the same index that deserialize
        // decodes it from.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, MessagingHelpers2.valueAt(lazyValueArr, 2), approvalRequestPreviewDocumentJson.blocks);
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
        // Registers the three element names in index order under the document class's serial name.
        // None is optional, which matches mask 7.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewDocumentJson", INSTANCE, 3);
        newNamedEntry.addElement("version");
        newNamedEntry.addElement("truncated");
        newNamedEntry.addElement("blocks");
        descriptor = newNamedEntry;
    }

    public ApprovalRequestPreviewDocumentSerializer(int i) {}
}
