/*
 * Converts AIDLInstallationProgress to and from an encoded structure of three required elements:
 * value (a double), progressCode and status (ints). deserialize throws when one of them is absent.
 */
package app.messaging;

import com.facebook.neko.directinstall.digitalturbine.AIDLInstallationProgress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AIDLInstallationProgressSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer; it is declared above the static block, so it is already set when
     * that block passes it to the KeyWriter.
     */
    public static final AIDLInstallationProgressSerializer INSTANCE = new AIDLInstallationProgressSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices: index 0 is the double value, 1 is progressCode
        // and 2 is status.
        return new KSerializer[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        AIDLInstallationProgress progress = new AIDLInstallationProgress();
        // A bitmask with bit i set once element i is decoded, so 7 (binary 111) means all three
        // elements were seen.
        int seen = 0;
        while (true) {
            // Elements may come in any order; -1 marks the end of the structure.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                progress.value = input.decodeDoubleElement(descriptor, 0);
            } else if (index == 1) {
                progress.progressCode = input.decodeIntElement(descriptor, 1);
            } else if (index == 2) {
                progress.status = input.decodeIntElement(descriptor, 2);
            } else {
                // Any index other than 0, 1 or 2 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
            // For example, when only value and status arrive, seen is 1 | 4 = 5, which is not 7,
            // so the check below reports progressCode as missing.
            seen |= 1 << index;
        }
        // The structure is closed before the missing-field check, so that check runs only after
        // every element has been read.
        input.endStructure(descriptor);
        if (seen != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
        }
        return progress;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AIDLInstallationProgress progress = (AIDLInstallationProgress) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // All three elements are always written in index order, with none left out, so deserialize
        // finds every bit it requires.
        output.encodeDoubleElement(descriptor, 0, progress.value);
        output.encodeIntElement(descriptor, 1, progress.progressCode);
        output.encodeIntElement(descriptor, 2, progress.status);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // AIDLInstallationProgress has no type parameters, so no serializers are given here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The descriptor carries the class's serial name and three elements; each addElement(...,
        // false) marks the element as required, in the same order as the indices used above.
        KeyWriter keyWriter = new KeyWriter("com.facebook.neko.directinstall.digitalturbine.AIDLInstallationProgress", INSTANCE, 3);
        keyWriter.addElement("value", false);
        keyWriter.addElement("progressCode", false);
        keyWriter.addElement("status", false);
        DESCRIPTOR = keyWriter;
    }
}
