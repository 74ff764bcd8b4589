/*
 * Converts the approval decision option JSON object, made of two String labels and an optional
 * nested label object, to and from kotlinx.serialization form. Indices 0, 1 and 2 map to
 * labelText, label and labelInfo in childSerializers, the decode switch and serialize. All three
 * elements are optional: an absent string becomes the empty string and an absent nested object
 * becomes null. The nested object is read and written through the shared INSTANCE of
 * ApprovalDecisionOptionLabelSerializer.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionJson;
import com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionLabelJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalDecisionOptionSerializer implements GeneratedSerializer {
   public static final ApprovalDecisionOptionSerializer INSTANCE = new ApprovalDecisionOptionSerializer(0);
   /**
    * Sized in the static block for three elements, matching the three indices decoded below.
    */
   public static final SerialDescriptor descriptor;

   static {
      SerialDescriptorBuilder builder = DescriptorHelpers.decisionOptionDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionJson", INSTANCE, 3);
      builder.addOptionalElement("label_text");
      builder.addOptionalElement("label");
      descriptor = builder;
   }

   public ApprovalDecisionOptionSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The third slot wraps the label serializer as nullable, because labelInfo may be null.
      KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ApprovalDecisionOptionLabelSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String labelText = null;
      String label = null;
      ApprovalDecisionOptionLabelJson labelInfo = null;
      // The values 1, 2 and 4 mark indices 0, 1 and 2 as seen.
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Only indices 0 to 2 exist; any other index aborts decoding.
                  throw SerialDescriptorFactory.unknownFieldException(index);
               }

               // The nested object is decoded by the label serializer, which is given the value
               // held so far, and the result is cast back to the label type.
               labelInfo = (ApprovalDecisionOptionLabelJson) input.decodeNullableSerializableElement(desc, 2, ApprovalDecisionOptionLabelSerializer.INSTANCE, labelInfo);
               seenMask |= 4;
            } else {
               label = input.decodeStringElement(desc, 1);
               seenMask |= 2;
            }
         } else {
            labelText = input.decodeStringElement(desc, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      ApprovalDecisionOptionJson result = new ApprovalDecisionOptionJson(0);
      // An absent string falls back to "", so labelText and label are never null after decoding.
      // Example: {} yields two empty strings and a null labelInfo.
      if ((seenMask & 1) == 0) {
         result.labelText = "";
      } else {
         result.labelText = labelText;
      }

      if ((seenMask & 2) == 0) {
         result.label = "";
      } else {
         result.label = label;
      }

      if ((seenMask & 4) == 0) {
         result.labelInfo = null;
      } else {
         result.labelInfo = labelInfo;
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
      ApprovalDecisionOptionJson value = (ApprovalDecisionOptionJson) o;
      int labelIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      // Empty strings equal the default and are left out unless defaults are requested. When an
      // empty label is encoded and then decoded, the fallback above gives back "".
      if (encodeDefaults || !"".equals(value.labelText)) {
         output.encodeStringElement(desc, 0, value.labelText);
      }

      if (encodeDefaults || !"".equals(value.label)) {
         output.encodeStringElement(desc, labelIndex, value.label);
      }

      // A null labelInfo is skipped when defaults are off; otherwise the nullable element call
      // writes it, and it may be null.
      if (encodeDefaults || value.labelInfo != null) {
         ApprovalDecisionOptionLabelSerializer labelSerializer = ApprovalDecisionOptionLabelSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 2, labelSerializer, value.labelInfo);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ApprovalDecisionOptionSerializer(int ignored) {
   }
}
