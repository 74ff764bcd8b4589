/*
 * Converts FilePresentationData, whose single required element, file at index 0, is a
 * HatchAttachmentFile encoded by HatchAttachmentFileSerializer.INSTANCE. deserialize walks the
 * element indexes, delegates the nested file to the child serializer, and throws through
 * MissingFieldHelper if file never appeared. serialize hands the field and the open composite
 * encoder to BooleanStateFactory.encodeAndEndField. The descriptor built in the static block is shared
 * by all three paths.
 */
package app.messaging;

import com.meta.hatch.model.FilePresentationData;
import com.meta.hatch.model.HatchAttachmentFile;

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
public final class FilePresentationDataSerializer implements GeneratedSerializer {
    public static final FilePresentationDataSerializer INSTANCE = new FilePresentationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    public FilePresentationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array is the serializer for element 0, the same instance that
        // deserialize and serialize call.
        return new KSerializer[]{HatchAttachmentFileSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder input = decoder;
        Preconditions2.checkNotNullAt(input, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        boolean complete = true;
        int seenFields = 0;
        HatchAttachmentFile hatchAttachmentFile = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The loop ends only at -1; any index other than 0 throws, so extra elements are never
            // skipped silently.
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                seenFields = 1;
                // The current hatchAttachmentFile is passed as the first argument, so a second
                // file key receives the value decoded from the first.
                hatchAttachmentFile = (HatchAttachmentFile) beginStructure.decodeSerializableElement(serialDescriptor, 0, HatchAttachmentFileSerializer.INSTANCE, hatchAttachmentFile);
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With required mask 1, a structure that lacks file leaves seenFields at 0 and complete
        // false.
        if (1 != (seenFields & 1)) {
            complete = false;
        }
        if (complete) {
            FilePresentationData filePresentationData = new FilePresentationData();
            filePresentationData.file = hatchAttachmentFile;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return filePresentationData;
        }
        // throwMissingFields receives the descriptor, the seen bits and the required bits so it
        // can name what is missing; the next throw ends the method if it returns.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seenFields, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FilePresentationData filePresentationData = (FilePresentationData) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(filePresentationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // No endStructure call follows; the helper receives beginStructure and is left to finish
        // the structure.
        BooleanStateFactory.encodeAndEndField(filePresentationData.file, HatchAttachmentFileSerializer.INSTANCE, serialDescriptor, beginStructure);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.FilePresentationData", INSTANCE, 1);
        newNamedEntry.addElement("file");
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public FilePresentationDataSerializer(int tag) {}
}
