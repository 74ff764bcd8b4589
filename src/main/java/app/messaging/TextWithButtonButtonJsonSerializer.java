/*
 * Converts TextWithButtonButtonJson objects to and from kotlinx.serialization encoders and
 * decoders using four elements: three strings and a boolean. The static descriptor fixes the
 * element indices that childSerializers, deserialize and serialize all share. No element is
 * required. Decoding tracks the elements it reads in a bitmask and gives the rest an empty string
 * or false, and encoding omits fields at those defaults unless output.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonButtonJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class TextWithButtonButtonJsonSerializer implements GeneratedSerializer {
   /**
    * Assigned before the static block because static initializers run in textual order, and the
    * block passes INSTANCE into the descriptor.
    */
   public static final TextWithButtonButtonJsonSerializer INSTANCE = new TextWithButtonButtonJsonSerializer(0);
   public static final SerialDescriptor descriptor;

    static {
        // Element indices follow the order in which elements are added, so reordering these calls
        // shifts the cases in deserialize and serialize.
        KeyWriter generated = LayoutHelpers.newNamedEntry("com.meta.hatch.model.TextWithButtonButtonJson", INSTANCE, 4);
        HatchChatUtils.addNamedElement("label", generated);
        generated.addOptionalElement("style");
        generated.addOptionalElement("disabled");
        descriptor = generated;
    }

    public TextWithButtonButtonJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: the String serializer for 0 to 2 and the boolean
        // serializer for element 3, which deserialize reads with decodeBooleanElement.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextWithButtonButtonJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i marks element i as read. For example, a payload with only text and the boolean
        // gives seen = 1 | 8 = 9, so label and style become empty strings.
        int seen = 0;
        String text = null;
        String label = null;
        String style = null;
        boolean enabled = false;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    style = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    enabled = input.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // Indices other than -1 through 3 are rejected with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }

        input.endStructure(descriptor);
        TextWithButtonButtonJson json = new TextWithButtonButtonJson(0);
        if ((seen & 1) == 0) {
            json.text = "";
        } else {
            json.text = text;
        }
        if ((seen & 2) == 0) {
            json.label = "";
        } else {
            json.label = label;
        }
        if ((seen & 4) == 0) {
            json.style = "";
        } else {
            json.style = style;
        }
        // The boolean defaults to false, the same value serialize skips, so an omitted element
        // decodes back to false.
        if ((seen & 8) == 0) {
            json.enabled = false;
        } else {
            json.enabled = enabled;
        }
        // Volatile write after all the field stores, which orders them before the object is handed
        // back under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonButtonJson json = (TextWithButtonButtonJson) value;
        int labelIndex = ArgChecks.checkArgs(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor = TextWithButtonButtonJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // If true, all four elements are written. If false, strings are written only when
        // non-empty and the boolean only when true.
        boolean forceWrite = output.shouldEncodeElementDefault(descriptor, 0);
        // when defaults are forced, the label is written right after the text
        writeLabel: {
            if (forceWrite || !"".equals(json.text)) {
                output.encodeStringElement(descriptor, 0, json.text);
                if (forceWrite) {
                    output.encodeStringElement(descriptor, labelIndex, json.label);
                    // Breaking out skips the unforced label write below, so the label appears only
                    // once. With shouldEncodeElementDefault false and the text empty, the text is skipped but a non-empty
                    // label is still written.
                    break writeLabel;
                }
            }
            if (!"".equals(json.label)) {
                output.encodeStringElement(descriptor, labelIndex, json.label);
            }
        }

        if (forceWrite || !"".equals(json.style)) {
            output.encodeStringElement(descriptor, 2, json.style);
        }

        // By default only a true value is written, because false is what deserialize assumes when
        // element 3 is absent.
        if (forceWrite || json.enabled) {
            output.encodeBooleanElement(descriptor, 3, json.enabled);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public TextWithButtonButtonJsonSerializer(int marker) {
    }
}
