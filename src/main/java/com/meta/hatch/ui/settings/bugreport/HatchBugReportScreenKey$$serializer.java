/*
 * Converts HatchBugReportScreenKey to and from a structured encoding with one optional element,
 * screenshotUri, at index 0. The static block builds the shared descriptor once. deserialize walks
 * element indices until the decoder signals the end. serialize writes the URI only when it is set
 * or when the encoder asks for defaults. The key's companion returns the single INSTANCE.
 */
package com.meta.hatch.ui.settings.bugreport;

import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ComposeHelpers;
import kotlin.DeprecationLevel;
import app.messaging.GeneratedSerializer;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
   level = DeprecationLevel.HIDDEN,
   message = "This synthesized declaration should not be used directly"
)
public final class HatchBugReportScreenKey$$serializer implements GeneratedSerializer {
   public static final HatchBugReportScreenKey$$serializer INSTANCE = new HatchBugReportScreenKey$$serializer(0);
   public static final SerialDescriptor descriptor;

   static {
      KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey", INSTANCE, 1);
      // The flag marks screenshotUri as optional, which matches deserialize accepting input where
      // it never appears.
      writer.addElement("screenshotUri", true);
      descriptor = writer;
   }

   public HatchBugReportScreenKey$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      return HatchMessageHelpers.defaultSerializerArray();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkParameter(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String screenshotUri = null;
      int seen = 0;
      while (true) {
         // -1 means no more elements; any index other than 0 is rejected as unknown rather than
         // skipped.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }
         if (index != 0) {
            throw LayoutHelpers.unknownFieldException(index);
         }
         // The earlier value is passed in, so a repeated element overwrites it; the seen bit
         // records only that the element appeared.
         screenshotUri = ComposeHelpers.readStringFromSerial(screenshotUri, desc, composite, 0);
         seen = 1;
      }

      composite.endStructure(desc);
      HatchBugReportScreenKey key = new HatchBugReportScreenKey(0);
      // When the URI never appeared, the key gets the null default; an explicit null in the input
      // also yields null.
      if ((seen & 1) == 0) {
         key.screenshotUri = null;
      } else {
         key.screenshotUri = screenshotUri;
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return key;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HatchBugReportScreenKey key = (HatchBugReportScreenKey) value;
      Preconditions2.checkNotNull(encoder);
      Preconditions2.checkValueNotNull(key);
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The element is left out when it equals the null default unless the encoder wants defaults
      // written, so a key with no screenshot encodes as an empty structure.
      if (composite.shouldEncodeElementDefault(desc, 0) || key.screenshotUri != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 0, stringSerializer, key.screenshotUri);
      }

      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public HatchBugReportScreenKey$$serializer(int marker) {
   }
}
