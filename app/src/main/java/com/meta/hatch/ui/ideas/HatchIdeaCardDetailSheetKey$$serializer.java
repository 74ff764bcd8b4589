/*
 * Encodes and decodes HatchIdeaCardDetailSheetKey as a structure with one required string element,
 * ideaCardId, at index 0. Both directions share the static descriptor. deserialize reads elements
 * until the decoder reports -1 and tracks the fields that arrived in a bit mask. It refuses to
 * build a key when ideaCardId never came.
 */
package com.meta.hatch.ui.ideas;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.messaging.HatchChatUtils;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchIdeaCardDetailSheetKey$$serializer implements GeneratedSerializer {
   public static final HatchIdeaCardDetailSheetKey$$serializer INSTANCE = new HatchIdeaCardDetailSheetKey$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      // INSTANCE is declared above this block, so it is already set when the descriptor is built.
      // The 1 is the element count and matches the single add below.
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey", INSTANCE, 1);
      writer.add("ideaCardId");
      descriptor = writer;
   }

   public HatchIdeaCardDetailSheetKey$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return HatchChatUtils.createSingleSpecArray();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkParameterNotNull(decoder, 0);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
      String ideaCardId = null;
      // Bit 0 records that ideaCardId was read; a repeated field overwrites the value and leaves
      // the bit set.
      int seenFields = 0;
      while (true) {
         int index = structure.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            break;
         }
         // Index 0 is the only element the descriptor declares, so any other index is rejected.
         if (index != 0) {
            throw LayoutHelpers.unknownField(index);
         }
         ideaCardId = structure.decodeStringElement(serialDescriptor, 0);
         seenFields = 1;
      }
      structure.endStructure(serialDescriptor);
      // Example: input without ideaCardId leaves seenFields at 0, so 1 != 0 and decoding fails;
      // with the id present, seenFields is 1 and the key is built. If the helper returns, the next
      // line throws, so a key is never made without the id.
      if (1 != (seenFields & 1)) {
         MissingFieldHelper.throwMissingFields(serialDescriptor, seenFields, 1);
         throw ExceptionFactory.createAndThrow();
      }
      HatchIdeaCardDetailSheetKey key = new HatchIdeaCardDetailSheetKey();
      key.ideaCardId = ideaCardId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return key;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HatchIdeaCardDetailSheetKey key = (HatchIdeaCardDetailSheetKey) value;
      Preconditions2.checkEncoderNotNull(encoder);
      Preconditions2.checkValueNotNull(key);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
      // Writes the id as element 0, the same index deserialize expects.
      structure.encodeStringElement(serialDescriptor, 0, key.ideaCardId);
      structure.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public HatchIdeaCardDetailSheetKey$$serializer(int unused) {
   }
}
