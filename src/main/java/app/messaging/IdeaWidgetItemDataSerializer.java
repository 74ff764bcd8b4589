/*
 * Serializes IdeaWidgetItemData as an eight-element structure in which only id (index 0) and title
 * (index 2) are required, and the other six are nullable strings defaulting to null. deserialize
 * reads elements in any order and tracks them in a bitmask. Once the decoder reports -1 it checks
 * the two required bits, then copies the values and nulls any unread optional field. serialize
 * writes title unconditionally and each optional string only when it is non-null or the encoder
 * asks for defaults. The defaults answer comes from a helper that is also given the id.
 */
package app.messaging;

import com.meta.hatch.model.IdeaWidgetItemData;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class IdeaWidgetItemDataSerializer implements GeneratedSerializer {
   public static final IdeaWidgetItemDataSerializer INSTANCE = new IdeaWidgetItemDataSerializer(0);
   public static final SerialDescriptor descriptor;

   public IdeaWidgetItemDataSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot order mirrors element indices: plain strings at 0 and 2, nullable strings everywhere
      // else.
      return new KSerializer[]{
         StringSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         StringSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String id = null;
      String note = null;
      String previewImageUrl = null;
      String detailDescription = null;
      String kind = null;
      String title = null;
      String summary = null;
      String buildSummary = null;
      // Bit n is set once element n has been read.
      int flags = 0;

      while (true) {
         int element = input.decodeElementIndex(desc);
         switch (element) {
            case -1: {
               input.endStructure(desc);
               // Elements 0 and 2 are required.
               if (5 != (flags & 5)) {
                  MissingFieldHelper.throwMissingFields(desc, flags, 5);
                  throw NothingErrors.createAndThrow();
               }
               // Required fields are assigned straight from their locals; each optional field
               // keeps the value read only if its bit is set.
               IdeaWidgetItemData data = new IdeaWidgetItemData();
               data.id = id;
               if ((flags & 2) == 0) {
                  data.kind = null;
               } else {
                  data.kind = kind;
               }
               data.title = title;
               if ((flags & 8) == 0) {
                  data.summary = null;
               } else {
                  data.summary = summary;
               }
               if ((flags & 16) == 0) {
                  data.buildSummary = null;
               } else {
                  data.buildSummary = buildSummary;
               }
               if ((flags & 32) == 0) {
                  data.detailDescription = null;
               } else {
                  data.detailDescription = detailDescription;
               }
               if ((flags & 64) == 0) {
                  data.previewImageUrl = null;
               } else {
                  data.previewImageUrl = previewImageUrl;
               }
               if ((flags & 128) == 0) {
                  data.note = null;
               } else {
                  data.note = note;
               }
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return data;
            }
            case 0:
               id = input.decodeStringElement(desc, 0);
               flags |= 1;
               break;
            case 1:
               // Elements 1 and 3 use per-index helpers, while 4 through 7 share one
               // nullable-string helper that takes the index; all of them receive the previous
               // value.
               kind = HatchMessageHelpers.readStringField1(kind, desc, input);
               flags |= 2;
               break;
            case 2:
               title = UiHelpers2.decodeStringElementTwo(desc, input);
               flags |= 4;
               break;
            case 3:
               summary = HatchMessageHelpers.readStringField3(summary, desc, input);
               flags |= 8;
               break;
            case 4:
               buildSummary = MessagingHelpers2.decodeNullableString(buildSummary, desc, input, 4);
               flags |= 16;
               break;
            case 5:
               detailDescription = MessagingHelpers2.decodeNullableString(detailDescription, desc, input, 5);
               flags |= 32;
               break;
            case 6:
               previewImageUrl = MessagingHelpers2.decodeNullableString(previewImageUrl, desc, input, 6);
               flags |= 64;
               break;
            case 7:
               note = MessagingHelpers2.decodeNullableString(note, desc, input, 7);
               flags |= 128;
               break;
            default:
               throw LayoutHelpers.newSized(element);
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      IdeaWidgetItemData value = (IdeaWidgetItemData)obj;
      boolean selfEncode = EncoderChecks.checkArguments(encoder, value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // No separate encode call for element 0 appears here; value.id goes to this helper, whose
      // result is the defaults flag for every optional element below.
      boolean encodeDefaults = UiHelpers2.encodeBooleanDefault(value.id, desc, output);
      if (encodeDefaults || value.kind != null) {
         output.encodeNullableSerializableElement(desc, selfEncode ? 1 : 0, StringSerializer.INSTANCE, value.kind);
      }

      // title is required, so it is written whatever the flag says.
      output.encodeStringElement(desc, 2, value.title);
      if (encodeDefaults || value.summary != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.summary);
      }

      if (encodeDefaults || value.buildSummary != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.buildSummary);
      }

      if (encodeDefaults || value.detailDescription != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.detailDescription);
      }

      if (encodeDefaults || value.previewImageUrl != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.previewImageUrl);
      }

      if (encodeDefaults || value.note != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.note);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public IdeaWidgetItemDataSerializer(int i) {
   }

   static {
      // Descriptor for 8 elements; the names added below follow index order from 1 and must keep
      // matching the switch cases in deserialize and the slots in childSerializers.
      KeyWriter writer = HatchMessageHelpers.createIdDescriptor(
         "com.meta.hatch.model.IdeaWidgetItemData", INSTANCE, 8
      );
      writer.addOptional("kind");
      writer.addRequired("title");
      writer.addOptional("summary");
      writer.addOptional("buildSummary");
      writer.addOptional("detailDescription");
      HatchChatUtils.addTrailingElements("previewImageUrl", writer);
      descriptor = writer;
   }
}
