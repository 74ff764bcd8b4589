/*
 * Converts ReplyElementSupportJson to and from kotlinx.serialization's structured encoding as four
 * optional list elements. Each element uses the serializer held in the matching slot of the model
 * class's lazy childSerializers array. Deserialize and serialize both index that array by element
 * position, so slot n must always serialize element n. Decoding accepts elements in any order,
 * marks each in a bitmask and requires none of them, leaving unseen lists null. Encoding skips
 * null lists unless the output asks for default values.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.ReplyElementSupportJson;

import java.util.List;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReplyElementSupportJsonSerializer implements GeneratedSerializer {
    public static final ReplyElementSupportJsonSerializer INSTANCE = new ReplyElementSupportJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The addElement order fixes which key maps to which index, and therefore to which lazy
        // slot.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyElementSupportJson", INSTANCE, 4);
        builder.addElement("supported_reply_to_target_types");
        builder.addElement("supportedReplyToTargetTypes");
        builder.addElement("supported_reply_element_kinds");
        builder.addElement("supportedReplyElementKinds");
        descriptor = builder;
    }

    public ReplyElementSupportJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = ReplyElementSupportJson.childSerializers;
        // Slot numbers equal element indices. All four are wrapped as nullable, so explicit nulls
        // in the input are accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ReplyElementSupportJson.childSerializers;
        List kinds = null;
        List presentations = null;
        List goals = null;
        List widgets = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The if-chain works like a switch: -1 stops the loop, 0 to 3 decode a list, and any
            // other index throws.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed back, so a repeated key replaces the earlier list
                // and its bit stays set.
                kinds = (List) StateUtils.decodeNullableList(kinds, serialDescriptor, input, lazySerializers, 0);
                seen |= 1;
            } else if (index == 1) {
                presentations = (List) StateUtils.decodeNullableList(presentations, serialDescriptor, input, lazySerializers, 1);
                seen |= 2;
            } else if (index == 2) {
                goals = (List) StateUtils.decodeNullableList(goals, serialDescriptor, input, lazySerializers, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                widgets = (List) StateUtils.decodeNullableList(widgets, serialDescriptor, input, lazySerializers, 3);
                seen |= 8;
            }
        }
        // The structure is closed before any object is built. No element is required, so no
        // missing-field check follows.
        input.endStructure(serialDescriptor);
        ReplyElementSupportJson replyElementSupportJson = new ReplyElementSupportJson(0);
        // With seen = 10 (indices 1 and 3 read), presentations and widgets get their lists, while
        // kinds and goals stay null.
        replyElementSupportJson.kinds = (seen & 1) == 0 ? null : kinds;
        replyElementSupportJson.presentations = (seen & 2) == 0 ? null : presentations;
        replyElementSupportJson.goals = (seen & 4) == 0 ? null : goals;
        replyElementSupportJson.widgets = (seen & 8) == 0 ? null : widgets;
        // This static store comes after every field assignment on the new object and before the
        // return. Any new field assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return replyElementSupportJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReplyElementSupportJson value = (ReplyElementSupportJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ReplyElementSupportJson.childSerializers;
        // Read once for all four elements. If it is false and only goals is non-null, only index 2
        // is written.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || value.kinds != null) {
            // Each serializer is looked up only when its element will actually be written.
            KSerializer kindsSerializer = StateUtils.serializerAt(lazySerializers, 0);
            output.encodeNullableSerializableElement(serialDescriptor, 0, kindsSerializer, value.kinds);
        }
        if (shouldEncodeElementDefault || value.presentations != null) {
            KSerializer presentationsSerializer = StateUtils.serializerAt(lazySerializers, secondIndex);
            output.encodeNullableSerializableElement(serialDescriptor, secondIndex, presentationsSerializer, value.presentations);
        }
        if (shouldEncodeElementDefault || value.goals != null) {
            KSerializer goalsSerializer = StateUtils.serializerAt(lazySerializers, 2);
            output.encodeNullableSerializableElement(serialDescriptor, 2, goalsSerializer, value.goals);
        }
        if (shouldEncodeElementDefault || value.widgets != null) {
            KSerializer widgetsSerializer = StateUtils.serializerAt(lazySerializers, 3);
            output.encodeNullableSerializableElement(serialDescriptor, 3, widgetsSerializer, value.widgets);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ReplyElementSupportJsonSerializer(int unused) {
    }
}
