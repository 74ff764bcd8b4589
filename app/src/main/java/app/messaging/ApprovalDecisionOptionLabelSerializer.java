/*
 * Converts the approval decision option label JSON object, which holds one optional nullable
 * string, scope, to and from kotlinx.serialization form. Its descriptor has one element at index
 * 0. Decoding leaves scope null when the key is absent and rejects any other index, and encoding
 * skips a null scope unless the output asks for defaults. ApprovalDecisionOptionSerializer uses
 * the shared INSTANCE for its nested label element.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionLabelJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalDecisionOptionLabelSerializer implements GeneratedSerializer {
   public static final ApprovalDecisionOptionLabelSerializer INSTANCE = new ApprovalDecisionOptionLabelSerializer(0);
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter builder = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalDecisionOptionLabelJson", INSTANCE, 1);
      // The second argument marks scope as optional, so input without it still decodes.
      builder.addElement("scope", true);
      descriptor = builder;
   }

   public ApprovalDecisionOptionLabelSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One nullable String serializer, for index 0.
      return DescriptorHelpers.singleNullableStringSerializers();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String scope = null;
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            // Only index 0 exists, so any other index aborts decoding.
            throw SerialDescriptorFactory.unknownFieldException(index);
         }

         scope = Arrow_OpticsKt.readStringFromSerial(scope, desc, input, 0);
         // With a single element, plain assignment sets the same bit that an OR would.
         seenMask = 1;
      }

      input.endStructure(desc);
      ApprovalDecisionOptionLabelJson result = new ApprovalDecisionOptionLabelJson(0);
      // Example: an empty object never enters the loop body, so seenMask stays 0 and scope is
      // null.
      if ((seenMask & 1) == 0) {
         result.scope = null;
      } else {
         result.scope = scope;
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
      ApprovalDecisionOptionLabelJson value = (ApprovalDecisionOptionLabelJson) o;
      // The encoder and the value are each checked before any output starts.
      Preconditions2.checkNotNullEncoder(encoder);
      Preconditions2.checkNotNullValue(value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Example: with defaults off, a null scope produces an empty structure.
      if (output.shouldEncodeElementDefault(desc, 0) || value.scope != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 0, stringSerializer, value.scope);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ApprovalDecisionOptionLabelSerializer(int ignored) {
   }
}
