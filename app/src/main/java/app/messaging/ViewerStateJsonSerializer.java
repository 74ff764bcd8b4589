/*
 * Converts IdeaCardsViewerStateJson, whose single boolean hasBuiltIdea is element 0 of the
 * descriptor. An absent element decodes as false, and serializing skips a false value unless the
 * encoder asks for defaults, so the two directions agree on false as the default.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardsViewerStateJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ViewerStateJsonSerializer implements GeneratedSerializer {
   public static final ViewerStateJsonSerializer instance = new ViewerStateJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaCardsViewerStateJson", instance, 1);
      writer.addKeyWithDefault("hasBuiltIdea", true);
      descriptor = writer;
   }

   public ViewerStateJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // A single child serializer matches the descriptor's single element.
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      boolean hasBuiltIdea = false;
      // bit 0 is set once the element has been read
      int index = 0;

      while(true) {
         int last = dec.decodeElementIndex(desc);
         if (last != -1) {
            if (last != 0) {
               // Only index 0 exists, so any other index besides -1 is rejected.
               throw LayoutHelpers.newSized(last);
            }

            hasBuiltIdea = dec.decodeBooleanElement(desc, 0);
            // With only one element, assigning 1 sets the same bit that an OR would set.
            index = 1;
            continue;
         }

         dec.endStructure(desc);
         IdeaCardsViewerStateJson result = new IdeaCardsViewerStateJson(0);
         // Example: an empty structure leaves the mask at 0 and gives false, the same value
         // serialize omits. A round trip without defaults therefore keeps false.
         if ((index & 1) == 0) {
            result.hasBuiltIdea = false;
         } else {
            result.hasBuiltIdea = hasBuiltIdea;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaCardsViewerStateJson self = (IdeaCardsViewerStateJson) obj;
      Preconditions2.requireEncoder(encoder);
      Preconditions2.requireValue(self);
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      // A true flag is always written. A false flag is written only when defaults are requested.
      if (enc.shouldEncodeElementDefault(desc, 0) || self.hasBuiltIdea) {
         enc.encodeBooleanElement(desc, 0, self.hasBuiltIdea);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ViewerStateJsonSerializer(int i) {
   }
}
