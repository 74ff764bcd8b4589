/*
 * Converts IdeaEngagementRequestJson, which has seven elements. event_type at index 0 is required.
 * The six others are nullable: surface, value (a Double), anchor_kind, anchor_id, lane and
 * metadata (a JsonObject). Decoding gathers elements in any order through a switch and records
 * each in a bitmask. It builds the object only if bit 0 is set and otherwise reports the missing
 * field. Serializing hands eventType to a helper whose result decides whether null optional fields
 * are still written.
 */
package app.messaging;

import kotlinx.serialization.internal.DoubleSerializer;
import com.meta.hatch.ui.ideas.data.IdeaEngagementRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class EngagementRequestJsonSerializer implements GeneratedSerializer {
   public static final EngagementRequestJsonSerializer instance = new EngagementRequestJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaEngagementRequestJson", instance, 7);
      // event_type is the only key added as required, which is why deserialize checks bit 0 alone
      // before building.
      writer.addRequiredKey("event_type");
      writer.addKey("surface");
      writer.addKey("value");
      writer.addKey("anchor_kind");
      writer.addKey("anchor_id");
      writer.addKey("lane");
      writer.addKey("metadata");
      descriptor = writer;
   }

   public EngagementRequestJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order must match the descriptor: a plain string at 0, then nullable strings,
      // except a nullable Double at 2 and a nullable JsonObject at 6.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      String output = null;
      JsonObject metadata = null;
      String surface = null;
      Double value = null;
      String anchorKind = null;
      String anchorId = null;
      String lane = null;
      // bit n is set once element n has been read
      int index = 0;

      while(true) {
         int last = dec.decodeElementIndex(desc);
         // Indexes 0 to 6 set their own bit (1, 2, 4 and up to 64) and loop again. Any other
         // value, including -1, falls through to the checks after the switch.
         switch (last) {
            case 0:
               output = dec.decodeStringElement(desc, 0);
               index |= 1;
               continue;
            case 1:
               surface = Arrow_OpticsKt.readStringFromSerial(surface, desc, dec, 1);
               index |= 2;
               continue;
            case 2:
               // The value is boxed so that null can stand for an absent element.
               value = (Double)dec.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, value);
               index |= 4;
               continue;
            case 3:
               anchorKind = MessagingHelpers2.serializeToString(anchorKind, desc, dec, 3);
               index |= 8;
               continue;
            case 4:
               anchorId = MessagingHelpers2.serializeToString(anchorId, desc, dec, 4);
               index |= 16;
               continue;
            case 5:
               lane = MessagingHelpers2.serializeToString(lane, desc, dec, 5);
               index |= 32;
               continue;
            case 6:
               // The previously decoded metadata is passed back, so a repeated key is decoded with
               // the earlier object available.
               metadata = (JsonObject)dec.decodeNullableSerializableElement(desc, 6, JsonObjectSerializer.INSTANCE, metadata);
               index |= 64;
               continue;
         }

         if (last == -1) {
            dec.endStructure(desc);
            // event_type is the only required element
            if (1 == (index & 1)) {
               // Example: a mask of 5 (binary 101) means event_type and value arrived, so every
               // other optional field is set to null.
               IdeaEngagementRequestJson result = new IdeaEngagementRequestJson();
               result.eventType = output;
               if ((index & 2) == 0) {
                  result.surface = null;
               } else {
                  result.surface = surface;
               }

               if ((index & 4) == 0) {
                  result.value = null;
               } else {
                  result.value = value;
               }

               if ((index & 8) == 0) {
                  result.anchorKind = null;
               } else {
                  result.anchorKind = anchorKind;
               }

               if ((index & 16) == 0) {
                  result.anchorId = null;
               } else {
                  result.anchorId = anchorId;
               }

               if ((index & 32) == 0) {
                  result.lane = null;
               } else {
                  result.lane = lane;
               }

               if ((index & 64) == 0) {
                  result.metadata = null;
               } else {
                  result.metadata = metadata;
               }

               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return result;
            }

            // The mask and the required mask 1 are passed on so the missing event_type can be
            // named. The throw after the call ends the branch for the compiler, which cannot tell
            // that the helper never returns normally.
            MissingFieldHelper.throwMissingFields(desc, index, 1);
            throw ExceptionFactory.createAndThrow();
         }

         // Reached only for an index outside 0 to 6 that is not -1.
         throw LayoutHelpers.newSized(last);
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaEngagementRequestJson self = (IdeaEngagementRequestJson) obj;
      int output = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      // eventType is passed only to this helper and to no other call in serialize. The boolean it
      // returns decides, for each optional field below, whether a null value is still written.
      boolean encodeDefaults = StringElementWriter.writeAndCheckDefault(self.eventType, desc, enc);
      if (encodeDefaults || self.surface != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, output, stringSerializer, self.surface);
      }

      // Example: with defaults off and value null, element 2 is omitted. Decoding then leaves bit
      // 4 clear and restores null.
      if (encodeDefaults || self.value != null) {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 2, doubleSerializer, self.value);
      }

      if (encodeDefaults || self.anchorKind != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 3, stringSerializer, self.anchorKind);
      }

      if (encodeDefaults || self.anchorId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 4, stringSerializer, self.anchorId);
      }

      if (encodeDefaults || self.lane != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 5, stringSerializer, self.lane);
      }

      // Metadata is written through the library's JsonObjectSerializer. This matches the
      // serializer deserialize uses for element 6.
      if (encodeDefaults || self.metadata != null) {
         JsonObjectSerializer metadataSerializer = JsonObjectSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 6, metadataSerializer, self.metadata);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public EngagementRequestJsonSerializer(int i) {
   }
}
