/*
 * Converts IdeaDisplayBadgeJson, whose single string text is element 0 of the descriptor. Decoding
 * fills the text from a helper when the element is absent. Serializing omits an empty text unless
 * the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaDisplayBadgeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DisplayBadgeJsonSerializer implements GeneratedSerializer {
   public static final DisplayBadgeJsonSerializer instance = new DisplayBadgeJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaDisplayBadgeJson", instance, 1);
      writer.addKeyWithDefault("text", true);
      descriptor = writer;
   }

   public DisplayBadgeJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return UiHelpers2.createSingleSpecArray();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      String text = null;
      // bit 0 is set once the element has been read
      int index = 0;

      while(true) {
         int last = dec.decodeElementIndex(desc);
         if (last != -1) {
            if (last != 0) {
               throw LayoutHelpers.newSized(last);
            }

            // decodeStringElement yields a non-nullable string, so text is null only when the
            // element never arrived.
            text = dec.decodeStringElement(desc, 0);
            // With only one element, assigning 1 sets the same bit that an OR would set.
            index = 1;
            continue;
         }

         dec.endStructure(desc);
         IdeaDisplayBadgeJson result = new IdeaDisplayBadgeJson(0);
         // The helper gets both the mask and the possibly null text. With a mask of 0, text is
         // still null here.
         result.text = UiHelpers2.defaultEmptyString(index, text);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaDisplayBadgeJson self = (IdeaDisplayBadgeJson) obj;
      Preconditions2.requireEncoder(encoder);
      Preconditions2.requireValue(self);
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      // Only a non-empty text is written when defaults are off, so an empty badge encodes as an
      // empty structure.
      if (enc.shouldEncodeElementDefault(desc, 0) || !LayoutHelpers.isEmptyString(self.text)) {
         enc.encodeStringElement(desc, 0, self.text);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public DisplayBadgeJsonSerializer(int i) {
   }
}
