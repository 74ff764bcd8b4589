/*
 * Converts LocalMapWidgetData to and from a two-element structure: a required string at index 0
 * (key "html") and an optional, nullable string at index 1 (key "path"). Both directions use the
 * one descriptor built in the static block, so the indexes used in deserialize and serialize must
 * match the order the keys are registered there. deserialize accepts the elements in any order and
 * tracks which ones arrived in a bit mask. serialize writes html first, then writes path only when
 * it is non-null or the helper's result asks for it.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.LocalMapWidgetData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class LocalMapWidgetSerializer implements GeneratedSerializer {
    public static final LocalMapWidgetSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public LocalMapWidgetSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers come whole from a shared helper, so their count and order must
        // still match indexes 0 and 1 used below.
        KSerializer[] childArray = HatchChatUtils.createDefaultSerializers();
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = LocalMapWidgetSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String path = null;
        String html = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        while(true) {
            // kotlinx returns -1 from decodeElementIndex once no elements are left, which is the
            // only normal way out of this loop.
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
                break;
            }
            if(index != 0) {
                if(index != 1) {
                    // Any index other than 0 or 1 cannot map to a field of this type, so decoding
                    // stops with an exception instead of skipping it.
                    throw LayoutHelpers.newSized(index);
                }
                // The value read so far is passed in, so a repeated "path" element hands the
                // earlier value to the helper rather than starting from null.
                path = ComposeHelpers.readStringFromSerial(path, descriptor, structure, 1);
                seenMask |= 2;
                continue;
            }
            html = structure.decodeStringElement(descriptor, 0);
            seenMask |= 1;
        }
        structure.endStructure(descriptor);
        // html has no default, so its absence fails. For example, input holding only "path" leaves
        // seenMask at 2, and 2 & 1 is 0, so this branch runs.
        if((seenMask & 1) != 1) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            // The explicit throw means control never reaches the constructor, even if the helper
            // call were to return normally.
            throw ExceptionFactory.createAndThrow();
        }
        LocalMapWidgetData data = new LocalMapWidgetData();
        data.html = html;
        // An absent path becomes null, the same value serialize leaves out, so writing and then
        // reading an object keeps null as null.
        if((seenMask & 2) == 0) {
            data.path = null;
        }
        else {
            data.path = path;
        }
        // This volatile write comes after every field store above, which orders those stores
        // before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocalMapWidgetSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LocalMapWidgetData data = (LocalMapWidgetData) value;
        // the argument check's result doubles as the index of element 1
        int pathIndex = EncoderChecks.checkArguments(encoder, data) ? 1 : 0;
        SerialDescriptor descriptor = LocalMapWidgetSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        if(StringElementWriter.writeAndCheckDefault(data.html, descriptor, structure) || data.path != null) {
            structure.encodeNullableSerializableElement(descriptor, pathIndex, StringSerializer.INSTANCE, data.path);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public LocalMapWidgetSerializer(int ignored) {}

    static {
        // INSTANCE is created first because the descriptor builder below takes it as an argument.
        INSTANCE = new LocalMapWidgetSerializer(0);
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.LocalMapWidgetData", LocalMapWidgetSerializer.INSTANCE, 2);
        // Only html is registered as required, which matches the missing-field check in
        // deserialize.
        keyWriter.addRequiredKey("html");
        keyWriter.addKey("path");
        descriptor = keyWriter;
    }
}
