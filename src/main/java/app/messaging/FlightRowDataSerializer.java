/*
 * Converts FlightRowData to and from a structured encoding made of nineteen indexed elements. It
 * uses one descriptor, built once in the static initializer and shared by every call. deserialize
 * reads elements in whatever order the decoder reports them and records each one it sees in a bit
 * mask. Once the structure ends, it fills every unseen field with a fixed default. serialize walks
 * the elements in index order and, unless the output asks for defaults, writes only those whose
 * value differs from that same default, so an omitted element decodes back to the value it had.
 * childSerializers supplies the per-element serializers in the same index order.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FareCondition;
import com.meta.hatch.model.FlightRowBags;
import com.meta.hatch.model.FlightRowData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightRowDataSerializer implements GeneratedSerializer {

    /**
     * Built through the int constructor before the static block runs. The block passes this
     * instance to the descriptor factory, so this field must stay declared above the block;
     * declared below it, the factory would receive null.
     */
    public static final FlightRowDataSerializer INSTANCE = new FlightRowDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor is sized for 19 elements, and names are added in index order, so each
        // addKey call's position is its element index. Inserting or reordering a call shifts the
        // index of every later name, while deserialize, serialize and childSerializers keep using
        // fixed numeric indices.
        IDescriptorKeyWriter keyWriter = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.model.FlightRowData", INSTANCE, 19);
        keyWriter.addKey("sliceIndex");
        keyWriter.addKey("airline");
        keyWriter.addKey("icons");
        keyWriter.addKey("price");
        keyWriter.addKey("duration");
        keyWriter.addKey("stops");
        keyWriter.addKey("slices");
        keyWriter.addKey("bags");
        keyWriter.addKey("baggageVaries");
        keyWriter.addKey("refundable");
        keyWriter.addKey("changeable");
        keyWriter.addKey("refundPenalty");
        keyWriter.addKey("changePenalty");
        keyWriter.addKey("refundPenaltyStatus");
        keyWriter.addKey("changePenaltyStatus");
        keyWriter.addKey("responseMessage");
        keyWriter.addKey("flightLink");
        keyWriter.addKey("ctaText");
        // The writer becomes the published descriptor only after every name has been added, so
        // code that reads descriptor after class initialization sees the full set.
        descriptor = keyWriter;
    }

    public FlightRowDataSerializer() {
    }

    /**
     * The int argument is not read; this overload exists so INSTANCE can be created.
     */
    public FlightRowDataSerializer(int ignored) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns a new array on each call, with one serializer per element in descriptor index order.
     * Plain string, int and boolean serializers cover elements that are never null. Nullable
     * wrappers cover the string and FlightRowBags elements whose absent default is null. Entries
     * read by position from FlightRowData.lazyChildSerializers cover the list and FareCondition
     * elements at indices 3, 7, 10 and 11. Index 3 is read with getFourthValue because it is the
     * fourth slot of that array.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = FlightRowData.lazyChildSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(lazySerializers), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, StateUtils.stateSerializerAt(lazySerializers, 7), BuiltinSerializersKt.getNullable(FlightRowBagsSerializer.INSTANCE), BooleanSerializer.INSTANCE, StateUtils.stateSerializerAt(lazySerializers, 10), StateUtils.stateSerializerAt(lazySerializers, 11), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * FlightRowData has no type parameters, so the shared empty array is returned rather than a
     * new one.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Starts as the empty string, the same value the mask check below assigns when element 0
        // never arrives.
        String sliceIndex = "";
        NullChecks.ensureNotNullSerialIndex(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Read once and reused by every branch that decodes a list or FareCondition element, so
        // each branch indexes the same array that childSerializers uses.
        LazyValue[] lazySerializers = FlightRowData.lazyChildSerializers;
        FareCondition refundPenalty = null;
        int slices = 0;
        FareCondition changeable = null;
        String priceDisclaimerText = null;
        FlightRowBags baggageVaries = null;
        List price = null;
        String ctaText = null;
        String icons = null;
        String refundPenaltyStatus = null;
        String changePenalty = null;
        String duration = null;
        String stops = null;
        List bags = null;
        String responseMessage = null;
        String changePenaltyStatus = null;
        String flightLink = null;
        int airline = 0;
        // each bit records that the element with that index was read
        int mask = 0;
        boolean refundable = false;
        // Stays true until the decoder reports that no elements remain, which ends the inner loop;
        // the outer loop body then builds and returns the result on its first pass.
        boolean reading = true;

        while (true) {
            // Elements arrive in the order the decoder chooses, and any of them may be missing.
            // Each case stores the value and sets bit 1 << index in mask. A repeated index is
            // decoded again: object and string elements receive the earlier value as their
            // previous value, while the later read simply replaces int and boolean elements.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker, not an element index, so it
                    // only stops the loop.
                    case -1 -> {
                        reading = false;
                    }
                    case 0 -> {
                        sliceIndex = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                    case 1 -> {
                        mask |= 2;
                        airline = input.decodeIntElement(desc, 1);
                    }
                    case 2 -> {
                        icons = HatchMessageHelpers.readStringField2Alt(icons, desc, input);
                        mask |= 4;
                    }
                    case 3 -> {
                        price = HatchBridge.decodeListField(price, desc, input, lazySerializers, 3);
                        mask |= 8;
                    }
                    case 4 -> {
                        duration = HatchMessageHelpers.readStringField4(duration, desc, input);
                        mask |= 16;
                    }
                    case 5 -> {
                        stops = HatchMessageHelpers.readStringField5(stops, desc, input);
                        mask |= 32;
                    }
                    case 6 -> {
                        slices = input.decodeIntElement(desc, 6);
                        mask |= 64;
                    }
                    case 7 -> {
                        bags = HatchBridge.decodeListField(bags, desc, input, lazySerializers, 7);
                        mask |= 128;
                    }
                    case 8 -> {
                        // The nested bags object goes through FlightRowBagsSerializer, which is
                        // the same serializer serialize uses for index 8.
                        baggageVaries = (FlightRowBags) input.decodeSerializableElement(desc, 8, FlightRowBagsSerializer.INSTANCE, baggageVaries);
                        mask |= 256;
                    }
                    case 9 -> {
                        refundable = input.decodeBooleanElement(desc, 9);
                        mask |= 512;
                    }
                    case 10 -> {
                        // changeable and refundPenalty are decoded as FareCondition through the
                        // lazy serializers at indices 10 and 11. When absent, they become
                        // NOT_STATED below, not null.
                        changeable = (FareCondition) StateUtils.decodeStateValue(changeable, desc, input, lazySerializers, 10);
                        mask |= 1024;
                    }
                    case 11 -> {
                        refundPenalty = (FareCondition) HatchBridge.decodeElement(refundPenalty, desc, input, lazySerializers, 11);
                        mask |= 2048;
                    }
                    case 12 -> {
                        int bit = 4096;
                        changePenalty = HatchMessageHelpers.readStringField12(changePenalty, desc, input);
                        mask |= bit;
                    }
                    case 13 -> {
                        refundPenaltyStatus = HatchMessageHelpers.readStringField13(refundPenaltyStatus, desc, input);
                        mask |= 8192;
                    }
                    case 14 -> {
                        changePenaltyStatus = HatchMessageHelpers.readStringField14(changePenaltyStatus, desc, input);
                        mask |= 16384;
                    }
                    case 15 -> {
                        int bit = '耀';
                        responseMessage = HatchMessageHelpers.readStringField15(responseMessage, desc, input);
                        mask |= bit;
                    }
                    case 16 -> {
                        flightLink = input.decodeStringElement(desc, 16);
                        mask |= 65536;
                    }
                    case 17 -> {
                        ctaText = (String) input.decodeSerializableElement(desc, 17, StringSerializer.INSTANCE, ctaText);
                        mask |= 131072;
                    }
                    case 18 -> {
                        priceDisclaimerText = LayoutHelpers.decodeStringValue(priceDisclaimerText, StringSerializer.INSTANCE, desc, input, 18);
                        mask |= 262144;
                    }
                    // Any index outside 0 to 18 throws an exception built from that index, so an
                    // unexpected element stops decoding instead of being skipped.
                    default -> throw LayoutHelpers.newSized(index);
                }
            }

            // The structure is ended before the result is built, and only once the decoder has
            // reported that no elements remain.
            input.endStructure(desc);
            // Each field takes its decoded value when its mask bit is set and a default otherwise.
            // The defaults are: empty string for sliceIndex and flightLink, 0 for the ints, false
            // for refundable, the empty list for price and bags, NOT_STATED for the FareCondition
            // fields, and null for the rest. For example, input holding only sliceIndex and
            // refundable gives mask 1 | 512 = 513, so every other field takes its default.
            FlightRowData result = new FlightRowData(0);
            if ((mask & 1) == 0) {
                result.sliceIndex = "";
            } else {
                result.sliceIndex = sliceIndex;
            }
            if ((mask & 2) == 0) {
                result.airline = 0;
            } else {
                result.airline = airline;
            }
            if ((mask & 4) == 0) {
                result.icons = null;
            } else {
                result.icons = icons;
            }
            if ((mask & 8) == 0) {
                result.price = EmptyLists.EMPTY;
            } else {
                result.price = price;
            }
            if ((mask & 16) == 0) {
                result.duration = null;
            } else {
                result.duration = duration;
            }
            if ((mask & 32) == 0) {
                result.stops = null;
            } else {
                result.stops = stops;
            }
            if ((mask & 64) == 0) {
                result.slices = 0;
            } else {
                result.slices = slices;
            }
            if ((mask & 128) == 0) {
                result.bags = EmptyLists.EMPTY;
            } else {
                result.bags = bags;
            }
            if ((mask & 256) == 0) {
                result.baggageVaries = null;
            } else {
                result.baggageVaries = baggageVaries;
            }
            if ((mask & 512) == 0) {
                result.refundable = false;
            } else {
                result.refundable = refundable;
            }
            // NOT_STATED is also the value serialize compares against before omitting either
            // FareCondition element, which keeps an omitted element stable across a round trip.
            if ((mask & 1024) == 0) {
                result.changeable = FareCondition.NOT_STATED;
            } else {
                result.changeable = changeable;
            }
            if ((mask & 2048) == 0) {
                result.refundPenalty = FareCondition.NOT_STATED;
            } else {
                result.refundPenalty = refundPenalty;
            }
            if ((mask & 4096) == 0) {
                result.changePenalty = null;
            } else {
                result.changePenalty = changePenalty;
            }
            if ((mask & 8192) == 0) {
                result.refundPenaltyStatus = null;
            } else {
                result.refundPenaltyStatus = refundPenaltyStatus;
            }
            if ((mask & 16384) == 0) {
                result.changePenaltyStatus = null;
            } else {
                result.changePenaltyStatus = changePenaltyStatus;
            }
            if ((mask & '耀') == 0) {
                result.responseMessage = null;
            } else {
                result.responseMessage = responseMessage;
            }
            if ((mask & 65536) == 0) {
                result.flightLink = "";
            } else {
                result.flightLink = flightLink;
            }
            if ((mask & 131072) == 0) {
                result.ctaText = null;
            } else {
                result.ctaText = ctaText;
            }
            if ((mask & 262144) == 0) {
                result.priceDisclaimerText = null;
            } else {
                result.priceDisclaimerText = priceDisclaimerText;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast is unchecked, so a value that is not a FlightRowData throws ClassCastException
        // before anything is written.
        FlightRowData data = (FlightRowData) value;
        int airlineIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = FlightRowData.lazyChildSerializers;
        // When true, every element is written. Otherwise each element is written only if it
        // differs from the default deserialize assigns when that element is absent, so leaving it
        // out does not change the decoded result.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // Handles the first two elements together. With defaults requested, it writes sliceIndex
        // and airline and leaves through the break. Otherwise it writes sliceIndex only when
        // non-empty and airline only when non-zero, each on its own, because the break is skipped
        // and control falls through to the airline check.
        leadingFields:
        {
            if (encodeDefaults || !"".equals(data.sliceIndex)) {
                output.encodeStringElement(desc, 0, data.sliceIndex);
                if (encodeDefaults) {
                    output.encodeIntElement(desc, airlineIndex, data.airline);
                    break leadingFields;
                }
            }

            if (data.airline != 0) {
                output.encodeIntElement(desc, airlineIndex, data.airline);
            }
        }

        if (encodeDefaults || data.icons != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, data.icons);
        }

        // price and bags are left out when isDefaultOrEmptyList reports them as default or empty,
        // which deserialize turns back into the empty list.
        if (encodeDefaults || !SerialHelpers.isDefaultOrEmptyList(data.price)) {
            output.encodeSerializableElement(data.price, MessagingHelpers2.valueAt(lazySerializers, 3), desc, 3);
        }

        if (encodeDefaults || data.duration != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 4, stringSerializer, data.duration);
        }

        if (encodeDefaults || data.stops != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, data.stops);
        }

        if (encodeDefaults || data.slices != 0) {
            output.encodeIntElement(desc, 6, data.slices);
        }

        if (encodeDefaults || !SerialHelpers.isDefaultOrEmptyList(data.bags)) {
            output.encodeSerializableElement(data.bags, MessagingHelpers2.valueAt(lazySerializers, 7), desc, 7);
        }

        // Uses the same FlightRowBagsSerializer as deserialize and is skipped when null, the
        // default for index 8.
        if (encodeDefaults || data.baggageVaries != null) {
            FlightRowBagsSerializer bagsSerializer = FlightRowBagsSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 8, bagsSerializer, data.baggageVaries);
        }

        // Without defaults, refundable is written only when true, since false is what deserialize
        // assigns when it is absent.
        if (encodeDefaults || data.refundable) {
            output.encodeBooleanElement(desc, 9, data.refundable);
        }

        // Compares by reference with NOT_STATED, the value deserialize gives both FareCondition
        // elements when they are missing.
        if (encodeDefaults || data.changeable != FareCondition.NOT_STATED) {
            output.encodeSerializableElement(data.changeable, MessagingHelpers2.valueAt(lazySerializers, 10), desc, 10);
        }

        if (encodeDefaults || data.refundPenalty != FareCondition.NOT_STATED) {
            output.encodeSerializableElement(data.refundPenalty, MessagingHelpers2.valueAt(lazySerializers, 11), desc, 11);
        }

        if (encodeDefaults || data.changePenalty != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 12, stringSerializer, data.changePenalty);
        }

        if (encodeDefaults || data.refundPenaltyStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 13, stringSerializer, data.refundPenaltyStatus);
        }

        if (encodeDefaults || data.changePenaltyStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 14, stringSerializer, data.changePenaltyStatus);
        }

        if (encodeDefaults || data.responseMessage != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 15, stringSerializer, data.responseMessage);
        }

        // flightLink is written as a non-nullable string, and its absent default is the empty
        // string, so an empty link is omitted.
        if (encodeDefaults || !"".equals(data.flightLink)) {
            output.encodeStringElement(desc, 16, data.flightLink);
        }

        if (encodeDefaults || data.ctaText != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 17, stringSerializer, data.ctaText);
        }

        if (encodeDefaults || data.priceDisclaimerText != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 18, stringSerializer, data.priceDisclaimerText);
        }

        // Elements are always written in ascending index order, and ending the structure here
        // completes the output for this value.
        output.endStructure(desc);
    }
}
