/*
 * Converts a HatchVmEntryJson to and from its eight elements, named after its properties: vmId,
 * hostName, endpoint, isDefault, vmType, status, queryParams and createdAt. Every element is
 * optional: deserialize leaves a missing one at its default (null, or false for isDefault), and
 * serialize skips default values unless the writer asks for defaults. The queryParams map uses
 * the serializer in slot 6 of the model's lazy childSerializers table.
 */
package app.messaging;

import com.meta.hatch.discovery.HatchVmEntryJson;

import java.util.Map;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * One shared INSTANCE; deserialize keeps everything in locals until it builds the entry, so calls
 * share no mutable state.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVmEntryJsonSerializer implements GeneratedSerializer {
    public static final HatchVmEntryJsonSerializer INSTANCE = new HatchVmEntryJsonSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set when this block runs, since static initializers run in text
        // order.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.meta.hatch.discovery.HatchVmEntryJson", INSTANCE, 8);
        // Every element is added with true, meaning optional, so decoding keeps no seen mask and
        // serialize may leave values out.
        serialDesc.addElement("vmId", true);
        serialDesc.addElement("hostName", true);
        serialDesc.addElement("endpoint", true);
        serialDesc.addElement("isDefault", true);
        serialDesc.addElement("vmType", true);
        serialDesc.addElement("status", true);
        serialDesc.addElement("queryParams", true);
        serialDesc.addElement("createdAt", true);
        descriptor = serialDesc;
    }

    /**
     * Each call returns getValue of slot 6 in the model's lazy table; childSerializers,
     * deserialize and serialize all use it for queryParams.
     */
    private static KSerializer queryParamsSerializer() {
        return (KSerializer) HatchVmEntryJson.childSerializers[6].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // isDefault at slot 3 is the only non-nullable element; the other seven wrap their
        // serializer with getNullable.
        return new KSerializer[] {nullableString, nullableString, nullableString, BooleanSerializer.INSTANCE,
                nullableString, nullableString, BuiltinSerializersKt.getNullable(queryParamsSerializer()),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HatchVmEntryJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Holds each string element at its own index; slot 3 stays unused because index 3 is taken
        // as the boolean before the range test.
        String[] strings = new String[6];
        boolean isDefault = false;
        Map queryParams = null;
        Long createdAt = null;
        // Elements may arrive in any order or not at all; an absent one keeps its starting value
        // here, null or false.
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 3) {
                isDefault = reader.decodeBooleanElement(descriptor, 3);
            } else if (index == 6) {
                queryParams = (Map) reader.decodeNullableSerializableElement(descriptor, 6, queryParamsSerializer(), queryParams);
            } else if (index == 7) {
                createdAt = (Long) reader.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, createdAt);
            } else if (index >= 0 && index <= 5) {
                strings[index] = (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                // Any index outside 0 to 7, including a negative code other than -1, throws
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // The entry is built only after the loop and filled from the locals, so each property is
        // set exactly once whatever order the input used.
        HatchVmEntryJson entry = new HatchVmEntryJson(0);
        entry.vmId = strings[0];
        entry.hostName = strings[1];
        entry.endpoint = strings[2];
        entry.isDefault = isDefault;
        entry.vmType = strings[4];
        entry.status = strings[5];
        entry.queryParams = queryParams;
        entry.createdAt = createdAt;
        // A volatile write; the stores into entry above cannot be reordered after it, so they are
        // in place before the entry is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return entry;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchVmEntryJson entry = (HatchVmEntryJson) obj;
        SerialDescriptor descriptor = HatchVmEntryJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Index 3 holds a null placeholder so the array lines up with the element indexes; the
        // loop writes isDefault there instead of reading the array.
        String[] strings = {entry.vmId, entry.hostName, entry.endpoint, null, entry.vmType, entry.status};
        for (int i = 0; i <= 5; i++) {
            if (i == 3) {
                // An element is written when the encoder asks for defaults or the value differs
                // from its default. With defaults off, an entry with only hostName set and
                // isDefault false writes element 1 and nothing else from 0 to 5.
                if (writer.shouldEncodeElementDefault(descriptor, 3) || entry.isDefault) {
                    writer.encodeBooleanElement(descriptor, 3, entry.isDefault);
                }
            } else if (writer.shouldEncodeElementDefault(descriptor, i) || strings[i] != null) {
                writer.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, strings[i]);
            }
        }
        // The same rule for queryParams and createdAt keeps the output in index order 0 to 7; a
        // null map or time is left out unless defaults are requested.
        if (writer.shouldEncodeElementDefault(descriptor, 6) || entry.queryParams != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, queryParamsSerializer(), entry.queryParams);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 7) || entry.createdAt != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, entry.createdAt);
        }
        writer.endStructure(descriptor);
    }

    /**
     * No type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
