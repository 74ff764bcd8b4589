/*
 * Converts DeviceIdentifiers to and from its four elements, named after its properties in the
 * order its equals and toString list them: stableIdentifier, serialNumber, pairingSession and
 * btcAddress. Each is an optional nullable string: deserialize leaves a missing one null, and
 * serialize skips a null one unless the writer asks for defaults.
 */
package common;

import com.meta.connectivity.baseconnectivity.interfaces.data.DeviceIdentifiers;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * Hidden deprecation keeps Kotlin source from naming this serializer directly, while it stays
 * callable from Java and from compiled code.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeviceIdentifiersSerializer implements GeneratedSerializer {
    /**
     * Field initialisers and static blocks run in textual order, so INSTANCE is already set when
     * the static block hands it to the descriptor.
     */
    public static final DeviceIdentifiersSerializer INSTANCE = new DeviceIdentifiersSerializer();
    /**
     * Built once in the static block and shared by all calls; its element indices 0 to 3 are the
     * ones serialize and deserialize use.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the four addElement calls below, the array sizes and the
        // 0 to 3 bounds in both methods.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.DeviceIdentifiers", INSTANCE, 4);
        // true marks the element optional, so input may leave it out; the order of these calls
        // fixes each element's index.
        serialDesc.addElement("stableIdentifier", true);
        serialDesc.addElement("serialNumber", true);
        serialDesc.addElement("pairingSession", true);
        serialDesc.addElement("btcAddress", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single nullable String serializer serves all four elements, since they share one type.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {nullableString, nullableString, nullableString, nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceIdentifiersSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Slots start null, so any element absent from the input stays null in the result.
        String[] strings = new String[4];
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE: the decoder has no more elements for this
            // structure.
            if (index == -1) {
                break;
            } else if (index >= 0 && index <= 3) {
                // The index picks the slot directly because elements 0 to 3 line up with
                // strings[0] to strings[3]; the slot's current value goes in as the previous
                // value.
                strings[index] = (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                // Any other index, such as a negative code for an unrecognised name, aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so an error raised here returns no
        // half-filled DeviceIdentifiers.
        reader.endStructure(descriptor);
        // Fields are copied from the slots by index, so slot 0 becomes stableIdentifier and slot 3
        // becomes btcAddress.
        DeviceIdentifiers identifiers = new DeviceIdentifiers();
        identifiers.stableIdentifier = strings[0];
        identifiers.serialNumber = strings[1];
        identifiers.pairingSession = strings[2];
        identifiers.btcAddress = strings[3];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return identifiers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails here with ClassCastException before anything is written.
        DeviceIdentifiers identifiers = (DeviceIdentifiers) obj;
        SerialDescriptor descriptor = DeviceIdentifiersSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // The array order must match the descriptor's element order, since i is passed on as the
        // element index.
        String[] strings = {identifiers.stableIdentifier, identifiers.serialNumber, identifiers.pairingSession, identifiers.btcAddress};
        for (int i = 0; i <= 3; i++) {
            // Example: with only serialNumber null and a format that skips defaults, elements 0, 2
            // and 3 are written and 1 is left out; with defaults requested, all four are written,
            // the null included.
            if (writer.shouldEncodeElementDefault(descriptor, i) || strings[i] != null) {
                writer.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, strings[i]);
            }
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so there are no parameter serializers to give.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
