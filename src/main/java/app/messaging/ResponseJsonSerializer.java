/*
 * Converts IdeaCardsResponseJson, which holds an ideas list, an optional viewer state and optional
 * pagination, and hands the nested parts to the other serializers in this package. The descriptor
 * lists sections, viewerState and pagination as elements 0, 1 and 2. The list's serializer is
 * taken from the array IdeaCardsResponseJson.sections, and no single fixed instance is used for
 * it. Decoding records each element it receives in a bitmask, and absent elements get defaults
 * when the object is built. Encoding writes an element only when it differs from that default,
 * unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardsPaginationJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsViewerStateJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ResponseJsonSerializer implements GeneratedSerializer {
   public static final ResponseJsonSerializer instance = new ResponseJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 3 must match the three addKey calls, whose order sets the indexes 0, 1 and 2
      // used throughout.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson", instance, 3);
      writer.addKey("sections");
      writer.addKey("viewerState");
      writer.addKey("pagination");
      descriptor = writer;
   }

   public ResponseJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer listSerializer = ParcelHelpers.getFirstValue(IdeaCardsResponseJson.sections);
      // The viewer state is wrapped as nullable to match the null that deserialize assigns when
      // the element is absent.
      KSerializer viewerStateSerializer = BuiltinSerializersKt.getNullable(ViewerStateJsonSerializer.instance);
      return HatchChatUtils.tripleWithSerializer(PaginationJsonSerializer.instance, listSerializer, viewerStateSerializer);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireDecoder(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      LazyValue4[] lazySerializers = IdeaCardsResponseJson.sections;
      List ideas = null;
      IdeaCardsViewerStateJson viewerState = null;
      IdeaCardsPaginationJson pagination = null;
      // bit n is set once element n has been read
      int index = 0;

      while(true) {
         int last = dec.decodeElementIndex(desc);
         // -1 means no elements remain, so the object is built from whatever arrived.
         if (last == -1) {
            dec.endStructure(desc);
            IdeaCardsResponseJson result = new IdeaCardsResponseJson(0);
            // The helper receives the whole mask, although only bit 0 belongs to the list.
            result.ideas = HatchChatUtils.emptyListIfEven(ideas, index);
            // Example: input with only pagination leaves the mask at 4, so viewerState becomes
            // null and pagination keeps the decoded value.
            if ((index & 2) == 0) {
               result.viewerState = null;
            } else {
               result.viewerState = viewerState;
            }

            if ((index & 4) == 0) {
               result.pagination = null;
            } else {
               result.pagination = pagination;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
         }

         if (last != 0) {
            if (last != 1) {
               if (last != 2) {
                  throw LayoutHelpers.newSized(last);
               }

               // The previously decoded value is passed back to the decoder, so a repeated key is
               // decoded with the earlier value available to it.
               pagination = (IdeaCardsPaginationJson)dec.decodeNullableSerializableElement(desc, 2, PaginationJsonSerializer.instance, pagination);
               index |= 4;
            } else {
               viewerState = (IdeaCardsViewerStateJson)dec.decodeNullableSerializableElement(desc, 1, ViewerStateJsonSerializer.instance, viewerState);
               index |= 2;
            }
         } else {
            // The list is decoded through slot 0 of the lazily held serializer array, the same
            // slot serialize reads with valueAt.
            ideas = HatchBridge.decodeListSlot(ideas, desc, dec, lazySerializers, 0);
            index |= 1;
         }
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaCardsResponseJson self = (IdeaCardsResponseJson) obj;
      int output = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder enc = encoder.beginStructure(desc);
      LazyValue4[] lazySerializers = IdeaCardsResponseJson.sections;
      boolean encodeDefaults = enc.shouldEncodeElementDefault(desc, 0);
      // When defaults are requested, the list and the viewer state are both written and the break
      // skips the null check, so even a null viewer state is written. Otherwise control drops to
      // the check below, which writes the viewer state only when it is non-null.
      writeViewerState: {
         ViewerStateJsonSerializer viewerStateSerializer;
         // Without defaults, a list equal to its default is not written, and the viewer-state
         // decision then depends only on whether it is null.
         if (encodeDefaults || !UiHelpers2.isDefaultValue(self.ideas)) {
            KSerializer listSerializer = MessagingHelpers2.valueAt(lazySerializers, 0);
            enc.encodeSerializableElement(desc, 0, listSerializer, self.ideas);
            if (encodeDefaults) {
               viewerStateSerializer = ViewerStateJsonSerializer.instance;
               enc.encodeNullableSerializableElement(desc, output, viewerStateSerializer, self.viewerState);
               break writeViewerState;
            }
         }

         if (self.viewerState != null) {
            viewerStateSerializer = ViewerStateJsonSerializer.instance;
            enc.encodeNullableSerializableElement(desc, output, viewerStateSerializer, self.viewerState);
         }
      }

      // Pagination is omitted when it is null and defaults are off, which matches the null that
      // deserialize restores for a missing element.
      if (encodeDefaults || self.pagination != null) {
         PaginationJsonSerializer paginationSerializer = PaginationJsonSerializer.instance;
         enc.encodeNullableSerializableElement(desc, 2, paginationSerializer, self.pagination);
      }

      enc.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ResponseJsonSerializer(int i) {
   }
}
