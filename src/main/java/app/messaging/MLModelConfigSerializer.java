/*
 * Converts an MLModelConfig to and from a structure of five elements: a name, a version, an asset
 * name, a set of required assets and a method name. The set's serializer comes from
 * MLModelConfig.typeSerializers at index 3, both when writing and when reading. requiredAssets is
 * the only optional element. It is written only when it is not the empty set, and when absent on
 * input it becomes EmptySet.INSTANCE. The other four elements must all be present. The
 * descriptor's element order gives the index used by every method here.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptySet;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MLModelConfigSerializer implements GeneratedSerializer {
    public static final MLModelConfigSerializer INSTANCE = new MLModelConfigSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public MLModelConfigSerializer() {}

    public MLModelConfigSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        LazyValue4[] typeSerializers = MLModelConfig.typeSerializers;
        // The element order is string, long, string, the set serializer from typeSerializers, then
        // string. The helper picks the fourth entry, which is index 3.
        return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, StringSerializer.INSTANCE, HatchMessageHelpers.getFourthValue(typeSerializers), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MLModelConfig mLModelConfig = (MLModelConfig) obj;
        int i = 1;
        if (!EncoderChecks.checkArguments(encoder, mLModelConfig)) {
            i = 0;
        }
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue4[] typeSerializers = MLModelConfig.typeSerializers;
        beginStructure.encodeStringElement(descriptor, 0, mLModelConfig.modelName);
        beginStructure.encodeLongElement(descriptor, i, mLModelConfig.modelVersion);
        beginStructure.encodeStringElement(descriptor, 2, mLModelConfig.modelAssetName);
        // An empty requiredAssets is left out unless the encoder wants defaults, since decoding
        // restores the empty set anyway.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Preconditions2.areEqual(mLModelConfig.requiredAssets, EmptySet.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 3, MessagingHelpers2.valueAt(typeSerializers, 3), mLModelConfig.requiredAssets);
        }
        beginStructure.encodeStringElement(descriptor, 4, mLModelConfig.modelMethodName);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // This is the same array used in serialize, so index 3 names the same set serializer in
        // both directions.
        LazyValue4[] typeSerializers = MLModelConfig.typeSerializers;
        String modelName = null;
        long modelVersion = 0L;
        String modelAssetName = null;
        Set requiredAssets = null;
        String modelMethodName = null;
        // Each bit records an element that was present in the input.
        int seenMask = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    modelName = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    modelVersion = beginStructure.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    modelAssetName = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The previous set is passed in, so a repeated requiredAssets element is
                    // decoded against what was already read.
                    requiredAssets = (Set) StateUtils.decodeField(requiredAssets, descriptor, beginStructure, typeSerializers, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    modelMethodName = beginStructure.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // 23 is 0x17, meaning bits 0, 1, 2 and 4; bit 8 for the optional requiredAssets is left
        // out. For example, input with every element except requiredAssets gives seenMask 23 and
        // passes. Input with only modelName, modelAssetName and modelMethodName gives 21 and
        // fails.
        if (23 != (seenMask & 0x17)) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 23);
            throw ExceptionFactory.createAndThrow();
        }
        MLModelConfig mLModelConfig = new MLModelConfig();
        mLModelConfig.modelName = modelName;
        mLModelConfig.modelVersion = modelVersion;
        mLModelConfig.modelAssetName = modelAssetName;
        // An absent requiredAssets becomes the shared empty set rather than null.
        if ((seenMask & 8) == 0) {
            mLModelConfig.requiredAssets = EmptySet.INSTANCE;
        } else {
            mLModelConfig.requiredAssets = requiredAssets;
        }
        mLModelConfig.modelMethodName = modelMethodName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mLModelConfig;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        KeyWriter descriptor = LayoutHelpers.newNamedEntry("com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig", INSTANCE, 5);
        descriptor.element("modelName");
        descriptor.element("modelVersion");
        descriptor.element("modelAssetName");
        // Only requiredAssets is optional; the other four elements are required on input.
        descriptor.optionalElement("requiredAssets");
        descriptor.element("modelMethodName");
        DESCRIPTOR = descriptor;
    }
}
