/*
 * Maps NavigationUiControl to and from a four-element structure whose keys "action", "target",
 * "mode" and "params" hold label, type, description and extras. Only label is required. The other
 * three fall back to "", "perform" and an empty JsonObject when they are absent from the input.
 * serialize mirrors these defaults: each optional field is left out when it equals its default,
 * unless the result of writing label says to write everything. This keeps a round trip stable,
 * because an omitted value reads back as the same default. NavigationWidgetDataSerializer reuses
 * INSTANCE for its nested control element.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.NavigationUiControl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class NavigationUiControlSerializer implements GeneratedSerializer {
    public static final NavigationUiControlSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public NavigationUiControlSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The array order is the element order: three plain strings at indexes 0 to 2, and the
        // JSON object serializer at index 3.
        KSerializer[] childArray = new KSerializer[4];
        childArray[0] = StringSerializer.INSTANCE;
        childArray[1] = StringSerializer.INSTANCE;
        childArray[2] = StringSerializer.INSTANCE;
        childArray[3] = JsonObjectSerializer.INSTANCE;
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = NavigationUiControlSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String label = null;
        String type = null;
        String description = null;
        JsonObject extras = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while(true) {
            // -1 means the decoder has no more elements, and the if-chain below handles each known
            // index exactly once per pass.
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
                break;
            }
            if(index == 0) {
                label = structure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            if(index == 1) {
                type = structure.decodeStringElement(descriptor, 1);
                seenMask |= 2;
                continue;
            }
            if(index == 2) {
                description = structure.decodeStringElement(descriptor, 2);
                seenMask |= 4;
                continue;
            }
            if(index != 3) {
                // An index past 3 has no matching field, so it raises an exception instead of
                // being ignored.
                throw LayoutHelpers.newSized(index);
            }
            // The previous extras value is passed in, so a repeated "params" element is decoded
            // with the earlier object available to the decoder.
            extras = (JsonObject) structure.decodeSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, extras);
            seenMask |= 8;
        }
        structure.endStructure(descriptor);
        // label is the only required element. Input carrying just "target" and "mode" gives
        // seenMask 2 | 4 = 6, and 6 & 1 is 0, so decoding fails here.
        if((seenMask & 1) != 1) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        NavigationUiControl control = new NavigationUiControl();
        control.label = label;
        if((seenMask & 2) == 0) {
            // The empty string default matches the isEmptyText test in serialize, so an empty type
            // is never written and still reads back as "".
            control.type = "";
        }
        else {
            control.type = type;
        }
        if((seenMask & 4) == 0) {
            // This literal must stay equal to the one serialize compares against. Otherwise an
            // object with the default description would be written and read back differently.
            control.description = "perform";
        }
        else {
            control.description = description;
        }
        if((seenMask & 8) == 0) {
            // A new empty object is created for each decoded control, so instances do not share
            // one extras object.
            control.extras = ComposeHelpers.createEmptyJsonObject();
        }
        else {
            control.extras = extras;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return control;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NavigationUiControlSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NavigationUiControl control = (NavigationUiControl) value;
        // the argument check's result doubles as the index of element 1
        int typeIndex = EncoderChecks.checkArguments(encoder, control) ? 1 : 0;
        SerialDescriptor descriptor = NavigationUiControlSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // label is always written first, and the helper's boolean result then decides whether the
        // defaults that follow are forced out.
        boolean writeDefaults = StringElementWriter.writeAndCheckDefault(control.label, descriptor, structure);
        if(writeDefaults || !LayoutHelpers.isEmptyText(control.type)) {
            structure.encodeStringElement(descriptor, typeIndex, control.type);
        }
        if(writeDefaults || !"perform".equals(control.description)) {
            structure.encodeStringElement(descriptor, 2, control.description);
        }
        // extras is compared against a newly built empty object through Preconditions2.areEqual,
        // so an empty but distinct object is still treated as the default and skipped.
        if(writeDefaults || !Preconditions2.areEqual(control.extras, ComposeHelpers.createEmptyJsonObject())) {
            structure.encodeSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, control.extras);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public NavigationUiControlSerializer(int ignored) {}

    static {
        INSTANCE = new NavigationUiControlSerializer(0);
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.NavigationUiControl", NavigationUiControlSerializer.INSTANCE, 4);
        // Only "action" is registered as required, matching the single bit tested after decoding.
        keyWriter.addRequiredKey("action");
        keyWriter.addKey("target");
        keyWriter.addKey("mode");
        keyWriter.addKey("params");
        descriptor = keyWriter;
    }
}
