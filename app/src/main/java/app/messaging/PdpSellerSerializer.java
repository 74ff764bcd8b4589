/*
 * Converts a PdpSeller to and from a six-element structure: four nullable strings at indices 0–3,
 * a nullable Int at 4, and a nullable PdpRating at 5, nested through PdpRatingSerializer.INSTANCE.
 * deserialize accepts elements in any order, marks each in a six-bit mask, and builds the seller
 * only when all six were present. Every element is nullable, but none may be absent. serialize
 * writes all six, including nulls.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpSellerSerializer implements GeneratedSerializer {
    public static final PdpSellerSerializer INSTANCE = new PdpSellerSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The six add calls give index 0 to sellerId through index 5 to rating, the numbering used
        // throughout.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.PdpSeller", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.add("sellerId");
        pluginGeneratedSerialDescriptor.add("name");
        pluginGeneratedSerialDescriptor.add("profilePicUrl");
        pluginGeneratedSerialDescriptor.add("profileUrl");
        pluginGeneratedSerialDescriptor.add("joinYear");
        pluginGeneratedSerialDescriptor.add("rating");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PdpSellerSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Every slot is wrapped with nullable, matching the nullable decode and encode calls used
        // for each index.
        KSerializer<?>[] result = new KSerializer[6];
        result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        result[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The nested rating reuses the PdpRatingSerializer singleton, which is also used to decode
        // and encode index 5.
        result[5] = BuiltinSerializersKt.getNullable(PdpRatingSerializer.INSTANCE);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String sellerId = null;
        String name = null;
        String profilePicUrl = null;
        String profileUrl = null;
        Integer joinYear = null;
        // All locals start as null. Because every element is required, a null result field can
        // only come from an explicit null in the input.
        PdpRating rating = null;
        // one bit per decoded element
        int seenMask = 0;
        // Returning happens only in the -1 case. Unknown indices throw, and each known index n
        // sets bit 1 << n.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    {
                        compositeDecoder.endStructure(desc);
                        // A present null still sets its bit, while an absent element does not. For
                        // example, input without joinYear yields 0x2f = 47 ≠ 63, so decoding fails
                        // even though null would have been an acceptable value.
                        if (63 != (seenMask & 0x3f)) {
                            // reports the missing required elements
                            MissingFieldReporter.report(desc, seenMask, 63);
                            throw ThrowHelper.createAndThrow();
                        }
                        PdpSeller seller = new PdpSeller();
                        seller.sellerId = sellerId;
                        seller.name = name;
                        seller.profilePicUrl = profilePicUrl;
                        seller.profileUrl = profileUrl;
                        seller.joinYear = joinYear;
                        seller.rating = rating;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return seller;
                    }
                case 0:
                    // The previous sellerId is passed in, together with the descriptor, decoder
                    // and index 0.
                    sellerId = Arrow_OpticsKt.readStringFromSerial(sellerId, desc, compositeDecoder, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    name = Arrow_OpticsKt.readStringFromSerial(name, desc, compositeDecoder, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    profilePicUrl = Arrow_OpticsKt.readStringFromSerial(profilePicUrl, desc, compositeDecoder, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    profileUrl = Arrow_OpticsKt.readStringFromSerial(profileUrl, desc, compositeDecoder, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    // joinYear is an Integer so that it can hold null, which an int could not.
                    joinYear = HatchChatUtils.decodeIntegerField(joinYear, desc, compositeDecoder, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    // The previous rating is handed to decodeNullableSerializableElement together
                    // with the nested serializer, and the result is cast back to PdpRating.
                    rating = (PdpRating) compositeDecoder.decodeNullableSerializableElement(desc, 5, PdpRatingSerializer.INSTANCE, rating);
                    seenMask |= 0x20;
                    continue;
                default:
                    throw LayoutHelpers.unknownField(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not a PdpSeller.
        PdpSeller seller = (PdpSeller) obj;
        // the check's result doubles as the index of element 1
        int i = EncoderChecks.checkArguments(encoder, seller) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder it = encoder.beginStructure(desc);
        // Each field is written with encodeNullableSerializableElement, so null fields are passed
        // to the encoder rather than skipped.
        it.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, seller.sellerId);
        it.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, seller.name);
        it.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, seller.profilePicUrl);
        it.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, seller.profileUrl);
        it.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, seller.joinYear);
        it.encodeNullableSerializableElement(desc, 5, PdpRatingSerializer.INSTANCE, seller.rating);
        it.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpSellerSerializer(int ignored) {
    }
}
