/*
 * Converts VideoTranscodeParams to and from a kotlinx.serialization structure of six indexed
 * elements: an int array at index 0, four floats at indices 1 to 4 and a filter value at index 5.
 * The static block builds the descriptor. Both directions pass that descriptor to beginStructure
 * and to every element call, so the indices used here must match the key order registered there.
 * deserialize gathers elements in any order into locals and records each one in a bit mask. At the
 * end marker it builds the object and fills every unread optional element with a default.
 * serialize always writes element 0 and writes the others only when they differ from those same
 * defaults, or when the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.messaging.media.editing.filters.model.MessengerIgluFilter;
import com.facebook.ui.media.attachments.model.VideoTranscodeParams;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VideoTranscodeParamsSerializer implements GeneratedSerializer {
    /**
     * Shared instance, handed to the descriptor builder as the owning serializer; the int
     * constructor that creates it has an empty body, like the no-arg one.
     */
    public static final VideoTranscodeParamsSerializer INSTANCE = new VideoTranscodeParamsSerializer(0);
    /**
     * Assigned once in the static initializer and returned unchanged by getDescriptor.
     */
    public static final SerialDescriptor descriptor;
    


    public VideoTranscodeParamsSerializer() {
    }
    
    static {
        // The 6 is the element count, and keys are registered in index order, so backgroundColor
        // is element 0 and swipeableEffect is element 5.
        KeyWriter builder = LayoutHelpers.newNamedEntry(
                "com.facebook.ui.media.attachments.model.VideoTranscodeParams", INSTANCE, 6);
        builder.addFirstKey("backgroundColor");
        builder.addKey("scale");
        builder.addKey("rotate");
        builder.addKey("leftPercentage");
        builder.addKey("topPercentage");
        builder.addKey("swipeableEffect");
        descriptor = builder;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Lazily held serializers from the model class; slot 5 supplies the serializer for the
        // filter element, matching its index.
        final LazyValue4[] serializers = VideoTranscodeParams.typeParameters;
        // Array order is element order: one serializer for each index from 0 through 5.
        return new KSerializer[] {IntArraySerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, StateUtils.serializerAt(serializers, 5)};
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        final SerialDescriptor descriptor = VideoTranscodeParamsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final LazyValue4[] serializers = VideoTranscodeParams.typeParameters;
        // These starting values only matter until the mask check at the end marker; an element
        // whose bit is clear never reaches the object from its local.
        MessengerIgluFilter swipeableEffect = null;
        float topPercentage = 0.0f;
        int[] backgroundColor = null;
        float leftPercentage = 0.0f;
        float rotate = 0.0f;
        // bit n is set once element n has been read
        int seenMask = 0;
        float scale = 0.0f;
        // Each pass reads the one element whose index the decoder returns, so elements may arrive
        // in any order; a repeated index overwrites the earlier value and sets the same bit again.
        while (true) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                default: {
                    // Any index outside -1 to 5 is rejected by throwing the helper's result.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                case -1: {
                    beginStructure.endStructure(descriptor);
                    // backgroundColor has no default and is required; if bit 0 is clear, the
                    // missing-field helper is called with mask 1 and decoding ends with a throw.
                    if (1 != (seenMask & 0x1)) {
                        MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
                        throw ExceptionFactory.createAndThrow();
                    }
                    final VideoTranscodeParams videoTranscodeParams = new VideoTranscodeParams();
                    videoTranscodeParams.backgroundColor = backgroundColor;
                    // These defaults must match the ones serialize skips, so omitted values come
                    // back unchanged; for example, seenMask 0x5 (elements 0 and 2 read) gives
                    // scale 1.0f, rotate from the input and 0.0f for both percentages.
                    if ((seenMask & 0x2) == 0x0) {
                        videoTranscodeParams.scale = 1.0f;
                    }
                    else {
                        videoTranscodeParams.scale = scale;
                    }
                    if ((seenMask & 0x4) == 0x0) {
                        videoTranscodeParams.rotate = 0.0f;
                    }
                    else {
                        videoTranscodeParams.rotate = rotate;
                    }
                    if ((seenMask & 0x8) == 0x0) {
                        videoTranscodeParams.leftPercentage = 0.0f;
                    }
                    else {
                        videoTranscodeParams.leftPercentage = leftPercentage;
                    }
                    if ((seenMask & 0x10) == 0x0) {
                        videoTranscodeParams.topPercentage = 0.0f;
                    }
                    else {
                        videoTranscodeParams.topPercentage = topPercentage;
                    }
                    if ((seenMask & 0x20) == 0x0) {
                        videoTranscodeParams.swipeableEffect = MessengerIgluFilter.NORMAL;
                    }
                    else {
                        videoTranscodeParams.swipeableEffect = swipeableEffect;
                    }
                    // Volatile write after all field stores; under the Java memory model, the
                    // preceding stores cannot be reordered after it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return videoTranscodeParams;
                }
                case 5: {
                    // The previous value is passed into the decode call together with the lazily
                    // resolved serializer from slot 5.
                    swipeableEffect = (MessengerIgluFilter)StateUtils.decodeField(swipeableEffect, descriptor, beginStructure, serializers, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 4: {
                    topPercentage = beginStructure.decodeFloatElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                }
                case 3: {
                    leftPercentage = beginStructure.decodeFloatElement(descriptor, 3);
                    seenMask |= 0x8;
                    break;
                }
                case 2: {
                    rotate = beginStructure.decodeFloatElement(descriptor, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 1: {
                    scale = beginStructure.decodeFloatElement(descriptor, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 0: {
                    // Decoded through the int array serializer, with any earlier value for this
                    // element passed along.
                    backgroundColor = (int[])beginStructure.decodeSerializableElement(descriptor, 0, IntArraySerializer.INSTANCE, backgroundColor);
                    seenMask |= 0x1;
                    break;
                }
            }
        }
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return VideoTranscodeParamsSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final VideoTranscodeParams videoTranscodeParams = (VideoTranscodeParams)o;
        // index of the second element, taken from the argument check
        final int index = ArgChecks.checkArgs(encoder, videoTranscodeParams) ? 1 : 0;
        final SerialDescriptor descriptor = VideoTranscodeParamsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final LazyValue4[] serializers = VideoTranscodeParams.typeParameters;
        // Element 0 is written unconditionally because it has no default to compare against.
        beginStructure.encodeSerializableElement(descriptor, 0, IntArraySerializer.INSTANCE, videoTranscodeParams.backgroundColor);
        // Read once and reused: when true, every optional element is written; when false, each is
        // written only if it differs from its deserialize default.
        final boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, index);
        if (encodeDefaults || Float.compare(videoTranscodeParams.scale, 1.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, videoTranscodeParams.scale, index);
        }
        // Float.compare tells -0.0f apart from 0.0f, so a rotate of -0.0f is written even though
        // == would call it equal to the default; NaN also differs and is written.
        if (encodeDefaults || Float.compare(videoTranscodeParams.rotate, 0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, videoTranscodeParams.rotate, 2);
        }
        if (encodeDefaults || Float.compare(videoTranscodeParams.leftPercentage, 0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, videoTranscodeParams.leftPercentage, 3);
        }
        if (encodeDefaults || Float.compare(videoTranscodeParams.topPercentage, 0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, videoTranscodeParams.topPercentage, 4);
        }
        // Reference comparison with NORMAL; any other filter value is written.
        if (encodeDefaults || videoTranscodeParams.swipeableEffect != MessengerIgluFilter.NORMAL) {
            // The serializer comes from slot 5 of the lazy array, the same slot childSerializers
            // and deserialize use.
            beginStructure.encodeSerializableElement(descriptor, 5, MessagingHelpers2.valueAt(serializers, 5), videoTranscodeParams.swipeableEffect);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    /**
     * Creates INSTANCE; the argument is never read.
     */
    public VideoTranscodeParamsSerializer(int ignored) {
    }
}
