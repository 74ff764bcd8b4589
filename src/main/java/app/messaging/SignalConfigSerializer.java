/*
 * Converts a SignalConfig to and from a structure of nine elements. event, window and aggregation
 * are required. min_value and last_n are nullable and default to null; head, tail and ac default
 * to 0; requests defaults to an empty list. serialize omits each optional element that holds its
 * default unless the encoder asks for defaults, and deserialize puts those same defaults back for
 * elements missing from the input. The descriptor names min_value and last_n differ from the
 * fields minValue and lastN, so the encoded keys are not the field names.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.darts.EventId;
import com.facebook.darts.EventIdSerializer;
import com.facebook.darts.SignalConfig;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SignalConfigSerializer implements GeneratedSerializer {
    public static final SignalConfigSerializer INSTANCE = new SignalConfigSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public SignalConfigSerializer() {}

    public SignalConfigSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] typeSerializers = SignalConfig.typeSerializers;
        EventIdSerializer instance = EventIdSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        IntSerializer integerSerializer = IntSerializer.INSTANCE;
        // There are nine serializers in descriptor order. min_value at 3 and last_n at 7 are
        // wrapped as nullable so null can be written and read. requests at 8 comes from
        // SignalConfig.typeSerializers.
        return new KSerializer[]{instance, longSerializer, serialDescriptors, BuiltinSerializersKt.getNullable(floatSerializer), integerSerializer, integerSerializer, integerSerializer, BuiltinSerializersKt.getNullable(integerSerializer), StateUtils.serializerAt(typeSerializers, 8)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SignalConfig signalConfig = (SignalConfig) obj;
        int i = 1;
        if (!EncoderChecks.checkArguments(encoder, signalConfig)) {
            i = 0;
        }
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Holds the element serializer for requests, which is read at index 8.
        LazyValue4[] typeSerializers = SignalConfig.typeSerializers;
        beginStructure.encodeSerializableElement(descriptor, 0, EventIdSerializer.INSTANCE, signalConfig.event);
        beginStructure.encodeLongElement(descriptor, i, signalConfig.window);
        beginStructure.encodeStringElement(descriptor, 2, signalConfig.aggregation);
        // Asked once, after the three required elements are written. When true, every optional
        // element below is written even if it holds its default.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // null is the default for min_value, so any set value is always written, and null is
        // dropped unless defaults are wanted.
        if (encodeDefaults || signalConfig.minValue != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, signalConfig.minValue);
        }
        if (encodeDefaults || signalConfig.head != 0) {
            beginStructure.encodeIntElement(descriptor, 4, signalConfig.head);
        }
        if (encodeDefaults || signalConfig.tail != 0) {
            beginStructure.encodeIntElement(descriptor, 5, signalConfig.tail);
        }
        if (encodeDefaults || signalConfig.ac != 0) {
            beginStructure.encodeIntElement(descriptor, 6, signalConfig.ac);
        }
        if (encodeDefaults || signalConfig.lastN != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, signalConfig.lastN);
        }
        // The helper decides whether requests holds its default. When it does, the element is left
        // out, and decoding later restores an empty list.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(signalConfig.requests)) {
            beginStructure.encodeSerializableElement(signalConfig.requests, MessagingHelpers2.valueAt(typeSerializers, 8), descriptor, 8);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue4[] typeSerializers = SignalConfig.typeSerializers;
        // These locals start at null or zero. Each one reaches the object only when its bit in
        // seenMask is set.
        List requests = null;
        Integer lastN = null;
        Float minValue = null;
        EventId event = null;
        String aggregation = null;
        long window = 0L;
        int ac = 0;
        int tail = 0;
        int head = 0;
        // Each bit records an element that was present in the input.
        int seenMask = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    event = (EventId) beginStructure.decodeSerializableElement(descriptor, 0, EventIdSerializer.INSTANCE, event);
                    seenMask |= 1;
                    break;
                case 1:
                    window = beginStructure.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // aggregation is read through a helper rather than decodeStringElement, but
                    // its bit is set the same way as for the others.
                    aggregation = UiHelpers2.decodeStringElementTwo(descriptor, beginStructure);
                    seenMask |= 4;
                    break;
                case 3:
                    // The previous value is passed back, so a repeated element is decoded against
                    // the one read before.
                    minValue = (Float) beginStructure.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, minValue);
                    seenMask |= 8;
                    break;
                case 4:
                    head = beginStructure.decodeIntElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    tail = beginStructure.decodeIntElement(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    ac = beginStructure.decodeIntElement(descriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    // last_n and requests go through helpers that take the previous value, the
                    // descriptor and the structure decoder.
                    lastN = HatchChatUtils.decodeIntegerField(lastN, descriptor, beginStructure, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    requests = HatchBridge.decodeListField(requests, descriptor, beginStructure, typeSerializers, 8);
                    seenMask |= 0x100;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // 7 covers bits 0–2, which are the three required elements. For example, input with event
        // and aggregation but no window gives seenMask 5, and 5 & 7 = 5, so decoding fails with
        // the missing-field error.
        if (7 != (seenMask & 7)) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 7);
            throw ExceptionFactory.createAndThrow();
        }
        SignalConfig signalConfig = new SignalConfig();
        signalConfig.event = event;
        signalConfig.window = window;
        signalConfig.aggregation = aggregation;
        // From here on, each optional element takes the decoded value when its bit is set and its
        // default otherwise. An explicit null for min_value still sets bit 8 and stays null.
        if ((seenMask & 8) == 0) {
            signalConfig.minValue = null;
        } else {
            signalConfig.minValue = minValue;
        }
        if ((seenMask & 0x10) == 0) {
            signalConfig.head = 0;
        } else {
            signalConfig.head = head;
        }
        if ((seenMask & 0x20) == 0) {
            signalConfig.tail = 0;
        } else {
            signalConfig.tail = tail;
        }
        if ((seenMask & 0x40) == 0) {
            signalConfig.ac = 0;
        } else {
            signalConfig.ac = ac;
        }
        if ((seenMask & 0x80) == 0) {
            signalConfig.lastN = null;
        } else {
            signalConfig.lastN = lastN;
        }
        // An absent requests becomes the shared empty list rather than null.
        signalConfig.requests = (seenMask & 0x100) == 0 ? EmptyImmutableList.INSTANCE : requests;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return signalConfig;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        KeyWriter descriptor = LayoutHelpers.newNamedEntry("com.facebook.darts.SignalConfig", INSTANCE, 9);
        descriptor.element("event");
        descriptor.element("window");
        descriptor.element("aggregation");
        // Optional elements start here. The names min_value and last_n are the keys used in the
        // encoded form.
        descriptor.optionalElement("min_value");
        descriptor.optionalElement("head");
        descriptor.optionalElement("tail");
        descriptor.optionalElement("ac");
        descriptor.optionalElement("last_n");
        descriptor.optionalElement("requests");
        DESCRIPTOR = descriptor;
    }
}
