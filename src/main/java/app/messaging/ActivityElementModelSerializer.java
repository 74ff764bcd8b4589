/*
 * Converts the activity status element between its model object and a kotlinx.serialization stream
 * of seven named elements. A static descriptor fixes each element's name and index, and whether it
 * is required. childSerializers gives a matching serializer for each index. deserialize reads
 * elements in whatever order the decoder returns them and records each one in a bitmask. It builds
 * the model only after the stream ends, and only if elementType was read. serialize calls
 * StatusElementModel.writeSelf, then writes each optional field only when it differs from its
 * default or the encoder asks for defaults.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import java.util.List;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ActivityElementModelSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, and static initializers run in text order, so
     * the descriptor built below can hold a reference to this instance.
     */
    public static final ActivityElementModelSerializer INSTANCE = new ActivityElementModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public ActivityElementModelSerializer() {
    }

    public ActivityElementModelSerializer(int i) {
    }

    static {
        // The add calls below take indices in call order: elementType is 0, activityId 1,
        // activityEmoji 2, activityName 3, text 4, elementId 5 and mentions 6. deserialize and
        // serialize hard-code these numbers, so reordering or inserting a call shifts every later
        // index.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("ACTIVITY", INSTANCE, 7);
        // elementType is the only required element, which is why deserialize checks only bit 1.
        keyWriter.addRequired("elementType");
        keyWriter.addOptional("activityId");
        keyWriter.addOptional("activityEmoji");
        keyWriter.addOptional("activityName");
        keyWriter.addOptional("text");
        keyWriter.addOptional("elementId");
        keyWriter.addOptional("mentions");

        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The model's lazySerializers array supplies the non-string serializers: its first entry
        // is used for elementType and slot 6 for mentions.
        LazyValue4[] lazySerializers = StatusElementModel$StatusActivityElementModel.lazySerializers;
        KSerializer typeSerializer = HatchMessageHelpers.getFirstValue(lazySerializers);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer activityIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer activityEmojiSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer activityNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer textSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer mentionsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue());
        // Array position must equal descriptor index. Position 5, elementId, uses the plain string
        // serializer rather than a nullable one, matching decodeStringElement in deserialize.
        return new KSerializer[]{typeSerializer, activityIdSerializer, activityEmojiSerializer, activityNameSerializer, textSerializer, stringSerializer, mentionsSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        // beginStructure here and endStructure at index -1 bracket every element read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been decoded.
        int i = 0;
        LazyValue4[] lazySerializers = StatusElementModel$StatusActivityElementModel.lazySerializers;
        // Every local starts null, but a field whose bit stays clear is filled with its default in
        // the build step, not with this local.
        StatusElementType elementType = null;
        List mentions = null;
        String activityId = null;
        String activityEmoji = null;
        String activityName = null;
        String text = null;
        String elementId = null;
        while (true) {
            // Indices arrive in stream order, not descriptor order, and -1 means no elements
            // remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // Example: a stream with elementType and text sets i = 1 | 16 = 17. Since 17 &
                    // 1 is 1, the model is built with text set, and activityId, activityEmoji,
                    // activityName and mentions stay null. Without elementType, i & 1 is 0 and
                    // control reaches the missing-field error.
                    if (1 == (i & 1)) {
                        StatusElementModel$StatusActivityElementModel statusActivityElementModel = new StatusElementModel$StatusActivityElementModel(0);
                        ((StatusElementModel) statusActivityElementModel).elementType = elementType;
                        // A volatile write is a release point under the Java memory model: stores
                        // made before it are visible to any thread that later reads that field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if ((i & 2) == 0) {
                            statusActivityElementModel.activityId = null;
                        } else {
                            statusActivityElementModel.activityId = activityId;
                        }
                        if ((i & 4) == 0) {
                            statusActivityElementModel.activityEmoji = null;
                        } else {
                            statusActivityElementModel.activityEmoji = activityEmoji;
                        }
                        if ((i & 8) == 0) {
                            statusActivityElementModel.activityName = null;
                        } else {
                            statusActivityElementModel.activityName = activityName;
                        }
                        if ((i & 16) == 0) {
                            statusActivityElementModel.text = null;
                        } else {
                            statusActivityElementModel.text = text;
                        }
                        if ((i & 32) == 0) {
                            // An absent elementId takes the value of
                            // ProviderFactory.emptyString(). serialize compares against that same
                            // value to skip writing the field, so a round trip keeps it absent.
                            statusActivityElementModel.elementId = ProviderFactory.emptyString();
                        } else {
                            statusActivityElementModel.elementId = elementId;
                        }
                        if ((i & 64) == 0) {
                            statusActivityElementModel.mentions = null;
                        } else {
                            statusActivityElementModel.mentions = mentions;
                        }
                        // These fields have no descriptor entry, so every decoded object gets them
                        // reset here whatever the input holds.
                        statusActivityElementModel.localFlag = false;
                        statusActivityElementModel.otherLocalFlag = false;
                        statusActivityElementModel.localData = null;
                        statusActivityElementModel.otherLocalData = null;
                        statusActivityElementModel.extraLocalData = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return statusActivityElementModel;
                    }
                    // The helper receives the bits seen and the required mask 1. The throw after
                    // it ends this case, so control never falls into case 0.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    // The current value is passed along with the index. If an element repeats, its
                    // bit is simply set again.
                    elementType = (StatusElementType) StateUtils.decodeNullableElement(elementType, serialDescriptor, compositeDecoder, lazySerializers, 0);
                    i |= 1;
                    break;
                case 1:
                    activityId = HatchMessageHelpers.readStringField1(activityId, serialDescriptor, compositeDecoder);
                    i |= 2;
                    break;
                case 2:
                    activityEmoji = MessagingHelpers2.serializeToString(activityEmoji, serialDescriptor, compositeDecoder, 2);
                    i |= 4;
                    break;
                case 3:
                    activityName = MessagingHelpers2.serializeToString(activityName, serialDescriptor, compositeDecoder, 3);
                    i |= 8;
                    break;
                case 4:
                    text = MessagingHelpers2.serializeToString(text, serialDescriptor, compositeDecoder, 4);
                    i |= 16;
                    break;
                case 5:
                    elementId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    mentions = (List) StateUtils.decodeNullableList(mentions, serialDescriptor, compositeDecoder, lazySerializers, 6);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 aborts decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatusElementModel$StatusActivityElementModel statusActivityElementModel = (StatusElementModel$StatusActivityElementModel) obj;
        // firstIndex is 1 when EncoderChecks.checkArguments returns true and 0 otherwise. Only
        // activityId is written at this index; the other elements use fixed indices.
        int firstIndex = EncoderChecks.checkArguments(encoder, statusActivityElementModel) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // writeSelf runs on the same composite encoder before any subclass element is written.
        StatusElementModel.writeSelf(statusActivityElementModel, serialDescriptor, compositeEncoder);
        LazyValue4[] lazySerializers = StatusElementModel$StatusActivityElementModel.lazySerializers;
        // When this is true, every optional element is written, nulls included. When false, each
        // one is skipped while it equals its default. Example: with only activityName set and
        // false here, index 3 is written, plus elementId if it differs.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String str = statusActivityElementModel.activityId;
        if (shouldEncodeElementDefault || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, firstIndex, StringSerializer.INSTANCE, str);
        }
        String str2 = statusActivityElementModel.activityEmoji;
        if (shouldEncodeElementDefault || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        String str3 = statusActivityElementModel.activityName;
        if (shouldEncodeElementDefault || str3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        String str4 = statusActivityElementModel.text;
        if (shouldEncodeElementDefault || str4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
        }
        String str5 = statusActivityElementModel.elementId;
        // elementId's default is the ProviderFactory.emptyString() value, not null, so it is
        // compared with equals instead of a null check.
        if (shouldEncodeElementDefault || !ProviderFactory.emptyString().equals(str5)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, statusActivityElementModel.elementId);
        }
        List list = statusActivityElementModel.mentions;
        if (shouldEncodeElementDefault || list != null) {
            // Uses the same lazySerializers slot 6 that childSerializers lists for mentions.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, MessagingHelpers2.valueAt(lazySerializers, 6), list);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
