/*
 * Converts a quicksnap capture recipe to and from a kotlinx.serialization structure of 13 numbered
 * elements, each also tagged with a proto number. The static block builds one shared INSTANCE and
 * one descriptor, and every method indexes elements by their position in that descriptor.
 * deserialize reads elements in any order into locals, recording in a bitmask which ones arrived,
 * then fills every field of a new record, using a zero, false or empty-string default for each
 * element that was absent. serialize writes only elements that differ from those same defaults,
 * unless the encoder asks for defaults, so an omitted element always decodes back to the value it
 * had.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless serializer for MsgrQuicksnapCaptureRecipe; all state lives in the two static fields,
 * so one INSTANCE serves every caller.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CaptureRecipeSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, assigned in the static block before the descriptor is built because the
     * descriptor is created with a reference to it.
     */
    public static final CaptureRecipeSerializer INSTANCE;
    /**
     * Element layout shared by deserialize, serialize and getDescriptor; the element order fixed
     * in the static block is the index contract for all of them.
     */
    public static final SerialDescriptor descriptor;

    public CaptureRecipeSerializer() {
    }

    static {
        // Created through the int constructor first, since newNamedEntry below takes the
        // serializer instance as an argument.
        CaptureRecipeSerializer captureRecipeSerializer = new CaptureRecipeSerializer(0);
        INSTANCE = captureRecipeSerializer;
        // Names the record type by its qualified name; 13 equals the number of elements added
        // below, and the order of the addElement calls decides each element's index.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe", captureRecipeSerializer, 13);
        // Every element is added as optional (true) and then tagged with a proto number one above
        // its index: captureSizePx is index 0 with tag 1, and recordingBytes is index 12 with tag
        // 13. Adding, removing or reordering a line here shifts every later index used in
        // deserialize, serialize and childSerializers.
        pluginGeneratedSerialDescriptor.addElement("captureSizePx", true);
        addElement(pluginGeneratedSerialDescriptor, 1);
        pluginGeneratedSerialDescriptor.addElement("captionTextSizePx", true);
        addElement(pluginGeneratedSerialDescriptor, 2);
        pluginGeneratedSerialDescriptor.addElement("captionHeightPx", true);
        addElement(pluginGeneratedSerialDescriptor, 3);
        pluginGeneratedSerialDescriptor.addElement("captionWidthPx", true);
        addElement(pluginGeneratedSerialDescriptor, 4);
        pluginGeneratedSerialDescriptor.addElement("fontMetricsOffsetPx", true);
        addElement(pluginGeneratedSerialDescriptor, 5);
        pluginGeneratedSerialDescriptor.addElement("isCornerArcCaption", true);
        addElement(pluginGeneratedSerialDescriptor, 6);
        pluginGeneratedSerialDescriptor.addElement("hasLegibilityGradient", true);
        addElement(pluginGeneratedSerialDescriptor, 7);
        pluginGeneratedSerialDescriptor.addElement("jpegQuality", true);
        addElement(pluginGeneratedSerialDescriptor, 8);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        addElement(pluginGeneratedSerialDescriptor, 9);
        pluginGeneratedSerialDescriptor.addElement("isMedia3MetadataExtractor", true);
        addElement(pluginGeneratedSerialDescriptor, 10);
        pluginGeneratedSerialDescriptor.addElement("filterName", true);
        addElement(pluginGeneratedSerialDescriptor, 11);
        pluginGeneratedSerialDescriptor.addElement("recordingPath", true);
        addElement(pluginGeneratedSerialDescriptor, 12);
        pluginGeneratedSerialDescriptor.addElement("recordingBytes", true);
        addElement(pluginGeneratedSerialDescriptor, 13);
        // Published only after all 13 elements and their tags are in place.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Wraps the number in a ProtoNumberTag2 and adds it to the writer; each call sits directly
     * after the addElement call it belongs to.
     */
    public static void addElement(KeyWriter keyWriter, int i) {
        keyWriter.addTag(new ProtoNumberTag2(i));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so a shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in element-index order: index 1 is a float, 5, 6 and 9 are booleans, 10 and
        // 11 are strings, 12 is a long, and the rest are ints. This order must match the
        // descriptor.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, floatSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, booleanSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkStructureStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals hold decoded values until the end marker; their initial values are never copied
        // into the record, because the bitmask check picks the default instead.
        String str = null;
        long j = 0;
        float f = 0.0f;
        String str2 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        // bit n is set once element n has been read
        int i9 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // Elements may arrive in any order; a repeated index overwrites the earlier local value,
        // and its bit is already set.
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 marks the end of the structure. Each field then takes its decoded local if
                // its bit is set, otherwise its default. For example, if only elements 0 and 10
                // were read, i9 = 1 | 1024 = 1025, so A04 and A08 receive decoded values and the
                // other eleven fields receive defaults.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    MsgrQuicksnapCaptureRecipe msgrQuicksnapCaptureRecipe = new MsgrQuicksnapCaptureRecipe(0);
                    if ((i9 & 1) == 0) {
                        msgrQuicksnapCaptureRecipe.A04 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A04 = i2;
                    }
                    if ((i9 & 2) == 0) {
                        msgrQuicksnapCaptureRecipe.A00 = 0.0f;
                    } else {
                        msgrQuicksnapCaptureRecipe.A00 = f;
                    }
                    if ((i9 & 4) == 0) {
                        msgrQuicksnapCaptureRecipe.A02 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A02 = i3;
                    }
                    if ((i9 & 8) == 0) {
                        msgrQuicksnapCaptureRecipe.A03 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A03 = i4;
                    }
                    if ((i9 & 16) == 0) {
                        msgrQuicksnapCaptureRecipe.A05 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A05 = i5;
                    }
                    if ((i9 & 32) == 0) {
                        msgrQuicksnapCaptureRecipe.A0B = false;
                    } else {
                        msgrQuicksnapCaptureRecipe.A0B = z;
                    }
                    if ((i9 & 64) == 0) {
                        msgrQuicksnapCaptureRecipe.A0A = false;
                    } else {
                        msgrQuicksnapCaptureRecipe.A0A = z2;
                    }
                    if ((i9 & 128) == 0) {
                        msgrQuicksnapCaptureRecipe.A06 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A06 = i6;
                    }
                    if ((i9 & 256) == 0) {
                        msgrQuicksnapCaptureRecipe.A01 = 0;
                    } else {
                        msgrQuicksnapCaptureRecipe.A01 = i7;
                    }
                    if ((i9 & 512) == 0) {
                        msgrQuicksnapCaptureRecipe.A0C = false;
                    } else {
                        msgrQuicksnapCaptureRecipe.A0C = z3;
                    }
                    if ((i9 & 1024) == 0) {
                        msgrQuicksnapCaptureRecipe.A08 = "";
                    } else {
                        msgrQuicksnapCaptureRecipe.A08 = str2;
                    }
                    if ((i9 & 2048) == 0) {
                        msgrQuicksnapCaptureRecipe.A09 = "";
                    } else {
                        msgrQuicksnapCaptureRecipe.A09 = str;
                    }
                    if ((i9 & 4096) == 0) {
                        msgrQuicksnapCaptureRecipe.A07 = 0L;
                    } else {
                        msgrQuicksnapCaptureRecipe.A07 = j;
                    }
                    // A volatile write placed after all field stores, so those stores are ordered
                    // before any later access through the volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return msgrQuicksnapCaptureRecipe;
                case 0:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i9 |= 1;
                    break;
                case 1:
                    f = beginStructure.decodeFloatElement(serialDescriptor, 1);
                    i9 |= 2;
                    break;
                case 2:
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 2);
                    i9 |= 4;
                    break;
                case 3:
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 3);
                    i9 |= 8;
                    break;
                case 4:
                    i5 = beginStructure.decodeIntElement(serialDescriptor, 4);
                    i9 |= 16;
                    break;
                case 5:
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    i9 |= 32;
                    break;
                case 6:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    i9 |= 64;
                    break;
                case 7:
                    i6 = beginStructure.decodeIntElement(serialDescriptor, 7);
                    i9 |= 128;
                    break;
                case 8:
                    i7 = beginStructure.decodeIntElement(serialDescriptor, 8);
                    i9 |= 256;
                    break;
                case 9:
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                    i9 |= 512;
                    break;
                case 10:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 10);
                    i9 |= 1024;
                    break;
                case 11:
                    str = beginStructure.decodeStringElement(serialDescriptor, 11);
                    i9 |= 2048;
                    break;
                case 12:
                    j = beginStructure.decodeLongElement(serialDescriptor, 12);
                    i9 |= 4096;
                    break;
                // Any index outside 0 to 12 stops decoding with the exception that
                // LayoutHelpers.newSized builds from that index.
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Expects a MsgrQuicksnapCaptureRecipe; any other type fails the cast with
        // ClassCastException before anything is written.
        MsgrQuicksnapCaptureRecipe msgrQuicksnapCaptureRecipe = (MsgrQuicksnapCaptureRecipe) obj;
        boolean isExplicitDefault = EncoderChecks.checkArguments(encoder, msgrQuicksnapCaptureRecipe);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once and reused for every element: when true, every element is written whatever its
        // value.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each guard compares against the same default that deserialize fills in for a missing
        // bit, so skipping an element never changes its value after a round trip.
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A04 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, msgrQuicksnapCaptureRecipe.A04);
        }
        // Float.compare is used instead of !=, so -0.0f counts as different from 0.0f (compare
        // returns -1) and is written, and a NaN value is also written.
        if (shouldEncodeElementDefault || Float.compare(msgrQuicksnapCaptureRecipe.A00, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, isExplicitDefault ? 1 : 0, msgrQuicksnapCaptureRecipe.A00);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A02 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 2, msgrQuicksnapCaptureRecipe.A02);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A03 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, msgrQuicksnapCaptureRecipe.A03);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A05 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 4, msgrQuicksnapCaptureRecipe.A05);
        }
        // Booleans are written only when true (or when defaults are requested), since false is
        // their decode default.
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A0B) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, msgrQuicksnapCaptureRecipe.A0B);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A0A) {
            beginStructure.encodeBooleanElement(serialDescriptor, 6, msgrQuicksnapCaptureRecipe.A0A);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A06 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 7, msgrQuicksnapCaptureRecipe.A06);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A01 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 8, msgrQuicksnapCaptureRecipe.A01);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A0C) {
            beginStructure.encodeBooleanElement(serialDescriptor, 9, msgrQuicksnapCaptureRecipe.A0C);
        }
        // String elements are skipped when equal to the same literal that deserialize uses as
        // their default.
        if (shouldEncodeElementDefault || !"".equals(msgrQuicksnapCaptureRecipe.A08)) {
            beginStructure.encodeStringElement(serialDescriptor, 10, msgrQuicksnapCaptureRecipe.A08);
        }
        if (shouldEncodeElementDefault || !"".equals(msgrQuicksnapCaptureRecipe.A09)) {
            beginStructure.encodeStringElement(serialDescriptor, 11, msgrQuicksnapCaptureRecipe.A09);
        }
        // The long element follows the same rule, with 0 as its default.
        if (shouldEncodeElementDefault || msgrQuicksnapCaptureRecipe.A07 != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 12, msgrQuicksnapCaptureRecipe.A07);
        }
        // Closes the structure opened by beginStructure; every write above has to happen between
        // these two calls.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Used by the static block to create INSTANCE; it keeps no state.
     */
    public CaptureRecipeSerializer(int i) {
    }
}
