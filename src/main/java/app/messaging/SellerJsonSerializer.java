/*
 * Converts SellerJson objects to and from a six-element kotlinx.serialization structure in which
 * every element is nullable. Indices 0 to 3 are strings, index 4 is an Integer, and index 5 is a
 * nested RatingJson handled by RatingJsonSerializer. A shared INSTANCE and descriptor are created
 * once at class load and reused. deserialize gathers elements in whatever order the decoder gives
 * them, tracks arrivals in a bit mask, and builds the object only after the structure ends.
 * serialize skips null fields unless the encoder asks for every element. The index order in
 * childSerializers, the decode switch and the encode calls must stay identical.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.RatingJson;
import com.meta.hatch.ui.chat.actions.SellerJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SellerJsonSerializer implements GeneratedSerializer {
    public static final SellerJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        SellerJsonSerializer sellerJsonSerializer = new SellerJsonSerializer(0);
        INSTANCE = sellerJsonSerializer;
        // Declares 6 elements, which must match the six serializers in childSerializers and the
        // cases 0 to 5 in deserialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.SellerJson", sellerJsonSerializer, 6);
        keyWriter.addElement("seller_id");
        UiHelpers2.configureDescriptor(keyWriter);
        keyWriter.addElement("profile_pic_url");
        keyWriter.addElement("profile_url");
        keyWriter.addElement("join_year");
        keyWriter.addElement("rating");
        descriptor = keyWriter;
    }

    public SellerJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 4 uses the nullable int serializer and index 5 the nullable RatingJson serializer;
        // the other four are nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RatingJsonSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String sellerId = null;
        String profilePicUrl = null;
        String profileUrl = null;
        String joinYear = null;
        // Element 4 is decoded into this Integer, which ends up in reviewCount.
        Integer reviewCount = null;
        RatingJson rating = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (true) {
            // Returns -1 once no elements remain, which sends control to the branch that builds
            // the object.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    SellerJson sellerJson = new SellerJson(0);
                    // Every field is nullable and absent ones become null, so an absent element
                    // and one sent explicitly as null produce the same object. Example: input with
                    // only seller_id and rating gives readMask 1 | 32 = 33, so profilePicUrl,
                    // profileUrl, joinYear and reviewCount end up null.
                    if ((readMask & 1) == 0) {
                        sellerJson.sellerId = null;
                    } else {
                        sellerJson.sellerId = sellerId;
                    }
                    if ((readMask & 2) == 0) {
                        sellerJson.profilePicUrl = null;
                    } else {
                        sellerJson.profilePicUrl = profilePicUrl;
                    }
                    if ((readMask & 4) == 0) {
                        sellerJson.profileUrl = null;
                    } else {
                        sellerJson.profileUrl = profileUrl;
                    }
                    if ((readMask & 8) == 0) {
                        sellerJson.joinYear = null;
                    } else {
                        sellerJson.joinYear = joinYear;
                    }
                    if ((readMask & 16) == 0) {
                        sellerJson.reviewCount = null;
                    } else {
                        sellerJson.reviewCount = reviewCount;
                    }
                    if ((readMask & 32) == 0) {
                        sellerJson.rating = null;
                    } else {
                        sellerJson.rating = rating;
                    }
                    // Store fence before the object is handed out.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sellerJson;
                }
                case 0:
                    sellerId = MessagingHelpers2.serializeToString(sellerId, serialDescriptor, beginStructure, 0);
                    readMask |= 1;
                    continue;
                case 1:
                    profilePicUrl = MessagingHelpers2.serializeToString(profilePicUrl, serialDescriptor, beginStructure, 1);
                    readMask |= 2;
                    continue;
                case 2:
                    profileUrl = MessagingHelpers2.serializeToString(profileUrl, serialDescriptor, beginStructure, 2);
                    readMask |= 4;
                    continue;
                case 3:
                    joinYear = MessagingHelpers2.serializeToString(joinYear, serialDescriptor, beginStructure, 3);
                    readMask |= 8;
                    continue;
                case 4:
                    reviewCount = HatchChatUtils.decodeIntegerField(reviewCount, serialDescriptor, beginStructure, 4);
                    readMask |= 16;
                    continue;
                case 5:
                    // The nested rating object is decoded by RatingJsonSerializer in the same
                    // pass, with the previously read value passed along, and the result is cast
                    // back to RatingJson.
                    rating = (RatingJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, RatingJsonSerializer.INSTANCE, rating);
                    readMask |= 32;
                    continue;
                default:
                    // Indices beyond 5 abort decoding with the exception this helper builds.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SellerJson sellerJson = (SellerJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, sellerJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When set, every element is written, including those holding defaults.
        boolean encodeAll = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each field is written only when it is non-null, unless encodeAll is set; a SellerJson
        // whose six fields are all null therefore produces an empty structure when encodeAll is
        // false.
        if (encodeAll || sellerJson.sellerId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sellerJson.sellerId);
        }
        if (encodeAll || sellerJson.profilePicUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, sellerJson.profilePicUrl);
        }
        if (encodeAll || sellerJson.profileUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sellerJson.profileUrl);
        }
        if (encodeAll || sellerJson.joinYear != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sellerJson.joinYear);
        }
        if (encodeAll || sellerJson.reviewCount != null) {
            // reviewCount goes through the int serializer and rating through RatingJsonSerializer,
            // mirroring indices 4 and 5 of childSerializers.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, sellerJson.reviewCount);
        }
        if (encodeAll || sellerJson.rating != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, RatingJsonSerializer.INSTANCE, sellerJson.rating);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Creates the instance held in INSTANCE; the int parameter is not used.
     */
    public SellerJsonSerializer(int i) {}
}
