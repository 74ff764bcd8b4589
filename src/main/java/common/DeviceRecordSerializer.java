/*
 * Converts DeviceRecord to and from its nine elements, named after its properties in the order its
 * writeToParcel writes them: identifier, productRegistry, type, userData, pairedStateData,
 * observingPresence, customName, customDeviceInfo and revision. userData, pairedStateData and
 * customDeviceInfo go through DeviceRecord's lazily created serializers (slots 3, 4 and 7). Each
 * element is optional: deserialize leaves a missing one at its default (null, 0 or false), and
 * serialize skips one at its default unless the writer asks for defaults.
 */
package common;

import app.messaging.StateUtils;

import com.facebook.pairingmanager.api.SimplePairedStateData;
import com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.DeviceRecord;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * Stateless singleton: callers go through INSTANCE, and the HIDDEN deprecation level keeps the
 * class out of reach of Kotlin source calls.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DeviceRecordSerializer implements GeneratedSerializer {
    /**
     * Must stay before the static block: static initializers run in textual order, so INSTANCE is
     * already set when it is handed to the descriptor below; swapped, the descriptor would receive
     * null.
     */
    public static final DeviceRecordSerializer INSTANCE = new DeviceRecordSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The count 9 must equal the number of addElement calls, and each element's index is its
        // position in that sequence, which the switch in deserialize and the index arguments in
        // serialize rely on.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.connectivity.baseconnectivity.interfaces.data.DeviceRecord", INSTANCE, 9);
        // The true flag marks the element optional, so input may leave it out; deserialize
        // therefore keeps no record of which elements arrived.
        serialDesc.addElement("identifier", true);
        serialDesc.addElement("productRegistry", true);
        serialDesc.addElement("type", true);
        serialDesc.addElement("userData", true);
        serialDesc.addElement("pairedStateData", true);
        serialDesc.addElement("observingPresence", true);
        serialDesc.addElement("customName", true);
        serialDesc.addElement("customDeviceInfo", true);
        serialDesc.addElement("revision", true);
        descriptor = serialDesc;
    }

    /**
     * Takes the serializer in the given slot of DeviceRecord's shared table and wraps it with
     * getNullable, the form childSerializers reports; deserialize and serialize pass the unwrapped
     * slot to the nullable element calls instead.
     */
    private static KSerializer fieldSerializer(int index) {
        return BuiltinSerializersKt.getNullable(StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, index));
    }

    /**
     * One serializer per element, in descriptor index order: slot 2 (type) and slot 8 (revision)
     * are plain ints and slot 5 is a plain boolean, so these three have no nullable form.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer shared by slots 0, 1 and 6.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {nullableString, nullableString, IntSerializer.INSTANCE,
                fieldSerializer(3), fieldSerializer(4), BooleanSerializer.INSTANCE,
                nullableString, fieldSerializer(7), IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceRecordSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Fields are assigned in place as elements arrive, in whatever order the input gives them,
        // so an element the input omits keeps the value the no-argument constructor left.
        DeviceRecord record = new DeviceRecord();
        while (true) {
            // -1 signals that no elements remain; any other value is an index from the descriptor.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The current field value is passed as the previous value, so if the same
                    // index appears twice the decoder sees the first result, and the later
                    // assignment is what stays in the field.
                    record.identifier = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, record.identifier);
                    break;
                case 1:
                    record.productRegistry = (String) reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, record.productRegistry);
                    break;
                case 2:
                    record.type = reader.decodeIntElement(descriptor, 2);
                    break;
                case 3:
                    record.userData = (List) reader.decodeNullableSerializableElement(descriptor, 3, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 3), record.userData);
                    break;
                case 4:
                    record.pairedStateData = (SimplePairedStateData) reader.decodeNullableSerializableElement(descriptor, 4, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 4), record.pairedStateData);
                    break;
                case 5:
                    record.observingPresence = reader.decodeBooleanElement(descriptor, 5);
                    break;
                case 6:
                    record.customName = (String) reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, record.customName);
                    break;
                case 7:
                    record.customDeviceInfo = (CustomDeviceInfo) reader.decodeNullableSerializableElement(descriptor, 7, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 7), record.customDeviceInfo);
                    break;
                case 8:
                    record.revision = reader.decodeIntElement(descriptor, 8);
                    break;
                default:
                    // An index outside 0 to 8 means the decoder reported an element the descriptor
                    // does not list.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; it must follow the loop, after the last
        // element has been read.
        reader.endStructure(descriptor);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-DeviceRecord argument fails here with ClassCastException before anything is
        // written.
        DeviceRecord record = (DeviceRecord) obj;
        SerialDescriptor descriptor = DeviceRecordSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Worked case: with a writer that does not encode defaults, identifier null and type 0 are
        // both skipped, and reading the output back leaves them at null and 0, the same values.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || record.identifier != null) {
            writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, record.identifier);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || record.productRegistry != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, record.productRegistry);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || record.type != 0) {
            writer.encodeIntElement(descriptor, 2, record.type);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 3) || record.userData != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 3), record.userData);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 4) || record.pairedStateData != null) {
            writer.encodeNullableSerializableElement(descriptor, 4, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 4), record.pairedStateData);
        }
        // Only a true observingPresence passes the second test; false is written only when the
        // writer asks for defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 5) || record.observingPresence) {
            writer.encodeBooleanElement(descriptor, 5, record.observingPresence);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 6) || record.customName != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, record.customName);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 7) || record.customDeviceInfo != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, StateUtils.childSerializerAt(DeviceRecord.fieldSerializers, 7), record.customDeviceInfo);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 8) || record.revision != 0) {
            writer.encodeIntElement(descriptor, 8, record.revision);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // DeviceRecord has no type parameters, so there are no serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
