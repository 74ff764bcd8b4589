/*
 * Converts HatchFsPathRequest to and from a structure with one required string element, stored in
 * path. deserialize throws when that element is absent, and serialize always writes path, so the
 * field is present in both directions. The descriptor is created in its field initializer from
 * HatchMessageHelpers.createPathDescriptor, which receives INSTANCE.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFsPathRequest;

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
public final class HatchFsPathRequestSerializer implements GeneratedSerializer {
    public static final HatchFsPathRequestSerializer INSTANCE = new HatchFsPathRequestSerializer(0);
    /**
     * This field is declared after INSTANCE so that INSTANCE is already set when it is passed to
     * the descriptor builder. Swapping the two declarations would pass null, since static
     * initializers run in textual order.
     */
    public static final SerialDescriptor descriptor = HatchMessageHelpers.createPathDescriptor("com.meta.hatch.ui.fileviewer.data.HatchFsPathRequest", INSTANCE, 1);

    public HatchFsPathRequestSerializer() {
    }

    public HatchFsPathRequestSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single-entry serializer array from UiHelpers2, matching the one element handled below.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        // bit mask of the elements that were read
        int i = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(desc, 0);
                // With only one element, the mask is simply set to 1.
                i = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: an empty structure leaves the mask at 0, and 1 != 0, so the missing-field
        // helper is called and the throw ends decoding.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(desc, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HatchFsPathRequest hatchFsPathRequest = new HatchFsPathRequest();
        hatchFsPathRequest.path = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchFsPathRequest;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsPathRequest hatchFsPathRequest = (HatchFsPathRequest) obj;
        // Both checks run before beginStructure, so if either throws, nothing has been written.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(hatchFsPathRequest);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, hatchFsPathRequest.path);
        compositeEncoder.endStructure(desc);
    }
}
