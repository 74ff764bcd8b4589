/*
 * Converts ToggleReactionResponseJson, with an ok flag at index 0 and a reactions JsonArray at
 * index 1, to and from the kotlinx.serialization element stream. Both elements are optional.
 * Decoding fills a missing ok with false and missing reactions with a new empty JsonArray.
 * Encoding leaves out values equal to those defaults unless the format asks for defaults. The
 * reactions contents pass through as raw JSON via JsonArraySerializer, without a typed element
 * model.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.protocol.ToggleReactionResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ToggleReactionResponseJsonSerializer implements GeneratedSerializer {
    public static final ToggleReactionResponseJsonSerializer INSTANCE = new ToggleReactionResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.protocol.ToggleReactionResponseJson", INSTANCE, 2);
        generated.addOptionalElement("ok");
        generated.addOptionalElement("reactions");
        descriptor = generated;
    }

    public ToggleReactionResponseJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The slot order is the boolean for ok, then the JsonArray for reactions.
        return new KSerializer[]{BooleanSerializer.INSTANCE, JsonArraySerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        JsonArray reactions = null;
        boolean ok = false;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // reactions is read with the non-nullable element call and passed the array
                // decoded so far as its previous value.
                reactions = (JsonArray) composite.decodeSerializableElement(d, 1, JsonArraySerializer.INSTANCE, reactions);
                seen |= 2;
                continue;
            }
            ok = composite.decodeBooleanElement(d, 0);
            seen |= 1;
        }
        composite.endStructure(d);
        ToggleReactionResponseJson result = new ToggleReactionResponseJson(0);
        // ok defaults to false when it is absent.
        result.added = (seen & 1) == 0 ? false : ok;
        if ((seen & 2) == 0) {
            // A missing reactions element becomes a new empty array, so a response without
            // reactions decodes with an empty array.
            EmptyList empty = EmptyList.INSTANCE;
            reactions = new JsonArray(empty);
        }
        result.reactions = reactions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToggleReactionResponseJson response = (ToggleReactionResponseJson) value;
        // the check returns true, so this is 1: the index of reactions
        int one = EncoderChecks.checkArguments(encoder, response) ? 1 : 0;
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(d, 0);
        // ok is written only when it is true or when defaults are requested.
        if (encodeDefaults || response.added) {
            composite.encodeBooleanElement(d, 0, response.added);
        }
        JsonArraySerializer jsonArraySerializer;
        // With defaults off, reactions is compared with a newly built empty JsonArray and skipped
        // when equal, mirroring the decode default. For example, [] is omitted and ["x"] is
        // written.
        if (!encodeDefaults) {
            JsonArray reactions = response.reactions;
            EmptyList empty = EmptyList.INSTANCE;
            if (!Preconditions2.areEqual(reactions, new JsonArray(empty))) {
                jsonArraySerializer = JsonArraySerializer.INSTANCE;
                composite.encodeSerializableElement(d, one, jsonArraySerializer, response.reactions);
            }
        } else {
            // With defaults on, reactions is written even when it is empty.
            jsonArraySerializer = JsonArraySerializer.INSTANCE;
            composite.encodeSerializableElement(d, one, jsonArraySerializer, response.reactions);
        }
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ToggleReactionResponseJsonSerializer(int unused) {
    }
}
