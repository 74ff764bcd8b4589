/*
 * Maps BrowserTaskPresentationData to and from a structure with one required element,
 * "presentation", written and read with BrowserTaskPresentation's own serializer. deserialize
 * rejects any index but 0 and fails if the presentation never appeared.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

/**
 * DeprecationLevel.HIDDEN hides this class from Kotlin source, so Kotlin code reaches it only
 * through INSTANCE and descriptor.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BrowserTaskPresentationDataSerializer implements GeneratedSerializer {
    /**
     * This is assigned in the static block before descriptor, because the descriptor's constructor
     * takes INSTANCE.
     */
    public static final BrowserTaskPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public BrowserTaskPresentationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer matches the one element in the descriptor.
        return new KSerializer[] {BrowserTaskPresentation.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BrowserTaskPresentationDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        BrowserTaskPresentation presentation = null;
        // Only bit 0 is used. It is set once the presentation element has been read.
        int seenMask = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The presentation read so far is passed as the previous value. A repeated element
            // therefore replaces or merges with the earlier one.
            presentation = (BrowserTaskPresentation) structure.decodeSerializableElement(descriptor, 0, BrowserTaskPresentation.Companion.serializer(), presentation);
            // This is a plain assignment rather than an OR, since there is only one element to
            // track. A repeat leaves it at 1.
            seenMask = 1;
        }
        structure.endStructure(descriptor);
        // Example: input with no elements leaves the mask at 0. Since 0 & 1 is not 1, this throws
        // a missing-field error naming presentation.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor);
        }
        // The object is built empty and then filled. The volatile write after the assignment
        // orders the field write before the reference is returned.
        BrowserTaskPresentationData data = new BrowserTaskPresentationData();
        data.presentation = presentation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrowserTaskPresentationDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BrowserTaskPresentationData data = (BrowserTaskPresentationData) value;
        SerialDescriptor descriptor = BrowserTaskPresentationDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The element is written unconditionally because it is required. No default check applies.
        structure.encodeSerializableElement(descriptor, 0, BrowserTaskPresentation.Companion.serializer(), data.presentation);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The static block calls this constructor. It does the same nothing as the no-argument one.
     */
    public BrowserTaskPresentationDataSerializer(int ignored) {}

    static {
        INSTANCE = new BrowserTaskPresentationDataSerializer(0);
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meta.hatch.model.BrowserTaskPresentationData", INSTANCE, 1);
        // False marks the element required, which matches the missing-field check in deserialize.
        generated.addElement("presentation", false);
        descriptor = generated;
    }
}
