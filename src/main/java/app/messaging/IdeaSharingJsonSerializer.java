/*
 * Does the same two-element mapping as IdeaSharingSerializer, but for IdeaSharingJson, whose kind
 * is a plain string rather than an enum. deserialize loops over element indices until the decoder
 * reports -1, marks each index read in a bitmask, and then resolves any unread elements. serialize
 * omits kind when LayoutHelpers.isEmptyString holds for it and omits targetIdeaId when it is null,
 * unless the encoder wants defaults written. The descriptor from the static block is shared by
 * both directions and by getDescriptor.
 */
package app.messaging;

import com.meta.hatch.model.IdeaSharingJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class IdeaSharingJsonSerializer implements GeneratedSerializer {
   public static final IdeaSharingJsonSerializer INSTANCE = new IdeaSharingJsonSerializer(0);
   public static final SerialDescriptor descriptor;

   public IdeaSharingJsonSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return HatchChatUtils.createDefaultSerializers();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String kind = null;
      String targetIdeaId = null;
      // Bit n is set once element n has been read.
      int mask = 0;
      while (true) {
         int element = input.decodeElementIndex(desc);
         if (element == -1) {
            break;
         }
         if (element != 0) {
            if (element != 1) {
               throw LayoutHelpers.newSized(element);
            }
            targetIdeaId = ComposeHelpers.readStringFromSerial(targetIdeaId, desc, input, 1);
            mask |= 2;
            continue;
         }
         // Read as a plain string element, so no child serializer slot is consulted here, unlike
         // the enum kind in IdeaSharingSerializer.
         kind = input.decodeStringElement(desc, 0);
         mask |= 1;
      }
      input.endStructure(desc);
      IdeaSharingJson json = new IdeaSharingJson(0);
      // The helper is given the whole mask and the value read, and picks kind from them;
      // targetIdeaId below instead falls back to null when bit 1 (value 2) is unset.
      json.kind = UiHelpers2.defaultEmptyString(mask, kind);
      if ((mask & 2) == 0) {
         json.targetIdeaId = null;
      } else {
         json.targetIdeaId = targetIdeaId;
      }
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return json;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaSharingJson value = (IdeaSharingJson)obj;
      boolean selfEncode = EncoderChecks.checkArguments(encoder, value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // A single query at element 0 sets the defaults policy for both elements.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      if (encodeDefaults || !LayoutHelpers.isEmptyString(value.kind)) {
         output.encodeStringElement(desc, 0, value.kind);
      }

      // Both branches end the structure; they differ only in whether a null targetIdeaId is still
      // written.
      if (encodeDefaults) {
         output.encodeNullableSerializableElement(desc, selfEncode ? 1 : 0, StringSerializer.INSTANCE, value.targetIdeaId);
         output.endStructure(desc);
      } else {
         if (value.targetIdeaId != null) {
            output.encodeNullableSerializableElement(desc, selfEncode ? 1 : 0, StringSerializer.INSTANCE, value.targetIdeaId);
         }

         output.endStructure(desc);
      }
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public IdeaSharingJsonSerializer(int i) {
   }

   static {
      // Builds a descriptor named for IdeaSharingJson with 2 elements; only targetIdeaId is added
      // by name here.
      KeyWriter writer = HatchMessageHelpers.createKindDescriptor(
         "com.meta.hatch.model.IdeaSharingJson", INSTANCE, 2
      );
      writer.addOptional("targetIdeaId");
      descriptor = writer;
   }
}
