/*
 * Converts HatchConnectorCategoryScreenKey to and from a structured encoding with one required
 * string element, categoryId, at index 0. The descriptor is built once in the static block.
 * deserialize reads elements until the end marker and fails if categoryId never appeared.
 * serialize always writes the id, because there is no default to leave out. The shared INSTANCE is
 * what the key's companion returns.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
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
public final class HatchConnectorCategoryScreenKey$$serializer implements GeneratedSerializer {
   public static final HatchConnectorCategoryScreenKey$$serializer INSTANCE = new HatchConnectorCategoryScreenKey$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey", INSTANCE, 1);
      // Registered as required, matching the presence check that deserialize makes after the loop.
      writer.addRequiredElement("categoryId");
      descriptor = writer;
   }

   public HatchConnectorCategoryScreenKey$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return UiHelpers2.createSingleSpecArray();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkParameter(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String categoryId = null;
      int seen = 0;
      while (true) {
         // -1 ends the loop; any index other than 0 is an unknown field and throws.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }
         if (index != 0) {
            throw LayoutHelpers.unknownFieldException(index);
         }
         // A repeated element overwrites the earlier value; seen only records that one arrived.
         categoryId = composite.decodeStringElement(desc, 0);
         seen = 1;
      }

      composite.endStructure(desc);
      // categoryId is required
      if (1 != (seen & 1)) {
         // Reports the missing field from the seen bits against the required mask 1; the throw
         // after it makes sure control never reaches key construction.
         MissingFieldThrower.throwMissingFields(desc, seen, 1);
         throw ExceptionFactory.createAndThrow();
      }
      HatchConnectorCategoryScreenKey key = new HatchConnectorCategoryScreenKey();
      key.categoryId = categoryId;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return key;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HatchConnectorCategoryScreenKey key = (HatchConnectorCategoryScreenKey) value;
      Preconditions2.checkNotNull(encoder);
      Preconditions2.checkValueNotNull(key);
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Written unconditionally, so every encoded key carries its category id.
      composite.encodeStringElement(desc, 0, key.categoryId);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public HatchConnectorCategoryScreenKey$$serializer(int marker) {
   }
}
