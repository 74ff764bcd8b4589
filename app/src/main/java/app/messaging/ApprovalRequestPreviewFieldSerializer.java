/*
 * Converts an approval-request preview field, made of three required strings stored as key, label
 * and value, to and from a kotlinx.serialization structure. deserialize gathers the strings in any
 * order the decoder gives, records each in a bit mask and fails when any is missing; serialize
 * writes them back under the same indices. Every element is a plain string, so no serializer has
 * to be looked up from a LAZY_VALUES array.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewFieldJson;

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
public final class ApprovalRequestPreviewFieldSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, which matters because that block hands INSTANCE to the
     * descriptor helper.
     */
    public static final ApprovalRequestPreviewFieldSerializer INSTANCE = new ApprovalRequestPreviewFieldSerializer(0);
    public static final SerialDescriptor descriptor;

    public ApprovalRequestPreviewFieldSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in index order 0, 1, 2.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks key, 2 marks label and 4 marks value. A repeated element only overwrites its
        // string and sets the same bit again.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Indices other than 0 to 2 raise an error instead of being ignored.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        if (7 != (i & 7)) {
            // With only key and value present, for example, i is 5 and 5 & 7 is 5, so the call
            // reports the missing label. The throw that follows makes sure no object is built.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
            throw ExceptionFactory.createAndThrow();
        }
        ApprovalRequestPreviewFieldJson approvalRequestPreviewFieldJson = new ApprovalRequestPreviewFieldJson();
        approvalRequestPreviewFieldJson.key = str;
        approvalRequestPreviewFieldJson.label = str2;
        approvalRequestPreviewFieldJson.value = str3;
        // A volatile write after the three assignments, ordering those stores before it under the
        // Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return approvalRequestPreviewFieldJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApprovalRequestPreviewFieldJson approvalRequestPreviewFieldJson = (ApprovalRequestPreviewFieldJson) obj;
        boolean needsSelfEncoding = EncoderChecks.checkArguments(encoder, approvalRequestPreviewFieldJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, approvalRequestPreviewFieldJson.key);
        beginStructure.encodeStringElement(serialDescriptor, needsSelfEncoding ? 1 : 0, approvalRequestPreviewFieldJson.label);
        beginStructure.encodeStringElement(serialDescriptor, 2, approvalRequestPreviewFieldJson.value);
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
        // Element names are added in the same order as the indices used above, and none is marked
        // optional.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewFieldJson", INSTANCE, 3);
        newNamedEntry.addElement("key");
        newNamedEntry.addElement("label");
        newNamedEntry.addElement("value");
        descriptor = newNamedEntry;
    }

    public ApprovalRequestPreviewFieldSerializer(int i) {}
}
