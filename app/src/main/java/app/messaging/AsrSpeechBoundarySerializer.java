/*
 * Converts the speech-boundary JSON object, made of a long audioProcessedMs and an int turnId, to
 * and from kotlinx.serialization encoders and decoders. One shared INSTANCE and a static
 * descriptor fix the element order: index 0 is audioProcessedMs and index 1 is turnId.
 * childSerializers, deserialize and serialize all rely on that same order. Decoding accepts the
 * elements in any order, records each one in a bit mask and rejects input that lacks either field.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechBoundaryJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AsrSpeechBoundarySerializer implements GeneratedSerializer {
   public static final AsrSpeechBoundarySerializer INSTANCE = new AsrSpeechBoundarySerializer(0);
   /**
    * Built once in the static block. The order of the addRequiredElement calls sets the element
    * indices that the decode switch and childSerializers use, so reordering them breaks the
    * mapping.
    */
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechBoundaryJson", INSTANCE, 2);
      builder.addRequiredElement("audioProcessedMs");
      builder.addRequiredElement("turnId");
      descriptor = builder;
   }

   public AsrSpeechBoundarySerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Long then Int, matching descriptor indices 0 and 1.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      long audioProcessedMs = 0L;
      int turnId = 0;
      // Bit 0 marks audioProcessedMs as seen and bit 1 marks turnId as seen.
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         // -1 means the decoder has no more elements for this structure.
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               // Any index beyond 1 belongs to no field of this type and fails the decode.
               throw SerialDescriptorFactory.unknownFieldException(index);
            }

            turnId = input.decodeIntElement(desc, 1);
            seenMask |= 2;
         } else {
            audioProcessedMs = input.decodeLongElement(desc, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      // both elements are required
      if (3 != (seenMask & 3)) {
         // Example: input with only turnId leaves seenMask at 2, and 2 & 3 is 2, not 3, so the
         // missing audioProcessedMs is reported here.
         MissingFieldThrower.throwMissingFields(desc, seenMask, 3);
         // Only reached if the call above returns; throwing here keeps the branch from falling
         // through to building the result.
         throw ExceptionFactory.createAndThrow();
      }

      // Both fields are known to be present here, so the zero placeholders set above never reach
      // the object.
      HatchVoyagerAsrSpeechBoundaryJson result = new HatchVoyagerAsrSpeechBoundaryJson();
      result.audioProcessedMs = audioProcessedMs;
      result.turnId = turnId;
      // store fence so the filled-in object is safely published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      HatchVoyagerAsrSpeechBoundaryJson value = (HatchVoyagerAsrSpeechBoundaryJson) o;
      int turnIdIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeLongElement(desc, 0, value.audioProcessedMs);
      output.encodeIntElement(desc, turnIdIndex, value.turnId);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public AsrSpeechBoundarySerializer(int ignored) {
   }
}
