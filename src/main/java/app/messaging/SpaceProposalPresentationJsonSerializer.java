/*
 * Converts SpaceProposalPresentationJson objects to and from kotlinx.serialization encoders and
 * decoders, and treats all seven elements as optional. A single shared descriptor is built once in
 * the static initializer and fixes the element order. childSerializers, deserialize and serialize
 * all address elements by those same indices 0 to 6, so the three must change together. Decoding
 * records each element it meets in a bitmask and then fills every missing field with an empty
 * string or an empty list. Encoding leaves out fields that equal those defaults unless
 * output.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.model.SpaceProposalPresentationJson;

import java.util.List;

import kotlin.DeprecationLevel;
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

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class SpaceProposalPresentationJsonSerializer implements GeneratedSerializer {
   /**
    * Created with the int constructor and declared before the static block. Static initialization
    * runs in textual order, so INSTANCE is already assigned when the block passes it to
    * LayoutHelpers.newNamedEntry; moving this line below the block would pass null instead.
    */
   public static final SpaceProposalPresentationJsonSerializer INSTANCE = new SpaceProposalPresentationJsonSerializer(0);
   public static final SerialDescriptor descriptor;

    static {
        // The 7 is the element count and must equal the length of the array from childSerializers.
        // Element indices follow the order in which elements are added here, so reordering these
        // calls renumbers the cases in deserialize and serialize.
        KeyWriter generated = LayoutHelpers.newNamedEntry("com.meta.hatch.model.SpaceProposalPresentationJson", INSTANCE, 7);
        ElementSupport.addFirstElement(generated);
        generated.addOptionalElement("slug");
        generated.addOptionalElement("description");
        HatchChatUtils.addElements("features", generated);
        generated.addOptionalElement("constructionStatus");
        generated.addOptionalElement("construction_status");
        descriptor = generated;
    }

    public SpaceProposalPresentationJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i. Every slot is the String serializer except
        // index 3, which holds the list serializer built from the class's lazy serializers.
        KSerializer[] serializers = new KSerializer[7];
        LazyValue4[] lazySerializers = SpaceProposalPresentationJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer itemsSerializer = SerializerFactory.listSerializer(lazySerializers);
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = itemsSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SpaceProposalPresentationJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = SpaceProposalPresentationJson.childSerializers;
        // Bit i of seen is set once element i has been read. For example, a payload with only
        // title and body leaves seen at 1 | 4 = 5, so every other field later falls back to its
        // default.
        int seen = 0;
        String title = null;
        String subtitle = null;
        String body = null;
        List items = null;
        String note = null;
        String status = null;
        String footer = null;
        boolean reading = true;

        // Elements arrive in whatever order the decoder reports them, and the loop ends when it
        // returns -1, which kotlinx.serialization defines as the end of the structure.
        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    subtitle = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    body = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The list goes through ListDecoding with the lazy serializers and index 3,
                    // and the current value of items is passed in rather than discarded.
                    items = HatchBridge.decodeList(items, descriptor, input, lazySerializers, 3);
                    seen |= 8;
                    break;
                case 4:
                    note = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    status = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    footer = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index other than -1 through 6 is rejected by throwing the exception
                    // built by LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }

        input.endStructure(descriptor);
        SpaceProposalPresentationJson json = new SpaceProposalPresentationJson(0);
        // A missing string becomes "" and a missing list becomes EmptyLists.EMPTY. These are the
        // values serialize treats as defaults and omits, so an omitted field decodes back to the
        // same value.
        if ((seen & 1) == 0) {
            json.title = "";
        } else {
            json.title = title;
        }
        if ((seen & 2) == 0) {
            json.subtitle = "";
        } else {
            json.subtitle = subtitle;
        }
        if ((seen & 4) == 0) {
            json.body = "";
        } else {
            json.body = body;
        }
        if ((seen & 8) == 0) {
            json.items = EmptyLists.EMPTY;
        } else {
            json.items = items;
        }
        if ((seen & 16) == 0) {
            json.note = "";
        } else {
            json.note = note;
        }
        if ((seen & 32) == 0) {
            json.status = "";
        } else {
            json.status = status;
        }
        if ((seen & 64) == 0) {
            json.footer = "";
        } else {
            json.footer = footer;
        }
        // This volatile write comes after every field assignment, so under the Java memory model
        // those stores are ordered before it and before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException.
        SpaceProposalPresentationJson json = (SpaceProposalPresentationJson) value;
        int subtitleIndex = ArgChecks.checkArgs(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = SpaceProposalPresentationJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] lazySerializers = SpaceProposalPresentationJson.childSerializers;
        // When shouldEncodeElementDefault returns true every element is written. Otherwise each element is written only
        // if it differs from its default of an empty string or an empty list.
        boolean forceWrite = output.shouldEncodeElementDefault(descriptor, 0);
        // when defaults are forced, the subtitle is written right after the title
        writeSubtitle: {
            if (forceWrite || !"".equals(json.title)) {
                output.encodeStringElement(descriptor, 0, json.title);
                if (forceWrite) {
                    output.encodeStringElement(descriptor, subtitleIndex, json.subtitle);
                    // Leaving the block here keeps the subtitle from being written a second time
                    // by the check below. Example: with shouldEncodeElementDefault false, title "" and subtitle "Hi", the
                    // title is skipped and only the subtitle is written.
                    break writeSubtitle;
                }
            }
            if (!"".equals(json.subtitle)) {
                output.encodeStringElement(descriptor, subtitleIndex, json.subtitle);
            }
        }

        if (forceWrite || !"".equals(json.body)) {
            output.encodeStringElement(descriptor, 2, json.body);
        }

        // The list counts as a default when HatchChatUtils.isDefaultValue says it is empty, which pairs
        // with the EmptyLists.EMPTY used when decoding. Its serializer is taken from index 3 of
        // the class's lazy serializer array.
        if (forceWrite || !HatchChatUtils.isDefaultValue(json.items)) {
            SerializationStrategy itemsStrategy = StateUtils.serializerAt(lazySerializers, 3);
            output.encodeSerializableElement(descriptor, 3, itemsStrategy, json.items);
        }

        if (forceWrite || !"".equals(json.note)) {
            output.encodeStringElement(descriptor, 4, json.note);
        }

        if (forceWrite || !"".equals(json.status)) {
            output.encodeStringElement(descriptor, 5, json.status);
        }

        if (forceWrite || !"".equals(json.footer)) {
            output.encodeStringElement(descriptor, 6, json.footer);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public SpaceProposalPresentationJsonSerializer(int marker) {
    }
}
