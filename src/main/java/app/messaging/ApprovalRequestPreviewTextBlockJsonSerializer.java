/*
 * Converts a four-element preview text block between its object form and a kotlinx.serialization
 * encoder or decoder. The static block builds the shared descriptor, and both directions pass it
 * to beginStructure. Decoding accepts elements in any order, sets one bit per index in a mask and
 * checks the required bits after endStructure. Encoding always writes indices 0, 1 and 3, and
 * writes index 2 only when it is non-null or defaults are requested.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewTextBlockJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds no state, so the one INSTANCE is shared and is also handed to the descriptor builder in
 * the static block.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalRequestPreviewTextBlockJsonSerializer implements GeneratedSerializer {
   public static final ApprovalRequestPreviewTextBlockJsonSerializer INSTANCE = new ApprovalRequestPreviewTextBlockJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   public ApprovalRequestPreviewTextBlockJsonSerializer() {
   }

   public ApprovalRequestPreviewTextBlockJsonSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entry i is the serializer for element index i, so this order must match the indices used
      // in deserialize and serialize; only index 2 accepts null.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String key = null;
      String label = null;
      String text = null;
      String body = null;
      // one bit per decoded element index
      int seen = 0;

      while (true) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop; any index outside 0 to 3 throws instead.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     throw LayoutHelpers.newSized(index);
                  }

                  body = composite.decodeStringElement(desc, 3);
                  seen |= 8;
               } else {
                  // Element 2 is the nullable one, so it goes through a helper that also receives
                  // the previously decoded value rather than through decodeStringElement.
                  text = Arrow_OpticsKt.readStringFromSerial(text, desc, composite, 2);
                  seen |= 4;
               }
            } else {
               label = composite.decodeStringElement(desc, 1);
               seen |= 2;
            }
         } else {
            key = composite.decodeStringElement(desc, 0);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // key, label and body are required
      if (11 != (seen & 11)) {
         MissingFieldThrower.throwMissingFields(desc, seen, 11);
         // The branch always ends in a throw, so no object is returned with a required field
         // unset.
         throw ExceptionFactory.createAndThrow();
      } else {
         ApprovalRequestPreviewTextBlockJson json = new ApprovalRequestPreviewTextBlockJson();
         json.key = key;
         json.label = label;
         // text is assigned only when its bit is set; otherwise the field keeps the value the
         // no-argument constructor gave it.
         if ((seen & 4) != 0) {
            json.text = text;
         }

         json.body = body;
         // A volatile write after all field stores; under the Java memory model those earlier
         // stores cannot be moved past it.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return json;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApprovalRequestPreviewTextBlockJson json = (ApprovalRequestPreviewTextBlockJson) value;
      int labelIndex = ArgChecks.checkArgs(encoder, json) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, json.key);
      composite.encodeStringElement(desc, labelIndex, json.label);
      // A null text is left out entirely unless the encoder asks for defaults, so decoding that
      // output leaves bit 4 unset.
      if (composite.shouldEncodeElementDefault(desc, 2) || json.text != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, json.text);
      }
      composite.encodeStringElement(desc, 3, json.body);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      KeyWriter writer = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewTextBlockJson", INSTANCE, 4);
      writer.addElement("key");
      writer.addOptionalElement("label");
      writer.addElement("text");
      descriptor = writer;
   }
}
