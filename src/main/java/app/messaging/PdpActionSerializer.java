/*
 * Converts a product-page action to and from a four-element structure: intent, label, style and
 * the flag followsProductWebsite. Intent uses its own serializer, style uses the lazy serializer
 * at index 2 of the model's TYPE_SERIALIZERS, label is a nullable string and the flag is a plain
 * boolean. Decoding gathers elements in any order into locals and a presence mask, requires the
 * first three and lets the flag fall back to false. Encoding always writes the first three and
 * writes the flag only when it is true or defaults are requested.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpAction;
import com.meta.hatch.shopping.model.PdpActionIntent;
import com.meta.hatch.shopping.model.PdpActionIntentSerializer;
import com.meta.hatch.shopping.model.PdpActionStyle;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Synthesized by the kotlinx.serialization compiler plugin for PdpAction.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpActionSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor can be created with a non-null owner.
     */
    public static final PdpActionSerializer INSTANCE = new PdpActionSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.PdpAction", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("intent", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("style", false);
        pluginGeneratedSerialDescriptor.addElement("followsProductWebsite", true);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpActionSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are placed by element index and must line up with the element order registered
        // in the static block: intent, label, style, flag.
        KSerializer[] kSerializerArr = new KSerializer[4];
        LazySerializer[] typeParametersSerializers = PdpAction.TYPE_SERIALIZERS;
        kSerializerArr[0] = PdpActionIntentSerializer.INSTANCE;
        kSerializerArr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        kSerializerArr[2] = StateUtils.serializerAt(typeParametersSerializers, 2);
        kSerializerArr[3] = BooleanSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazySerializer[] typeParametersSerializers = PdpAction.TYPE_SERIALIZERS;
        // The object-valued locals are fed back into their decode calls, so a repeated element
        // receives the value decoded before it.
        PdpActionIntent pdpActionIntent = null;
        String label = null;
        PdpActionStyle pdpActionStyle = null;
        boolean followsProductWebsite = false;
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                pdpActionIntent = (PdpActionIntent) beginStructure.decodeSerializableElement(descriptor, 0, PdpActionIntentSerializer.INSTANCE, pdpActionIntent);
                // Bits 1, 2, 4 and 8 record intent, label, style and followsProductWebsite as
                // seen.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                label = Arrow_OpticsKt.readStringFromSerial(label, descriptor, beginStructure, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                pdpActionStyle = (PdpActionStyle) LazyElements.decodeElement(pdpActionStyle, descriptor, beginStructure, typeParametersSerializers, 2);
                mask |= 4;
            } else if (decodeElementIndex != 3) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                followsProductWebsite = beginStructure.decodeBooleanElement(descriptor, 3);
                mask |= 8;
            }
        }
        beginStructure.endStructure(descriptor);
        // Only the low three bits are required. With every element present, mask is 15 and 15 & 7
        // = 7, which passes. With label absent, mask is 13, and 13 & 7 = 5, which raises the
        // missing-field exception.
        if (7 != (mask & 7)) {
            MissingFieldReporter.report(descriptor, mask, 7);
            throw ThrowHelper.createAndThrow();
        }
        PdpAction pdpAction = new PdpAction();
        pdpAction.intent = pdpActionIntent;
        pdpAction.label = label;
        pdpAction.style = pdpActionStyle;
        // Without bit 8 the flag is set to false, its declared default, whatever the local holds.
        pdpAction.followsProductWebsite = (mask & 8) == 0 ? false : followsProductWebsite;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pdpAction;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpAction value = (PdpAction) obj;
        // checks the arguments; the result doubles as the index of the "label" element
        int labelIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazySerializer[] typeParametersSerializers = PdpAction.TYPE_SERIALIZERS;
        PdpActionIntentSerializer intentSerializer = PdpActionIntentSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(descriptor, 0, intentSerializer, value.intent);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // label may be null, so it goes through the nullable path instead of encodeStringElement.
        beginStructure.encodeNullableSerializableElement(descriptor, labelIndex, stringSerializer, value.label);
        SerializationStrategy styleStrategy = StateUtils.serializerAt(typeParametersSerializers, 2);
        beginStructure.encodeSerializableElement(descriptor, 2, styleStrategy, value.style);
        // A false flag equals the default and is skipped unless defaults are requested. On decode
        // the mask check then restores it as false.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.followsProductWebsite) {
            beginStructure.encodeBooleanElement(descriptor, 3, value.followsProductWebsite);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PdpAction is not generic, so nothing is supplied here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpActionSerializer(int i) {
    }
}
