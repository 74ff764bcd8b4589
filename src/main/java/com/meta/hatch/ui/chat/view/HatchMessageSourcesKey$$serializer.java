/*
 * Reads and writes HatchMessageSourcesKey as a structure with one string element, cacheId, at
 * index 0. One shared INSTANCE and its descriptor are created when the class loads. serialize
 * writes that element between beginStructure and endStructure. deserialize reads elements until
 * the decoder reports the end, then requires that cacheId was seen before it builds the key.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
   level = DeprecationLevel.HIDDEN,
   message = "This synthesized declaration should not be used directly"
)
public final class HatchMessageSourcesKey$$serializer implements GeneratedSerializer {
   /**
    * Created with the marker constructor. It must be declared before descriptor, because static
    * fields initialize in textual order and the descriptor refers to it.
    */
   public static final HatchMessageSourcesKey$$serializer INSTANCE = new HatchMessageSourcesKey$$serializer(0);
   public static final SerialDescriptor descriptor = HatchMessageHelpers.createMessageIdDescriptor(
      "com.meta.hatch.ui.chat.view.HatchMessageSourcesKey", HatchMessageSourcesKey$$serializer.INSTANCE, 1
   );

   public HatchMessageSourcesKey$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return UiHelpers2.createSingleSpecArray();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNull(decoder, 0);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String cacheId = null;
      // Bit 0 records that cacheId was read. A repeated cacheId simply overwrites the earlier
      // value.
      int seenFields = 0;

      int index;
      // -1 marks the end of the structure. Any index other than 0 is unknown and throws.
      while((index = input.decodeElementIndex(serialDescriptor)) != -1) {
         if (index != 0) {
            throw LayoutHelpers.newSized(index);
         }

         cacheId = input.decodeStringElement(serialDescriptor, 0);
         seenFields = 1;
      }

      input.endStructure(serialDescriptor);
      // Example: {"cacheId":"a"} sets bit 0 and yields a key with cacheId "a". An empty structure
      // leaves 0 and is reported as missing cacheId.
      if (1 != (seenFields & 1)) {
         MissingFieldHelper.throwMissingFields(serialDescriptor, seenFields, 1);
         throw ExceptionFactory.createAndThrow();
      } else {
         HatchMessageSourcesKey key = new HatchMessageSourcesKey();
         key.cacheId = cacheId;
         // The volatile write orders the cacheId store before the key is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return key;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HatchMessageSourcesKey key = (HatchMessageSourcesKey)value;
      Preconditions2.checkNotNull(encoder);
      Preconditions2.checkValueNotNull(key);
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeStringElement(serialDescriptor, 0, key.cacheId);
      output.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The key type has no type parameters, so this array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public HatchMessageSourcesKey$$serializer(int marker) {
   }
}
