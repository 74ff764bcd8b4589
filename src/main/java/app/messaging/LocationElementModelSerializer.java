/*
 * Converts the location status element to and from a kotlinx.serialization stream of six elements:
 * elementType, placeId and placeName, which are required, then optional latitude, longitude and
 * elementId. deserialize loops over element indices from the decoder, storing each value and
 * setting its bit. At the end of the stream it either builds the model or reports the missing
 * required elements. serialize calls StatusElementModel.writeSelf, always writes the two place
 * strings, and writes the optional elements only when they differ from their defaults or the
 * encoder asks for defaults.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class LocationElementModelSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor can reference it during class
     * initialization.
     */
    public static final LocationElementModelSerializer INSTANCE = new LocationElementModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public LocationElementModelSerializer() {
    }

    public LocationElementModelSerializer(int i) {
    }

    static {
        // Six elements, indexed in add order: elementType 0, placeId 1, placeName 2, latitude 3,
        // longitude 4 and elementId 5. The required ones fill bits 1, 2 and 4, which gives mask 7.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("LOCATION", INSTANCE, 6);
        keyWriter.addRequired("elementType");
        keyWriter.addRequired("placeId");
        keyWriter.addRequired("placeName");
        keyWriter.addOptional("latitude");
        keyWriter.addOptional("longitude");
        keyWriter.addOptional("elementId");

        DESCRIPTOR = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = StatusElementModel$StatusLocationElementModel.lazySerializers;
        KSerializer typeSerializer = HatchMessageHelpers.getFirstValue(lazySerializers);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The coordinates are nullable Doubles, so a present element may hold null.
        KSerializer latitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer longitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        // Array position equals descriptor index; position 5, elementId, uses the non-nullable
        // string serializer.
        return new KSerializer[]{typeSerializer, stringSerializer, stringSerializer, latitudeSerializer, longitudeSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been decoded.
        int i = 0;
        LazyValue4[] lazySerializers = StatusElementModel$StatusLocationElementModel.lazySerializers;
        // Locals stay null until their element is read; unread optional fields are set to defaults
        // when the model is built.
        String placeId = null;
        String placeName = null;
        Double latitude = null;
        Double longitude = null;
        String elementId = null;
        StatusElementType elementType = null;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    // Example: reading elementType, placeId, placeName and latitude gives i = 1 |
                    // 2 | 4 | 8 = 15. Since 15 & 7 is 7, the model is built with latitude set and
                    // longitude null. Without placeName, i & 7 is 3 and the missing-field error
                    // follows.
                    if (7 == (i & 7)) {
                        StatusElementModel$StatusLocationElementModel statusLocationElementModel = new StatusElementModel$StatusLocationElementModel();
                        ((StatusElementModel) statusLocationElementModel).elementType = elementType;
                        // The volatile write is a release point: earlier stores are visible to any
                        // thread that later reads the field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        statusLocationElementModel.placeId = placeId;
                        statusLocationElementModel.placeName = placeName;
                        if ((i & 8) == 0) {
                            statusLocationElementModel.latitude = null;
                        } else {
                            statusLocationElementModel.latitude = latitude;
                        }
                        if ((i & 16) == 0) {
                            statusLocationElementModel.longitude = null;
                        } else {
                            statusLocationElementModel.longitude = longitude;
                        }
                        if ((i & 32) == 0) {
                            // An absent elementId gets the ProviderFactory.emptyString() value,
                            // the same value serialize compares against before writing.
                            statusLocationElementModel.elementId = ProviderFactory.emptyString();
                        } else {
                            statusLocationElementModel.elementId = elementId;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return statusLocationElementModel;
                    }
                    // Passes the bits seen and the required mask 7. The throw after it ends this
                    // case.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    elementType = (StatusElementType) StateUtils.decodeNullableElement(elementType, serialDescriptor, compositeDecoder, lazySerializers, 0);
                    i |= 1;
                    break;
                case 1:
                    placeId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    placeName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // A null latitude in the stream still sets bit 8, so the model ends up with
                    // null either way.
                    latitude = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, latitude);
                    i |= 8;
                    break;
                case 4:
                    longitude = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, longitude);
                    i |= 16;
                    break;
                case 5:
                    elementId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any index above 5 aborts decoding.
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
        StatusElementModel$StatusLocationElementModel statusLocationElementModel = (StatusElementModel$StatusLocationElementModel) obj;
        // 1 when EncoderChecks.checkArguments returns true, otherwise 0.
        int firstIndex = EncoderChecks.checkArguments(encoder, statusLocationElementModel) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = StatusElementModel$StatusLocationElementModel.lazySerializers;
        StatusElementModel.writeSelf(statusLocationElementModel, serialDescriptor, compositeEncoder);
        // placeId and placeName are required and always written: placeId at firstIndex and
        // placeName at the fixed index 2.
        compositeEncoder.encodeStringElement(serialDescriptor, firstIndex, statusLocationElementModel.placeId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, statusLocationElementModel.placeName);
        // When false, null coordinates are skipped. Example: latitude set and longitude null
        // writes index 3 but not index 4.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        Double d = statusLocationElementModel.latitude;
        if (shouldEncodeElementDefault || d != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, d);
        }
        Double d2 = statusLocationElementModel.longitude;
        if (shouldEncodeElementDefault || d2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, d2);
        }
        String str = statusLocationElementModel.elementId;
        // elementId is skipped unless defaults are requested or it differs from the
        // ProviderFactory.emptyString() value.
        if (shouldEncodeElementDefault || !ProviderFactory.emptyString().equals(str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, statusLocationElementModel.elementId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
