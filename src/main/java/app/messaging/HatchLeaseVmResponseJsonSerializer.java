/*
 * Converts HatchLeaseVmResponseJson to and from a three-element structure. Index 0 holds ports, a
 * list handled by the serializer in slot 0 of HatchLeaseVmResponseJson.childSerializers; indices 1
 * and 2 hold the strings vmType and expires. The descriptor comes from HatchBridge.vmEventSchema
 * with an element count of 3, and both directions must use the indices in that order. Every
 * element is optional: a missing one is read back as null, and a null field is omitted on write
 * unless out.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.activation.HatchLeaseVmResponseJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLeaseVmResponseJsonSerializer implements GeneratedSerializer {

    public static final HatchLeaseVmResponseJsonSerializer INSTANCE = new HatchLeaseVmResponseJsonSerializer(0);
    /**
     * Declared after INSTANCE, so INSTANCE is already set when it is passed in. The 3 is the
     * element count.
     */
    public static final SerialDescriptor DESCRIPTOR = HatchBridgeKt.vmEventSchema("com.meta.hatch.activation.HatchLeaseVmResponseJson", HatchLeaseVmResponseJsonSerializer.INSTANCE, 3);

    public HatchLeaseVmResponseJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves slot 0 of the model's lazy serializer table for the list element, the same
        // entry that deserialize and serialize use for ports.
        KSerializer required = BuiltinSerializersKt.getNullable((KSerializer) HatchLeaseVmResponseJson.childSerializers[0].getValue());
        StringSerializer optionalString = StringSerializer.INSTANCE;
        return HatchChatUtils.tripleWithSerializer(optionalString, required, BuiltinSerializersKt.getNullable(optionalString));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The lazy table is fetched once per call and handed to StateUtils.decodeNullableList, so
        // the list is decoded with the model's own list serializer.
        Lazy[] serializers = HatchLeaseVmResponseJson.childSerializers;
        int decodeElementIndex;
        List ports = null;
        String vmType = null;
        String expires = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean running = true;
        // Reads elements in the order the decoder reports them, until -1. A duplicate index
        // replaces the earlier local value.
        while (running) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                ports = (List) StateUtils.decodeNullableList(ports, descriptor, beginStructure, serializers, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                vmType = ComposeHelpers.readStringFromSerial(vmType, descriptor, beginStructure, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                expires = ComposeHelpers.readStringFromSerial(expires, descriptor, beginStructure, 2);
                seenMask |= 4;
            } else {
                // An index above 2 cannot belong to this descriptor and ends decoding with the
                // exception from LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        HatchLeaseVmResponseJson result = new HatchLeaseVmResponseJson(0);
        // Each bit chooses between the decoded value and null. For example, input carrying only
        // index 1 gives seenMask 2, so ports and expires stay null and vmType is set.
        if ((seenMask & 1) == 0) {
            result.ports = null;
        } else {
            result.ports = ports;
        }
        if ((seenMask & 2) == 0) {
            result.vmType = null;
        } else {
            result.vmType = vmType;
        }
        if ((seenMask & 4) == 0) {
            result.expires = null;
        } else {
            result.expires = expires;
        }
        // volatile write as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchLeaseVmResponseJson self = (HatchLeaseVmResponseJson) value;
        boolean flag = EncoderChecks.checkArguments(encoder, self) ? true : false;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        Lazy[] serializers = HatchLeaseVmResponseJson.childSerializers;
        // One shouldEncodeElementDefault result governs all three elements: true writes every field, and false writes
        // only the non-null ones.
        boolean encodeDefaults = out.shouldEncodeElementDefault(descriptor, 0);
        boolean needsEncoding = encodeDefaults;
        if (!needsEncoding) {
            if (self.ports == null) {
                needsEncoding = false;
            } else {
                needsEncoding = true;
            }
        }
        if (needsEncoding) {
            // Looks up the list serializer from slot 0 of the same lazy table that deserialize
            // uses, so both directions share one list format.
            SerializationStrategy listSerializer = MessagingHelpers2.valueAt(serializers, 0);
            out.encodeNullableSerializableElement(descriptor, 0, listSerializer, self.ports);
        }
        boolean needsEncoding2 = encodeDefaults;
        if (!needsEncoding2) {
            if (self.vmType == null) {
                needsEncoding2 = false;
            } else {
                needsEncoding2 = true;
            }
        }
        if (needsEncoding2) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, flag ? 1 : 0, stringSerializer, self.vmType);
        }
        boolean needsEncoding3 = encodeDefaults;
        if (!needsEncoding3) {
            if (self.expires == null) {
                needsEncoding3 = false;
            } else {
                needsEncoding3 = true;
            }
        }
        // Example: with shouldEncodeElementDefault false and expires set, needsEncoding3 is true and index 2 is written.
        // A null expires is left out and reads back as null.
        if (needsEncoding3) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, 2, stringSerializer2, self.expires);
        }
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLeaseVmResponseJsonSerializer(int i) {
    }
}
