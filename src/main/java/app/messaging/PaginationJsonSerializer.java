/*
 * Converts IdeaCardsPaginationJson to and from a structured format through kotlinx.serialization's
 * element-by-element protocol. A static block builds one shared descriptor with two elements,
 * nextCursor at index 0 and hasNextPage at index 1, and both deserialize and serialize address
 * elements by those indexes. Decoding accepts the elements in any order and fills an absent one
 * with null or false. Encoding skips a value equal to that default unless the encoder asks for
 * defaults.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardsPaginationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PaginationJsonSerializer implements GeneratedSerializer {
   /**
    * Static fields initialize in source order, so this instance already exists when the static
    * block below passes it to newNamedEntry.
    */
   public static final PaginationJsonSerializer instance = new PaginationJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 2 must equal the number of addKey calls, and the order of those calls fixes the
      // element indexes that deserialize and serialize test.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaCardsPaginationJson", instance, 2);
      writer.addKey("nextCursor");
      writer.addKey("hasNextPage");
      descriptor = writer;
   }

   public PaginationJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{UiHelpers2.createDefaultSerializer(), BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      String output = null;
      boolean hasNextPage = false;
      // bit n is set once element n has been read
      int index = 0;

      while(true) {
         // A result of -1 ends the structure; any index other than 0 or 1 is rejected by the throw
         // below.
         int last = dec.decodeElementIndex(desc);
         if (last != -1) {
            if (last != 0) {
               if (last != 1) {
                  throw LayoutHelpers.newSized(last);
               }

               hasNextPage = dec.decodeBooleanElement(desc, 1);
               index |= 2;
               continue;
            }

            output = ComposeHelpers.readStringFromSerial(output, desc, dec, 0);
            index |= 1;
            continue;
         }

         dec.endStructure(desc);
         IdeaCardsPaginationJson result = new IdeaCardsPaginationJson(0);
         // Example: input holding only hasNextPage=true leaves the mask at 2, so nextCursor
         // becomes null and hasNextPage becomes true.
         if ((index & 1) == 0) {
            result.nextCursor = null;
         } else {
            result.nextCursor = output;
         }

         if ((index & 2) == 0) {
            result.hasNextPage = false;
         } else {
            result.hasNextPage = hasNextPage;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaCardsPaginationJson self = (IdeaCardsPaginationJson) obj;
      int output = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      boolean encodeDefaults = enc.shouldEncodeElementDefault(desc, 0);
      // When defaults are not requested, a null cursor and a false flag are both omitted, so such
      // an object encodes as an empty structure and deserialize rebuilds the same null and false.
      if (encodeDefaults || self.nextCursor != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         enc.encodeNullableSerializableElement(desc, 0, stringSerializer, self.nextCursor);
      }

      if (encodeDefaults || self.hasNextPage) {
         enc.encodeBooleanElement(desc, output, self.hasNextPage);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public PaginationJsonSerializer(int i) {
   }
}
