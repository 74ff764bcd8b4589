/*
 * Converts an MLInferenceConfig to and from a structure of three optional elements: a boolean
 * enableCacheVocabMap and two ints. DESCRIPTOR fixes the element order used by childSerializers,
 * serialize and deserialize, so those three must change together. serialize leaves out values that
 * match their defaults unless the encoder asks for defaults. deserialize fills any element absent
 * from the input with the same default it would otherwise have skipped writing.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLInferenceConfig;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MLInferenceConfigSerializer implements GeneratedSerializer {
    public static final MLInferenceConfigSerializer INSTANCE = new MLInferenceConfigSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public MLInferenceConfigSerializer() {}

    public MLInferenceConfigSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 0 is the boolean, and indices 1 and 2 are ints, matching the descriptor order.
        return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // These locals reach the object only when the matching bit is set in seenMask; otherwise
        // the defaults below apply.
        boolean enableCacheVocabMap = false;
        int xnnpackWorkspaceSharingMode = 0;
        int modulePoolSize = 0;
        // Each bit records an element that was present in the input.
        int seenMask = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    enableCacheVocabMap = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Index 1 is modulePoolSize and index 2 is xnnpackWorkspaceSharingMode,
                    // matching the static block, even though the locals are declared in the other
                    // order.
                    modulePoolSize = beginStructure.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    xnnpackWorkspaceSharingMode = beginStructure.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        // No required-field check follows, because all three elements were declared optional. An
        // empty input is accepted and yields all defaults.
        beginStructure.endStructure(descriptor);
        MLInferenceConfig mLInferenceConfig = new MLInferenceConfig(0);
        if ((seenMask & 1) == 0) {
            mLInferenceConfig.enableCacheVocabMap = false;
        } else {
            mLInferenceConfig.enableCacheVocabMap = enableCacheVocabMap;
        }
        // An absent modulePoolSize defaults to 1, not 0. For example, an input holding only
        // enableCacheVocabMap true gives true, 1 and 0.
        if ((seenMask & 2) == 0) {
            mLInferenceConfig.modulePoolSize = 1;
        } else {
            mLInferenceConfig.modulePoolSize = modulePoolSize;
        }
        if ((seenMask & 4) == 0) {
            mLInferenceConfig.xnnpackWorkspaceSharingMode = 0;
        } else {
            mLInferenceConfig.xnnpackWorkspaceSharingMode = xnnpackWorkspaceSharingMode;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mLInferenceConfig;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MLInferenceConfig mLInferenceConfig = (MLInferenceConfig) obj;
        int i = 1;
        if (!EncoderChecks.checkArguments(encoder, mLInferenceConfig)) {
            i = 0;
        }
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // True when the format wants every element written; otherwise an element below is written
        // only when it differs from its default.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // false is the default here, so the flag is written only when it is true.
        if (encodeDefaults || mLInferenceConfig.enableCacheVocabMap) {
            beginStructure.encodeBooleanElement(descriptor, 0, mLInferenceConfig.enableCacheVocabMap);
        }
        if (encodeDefaults || mLInferenceConfig.modulePoolSize != i) {
            beginStructure.encodeIntElement(descriptor, i, mLInferenceConfig.modulePoolSize);
        }
        if (encodeDefaults || mLInferenceConfig.xnnpackWorkspaceSharingMode != 0) {
            beginStructure.encodeIntElement(descriptor, 2, mLInferenceConfig.xnnpackWorkspaceSharingMode);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        KeyWriter descriptor = LayoutHelpers.newNamedEntry("com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLInferenceConfig", INSTANCE, 3);
        descriptor.optionalElement("enableCacheVocabMap");
        descriptor.optionalElement("modulePoolSize");
        descriptor.optionalElement("xnnpackWorkspaceSharingMode");
        DESCRIPTOR = descriptor;
    }
}
