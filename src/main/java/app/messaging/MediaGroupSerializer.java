/*
 * Converts a MediaGroup to and from a three-element kotlinx.serialization structure: element 0 is
 * a string stored in id, and elements 1 and 2 are ints stored in size and index. The static block
 * builds one shared descriptor, and deserialize, serialize and childSerializers all address
 * elements by the same indices 0 to 2. deserialize tracks which elements arrived in a bit mask and
 * rejects input that lacks any of them. It then requires a non-empty id, a size of at least 1 and
 * an index in [0, size).
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup;

import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless serializer: callers use the shared INSTANCE, and every method reads the static
 * descriptor rather than per-instance state.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MediaGroupSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Must stay above the static block, because static initializers run in text order and the
     * block passes INSTANCE into the descriptor, which would receive null if this line came later.
     */
    public static final MediaGroupSerializer INSTANCE = new MediaGroupSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, which has to match the three decode cases below
        // and the three childSerializers entries.
        KeyWriter l = HatchMessageHelpers.createIdDescriptor("com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup", INSTANCE, 3);
        l.addAnnotation(new MediaGroupElementAnnotation());
        l.addElement("size");
        l.addAnnotation(new MediaGroupElementAnnotation());
        l.addElement("index");
        l.addAnnotation(new MediaGroupElementAnnotation());
        descriptor = l;
    }

    public MediaGroupSerializer() {
    }

    public MediaGroupSerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i3 is a presence mask with bit 1 for element 0, bit 2 for element 1 and bit 4 for
        // element 2; for example, if only size and index arrive, i3 ends as 6, and 6 & 7 is not 7,
        // so decoding fails.
        int i = 0;
        int i3 = 0;
        int i4 = 0;
        String str = null;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, elements may come in any order, and a repeated index
            // overwrites the earlier value.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    i = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    i4 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    i3 |= 4;
                } else {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
            } else {
                // The structure is closed before the mask is checked, so missing fields are
                // reported only after all input for this object has been read.
                compositeDecoder.endStructure(serialDescriptor);
                // all three elements are required
                if (7 == (i3 & 7)) {
                    MediaGroup mediaGroup = new MediaGroup();
                    mediaGroup.id = str;
                    mediaGroup.size = i;
                    mediaGroup.index = i4;
                    // These checks run after the object is filled, so a MediaGroup that breaks
                    // them is never returned; for example, with size 3 the index may be 0, 1 or 2,
                    // index 3 fails because 3 >= 3, and size 0 fails before index is examined.
                    if (str.length() <= 0) {
                        throw CommonHelpers.newException(StringPool.get(976));
                    }
                    if (i < 1) {
                        throw Strings2.newIllegalArgumentInt("MediaGroup size must be positive, was ", i);
                    }
                    if (i4 < 0 || i4 >= i) {
                        throw RangeErrors.newOutOfRange(StringPool.get(977), StringPool.get(788), i4, i);
                    }
                    return mediaGroup;
                }
                // Receives the mask together with the required mask 7; the throw after it
                // guarantees that the method never falls out of the loop.
                MissingFieldThrower.throwMissingFields(serialDescriptor, i3, 7);
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        boolean requiresRuntimeEncoding;
        MediaGroup mediaGroup = (MediaGroup) obj;
        if (EncoderChecks.checkArguments(encoder, mediaGroup)) {
            requiresRuntimeEncoding = true;
        } else {
            requiresRuntimeEncoding = false;
        }
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // All three elements are written unconditionally in index order, since deserialize has no
        // default for any of them.
        beginStructure.encodeStringElement(descriptor, 0, mediaGroup.id);
        beginStructure.encodeIntElement(descriptor, requiresRuntimeEncoding ? 1 : 0, mediaGroup.size);
        beginStructure.encodeIntElement(descriptor, 2, mediaGroup.index);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer dm = StringSerializer.INSTANCE;
        // One entry per element in index order: StringSerializer.INSTANCE for id, then the same
        // IntSerializer.INSTANCE entry for the two int elements.
        return new KSerializer[]{dm, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
