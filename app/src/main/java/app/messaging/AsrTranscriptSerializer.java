/*
 * Converts the ASR transcript JSON object, made of a String transcript and a boolean final flag,
 * to and from kotlinx.serialization form. Both descriptor elements are optional. Decoding fills
 * any absent element with a default, and encoding leaves out values equal to their default unless
 * the output asks for defaults. Index 0 is transcript and index 1 is final across the descriptor,
 * the decode switch and serialize.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrTranscriptJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AsrTranscriptSerializer implements GeneratedSerializer {
   public static final AsrTranscriptSerializer INSTANCE = new AsrTranscriptSerializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // Both elements are added as optional, so input with neither key still decodes to an object
      // holding defaults.
      KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrTranscriptJson", INSTANCE, 2);
      builder.addOptionalElement("transcript");
      builder.addOptionalElement("final");
      descriptor = builder;
   }

   public AsrTranscriptSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Must return a String serializer and then a Boolean serializer, in descriptor order.
      return HatchChatUtils.createPairSerializers();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String transcript = null;
      boolean isFinal = false;
      // Bit 0 marks transcript as seen and bit 1 marks final as seen; an absent element falls back
      // to a default instead of failing.
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               throw SerialDescriptorFactory.unknownFieldException(index);
            }

            isFinal = input.decodeBooleanElement(desc, 1);
            seenMask |= 2;
         } else {
            transcript = input.decodeStringElement(desc, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      HatchVoyagerAsrTranscriptJson result = new HatchVoyagerAsrTranscriptJson(0);
      // The mask is passed along so the helper can tell an absent transcript from a decoded one.
      result.transcript = DefaultValues.stringOrEmpty(seenMask, transcript);
      // An absent final flag becomes false. Example: input with only transcript leaves seenMask at
      // 1, and 1 & 2 is 0, so isFinal is false.
      if ((seenMask & 2) == 0) {
         result.isFinal = false;
      } else {
         result.isFinal = isFinal;
      }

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
      HatchVoyagerAsrTranscriptJson value = (HatchVoyagerAsrTranscriptJson) o;
      int finalIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Read once and reused for both elements.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      if (encodeDefaults || !StringHelpers.isEmpty(value.transcript)) {
         output.encodeStringElement(desc, 0, value.transcript);
      }

      // A false flag equals the default, so it is written only when defaults are requested; true
      // is always written.
      if (encodeDefaults || value.isFinal) {
         output.encodeBooleanElement(desc, finalIndex, value.isFinal);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public AsrTranscriptSerializer(int ignored) {
   }
}
