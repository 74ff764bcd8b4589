/*
 * Converts the approval decision JSON object to and from kotlinx.serialization form: a required
 * approval_id and decision, plus an optional, nullable reason, always_scope and
 * expected_message_revision. The descriptor, childSerializers and the decode switch share the
 * index order 0 approval_id, 1 decision, 2 reason, 3 always_scope, 4 expected_message_revision.
 * Decoding reads keys in any order, marks each in a five-bit mask, rejects input missing either
 * required key and leaves absent optional ones null. Encoding always writes the two required
 * strings and writes each optional value only when it is non-null or the output asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.permissions.ApprovalDecisionJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalDecisionSerializer implements GeneratedSerializer {
   public static final ApprovalDecisionSerializer INSTANCE = new ApprovalDecisionSerializer(0);
   /**
    * The order of the elements in the static block fixes each field's index. The first two
    * elements are required and the last three are optional.
    */
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalDecisionJson", INSTANCE, 5);
      builder.addRequiredElement("approval_id");
      builder.addRequiredElement("decision");
      builder.addOptionalElement("reason");
      builder.addOptionalElement("always_scope");
      builder.addOptionalElement("expected_message_revision");
      descriptor = builder;
   }

   public ApprovalDecisionSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // A non-null String for the two required keys, a nullable String for the next two and a
      // nullable Long for the revision, all in descriptor order.
      KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String approvalId = null;
      String decision = null;
      String reason = null;
      String alwaysScope = null;
      Long expectedMessageRevision = null;
      // The values 1, 2, 4, 8 and 16 mark indices 0 to 4 as seen.
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        // Indices past 4 belong to no field and abort decoding.
                        throw SerialDescriptorFactory.unknownFieldException(index);
                     }

                     // The revision is held as a boxed Long so that it can stay null.
                     expectedMessageRevision = HatchChatUtils.decodeLongField(expectedMessageRevision, desc, input, 4);
                     seenMask |= 16;
                  } else {
                     alwaysScope = Arrow_OpticsKt.readStringFromSerial(alwaysScope, desc, input, 3);
                     seenMask |= 8;
                  }
               } else {
                  reason = Arrow_OpticsKt.readStringFromSerial(reason, desc, input, 2);
                  seenMask |= 4;
               }
            } else {
               decision = input.decodeStringElement(desc, 1);
               seenMask |= 2;
            }
         } else {
            approvalId = input.decodeStringElement(desc, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      // approval_id and decision are required
      if (3 != (seenMask & 3)) {
         // Only the low two bits matter here. Example: input with approval_id and reason but no
         // decision gives seenMask 1 | 4 = 5, and 5 & 3 is 1, so decoding fails even though an
         // optional key arrived.
         MissingFieldThrower.throwMissingFields(desc, seenMask, 3);
         throw ExceptionFactory.createAndThrow();
      }

      ApprovalDecisionJson result = new ApprovalDecisionJson();
      // Both required strings are known to have been decoded at this point.
      result.approvalId = approvalId;
      result.decision = decision;
      if ((seenMask & 4) == 0) {
         result.reason = null;
      } else {
         result.reason = reason;
      }

      if ((seenMask & 8) == 0) {
         result.alwaysScope = null;
      } else {
         result.alwaysScope = alwaysScope;
      }

      // Example: input without expected_message_revision leaves bit 16 clear, so the field is set
      // to null.
      if ((seenMask & 16) == 0) {
         result.expectedMessageRevision = null;
      } else {
         result.expectedMessageRevision = expectedMessageRevision;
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
      ApprovalDecisionJson value = (ApprovalDecisionJson) o;
      int decisionIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The required strings are written before defaults are checked, so they appear even when
      // defaults are off.
      output.encodeStringElement(desc, 0, value.approvalId);
      output.encodeStringElement(desc, decisionIndex, value.decision);
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
      if (encodeDefaults || value.reason != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.reason);
      }

      if (encodeDefaults || value.alwaysScope != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.alwaysScope);
      }

      // Example: with defaults off, a null revision is left out of the output, while a revision of
      // 0 is non-null and is written.
      if (encodeDefaults || value.expectedMessageRevision != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 4, longSerializer, value.expectedMessageRevision);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ApprovalDecisionSerializer(int ignored) {
   }
}
