/*
 * Converts AudioPresentationData, whose single required element, attachment at index 0, is a
 * HatchAttachmentFile written by HatchAttachmentFileSerializer.INSTANCE, to and from an encoded
 * structure. Decoding fails if attachment never arrives, and encoding always writes it.
 */
package app.messaging;

import com.meta.hatch.model.AudioPresentationData;
import com.meta.hatch.model.HatchAttachmentFile;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AudioPresentationDataSerializer implements GeneratedSerializer {
    /**
     * The static block passes this instance into the descriptor, so INSTANCE must be assigned
     * before DESCRIPTOR is built.
     */
    public static final AudioPresentationDataSerializer INSTANCE = new AudioPresentationDataSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a new one-element array on each call, matching the single element registered in
        // the static block.
        return new KSerializer[]{HatchAttachmentFileSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        HatchAttachmentFile attachment = null;
        // Bit 0 marks that attachment was decoded; with one element, seen only ever holds 0 or 1.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The earlier attachment is passed back as the old value, so a repeated index 0
                // decodes again with the previous result available.
                attachment = (HatchAttachmentFile) input.decodeSerializableElement(descriptor, 0, HatchAttachmentFileSerializer.INSTANCE, attachment);
                seen = 1;
            } else {
                // Any index but 0 ends decoding here, before endStructure runs.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // With seen = 0, the test 1 != 0 holds, so throwMissingFields gets mask 0 and required
        // mask 1; the throw after it keeps the method from going on even if that call returns.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // The object is built only after the required element is confirmed, then attachment is
        // assigned.
        AudioPresentationData data = new AudioPresentationData();
        data.attachment = attachment;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioPresentationData data = (AudioPresentationData) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written with no shouldEncodeElementDefault check, since the element is required and
        // deserialize rejects input without it.
        output.encodeSerializableElement(descriptor, 0, HatchAttachmentFileSerializer.INSTANCE, data.attachment);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The 1 passed here matches the single element added on the next line, which takes index
        // 0, the index serialize and deserialize use.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.AudioPresentationData", INSTANCE, 1);
        keyWriter.addRequired("attachment");
        DESCRIPTOR = keyWriter;
    }
}
