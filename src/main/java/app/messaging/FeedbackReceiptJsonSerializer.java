/*
 * Converts IdeaFeedbackReceiptJson, which has eight string elements. Only reason and surface, at
 * indexes 3 and 4, are nullable. Decoding gives an absent non-nullable element the empty string
 * and an absent nullable one null. Serializing omits a value equal to that default unless the
 * encoder asks for defaults, so a round trip without defaults restores the same values.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaFeedbackReceiptJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FeedbackReceiptJsonSerializer implements GeneratedSerializer {
   public static final FeedbackReceiptJsonSerializer instance = new FeedbackReceiptJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // No key is added as required, so any subset of the eight keys decodes without error.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaFeedbackReceiptJson", instance, 8);
      writer.addKey("entity_type");
      writer.addKey("entity_id");
      writer.addKey("feedback");
      writer.addKey("reason");
      writer.addKey("surface");
      writer.addKey("event_id");
      writer.addKey("request_id");
      writer.addKey("created_at");
      descriptor = writer;
   }

   public FeedbackReceiptJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order must match the descriptor: nullable wrappers appear only at indexes 3 and
      // 4.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      String entityType = null;
      String feedback = null;
      String reason = null;
      String surface = null;
      String eventId = null;
      String requestId = null;
      String createdAt = null;
      String entityId = null;
      // bit n is set once element n has been read
      int index = 0;

      while(true) {
         int last = dec.decodeElementIndex(desc);
         // Each index from 0 to 7 sets its own bit, from 1 up to 128. -1 and any out-of-range
         // index fall through to the checks after the switch.
         switch (last) {
            case 0:
               entityType = dec.decodeStringElement(desc, 0);
               index |= 1;
               continue;
            case 1:
               entityId = dec.decodeStringElement(desc, 1);
               index |= 2;
               continue;
            case 2:
               feedback = dec.decodeStringElement(desc, 2);
               index |= 4;
               continue;
            case 3:
               // The nullable elements go through a helper that also receives the previous value,
               // while the non-nullable ones use decodeStringElement directly.
               reason = MessagingHelpers2.serializeToString(reason, desc, dec, 3);
               index |= 8;
               continue;
            case 4:
               surface = MessagingHelpers2.serializeToString(surface, desc, dec, 4);
               index |= 16;
               continue;
            case 5:
               eventId = dec.decodeStringElement(desc, 5);
               index |= 32;
               continue;
            case 6:
               requestId = dec.decodeStringElement(desc, 6);
               index |= 64;
               continue;
            case 7:
               createdAt = dec.decodeStringElement(desc, 7);
               index |= 128;
               continue;
         }

         if (last == -1) {
            dec.endStructure(desc);
            IdeaFeedbackReceiptJson result = new IdeaFeedbackReceiptJson(0);
            // Example: input with only entity_id and feedback gives a mask of 6. entityType,
            // eventId, requestId and createdAt become "", while reason and surface become null.
            if ((index & 1) == 0) {
               result.entityType = "";
            } else {
               result.entityType = entityType;
            }

            if ((index & 2) == 0) {
               result.entityId = "";
            } else {
               result.entityId = entityId;
            }

            if ((index & 4) == 0) {
               result.feedback = "";
            } else {
               result.feedback = feedback;
            }

            if ((index & 8) == 0) {
               result.reason = null;
            } else {
               result.reason = reason;
            }

            if ((index & 16) == 0) {
               result.surface = null;
            } else {
               result.surface = surface;
            }

            if ((index & 32) == 0) {
               result.eventId = "";
            } else {
               result.eventId = eventId;
            }

            if ((index & 64) == 0) {
               result.requestId = "";
            } else {
               result.requestId = requestId;
            }

            if ((index & 128) == 0) {
               result.createdAt = "";
            } else {
               result.createdAt = createdAt;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }

         // Reached only for an index that is neither -1 nor 0 to 7.
         throw LayoutHelpers.newSized(last);
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaFeedbackReceiptJson self = (IdeaFeedbackReceiptJson) obj;
      int output = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      boolean encodeDefaults = enc.shouldEncodeElementDefault(desc, 0);
      // When defaults are requested, entityType and entityId are both written and the break skips
      // the emptiness check. Otherwise entityId is written only when it is not empty, whatever
      // happened to entityType.
      writeEntityId: {
         // Putting the "" literal first means the comparison itself cannot throw, even when the
         // field holds null.
         if (encodeDefaults || !"".equals(self.entityType)) {
            enc.encodeStringElement(desc, 0, self.entityType);
            if (encodeDefaults) {
               enc.encodeStringElement(desc, output, self.entityId);
               break writeEntityId;
            }
         }

         if (!"".equals(self.entityId)) {
            enc.encodeStringElement(desc, output, self.entityId);
         }
      }

      if (encodeDefaults || !"".equals(self.feedback)) {
         enc.encodeStringElement(desc, 2, self.feedback);
      }

      // The nullable fields are tested against null rather than "", matching the null that
      // deserialize assigns when they are absent.
      if (encodeDefaults || self.reason != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 3, stringSerializer, self.reason);
      }

      if (encodeDefaults || self.surface != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 4, stringSerializer, self.surface);
      }

      // Each remaining non-nullable string is written only when it is not empty or defaults are
      // requested. This mirrors the "" fallback in deserialize.
      if (encodeDefaults || !"".equals(self.eventId)) {
         enc.encodeStringElement(desc, 5, self.eventId);
      }

      if (encodeDefaults || !"".equals(self.requestId)) {
         enc.encodeStringElement(desc, 6, self.requestId);
      }

      if (encodeDefaults || !"".equals(self.createdAt)) {
         enc.encodeStringElement(desc, 7, self.createdAt);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public FeedbackReceiptJsonSerializer(int i) {
   }
}
