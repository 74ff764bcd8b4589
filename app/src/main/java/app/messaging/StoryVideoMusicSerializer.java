/*
 * Converts FOAStoryVideoMusic to and from an encoded structure of two required elements, videoId
 * and musicId (nullable strings). deserialize throws when one of them is absent.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAStoryVideoMusic;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Pairs a serial descriptor, built once in the static block, with a decode loop and an encode pass
 * over the same two indices, 0 for videoId and 1 for musicId. deserialize takes elements in
 * whatever order the decoder yields them and records each index in a bit mask. serialize always
 * writes both elements in index order, nulls included, so its output satisfies deserialize's check
 * that both are present.
 */
public final class StoryVideoMusicSerializer implements GeneratedSerializer {
    public static final StoryVideoMusicSerializer INSTANCE = new StoryVideoMusicSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // One nullable string serializer serves both elements, in descriptor index order.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        FOAStoryVideoMusic music = new FOAStoryVideoMusic();
        // Bit 0 marks videoId and bit 1 marks musicId. For example, input with only videoId ends
        // with seen = 1, not 3, so the missing-field exception is thrown.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder's "decode done" signal, which ends the element loop.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The current value is passed in as the old value, so a repeated element simply
                // replaces it.
                music.videoId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, music.videoId);
            } else if (index == 1) {
                music.musicId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, music.musicId);
            } else {
                // Only indices 0 and 1 exist in the descriptor; any other index is rejected.
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return music;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAStoryVideoMusic music = (FOAStoryVideoMusic) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, music.videoId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, music.musicId);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter keyWriter = new KeyWriter("com.meta.foa.signalprocessing.FOAStoryVideoMusic", INSTANCE, 2);
        // Elements are added in index order, so this order fixes the indices used by both
        // deserialize and serialize.
        keyWriter.addElement("videoId", false);
        keyWriter.addElement("musicId", false);
        DESCRIPTOR = keyWriter;
    }
}
