/*
 * Reads and writes a FeedUnitReplyAttribution as a kotlinx.serialization structure of four string
 * elements, with only element 0 required. Both directions use one shared descriptor built in the
 * static block, and they depend on its element order: 0 unitId, 1 preview, 2 kicker, 3 category.
 * Decoding puts empty strings in absent optional fields. Encoding skips an optional field that
 * holds that empty default unless told to write everything.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class FeedUnitSerializer implements GeneratedSerializer {
    public static final FeedUnitSerializer INSTANCE = new FeedUnitSerializer(0);
    public static final SerialDescriptor descriptor;

    public FeedUnitSerializer() {
    }

    public FeedUnitSerializer(int i) {
    }

    static {
        // The declared size of 4 must equal the number of elements added below. Each add call
        // takes the next index, so reordering these lines changes which field each branch of the
        // decoder's switch fills.
        PluginGeneratedSerialDescriptor classDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.FeedUnit", INSTANCE, 4);
        classDescriptor.addElement("unitId", false);
        classDescriptor.addElement("preview", true);
        classDescriptor.addElement("kicker", true);
        classDescriptor.addElement("category", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        String unitId = null;
        String category = null;
        String kicker = null;
        String preview = null;
        // Bit mask of elements read: 1 for element 0, 2 for element 1, 4 for element 2 and 8 for
        // element 3. After the loop it decides which fields fall back to defaults.
        int seen = 0;
        while (true) {
            // -1 means the input has no more elements; any other value is a descriptor index. An
            // index outside 0 to 3 reaches the default branch and is rejected with an exception.
            int index = source.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    unitId = source.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    preview = source.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    kicker = source.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    category = source.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        source.endStructure(serialDesc);
        // Element 0 is required. If its bit is clear, the helper reports the missing fields from
        // the mask, and the throw after it stops the method even if the helper returns.
        if (!(1 == (seen & 1))) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        FeedUnitReplyAttribution attribution = new FeedUnitReplyAttribution();
        attribution.sourceId = unitId;
        // Example: an input holding only unitId and kicker leaves seen at 5, so body and title
        // become empty strings while subtitle takes the decoded kicker.
        if ((seen & 2) == 0) {
            attribution.body = "";
        } else {
            attribution.body = preview;
        }
        if ((seen & 4) == 0) {
            attribution.subtitle = "";
        } else {
            attribution.subtitle = kicker;
        }
        if ((seen & 8) == 0) {
            attribution.title = "";
        } else {
            attribution.title = category;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FeedUnitReplyAttribution attribution = (FeedUnitReplyAttribution) value;
        // the result of the defaults check doubles as the index of element 1
        int bodyIndex = EncoderChecks.checkArguments(encoder, attribution) ? 1 : 0;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        boolean encodeAll = UiHelpers2.encodeBooleanDefault(attribution.sourceId, serialDesc, target);
        // encodeAll forces every optional element out. Otherwise an element is written only when
        // it differs from the empty-string default, which deserialize restores when the element is
        // absent, so the value survives the round trip.
        if (encodeAll || !"".equals(attribution.body)) {
            target.encodeStringElement(serialDesc, bodyIndex, attribution.body);
        }
        if (encodeAll || !"".equals(attribution.subtitle)) {
            target.encodeStringElement(serialDesc, 2, attribution.subtitle);
        }
        if (encodeAll || !"".equals(attribution.title)) {
            target.encodeStringElement(serialDesc, 3, attribution.title);
        }
        target.endStructure(serialDesc);
    }
}
