/*
 * Wraps one InternalLinkActionCardPresentation in InternalLinkActionCardPresentationData under the
 * required key card. Both directions hand the nested value to
 * InternalLinkActionCardPresentationSerializer.INSTANCE, so the card's own required-field checks
 * on title and type apply inside this structure. Decoding fails when card never appears.
 */
package app.messaging;

import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
   message = "This synthesized declaration should not be used directly",
   level = DeprecationLevel.HIDDEN
)
public final class InternalLinkActionCardPresentationDataSerializer implements GeneratedSerializer {
   public static final InternalLinkActionCardPresentationDataSerializer INSTANCE;

   public static final SerialDescriptor descriptor;

   public InternalLinkActionCardPresentationDataSerializer() {
   }

   public InternalLinkActionCardPresentationDataSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One child for the single card element. It is the same serializer that deserialize and
      // serialize use.
      return new KSerializer[]{InternalLinkActionCardPresentationSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      NullChecks.checkNotNull(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      InternalLinkActionCardPresentation card = null;
      // Becomes 1 once card is decoded; the end-of-structure check tests this bit.
      int bits = 0;

      while (true) {
         int index = compositeDecoder.decodeElementIndex(desc);
         if (index == -1) {
            compositeDecoder.endStructure(desc);
            // "card" is required
            if (1 != (bits & 1)) {
               MissingFieldHelper.throwMissingFields(desc, bits, 1);
               throw ExceptionFactory.createAndThrow();
            }

            InternalLinkActionCardPresentationData data = new InternalLinkActionCardPresentationData();
            data.card = card;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
         }

         if (index != 0) {
            throw LayoutHelpers.newSized(index);
         }

         // The previous card is passed as the old value, so a repeated card key decodes with the
         // earlier result available to the nested serializer.
         card = (InternalLinkActionCardPresentation)compositeDecoder.decodeSerializableElement(desc, 0, InternalLinkActionCardPresentationSerializer.INSTANCE, card);
         bits = 1;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      InternalLinkActionCardPresentationData data = (InternalLinkActionCardPresentationData)value;
      NullChecks.checkEncoder(encoder);
      // Both arguments are checked before any output is started.
      NullChecks.checkValue(data);
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      InternalLinkActionCardPresentationSerializer cardSerializer = InternalLinkActionCardPresentationSerializer.INSTANCE;
      // card is written with no default check because it is required.
      // BooleanStateFactory.encodeAndEndField receives the value, its serializer, the descriptor and
      // the composite encoder.
      BooleanStateFactory.encodeAndEndField(data.card, cardSerializer, desc, compositeEncoder);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      InternalLinkActionCardPresentationDataSerializer serializer = new InternalLinkActionCardPresentationDataSerializer(0);
      INSTANCE = serializer;
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.model.InternalLinkActionCardPresentationData", serializer, 1);
      // Required, matching the bit-1 check in deserialize.
      writer.addRequiredElement("card");
      descriptor = writer;
   }
}
