/*
 * Serializes a MinificationProbe that holds a single int element named probe, registered through
 * addOptionalKey and given a ProbeAnnotation. Decoding accepts only element index 0 or the end
 * marker, and a probe that never arrives stays 0. Encoding leaves the element out when it is 0,
 * unless the format requests defaults, so a 0 value comes back as 0 either way.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MinificationProbeSerializer implements GeneratedSerializer {
    public static final MinificationProbeSerializer INSTANCE = new MinificationProbeSerializer(0);
    public static final SerialDescriptor descriptor;
    

    public MinificationProbeSerializer() {
    }
    
    static {
        // One element, so 0 is the only valid element index in deserialize.
        final KeyWriter builder = LayoutHelpers.newNamedEntry("com.facebook.xapp.messaging.modularsync.mutation.bugreporter.MutationDataJsonRedactor.MinificationProbe", INSTANCE, 1);
        builder.addOptionalKey("probe", true);
        builder.addAnnotation(new ProbeAnnotation());
        descriptor = builder;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { IntSerializer.INSTANCE };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        final SerialDescriptor descriptor = MinificationProbeSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int probe = 0;
        // bit 0 is set once the probe element has been read
        int seenMask = 0;
        while (true) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            // Any index other than 0 throws.
            if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            probe = beginStructure.decodeIntElement(descriptor, 0);
            // The mask is assigned rather than ORed because bit 0 is its only bit; a repeated
            // element just overwrites probe.
            seenMask = 1;
        }
        beginStructure.endStructure(descriptor);
        final MinificationProbe minificationProbe = new MinificationProbe(0);
        // The default of 0 matches the value serialize skips.
        if ((seenMask & 0x1) == 0x0) {
            minificationProbe.probe = 0;
        }
        else {
            minificationProbe.probe = probe;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return minificationProbe;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MinificationProbeSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final MinificationProbe minificationProbe = (MinificationProbe)o;
        Preconditions2.checkEncoderArg(encoder);
        Preconditions2.checkValueArg(minificationProbe);
        final SerialDescriptor descriptor = MinificationProbeSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // 0 is the default, so probe is written only when it is nonzero or when defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || minificationProbe.probe != 0) {
            beginStructure.encodeIntElement(descriptor, 0, minificationProbe.probe);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    public MinificationProbeSerializer(int ignored) {
    }
}
