/*
 * Converts the speech-complete JSON object, with a long audioProcessedMs, an int turnId and a
 * String transcript, to and from kotlinx.serialization form. The static descriptor,
 * childSerializers and the decode switch share one index order: 0 audioProcessedMs, 1 turnId, 2
 * transcript. Decoding accepts the elements in any order, tracks each one in a three-bit mask and
 * fails unless all three arrived. Encoding always writes all three, with no skipping of defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechCompleteJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AsrSpeechCompleteSerializer implements GeneratedSerializer {
   public static final AsrSpeechCompleteSerializer INSTANCE = new AsrSpeechCompleteSerializer(0);
   /**
    * Filled in the static block, where every element is marked required, so decoded input may
    * leave none of them out.
    */
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechCompleteJson", INSTANCE, 3);
      builder.addRequiredElement("audioProcessedMs");
      builder.addRequiredElement("turnId");
      builder.addRequiredElement("transcript");
      descriptor = builder;
   }

   public AsrSpeechCompleteSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must stay Long, Int, String to match descriptor indices 0 to 2.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String transcript = null;
      long audioProcessedMs = 0L;
      // The values 1, 2 and 4 stand for indices 0, 1 and 2.
      int seenMask = 0;
      int turnId = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Indices past 2 are unknown to this type and abort decoding.
                  throw SerialDescriptorFactory.unknownFieldException(index);
               }

               transcript = input.decodeStringElement(desc, 2);
               seenMask |= 4;
            } else {
               turnId = input.decodeIntElement(desc, 1);
               seenMask |= 2;
            }
         } else {
            audioProcessedMs = input.decodeLongElement(desc, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      // all three elements are required
      if (7 != (seenMask & 7)) {
         // Example: input with audioProcessedMs and transcript but no turnId gives seenMask 1 | 4
         // = 5, and 5 & 7 is 5, not 7, so the missing element is reported.
         MissingFieldThrower.throwMissingFields(desc, seenMask, 7);
         // Only reached if the call above returns; throwing here keeps the branch from falling
         // through to building the result.
         throw ExceptionFactory.createAndThrow();
      }

      // Because all three bits are set, transcript holds a decoded string here and the numeric
      // placeholders have been overwritten.
      HatchVoyagerAsrSpeechCompleteJson result = new HatchVoyagerAsrSpeechCompleteJson();
      result.audioProcessedMs = audioProcessedMs;
      result.turnId = turnId;
      result.transcript = transcript;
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
      HatchVoyagerAsrSpeechCompleteJson value = (HatchVoyagerAsrSpeechCompleteJson) o;
      int turnIdIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeLongElement(desc, 0, value.audioProcessedMs);
      output.encodeIntElement(desc, turnIdIndex, value.turnId);
      // The transcript is written without any null or default check, because every field here is
      // required.
      output.encodeStringElement(desc, 2, value.transcript);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public AsrSpeechCompleteSerializer(int ignored) {
   }
}
