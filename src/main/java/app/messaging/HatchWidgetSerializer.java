/*
 * Converts HatchWidget values to and from a structure of eight elements, in the order of the
 * widget's equality: id, type and data, which are required, then title, subtitle, actions, footer
 * and state, which may be absent or null. data goes through HatchWidgetData's serializer, actions
 * through the lazily built element serializer in HatchWidget.childSerializers slot 5, and state
 * through JSONState's. deserialize records each element read in a mask and fails when id, type or
 * data never appeared. serialize always writes the required three and skips a null optional one
 * unless the encoder requests defaults.
 */
package app.messaging;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.HatchWidgetData$Companion;
import com.meta.hatch.model.JSONState;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchWidgetSerializer implements GeneratedSerializer {
    public static final HatchWidgetSerializer INSTANCE = new HatchWidgetSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count of 8 fixes indexes 0 to 7, given to the names in the order they are added;
        // only the first three are required, which is the mask 7 that deserialize checks.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.HatchWidget", INSTANCE, 8);
        keyWriter.addElement("id", false);
        keyWriter.addElement("type", false);
        keyWriter.addElement("data", false);
        keyWriter.addElement("title", true);
        keyWriter.addElement("subtitle", true);
        keyWriter.addElement("actions", true);
        keyWriter.addElement("footer", true);
        keyWriter.addElement("state", true);
        descriptor = keyWriter;
    }

    public HatchWidgetSerializer() {}

    public HatchWidgetSerializer(int i) {}

    private static KSerializer dataSerializer() {
        return HatchWidgetData$Companion.INSTANCE.serializer();
    }

    private static KSerializer actionsSerializer() {
        return (KSerializer) HatchWidget.childSerializers[5].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{string, string, dataSerializer(), nullableString, nullableString,
                BuiltinSerializersKt.getNullable(actionsSerializer()), nullableString,
                BuiltinSerializersKt.getNullable(JSONState.Companion.serializer())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        String type = null;
        HatchWidgetData data = null;
        String title = null;
        String subtitle = null;
        List actions = null;
        String footer = null;
        JSONState state = null;
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // Each element is read with the value read so far, so a repeated one replaces it.
            switch (index) {
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    data = (HatchWidgetData) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, dataSerializer(), data);
                    break;
                case 3:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                    break;
                case 4:
                    subtitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subtitle);
                    break;
                case 5:
                    actions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, actionsSerializer(), actions);
                    break;
                case 6:
                    footer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, footer);
                    break;
                case 7:
                    state = (JSONState) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, JSONState.Companion.serializer(), state);
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
            seen |= 1 << index;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input lacking id, type or data fails here with a missing-field error.
        if ((seen & 7) != 7) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 7);
        }
        HatchWidget widget = new HatchWidget();
        widget.id = id;
        widget.type = type;
        widget.data = data;
        widget.title = title;
        widget.subtitle = subtitle;
        widget.actions = actions;
        widget.footer = footer;
        widget.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return widget;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchWidget widget = (HatchWidget) obj;
        EncoderChecks.checkArguments(encoder, widget);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, widget.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, widget.type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, dataSerializer(), widget.data);
        // The default-encoding flag is read once and used for the five optional elements.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (encodeDefaults || widget.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, widget.title);
        }
        if (encodeDefaults || widget.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, widget.subtitle);
        }
        if (encodeDefaults || widget.actions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, actionsSerializer(), widget.actions);
        }
        if (encodeDefaults || widget.footer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, widget.footer);
        }
        if (encodeDefaults || widget.state != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, JSONState.Companion.serializer(), widget.state);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
