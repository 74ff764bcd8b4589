/*
 * Converts FilePresentationJson, whose single element, file, is optional and may be absent from
 * the input. Decoding never requires it: an empty structure yields an instance with file set to
 * null, while a present file is decoded by HatchAttachmentFileJsonSerializer.INSTANCE. Encoding
 * omits file when it is null unless shouldEncodeElementDefault returns true. childSerializers wraps the same child
 * serializer through HatchChatUtils.wrapSerializer.
 */
package app.messaging;

import com.meta.hatch.model.FilePresentationJson;
import com.meta.hatch.model.HatchAttachmentFileJson;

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
public final class FilePresentationJsonSerializer implements GeneratedSerializer {
    public static final FilePresentationJsonSerializer INSTANCE = new FilePresentationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public FilePresentationJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.wrapSerializer(HatchAttachmentFileJsonSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder input = decoder;
        Preconditions2.checkNotNullAt(input, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        int seenFields = 0;
        HatchAttachmentFileJson hatchAttachmentFileJson = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // AaP is used here where the required-field serializers use AaR; the previous
                // value is passed first, so a repeated key receives the earlier result.
                hatchAttachmentFileJson = (HatchAttachmentFileJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, HatchAttachmentFileJsonSerializer.INSTANCE, hatchAttachmentFileJson);
                // The bit is set only after the nested decode returns, so a throw inside it leaves
                // the bit clear.
                seenFields = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // No completeness check follows the loop, so decoding succeeds with either zero or one
        // file element.
        FilePresentationJson filePresentationJson = new FilePresentationJson(0);
        // For example, input without file leaves seenFields at 0, so file is set to null; when
        // file is present, seenFields is 1 and the decoded value, which may be null, is kept.
        if ((seenFields & 1) == 0) {
            filePresentationJson.file = null;
        } else {
            filePresentationJson.file = hatchAttachmentFileJson;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return filePresentationJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FilePresentationJson filePresentationJson = (FilePresentationJson) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(filePresentationJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // For example, a null file with shouldEncodeElementDefault false writes no element 0, so the output structure
        // is empty; when the element is written, AgO receives the nullable value.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || filePresentationJson.file != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, HatchAttachmentFileJsonSerializer.INSTANCE, filePresentationJson.file);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FilePresentationJson", INSTANCE, 1);
        // addOptionalElement marks file the same way url is marked in the JSON link serializer,
        // which matches the null default used in deserialize.
        newNamedEntry.addOptionalElement("file", true);
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public FilePresentationJsonSerializer(int tag) {}
}
