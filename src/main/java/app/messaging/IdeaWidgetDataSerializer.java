/*
 * Encodes and decodes IdeaWidgetData as a 19-element structure with a nested IdeaSharing handled
 * by IdeaSharingSerializer.INSTANCE. It has five required strings, ten optional nullable strings,
 * two lists and a boolean flag. deserialize collects elements into locals in any order and sets
 * one mask bit per element index. Only after the decoder signals the end does it check the
 * required bits and build the object, filling unread optional fields with defaults. serialize
 * writes the required elements unconditionally, and writes each optional one only when it differs
 * from that same default or the encoder asks for defaults. childSerializers, the switch cases and
 * the static descriptor must stay aligned index by index.
 */
package app.messaging;

import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly"
)
public final class IdeaWidgetDataSerializer implements GeneratedSerializer {
   public static final IdeaWidgetDataSerializer INSTANCE = new IdeaWidgetDataSerializer(0);
   public static final SerialDescriptor descriptor;

   public IdeaWidgetDataSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The list serializers at 15 and 16 come from IdeaWidgetData's shared slots; the other
      // entries are built here, with nullable wrappers at 5 through 14 for the optional strings.
      LazyValue[] slots = IdeaWidgetData.childSerializers;
      return new KSerializer[]{
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         StateUtils.serializerAt(slots, 15),
         StateUtils.serializerAt(slots, 16),
         BooleanSerializer.INSTANCE,
         IdeaSharingSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Preconditions2.requireNonNullAt(decoder, 0);
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      LazyValue[] slots = IdeaWidgetData.childSerializers;
      IdeaSharing sharing = null;
      String rationale = null;
      String createdAt = null;
      String previewImageUrl = null;
      String dateLabel = null;
      String categoryLabel = null;
      List items = null;
      String updatedAt = null;
      String installMarkdown = null;
      String iconMimeType = null;
      String iconUrl = null;
      String lane = null;
      String id = null;
      String kind = null;
      String title = null;
      String summary = null;
      List tags = null;
      String ideaId = null;
      // Bit n is set once element n has been read.
      int mask = 0;
      // Starts as false, but an unread showDoItButton is replaced by true when the object is
      // built, so this starting value never reaches an object whose element was absent.
      boolean showDoItButton = false;

      while (true) {
         int element = input.decodeElementIndex(desc);
         // Case -1 marks the end of input, 0 to 18 are the known element indices, and any other
         // index throws.
         switch (element) {
            case -1: {
               input.endStructure(desc);
               // The first five elements are required.
               if (31 != (mask & 31)) {
                  MissingFieldHelper.throwMissingFields(desc, mask, 31);
                  // This second throw keeps the branch from ever falling through to construction,
                  // even if the helper were to return.
                  throw ExceptionFactory.createAndThrow();
               }
               // The object is built only after all elements are read and the required ones are
               // confirmed, so a decoding failure never yields a partly filled instance.
               IdeaWidgetData data = new IdeaWidgetData();
               data.ideaId = ideaId;
               data.id = id;
               data.kind = kind;
               data.title = title;
               data.summary = summary;
               if ((mask & 32) == 0) {
                  data.rationale = null;
               } else {
                  data.rationale = rationale;
               }
               if ((mask & 64) == 0) {
                  data.categoryLabel = null;
               } else {
                  data.categoryLabel = categoryLabel;
               }
               if ((mask & 128) == 0) {
                  data.dateLabel = null;
               } else {
                  data.dateLabel = dateLabel;
               }
               if ((mask & 256) == 0) {
                  data.lane = null;
               } else {
                  data.lane = lane;
               }
               if ((mask & 512) == 0) {
                  data.previewImageUrl = null;
               } else {
                  data.previewImageUrl = previewImageUrl;
               }
               if ((mask & 1024) == 0) {
                  data.iconUrl = null;
               } else {
                  data.iconUrl = iconUrl;
               }
               if ((mask & 2048) == 0) {
                  data.iconMimeType = null;
               } else {
                  data.iconMimeType = iconMimeType;
               }
               if ((mask & 4096) == 0) {
                  data.installMarkdown = null;
               } else {
                  data.installMarkdown = installMarkdown;
               }
               if ((mask & 8192) == 0) {
                  data.createdAt = null;
               } else {
                  data.createdAt = createdAt;
               }
               if ((mask & 16384) == 0) {
                  data.updatedAt = null;
               } else {
                  data.updatedAt = updatedAt;
               }
               // Unread lists become EmptyList.INSTANCE rather than null, so items and tags
               // always hold a list object even when their elements are absent.
               data.items = (mask & 32768) == 0 ? EmptyList.INSTANCE : items;
               data.tags = (mask & 65536) == 0 ? EmptyList.INSTANCE : tags;
               // An absent showDoItButton defaults to true, not false.
               data.showDoItButton = (mask & 131072) == 0 ? true : showDoItButton;
               // An absent sharing gets a fresh value from createUnavailableIdeaSharing; serialize
               // compares against the same call, so that value is omitted again on output.
               data.sharing = (mask & 262144) == 0 ? BooleanStateFactory.createUnavailableIdeaSharing() : sharing;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return data;
            }
            case 0:
               ideaId = input.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               // Elements 1 and 2 are read through UiHelpers2 helpers that take only the
               // descriptor and decoder, with no previous value.
               id = UiHelpers2.decodeStringElementOne(desc, input);
               mask |= 2;
               break;
            case 2:
               kind = UiHelpers2.decodeStringElementTwo(desc, input);
               mask |= 4;
               break;
            case 3:
               title = input.decodeStringElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               summary = input.decodeStringElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               // Optional strings pass in their earlier value, so if an index appears twice the
               // decoder is handed what was read first.
               rationale = LayoutHelpers.decodeNullableField(rationale, StringSerializer.INSTANCE, desc, input, 5);
               mask |= 32;
               break;
            case 6:
               categoryLabel = HatchMessageHelpers.readStringField6(categoryLabel, desc, input);
               mask |= 64;
               break;
            case 7:
               dateLabel = HatchMessageHelpers.readStringField7(dateLabel, desc, input);
               mask |= 128;
               break;
            case 8:
               lane = HatchMessageHelpers.readStringField8(lane, desc, input);
               mask |= 256;
               break;
            case 9:
               previewImageUrl = HatchMessageHelpers.readStringField9(previewImageUrl, desc, input);
               mask |= 512;
               break;
            case 10:
               iconUrl = (String)input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, iconUrl);
               mask |= 1024;
               break;
            case 11:
               iconMimeType = HatchMessageHelpers.readStringField11(iconMimeType, desc, input);
               mask |= 2048;
               break;
            case 12:
               installMarkdown = HatchMessageHelpers.readStringField12(installMarkdown, desc, input);
               mask |= 4096;
               break;
            case 13:
               createdAt = HatchMessageHelpers.readStringField13(createdAt, desc, input);
               mask |= 8192;
               break;
            case 14:
               updatedAt = HatchMessageHelpers.readStringField14(updatedAt, desc, input);
               mask |= 16384;
               break;
            case 15:
               // Lists are decoded with the serializers held in IdeaWidgetData.childSerializers at
               // the same indices that childSerializers() uses.
               items = (List)HatchBridge.decodeElement(items, desc, input, slots, 15);
               mask |= 32768;
               break;
            case 16:
               tags = (List)HatchBridge.decodeElement(tags, desc, input, slots, 16);
               mask |= 65536;
               break;
            case 17:
               showDoItButton = input.decodeBooleanElement(desc, 17);
               mask |= 131072;
               break;
            case 18:
               // The nested object is decoded by IdeaSharingSerializer, which applies its own
               // defaults for a missing kind or target id.
               sharing = (IdeaSharing)input.decodeSerializableElement(desc, 18, IdeaSharingSerializer.INSTANCE, sharing);
               mask |= 262144;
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
      IdeaWidgetData value = (IdeaWidgetData)obj;
      boolean selfEncode = BooleanUtils2.needsSelfEncoding(encoder, value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      LazyValue[] slots = IdeaWidgetData.childSerializers;
      output.encodeStringElement(desc, 0, value.ideaId);
      output.encodeStringElement(desc, selfEncode ? 1 : 0, value.id);
      output.encodeStringElement(desc, 2, value.kind);
      output.encodeStringElement(desc, 3, value.title);
      output.encodeStringElement(desc, 4, value.summary);
      // Only element 5 is queried about defaults, and that single answer is reused for every
      // optional element from 5 through 18.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
      // Each optional string is written when the policy demands it or when it is non-null; a null
      // left out here decodes back to null.
      if (encodeDefaults || value.rationale != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.rationale);
      }

      if (encodeDefaults || value.categoryLabel != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.categoryLabel);
      }

      if (encodeDefaults || value.dateLabel != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.dateLabel);
      }

      if (encodeDefaults || value.lane != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.lane);
      }

      if (encodeDefaults || value.previewImageUrl != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.previewImageUrl);
      }

      if (encodeDefaults || value.iconUrl != null) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.iconUrl);
      }

      if (encodeDefaults || value.iconMimeType != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.iconMimeType);
      }

      if (encodeDefaults || value.installMarkdown != null) {
         output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.installMarkdown);
      }

      if (encodeDefaults || value.createdAt != null) {
         output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.createdAt);
      }

      if (encodeDefaults || value.updatedAt != null) {
         output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.updatedAt);
      }

      // isDefaultValue decides whether the list matches the default an absent element would decode
      // to, and if so the element is skipped.
      if (encodeDefaults || !UiHelpers2.isDefaultValue(value.items)) {
         SerializationStrategy serializer = MessagingHelpers2.valueAt(slots, 15);
         output.encodeSerializableElement(desc, 15, serializer, value.items);
      }

      if (encodeDefaults || !UiHelpers2.isDefaultValue(value.tags)) {
         SerializationStrategy serializer = MessagingHelpers2.valueAt(slots, 16);
         output.encodeSerializableElement(desc, 16, serializer, value.tags);
      }

      if (encodeDefaults || value.showDoItButton != selfEncode) {
         output.encodeBooleanElement(desc, 17, value.showDoItButton);
      }

      // Compares against a newly made unavailable sharing with Preconditions2.areEqual, so equal
      // content, not the same instance, decides whether element 18 is emitted.
      if (encodeDefaults || !Preconditions2.areEqual(value.sharing, BooleanStateFactory.createUnavailableIdeaSharing())) {
         output.encodeSerializableElement(desc, 18, IdeaSharingSerializer.INSTANCE, value.sharing);
      }

      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public IdeaWidgetDataSerializer(int i) {
   }

   static {
      // Descriptor for 19 elements; the add calls must run in index order 0 to 18, because
      // decoding and encoding address elements by position.
      KeyWriter writer = LayoutHelpers.newNamedEntry(
         "com.meta.hatch.model.IdeaWidgetData", INSTANCE, 19
      );
      // These five required names correspond to the mask bits summing to 31 that deserialize
      // checks.
      writer.addRequired("ideaId");
      writer.addRequired("id");
      writer.addRequired("kind");
      writer.addRequired("title");
      writer.addRequired("summary");
      writer.addOptional("rationale");
      writer.addOptional("categoryLabel");
      writer.addOptional("dateLabel");
      writer.addOptional("lane");
      writer.addOptional("previewImageUrl");
      writer.addOptional("iconUrl");
      writer.addOptional("iconMimeType");
      writer.addOptional("installMarkdown");
      writer.addOptional("createdAt");
      writer.addOptional("updatedAt");
      writer.addOptional("items");
      writer.addOptional("tags");
      writer.addOptional("showDoItButton");
      writer.addOptional("sharing");
      descriptor = writer;
   }
}
