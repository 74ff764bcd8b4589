/*
 * Converts CheckoutTabJson to and from a kotlinx.serialization structure of three nullable string
 * elements, indexed 0 to 2. The static block builds one shared descriptor, and both deserialize
 * and serialize address elements against it by number alone. An element's position must therefore
 * match across the descriptor, childSerializers and both methods. Decoding reads elements in
 * whatever order the decoder reports, marks each in a bitmask, and only then builds the object.
 * Encoding writes each non-null element, or every element when the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutTabJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CheckoutTabJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block on purpose: static initializers run top to bottom, so
     * INSTANCE is already set when it is handed to the descriptor builder below. Swapping the two
     * would pass null.
     */
    public static final CheckoutTabJsonSerializer INSTANCE = new CheckoutTabJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.CheckoutTabJson", INSTANCE, 3);
        BooleanStateFactory.putUrlField("title", builder);
        builder.optionalElement("domain");
        descriptor = builder;
    }

    public CheckoutTabJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Per-element serializers are returned in index order and must line up with elements 0 to
        // 2 as used by deserialize and serialize.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String title = null;
        String domain = null;
        String url = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;
        // The loop ends only when the decoder reports -1. If an element appears twice, the earlier
        // value is passed back in, and the returned value replaces it.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = ComposeHelpers.readStringFromSerial(title, serialDescriptor, reader, 0);
                seenMask |= 1;
            } else if (index == 1) {
                domain = ComposeHelpers.readStringFromSerial(domain, serialDescriptor, reader, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2, other than the -1 end marker, aborts decoding with
                    // the exception built by newSized rather than being skipped.
                    throw LayoutHelpers.newSized(index);
                }
                url = ComposeHelpers.readStringFromSerial(url, serialDescriptor, reader, 2);
                seenMask |= 4;
            }
        }
        reader.endStructure(serialDescriptor);
        CheckoutTabJson checkoutTabJson = new CheckoutTabJson(0);
        // No element is required. A missing element leaves its field null, exactly as an explicit
        // null would, so absent and null cannot be told apart after decoding.
        if ((seenMask & 1) == 0) {
            checkoutTabJson.title = null;
        } else {
            checkoutTabJson.title = title;
        }
        if ((seenMask & 2) == 0) {
            checkoutTabJson.domain = null;
        } else {
            checkoutTabJson.domain = domain;
        }
        if ((seenMask & 4) == 0) {
            checkoutTabJson.url = null;
        } else {
            checkoutTabJson.url = url;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkoutTabJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckoutTabJson checkoutTabJson = (CheckoutTabJson) obj;
        // the check's result also serves as the second element's index
        int secondIndex = EncoderChecks.checkArguments(encoder, checkoutTabJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = writer.shouldEncodeElementDefault(serialDescriptor, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The default-encoding flag is read once for the whole structure. When it is false, a null
        // title, domain or url is left out entirely; for example, a tab with only url set writes a
        // single element, at index 2.
        if (encodeDefaults || checkoutTabJson.title != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, checkoutTabJson.title);
        }
        if (encodeDefaults || checkoutTabJson.domain != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, secondIndex, stringSerializer, checkoutTabJson.domain);
        }
        if (encodeDefaults || checkoutTabJson.url != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, checkoutTabJson.url);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CheckoutTabJsonSerializer(int unused) {
    }
}
