/*
 * Converts FlightRowFlightDataJson to and from a structured encoding made of seventeen indexed
 * elements. It uses one descriptor, built in the static initializer and shared by every call.
 * deserialize accepts elements in any order, marks each one read in a bit mask, and after the
 * structure ends gives every missing field a fixed default. That default is the empty string for
 * a_deal_state and priceDisclaimerText, 0 or false for the primitives, the empty list for bagInfo,
 * and null otherwise. serialize writes elements in index order and, unless defaults are requested,
 * skips any element equal to that default, so omitted values survive a round trip unchanged.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.FlightRowBagsJson;
import com.meta.hatch.model.FlightRowFlightDataJson;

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
public final class FlightRowFlightDataJsonSerializer implements GeneratedSerializer {

    /**
     * Created before the static block, which hands it to the descriptor factory; moving this field
     * below the block would pass null there.
     */
    public static final FlightRowFlightDataJsonSerializer INSTANCE = new FlightRowFlightDataJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Sized for 17 elements, with names added in index order. Each addKey call's position is
        // therefore its element index, and reordering the calls would shift the index of every
        // later name while deserialize, serialize and childSerializers keep using fixed numeric
        // indices.
        IDescriptorKeyWriter keyWriter = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.model.FlightRowFlightDataJson", INSTANCE, 17);
        keyWriter.addKey("airline");
        keyWriter.addKey("price");
        keyWriter.addKey("duration");
        keyWriter.addKey("stops");
        keyWriter.addKey("slices");
        keyWriter.addKey("bags");
        keyWriter.addKey("baggage_varies");
        keyWriter.addKey("refundable");
        keyWriter.addKey("changeable");
        keyWriter.addKey("refund_penalty");
        keyWriter.addKey("change_penalty");
        keyWriter.addKey("refund_penalty_status");
        keyWriter.addKey("change_penalty_status");
        keyWriter.addKey("response_message");
        keyWriter.addKey("flight_link");
        keyWriter.addKey("cta_text");
        descriptor = keyWriter;
    }

    public FlightRowFlightDataJsonSerializer() {
    }

    /**
     * The int argument is not read; this overload exists only to create INSTANCE.
     */
    public FlightRowFlightDataJsonSerializer(int ignored) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Builds a new array on each call, in descriptor index order. It has plain string serializers
     * at 0 and 14, an int serializer at 4 and a boolean serializer at 7. Index 5 takes the list
     * serializer from the lazy array, and index 6 wraps FlightRowBagsJsonSerializer as nullable.
     * Every other index wraps the string serializer as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = FlightRowFlightDataJson.lazyChildSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, StateUtils.stateSerializerAt(lazySerializers, 5), BuiltinSerializersKt.getNullable(FlightRowBagsJsonSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * FlightRowFlightDataJson has no type parameters, so the shared empty array is enough.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Starts empty, the same default a_deal_state receives below when element 0 is absent.
        String dealState = "";
        NullChecks.ensureNotNullSerialIndex(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Taken once and used both for decoding bagInfo at index 5 and, through the same array, by
        // childSerializers and serialize.
        LazyValue[] lazySerializers = FlightRowFlightDataJson.lazyChildSerializers;
        FlightRowBagsJson baggageVaries = null;
        String responseMessage = null;
        String ctaText = null;
        String changePenalty = null;
        int slices = 0;
        List bagInfo = null;
        String iconUrl = null;
        String changePenaltyStatus = null;
        String refundPenaltyStatus = null;
        String cabinClass = null;
        String priceDisclaimerText = null;
        // each bit records that the element with that index was read
        int mask = 0;
        String price = null;
        String oneDayRestriction = null;
        String disabledBaggageResult = null;
        String flightLink = null;
        boolean refundable = false;
        // Cleared only when the decoder reports that no elements remain. The outer loop then
        // builds the result and returns on its first pass.
        boolean reading = true;

        while (true) {
            // Indices come back in any order, and any of them may be absent. Each case stores its
            // value and sets bit 1 << index. When an index repeats, string and object elements are
            // decoded with the earlier value passed as the previous value, and the last read
            // replaces int and boolean elements.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1 -> {
                        reading = false;
                    }
                    case 0 -> {
                        dealState = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                    case 1 -> {
                        cabinClass = HatchMessageHelpers.readStringField1(cabinClass, desc, input);
                        mask |= 2;
                    }
                    case 2 -> {
                        iconUrl = HatchMessageHelpers.readStringField2Alt(iconUrl, desc, input);
                        mask |= 4;
                    }
                    case 3 -> {
                        price = HatchMessageHelpers.readStringField3(price, desc, input);
                        mask |= 8;
                    }
                    case 4 -> {
                        // The bit is set before the int is read. mask is local and a failing read
                        // leaves deserialize through the exception, so this order has no visible
                        // effect.
                        mask |= 16;
                        slices = input.decodeIntElement(desc, 4);
                    }
                    case 5 -> {
                        bagInfo = HatchBridge.decodeListField(bagInfo, desc, input, lazySerializers, 5);
                        mask |= 32;
                    }
                    case 6 -> {
                        FlightRowBagsJsonSerializer bagsSerializer = FlightRowBagsJsonSerializer.INSTANCE;
                        // Read through SerialHelpers.decodeNullableObject with
                        // FlightRowBagsJsonSerializer, the same serializer serialize uses for
                        // index 6.
                        baggageVaries = (FlightRowBagsJson) SerialHelpers.decodeNullableObject(baggageVaries, bagsSerializer, desc, input);
                        mask |= 64;
                    }
                    case 7 -> {
                        refundable = input.decodeBooleanElement(desc, 7);
                        mask |= 128;
                    }
                    case 8 -> {
                        int bit = 256;
                        changePenalty = HatchMessageHelpers.readStringField8(changePenalty, desc, input);
                        mask |= bit;
                    }
                    case 9 -> {
                        refundPenaltyStatus = HatchMessageHelpers.readStringField9(refundPenaltyStatus, desc, input);
                        mask |= 512;
                    }
                    case 10 -> {
                        // Unlike its neighbours, changePenaltyStatus is decoded directly with
                        // decodeSerializableElement and the string serializer, with the earlier
                        // value passed in.
                        changePenaltyStatus = (String) input.decodeSerializableElement(desc, 10, StringSerializer.INSTANCE, changePenaltyStatus);
                        mask |= 1024;
                    }
                    case 11 -> {
                        int bit = 2048;
                        responseMessage = HatchMessageHelpers.readStringField11(responseMessage, desc, input);
                        mask |= bit;
                    }
                    case 12 -> {
                        int bit = 4096;
                        flightLink = HatchMessageHelpers.readStringField12(flightLink, desc, input);
                        mask |= bit;
                    }
                    case 13 -> {
                        ctaText = HatchMessageHelpers.readStringField13(ctaText, desc, input);
                        mask |= 8192;
                    }
                    case 14 -> {
                        // Read as a non-nullable string, matching the plain string serializer at
                        // index 14 in childSerializers and the empty-string default below.
                        priceDisclaimerText = input.decodeStringElement(desc, 14);
                        mask |= 16384;
                    }
                    case 15 -> {
                        int bit = '耀';
                        disabledBaggageResult = HatchMessageHelpers.readStringField15(disabledBaggageResult, desc, input);
                        mask |= bit;
                    }
                    case 16 -> {
                        oneDayRestriction = LayoutHelpers.decodeStringValue(oneDayRestriction, StringSerializer.INSTANCE, desc, input, 16);
                        mask |= 65536;
                    }
                    // Any index outside 0 to 16 raises an exception built from that index, so
                    // unknown elements halt decoding instead of being skipped.
                    default -> throw LayoutHelpers.newSized(index);
                }
            }

            // Ended only after the end marker, once every element the decoder offered has been
            // consumed by the loop.
            input.endStructure(desc);
            // Each field takes its decoded value when its mask bit is set, and its default
            // otherwise. For example, input carrying only elements 0 and 4 gives mask 1 | 16 = 17.
            // a_deal_state and slices then hold the decoded values, bagInfo becomes the empty
            // list, priceDisclaimerText becomes the empty string, refundable is false, and every
            // other field is null.
            FlightRowFlightDataJson result = new FlightRowFlightDataJson(0);
            if ((mask & 1) == 0) {
                result.a_deal_state = "";
            } else {
                result.a_deal_state = dealState;
            }
            if ((mask & 2) == 0) {
                result.cabinClass = null;
            } else {
                result.cabinClass = cabinClass;
            }
            if ((mask & 4) == 0) {
                result.iconUrl = null;
            } else {
                result.iconUrl = iconUrl;
            }
            if ((mask & 8) == 0) {
                result.price = null;
            } else {
                result.price = price;
            }
            if ((mask & 16) == 0) {
                result.slices = 0;
            } else {
                result.slices = slices;
            }
            if ((mask & 32) == 0) {
                result.bagInfo = EmptyLists.EMPTY;
            } else {
                result.bagInfo = bagInfo;
            }
            if ((mask & 64) == 0) {
                result.baggageVaries = null;
            } else {
                result.baggageVaries = baggageVaries;
            }
            if ((mask & 128) == 0) {
                result.refundable = false;
            } else {
                result.refundable = refundable;
            }
            if ((mask & 256) == 0) {
                result.changePenalty = null;
            } else {
                result.changePenalty = changePenalty;
            }
            if ((mask & 512) == 0) {
                result.refundPenaltyStatus = null;
            } else {
                result.refundPenaltyStatus = refundPenaltyStatus;
            }
            if ((mask & 1024) == 0) {
                result.changePenaltyStatus = null;
            } else {
                result.changePenaltyStatus = changePenaltyStatus;
            }
            if ((mask & 2048) == 0) {
                result.responseMessage = null;
            } else {
                result.responseMessage = responseMessage;
            }
            if ((mask & 4096) == 0) {
                result.flightLink = null;
            } else {
                result.flightLink = flightLink;
            }
            if ((mask & 8192) == 0) {
                result.ctaText = null;
            } else {
                result.ctaText = ctaText;
            }
            // Besides a_deal_state, priceDisclaimerText is the only field whose absent default is
            // the empty string rather than null, which is why serialize compares it with "".
            if ((mask & 16384) == 0) {
                result.priceDisclaimerText = "";
            } else {
                result.priceDisclaimerText = priceDisclaimerText;
            }
            if ((mask & '耀') == 0) {
                result.disabledBaggageResult = null;
            } else {
                result.disabledBaggageResult = disabledBaggageResult;
            }
            if ((mask & 65536) == 0) {
                result.oneDayRestriction = null;
            } else {
                result.oneDayRestriction = oneDayRestriction;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast is unchecked, so any other type throws ClassCastException before the structure
        // begins.
        FlightRowFlightDataJson data = (FlightRowFlightDataJson) value;
        int cabinClassIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = FlightRowFlightDataJson.lazyChildSerializers;
        // When true, all elements are written. Otherwise each is written only when it differs from
        // the default deserialize would assign if it were missing.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        // Writes the first two elements together. With defaults requested, a_deal_state and
        // cabinClass are both written and the break skips the later cabinClass check. Otherwise
        // a_deal_state is written only when non-empty and cabinClass only when non-null,
        // independently of each other.
        leadingFields:
        {
            if (encodeDefaults || !"".equals(data.a_deal_state)) {
                output.encodeStringElement(desc, 0, data.a_deal_state);
                if (encodeDefaults) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    output.encodeNullableSerializableElement(desc, cabinClassIndex, stringSerializer, data.cabinClass);
                    break leadingFields;
                }
            }

            if (data.cabinClass != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, cabinClassIndex, stringSerializer, data.cabinClass);
            }
        }

        if (encodeDefaults || data.iconUrl != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, data.iconUrl);
        }

        if (encodeDefaults || data.price != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, data.price);
        }

        if (encodeDefaults || data.slices != 0) {
            output.encodeIntElement(desc, 4, data.slices);
        }

        // bagInfo is skipped when isDefaultOrEmptyList reports it as default or empty, which
        // deserialize restores as the empty list.
        if (encodeDefaults || !SerialHelpers.isDefaultOrEmptyList(data.bagInfo)) {
            output.encodeSerializableElement(data.bagInfo, MessagingHelpers2.valueAt(lazySerializers, 5), desc, 5);
        }

        // Written through FlightRowBagsJsonSerializer and skipped when null, the default for index
        // 6.
        if (encodeDefaults || data.baggageVaries != null) {
            FlightRowBagsJsonSerializer bagsSerializer = FlightRowBagsJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 6, bagsSerializer, data.baggageVaries);
        }

        // Without defaults, refundable is written only when true, because false is its absent
        // default.
        if (encodeDefaults || data.refundable) {
            output.encodeBooleanElement(desc, 7, data.refundable);
        }

        if (encodeDefaults || data.changePenalty != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 8, stringSerializer, data.changePenalty);
        }

        if (encodeDefaults || data.refundPenaltyStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 9, stringSerializer, data.refundPenaltyStatus);
        }

        if (encodeDefaults || data.changePenaltyStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 10, stringSerializer, data.changePenaltyStatus);
        }

        if (encodeDefaults || data.responseMessage != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 11, stringSerializer, data.responseMessage);
        }

        if (encodeDefaults || data.flightLink != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 12, stringSerializer, data.flightLink);
        }

        if (encodeDefaults || data.ctaText != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 13, stringSerializer, data.ctaText);
        }

        // Written as a non-nullable string and left out when empty, mirroring its empty-string
        // default in deserialize.
        if (encodeDefaults || !"".equals(data.priceDisclaimerText)) {
            output.encodeStringElement(desc, 14, data.priceDisclaimerText);
        }

        if (encodeDefaults || data.disabledBaggageResult != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 15, stringSerializer, data.disabledBaggageResult);
        }

        if (encodeDefaults || data.oneDayRestriction != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 16, stringSerializer, data.oneDayRestriction);
        }

        // Every element has been considered in ascending index order, so ending the structure here
        // completes the encoding.
        output.endStructure(desc);
    }

}
