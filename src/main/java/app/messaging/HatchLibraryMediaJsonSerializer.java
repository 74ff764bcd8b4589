/*
 * Converts HatchLibraryMediaJson to and from a four-element structure through the
 * kotlinx.serialization encoder and decoder APIs: two strings at indices 0 and 1, then a long at 2
 * (size) and a long at 3 (modified_ms). The static block builds the shared descriptor once.
 * deserialize, serialize and childSerializers all address elements by those same indices, so the
 * descriptor, the child serializer array and the index branches must change together. Reading
 * records which elements appeared in a bit mask and fills the rest with defaults. Writing leaves
 * out elements that hold their default unless the output's shouldEncodeElementDefault flag is set.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryMediaJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The HIDDEN deprecation level makes the class invisible to Kotlin source, while Java code can
 * still reference it.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryMediaJsonSerializer implements GeneratedSerializer {
    /**
     * Java runs static initialisers in textual order, so this instance exists before the static
     * block below passes INSTANCE into the descriptor it builds.
     */
    public static final HatchLibraryMediaJsonSerializer INSTANCE = new HatchLibraryMediaJsonSerializer(0);
    /**
     * Assigned once in the static block and returned by getDescriptor; every element read and
     * write below passes this same object.
     */
    public static final SerialDescriptor descriptor;

    public HatchLibraryMediaJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0 and 1 are strings, 2 and 3 are longs. Reordering
        // this array without also changing the descriptor and the index branches would pair
        // elements with the wrong serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ExMessage.validateParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String firstValue = null;
        long modifiedMs = 0;
        String secondValue = null;
        long size = 0;
        // one bit per element that was present in the input
        int presentFields = 0;
        while (true) {
            // Elements may arrive in any order and any of them may be missing, and -1 ends the
            // loop. An empty structure therefore leaves every local at its initial value and the
            // mask at 0.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                firstValue = input.decodeStringElement(serialDescriptor, 0);
                presentFields |= 1;
            } else if (index == 1) {
                secondValue = input.decodeStringElement(serialDescriptor, 1);
                presentFields |= 2;
            } else if (index == 2) {
                size = input.decodeLongElement(serialDescriptor, 2);
                presentFields |= 4;
            } else {
                // Any index other than 0 to 3 becomes an exception built by LayoutHelpers.newSized
                // and thrown, so an unexpected element stops decoding instead of being skipped.
                if (index != 3) {
                    throw LayoutHelpers.newSized(index);
                }
                modifiedMs = input.decodeLongElement(serialDescriptor, 3);
                presentFields |= 8;
            }
        }
        // The structure is closed only after the decoder reports -1, and before the result object
        // is built.
        input.endStructure(serialDescriptor);
        HatchLibraryMediaJson hatchLibraryMediaJson = new HatchLibraryMediaJson(0);
        // Absent elements get defaults: an empty string for the two strings and 0 for the longs.
        // For input holding only size = 5 the mask is 4, so firstValue and secondValue become ""
        // and modifiedMs becomes 0.
        if ((presentFields & 1) == 0) {
            hatchLibraryMediaJson.firstValue = "";
        } else {
            hatchLibraryMediaJson.firstValue = firstValue;
        }
        if ((presentFields & 2) == 0) {
            hatchLibraryMediaJson.secondValue = "";
        } else {
            hatchLibraryMediaJson.secondValue = secondValue;
        }
        if ((presentFields & 4) == 0) {
            hatchLibraryMediaJson.size = 0L;
        } else {
            hatchLibraryMediaJson.size = size;
        }
        if ((presentFields & 8) == 0) {
            hatchLibraryMediaJson.modifiedMs = 0L;
        } else {
            hatchLibraryMediaJson.modifiedMs = modifiedMs;
        }
        // store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryMediaJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryMediaJson hatchLibraryMediaJson = (HatchLibraryMediaJson) obj;
        // used as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, hatchLibraryMediaJson) ? 1 : 0;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When the flag from shouldEncodeElementDefault is true every element is written. Otherwise an element is written
        // only when it differs from the default that deserialize restores, so leaving it out
        // changes nothing when the data is read back.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // The nesting writes secondValue under the same rule in both branches: when the flag is
        // set or the value is non-empty. For example, with firstValue "", secondValue "a" and the
        // flag false, only secondValue is written.
        if (encodeDefaults || !"".equals(hatchLibraryMediaJson.firstValue)) {
            output.encodeStringElement(descriptor, 0, hatchLibraryMediaJson.firstValue);
            if (encodeDefaults || !"".equals(hatchLibraryMediaJson.secondValue)) {
                output.encodeStringElement(descriptor, secondIndex, hatchLibraryMediaJson.secondValue);
            }
        } else if (!"".equals(hatchLibraryMediaJson.secondValue)) {
            output.encodeStringElement(descriptor, secondIndex, hatchLibraryMediaJson.secondValue);
        }
        // size and modifiedMs are left out when 0, which matches the 0L defaults in deserialize.
        if (encodeDefaults || hatchLibraryMediaJson.size != 0) {
            output.encodeLongElement(descriptor, 2, hatchLibraryMediaJson.size);
        }
        if (encodeDefaults || hatchLibraryMediaJson.modifiedMs != 0) {
            output.encodeLongElement(descriptor, 3, hatchLibraryMediaJson.modifiedMs);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryMediaJsonSerializer(int unused) {
    }

    static {
        // The declared count of 4 matches indices 0 to 3 used by deserialize and serialize. "size"
        // and "modified_ms" are the names that line up with elements 2 and 3, the positions of the
        // two longs.
        PluginGeneratedSerialDescriptor pluginDescriptor = HatchMessageHelpers.createPathDescriptorAlt("com.meta.hatch.ui.library.data.HatchLibraryMediaJson", INSTANCE, 4);
        UiHelpers2.finishKeyWriter(pluginDescriptor);
        pluginDescriptor.addElement("size", true);
        pluginDescriptor.addElement("modified_ms", true);
        descriptor = pluginDescriptor;
    }
}
