/*
 * Maps a one-element image record, keyed url, between the serialization encoder and decoder and
 * ImageJson. Unlike the sibling serializers, url is read as a plain string rather than a nullable
 * one. Its absent case is settled by SerialDefaults.defaultEmptyString, which receives both the
 * seen-bit mask and the decoded value.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.ImageJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ImageJsonSerializer implements GeneratedSerializer {
    public static final ImageJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array comes from a shared helper. deserialize and serialize in this class do their
        // string handling directly and never read it.
        return HatchChatUtils.createSingleSpecArray();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public ImageJsonSerializer() {}

    public ImageJsonSerializer(int marker) {}

    static {
        ImageJsonSerializer imageJsonSerializer = new ImageJsonSerializer(0);
        INSTANCE = imageJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.ImageJson", imageJsonSerializer, 1);
        keyWriter.element("url", true);
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String url = null;
        int seenFlags = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // A repeated url key overwrites the earlier string. Bit 0x1 records that the key
                // appeared at least once.
                url = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFlags |= 0x1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        // endStructure closes what beginStructure opened before the object is created, so a
        // failure while closing returns no object.
        beginStructure.endStructure(serialDescriptor);
        ImageJson imageJson = new ImageJson(0);
        imageJson.url = SerialDefaults.defaultEmptyString(seenFlags, url);
        // Publishes the field writes above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImageJson imageJson = (ImageJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // url is skipped when LayoutHelpers.isEmptyString reports it empty and the encoder does
        // not force defaults. Every other url is written as a string element at index 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !LayoutHelpers.isEmptyString(imageJson.url)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, imageJson.url);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
