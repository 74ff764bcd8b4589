/*
 * Maps OptionWidgetData to and from four elements. options is a required list at index 0, hint and
 * label are nullable strings with a null default, and buttonStyle at index 3 defaults to
 * DOTTED_LINES. The serializers for the list and for buttonStyle come from the model's shared
 * OptionWidgetData.childSerializers array, at slots 0 and 3. childSerializers, deserialize and
 * serialize all read those same slots, so element indexes and slot positions must stay aligned.
 * serialize always writes options. It then asks the structure once whether defaults are encoded
 * and applies that answer to the three optional elements.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.OptionWidgetButtonStyle;
import com.meta.hatch.model.OptionWidgetData;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OptionWidgetDataSerializer implements GeneratedSerializer {
    public static final OptionWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public OptionWidgetDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childArray = new KSerializer[4];
        LazyValue4[] lazySerializers = OptionWidgetData.childSerializers;
        // Slot 0 of the shared array supplies the list serializer and slot 3 the buttonStyle
        // serializer. The two plain strings are wrapped as nullable to match their null defaults.
        childArray[0] = StateUtils.serializerAt(lazySerializers, 0);
        childArray[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[3] = StateUtils.serializerAt(lazySerializers, 3);
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = OptionWidgetDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = OptionWidgetData.childSerializers;
        List options = null;
        String hint = null;
        String label = null;
        OptionWidgetButtonStyle buttonStyle = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while(true) {
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
                break;
            }
            if(index == 0) {
                // The helper decodes the list through the shared array's slot 0, receiving the
                // current list so that a repeated element has the earlier value.
                options = (List) StateUtils.decodeField(options, descriptor, structure, lazySerializers, 0);
                seenMask |= 1;
                continue;
            }
            if(index == 1) {
                hint = ComposeHelpers.readStringFromSerial(hint, descriptor, structure, 1);
                seenMask |= 2;
                continue;
            }
            if(index == 2) {
                label = ComposeHelpers.readStringFromSerial(label, descriptor, structure, 2);
                seenMask |= 4;
                continue;
            }
            if(index != 3) {
                throw LayoutHelpers.newSized(index);
            }
            // buttonStyle is decoded through slot 3 of the shared array and then cast, so that
            // slot must produce OptionWidgetButtonStyle values.
            buttonStyle = (OptionWidgetButtonStyle) StateUtils.decodeField(buttonStyle, descriptor, structure, lazySerializers, 3);
            seenMask |= 8;
        }
        structure.endStructure(descriptor);
        // options has no default. Input with only hint and buttonStyle gives seenMask 2 | 8 = 10,
        // and 10 & 1 is 0, so decoding throws.
        if((seenMask & 1) != 1) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        OptionWidgetData data = new OptionWidgetData();
        data.options = options;
        if((seenMask & 2) == 0) {
            data.hint = null;
        }
        else {
            data.hint = hint;
        }
        if((seenMask & 4) == 0) {
            data.label = null;
        }
        else {
            data.label = label;
        }
        if((seenMask & 8) == 0) {
            // An absent buttonStyle becomes DOTTED_LINES, the same constant serialize compares
            // against before deciding to skip the element.
            data.buttonStyle = OptionWidgetButtonStyle.DOTTED_LINES;
        }
        else {
            data.buttonStyle = buttonStyle;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OptionWidgetDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        OptionWidgetData data = (OptionWidgetData) value;
        // the argument check's result doubles as the index of element 1
        int hintIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor = OptionWidgetDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = OptionWidgetData.childSerializers;
        KSerializer optionsSerializer = StateUtils.serializerAt(lazySerializers, 0);
        // options is written first and unconditionally, since a missing list would fail decoding.
        structure.encodeSerializableElement(descriptor, 0, optionsSerializer, data.options);
        // encodesDefaults is read once after element 0, and that answer covers hint, label and
        // buttonStyle alike.
        boolean writeDefaults = structure.shouldEncodeElementDefault(descriptor, hintIndex);
        if(writeDefaults || data.hint != null) {
            structure.encodeNullableSerializableElement(descriptor, hintIndex, StringSerializer.INSTANCE, data.hint);
        }
        if(writeDefaults || data.label != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.label);
        }
        // Enum constants are singletons, so this reference comparison is enough to detect the
        // default style.
        if(writeDefaults || data.buttonStyle != OptionWidgetButtonStyle.DOTTED_LINES) {
            KSerializer buttonStyleSerializer = StateUtils.serializerAt(lazySerializers, 3);
            structure.encodeSerializableElement(descriptor, 3, buttonStyleSerializer, data.buttonStyle);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public OptionWidgetDataSerializer(int ignored) {}

    static {
        INSTANCE = new OptionWidgetDataSerializer(0);
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.OptionWidgetData", OptionWidgetDataSerializer.INSTANCE, 4);
        // Only "options" is registered as required. The other three keys keep the order of indexes
        // 1 to 3.
        keyWriter.addRequiredKey("options");
        keyWriter.addKey("customInputPlaceholder");
        keyWriter.addKey("composerHint");
        keyWriter.addKey("buttonStyle");
        descriptor = keyWriter;
    }
}
