/*
 * Converts the approval connector display JSON object, four nullable strings held in name,
 * iconUrl, subtitle and tooltip, to and from kotlinx.serialization form. The descriptor holds four
 * elements, and the decode switch maps indices 0 to 3 onto those four fields in that order. Every
 * field is optional and nullable: decoding leaves any absent one null, and encoding skips null
 * fields unless the output asks for defaults. No input is rejected for a missing field; only an
 * index beyond 3 fails.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.permissions.ApprovalConnectorDisplayJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ApprovalConnectorDisplaySerializer implements GeneratedSerializer {
   public static final ApprovalConnectorDisplaySerializer INSTANCE = new ApprovalConnectorDisplaySerializer(0);
   /**
    * Sized in the static block for four elements, matching the four indices decoded below. Any
    * change to the order in which elements are added shifts the index each field maps to.
    */
   public static final SerialDescriptor descriptor;

   static {
      SerialDescriptorBuilder builder = DescriptorHelpers.connectorDisplayDescriptor("com.meta.hatch.ui.chat.permissions.ApprovalConnectorDisplayJson", INSTANCE, 4);
      ElementHelpers.addNamedElement("name", builder);
      builder.addOptionalElement("icon_url");
      descriptor = builder;
   }

   public ApprovalConnectorDisplaySerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Four nullable String serializers, one for each descriptor index.
      return SerializerArrays.fourNullableStringSerializers();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.checkNotNullArg(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String name = null;
      String iconUrl = null;
      String subtitle = null;
      String tooltip = null;
      // The values 1, 2, 4 and 8 mark indices 0 to 3 as seen.
      int seenMask = 0;

      while (true) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Only indices 0 to 3 exist; any other index aborts decoding.
                     throw SerialDescriptorFactory.unknownFieldException(index);
                  }

                  tooltip = Arrow_OpticsKt.readStringFromSerial(tooltip, desc, input, 3);
                  seenMask |= 8;
               } else {
                  subtitle = Arrow_OpticsKt.readStringFromSerial(subtitle, desc, input, 2);
                  seenMask |= 4;
               }
            } else {
               iconUrl = Arrow_OpticsKt.readStringFromSerial(iconUrl, desc, input, 1);
               seenMask |= 2;
            }
         } else {
            name = Arrow_OpticsKt.readStringFromSerial(name, desc, input, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(desc);
      ApprovalConnectorDisplayJson result = new ApprovalConnectorDisplayJson(0);
      // An absent element gets null, the same as the local's starting value, so an empty JSON
      // object yields all four fields null.
      if ((seenMask & 1) == 0) {
         result.name = null;
      } else {
         result.name = name;
      }

      if ((seenMask & 2) == 0) {
         result.iconUrl = null;
      } else {
         result.iconUrl = iconUrl;
      }

      if ((seenMask & 4) == 0) {
         result.subtitle = null;
      } else {
         result.subtitle = subtitle;
      }

      if ((seenMask & 8) == 0) {
         result.tooltip = null;
      } else {
         result.tooltip = tooltip;
      }

      // store fence so the filled-in object is safely published
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      ApprovalConnectorDisplayJson value = (ApprovalConnectorDisplayJson) o;
      int iconUrlIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Read once. When it is true, all four fields are written even if they are null.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      // Example: with defaults off and only name set, just element 0 is written and the other
      // three keys are left out.
      if (encodeDefaults || value.name != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 0, stringSerializer, value.name);
      }

      if (encodeDefaults || value.iconUrl != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, iconUrlIndex, stringSerializer, value.iconUrl);
      }

      // Subtitle and tooltip use the fixed indices 2 and 3, which match the decode switch.
      if (encodeDefaults || value.subtitle != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.subtitle);
      }

      if (encodeDefaults || value.tooltip != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.tooltip);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public ApprovalConnectorDisplaySerializer(int ignored) {
   }
}
