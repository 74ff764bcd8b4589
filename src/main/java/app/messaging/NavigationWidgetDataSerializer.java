/*
 * Maps NavigationWidgetData to and from a five-element structure. widgetType is required, title
 * defaults to "", and subtitle, caption and a nested NavigationUiControl are nullable with a null
 * default. The nested control is read and written through NavigationUiControlSerializer.INSTANCE,
 * so its own required field and defaults apply inside this structure. deserialize gathers the
 * elements in any order under a seen-bit mask, then applies defaults for the missing ones.
 * serialize skips each optional value that equals its default unless writing widgetType reports
 * that everything should be written.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.NavigationUiControl;
import com.meta.hatch.model.NavigationWidgetData;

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
public final class NavigationWidgetDataSerializer implements GeneratedSerializer {
    public static final NavigationWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public NavigationWidgetDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childArray = new KSerializer[5];
        childArray[0] = StringSerializer.INSTANCE;
        childArray[1] = StringSerializer.INSTANCE;
        // The three nullable wrappers at indexes 2 to 4 match the null defaults in deserialize.
        // Indexes 0 and 1 stay non-null strings.
        childArray[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[4] = BuiltinSerializersKt.getNullable(NavigationUiControlSerializer.INSTANCE);
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = NavigationWidgetDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String widgetType = null;
        String title = null;
        String subtitle = null;
        String caption = null;
        NavigationUiControl control = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while(true) {
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
                break;
            }
            if(index == 0) {
                widgetType = structure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            if(index == 1) {
                title = structure.decodeStringElement(descriptor, 1);
                seenMask |= 2;
                continue;
            }
            if(index == 2) {
                // The helper receives the current subtitle and index 2, so the value, null
                // included, comes from the helper and not from a direct string read.
                subtitle = ComposeHelpers.readStringFromSerial(subtitle, descriptor, structure, 2);
                seenMask |= 4;
                continue;
            }
            if(index == 3) {
                caption = ComposeHelpers.readStringFromSerial(caption, descriptor, structure, 3);
                seenMask |= 8;
                continue;
            }
            if(index != 4) {
                throw LayoutHelpers.newSized(index);
            }
            // The previous control is passed along so that a repeated element decodes with the
            // earlier value available. A null element yields a null control.
            control = (NavigationUiControl) structure.decodeNullableSerializableElement(descriptor, 4, NavigationUiControlSerializer.INSTANCE, control);
            seenMask |= 16;
        }
        structure.endStructure(descriptor);
        // widgetType alone is required. Input with title and caption only gives seenMask 2 | 8 =
        // 10, and 10 & 1 is 0, so decoding throws.
        if((seenMask & 1) != 1) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        NavigationWidgetData data = new NavigationWidgetData();
        data.widgetType = widgetType;
        if((seenMask & 2) == 0) {
            // A missing title becomes "", matching the isEmptyText check in serialize that leaves
            // an empty title out.
            data.title = "";
        }
        else {
            data.title = title;
        }
        if((seenMask & 4) == 0) {
            data.subtitle = null;
        }
        else {
            data.subtitle = subtitle;
        }
        if((seenMask & 8) == 0) {
            data.caption = null;
        }
        else {
            data.caption = caption;
        }
        if((seenMask & 16) == 0) {
            // A missing control becomes null. The nested serializer is used only when the element
            // is present.
            data.control = null;
        }
        else {
            data.control = control;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NavigationWidgetDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NavigationWidgetData data = (NavigationWidgetData) value;
        // the argument check's result doubles as the index of element 1
        int titleIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor = NavigationWidgetDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // widgetType is written unconditionally as element 0. The boolean returned forces the
        // optional elements below to be written even when they hold defaults.
        boolean writeDefaults = StringElementWriter.writeAndCheckDefault(data.widgetType, descriptor, structure);
        if(writeDefaults || !LayoutHelpers.isEmptyText(data.title)) {
            structure.encodeStringElement(descriptor, titleIndex, data.title);
        }
        // Null subtitle, caption and control are omitted. deserialize restores them as null, so
        // leaving them out loses nothing.
        if(writeDefaults || data.subtitle != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.subtitle);
        }
        if(writeDefaults || data.caption != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.caption);
        }
        if(writeDefaults || data.control != null) {
            // The nested control is encoded by NavigationUiControlSerializer, which omits the
            // control's own default fields in turn.
            structure.encodeNullableSerializableElement(descriptor, 4, NavigationUiControlSerializer.INSTANCE, data.control);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public NavigationWidgetDataSerializer(int ignored) {}

    static {
        INSTANCE = new NavigationWidgetDataSerializer(0);
        // The helper builds the descriptor with room for five elements. The four keys added here
        // take the indexes after whatever entries it registers, and together these must cover
        // elements 0 to 4.
        KeyWriter keyWriter = HatchMessageHelpers.createTitleDescriptor("com.meta.hatch.model.NavigationWidgetData", NavigationWidgetDataSerializer.INSTANCE, 5);
        keyWriter.addKey("summary");
        keyWriter.addKey("icon");
        keyWriter.addKey("imagePath");
        keyWriter.addKey("uiControl");
        descriptor = keyWriter;
    }
}
