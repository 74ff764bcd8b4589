/*
 * Converts MessagingRavenViewMutationData to and from six elements: required strings ravenId and
 * threadId, a required boolean isViewed, a required string sourceId, the required params map
 * (through the data class's own lazily created serializer, slot 4) and an optional nullable string
 * (clientMutationId). deserialize throws when one of the required elements is absent; an absent
 * clientMutationId stays null, and serialize writes it only when it is set or the encoder asks for
 * defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RavenViewSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer. Java runs static initializers in textual order, so INSTANCE is
     * already set when the static block below passes it to KeyWriter.
     */
    public static final RavenViewSerializer INSTANCE = new RavenViewSerializer();
    /**
     * Set only in the static block; it describes six elements whose indexes 0 to 5 match the
     * branches of deserialize and the write order of serialize.
     */
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // The params map serializer is looked up in slot 4 of the data class's field serializer
        // table rather than built here; serialize looks it up the same way.
        KSerializer params = StateUtils.childSerializerAt(MessagingRavenViewMutationData.fieldSerializers, 4);
        // The order matches the descriptor's elements. Only element 5 is wrapped as nullable, so
        // only clientMutationId is declared able to carry null; the other strings use the plain
        // string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, params, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MessagingRavenViewMutationData data = new MessagingRavenViewMutationData();
        // Bit mask of the element indexes decoded so far: bit i is set once element i has been
        // read, and a repeated index sets the same bit again.
        int seen = 0;
        while (true) {
            // Indexes arrive in whatever order the decoder gives them; -1 is the decoder's signal
            // that the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                data.ravenId = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                data.threadId = input.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                data.isViewed = input.decodeBooleanElement(descriptor, 2);
            } else if (index == 3) {
                data.sourceId = input.decodeStringElement(descriptor, 3);
            } else if (index == 4) {
                // decodeMapField is given the current params value along with the table and slot
                // 4, the same slot that childSerializers and serialize use.
                data.params = (Map) StateUtils.decodeMapField(data.params, descriptor, input, MessagingRavenViewMutationData.fieldSerializers, 4);
            } else if (index == 5) {
                // The current value is passed as the previous one; an explicit null in the input
                // sets clientMutationId to null.
                data.clientMutationId = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.clientMutationId);
            } else {
                // An index past 5 means the input holds an element that the descriptor does not
                // declare, so decoding stops here.
                throw new UnknownFieldException(index);
            }
            // Example: reading ravenId, isViewed and params sets bits 0, 2 and 4, giving seen = 1
            // + 4 + 16 = 21.
            seen |= 1 << index;
        }
        // The structure is closed before the required check, so the decoder is finished even when
        // the check then throws.
        input.endStructure(descriptor);
        // Elements 0 to 4 are required; element 5 has the default null.
        if ((seen & 31) != 31) {
            // With seen = 21, 21 & 31 is 21, not 31, so this throws; both masks are passed, and
            // from them the missing elements 1 and 3 (threadId and sourceId) follow.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
        }
        return data;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any other type of value fails this cast with a ClassCastException before anything is
        // written.
        MessagingRavenViewMutationData data = (MessagingRavenViewMutationData) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements 0 to 4 are written every time, in descriptor order, with no default check,
        // because none of them is optional.
        output.encodeStringElement(descriptor, 0, data.ravenId);
        output.encodeStringElement(descriptor, 1, data.threadId);
        output.encodeBooleanElement(descriptor, 2, data.isViewed);
        output.encodeStringElement(descriptor, 3, data.sourceId);
        output.encodeSerializableElement(descriptor, 4, StateUtils.childSerializerAt(MessagingRavenViewMutationData.fieldSerializers, 4), data.params);
        // Element 5 is skipped when it is null unless the encoder writes defaults; for example,
        // null with defaults off writes nothing, and deserialize then leaves the field null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || data.clientMutationId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.clientMutationId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The data class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The serial name is the data class's full name and 6 is the element count. The flag is
        // true only for clientMutationId, which matches the 31 mask in deserialize that leaves bit
        // 5 out.
        KeyWriter keyWriter = new KeyWriter("com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData", INSTANCE, 6);
        keyWriter.addElement("ravenId", false);
        keyWriter.addElement("threadId", false);
        keyWriter.addElement("isViewed", false);
        keyWriter.addElement("sourceId", false);
        keyWriter.addElement("params", false);
        keyWriter.addElement("clientMutationId", true);
        // KeyWriter is itself the SerialDescriptor, so the writer becomes the descriptor once all
        // six elements have been added.
        DESCRIPTOR = keyWriter;
    }
}
