/*
 * Converts IdeaCardDetailJson to and from a seven-element structure: a string id, an optional JSON
 * element, nested content and presentation objects, two optional strings and a list. Nested values
 * are handed to IdeaCardContentJsonSerializer, IdeaCardPresentationJsonSerializer,
 * JsonElementSerializer and a list serializer taken from slot 6 of
 * IdeaCardDetailJson.typeSerializers. deserialize loops until the end signal, tracks the
 * indices it sees in a bit mask and builds the result inside the end case, substituting defaults
 * for absent elements. serialize leaves out each field equal to the value deserialize would
 * substitute, unless the output asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardContentJson;
import com.meta.hatch.ui.ideas.data.IdeaCardDetailJson;
import com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/* Synthesized class */
@kotlin.Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
public final class IdeaCardDetailJsonSerializer implements GeneratedSerializer {
  /**
   * Must precede the static block, which reads INSTANCE while building the descriptor; static
   * initializers run in textual order.
   */
  public static final IdeaCardDetailJsonSerializer INSTANCE = new IdeaCardDetailJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public IdeaCardDetailJsonSerializer() {}

  /**
   * Array position equals element index: 0 id, 1 sharing, 2 content, 3 presentation, 4 and 5
   * nullable strings, 6 the list built from slot 6 of the lazy serializer array.
   */
  @Override
  public final KSerializer[] childSerializers() {
    // deserialize and serialize read slot 6 of this same array, so all three methods take the
    // items serializer from one source.
    Lazy[] lazySerializers = IdeaCardDetailJson.typeSerializers;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] {
      stringSerializer, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), IdeaCardContentJsonSerializer.INSTANCE, IdeaCardPresentationJsonSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), StateUtils.serializerAt(lazySerializers, 6)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Intrinsics.checkParameter(decoder, 0);
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    Lazy[] lazySerializers = IdeaCardDetailJson.typeSerializers;
    String id = null;
    List items = null;
    String mimeType = null;
    JsonElement sharing = null;
    IdeaCardContentJson content = null;
    IdeaCardPresentationJson presentation = null;
    String iconUrl = null;
    // Bit n is set when element n is read, so 0x40 marks items, the highest of the seven.
    int bits = 0;
    while (true) {
      int index = input.decodeElementIndex(serialDesc);
      switch (index) {
        // The object is built only here, after endStructure, so the mask is final before any
        // default is chosen.
        case -1: {
          input.endStructure(serialDesc);
          IdeaCardDetailJson ideaCardDetailJson = new IdeaCardDetailJson(0);
          // Bit 0 and the decoded id are handed to UiHelpers2.stringOrDefault, so the choice for
          // an absent id is made there instead of inline like the other fields.
          ideaCardDetailJson.id = UiHelpers2.stringOrDefault(bits, id);
          if ((bits & 0x2) == 0) {
            ideaCardDetailJson.sharing = null;
          } else {
            ideaCardDetailJson.sharing = sharing;
          }
          if ((bits & 0x4) == 0) {
            // Same all-default value IdeaCardContentJsonSerializer yields for an empty object, and
            // the one serialize compares against before skipping element 2.
            ideaCardDetailJson.content = new IdeaCardContentJson("", "", null, null, null);
          } else {
            ideaCardDetailJson.content = content;
          }
          if ((bits & 0x8) == 0) {
            // An absent presentation becomes one with both lists empty, matching the value
            // serialize compares against for element 3.
            EmptyList emptyList = EmptyList.INSTANCE;
            ideaCardDetailJson.presentation = new IdeaCardPresentationJson(emptyList, emptyList);
          } else {
            ideaCardDetailJson.presentation = presentation;
          }
          if ((bits & 0x10) == 0) {
            ideaCardDetailJson.iconUrl = null;
          } else {
            ideaCardDetailJson.iconUrl = iconUrl;
          }
          if ((bits & 0x20) == 0) {
            ideaCardDetailJson.mimeType = null;
          } else {
            ideaCardDetailJson.mimeType = mimeType;
          }
          // Example: input holding only id and items gives bits 0x41; content and presentation get
          // their empty defaults, sharing, iconUrl and mimeType stay null, and items keeps the
          // decoded list.
          ideaCardDetailJson.items = (bits & 0x40) == 0 ? EmptyList.INSTANCE : items;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return ideaCardDetailJson;
        }
        case 0:
          id = input.decodeStringElement(serialDesc, 0);
          bits |= 0x1;
          continue;
        case 1:
          sharing = (JsonElement) input.decodeNullableSerializableElement(serialDesc, 1, JsonElementSerializer.INSTANCE, sharing);
          bits |= 0x2;
          continue;
        case 2:
          // Nested content goes through IdeaCardContentJsonSerializer.INSTANCE, so its own
          // defaults for absent inner fields apply here as well.
          content = (IdeaCardContentJson) input.decodeSerializableElement(serialDesc, 2, IdeaCardContentJsonSerializer.INSTANCE, content);
          bits |= 0x4;
          continue;
        case 3:
          presentation = (IdeaCardPresentationJson) input.decodeSerializableElement(serialDesc, 3, IdeaCardPresentationJsonSerializer.INSTANCE, presentation);
          bits |= 0x8;
          continue;
        case 4:
          iconUrl = MessagingHelpers2.serializeToString(iconUrl, serialDesc, input, 4);
          bits |= 0x10;
          continue;
        case 5:
          mimeType = MessagingHelpers2.serializeToString(mimeType, serialDesc, input, 5);
          bits |= 0x20;
          continue;
        case 6:
          // Reads the list with slot 6 of lazySerializers, the same slot childSerializers and
          // serialize use.
          items = HatchBridge.decodeListField(items, serialDesc, input, lazySerializers, 6);
          bits |= 0x40;
          continue;
        default:
          // Any index other than -1 and 0 to 6 throws through LayoutHelpers.newSized.
          throw LayoutHelpers.newSized(index);
      }
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    IdeaCardDetailJson ideaCardDetailJson = (IdeaCardDetailJson) value;
    // Index of the second element, taken from the argument check
    int sharingIndex = EncoderChecks.checkArguments(encoder, ideaCardDetailJson) ? 1 : 0;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    Lazy[] lazySerializers = IdeaCardDetailJson.typeSerializers;
    boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
    // Without defaults requested, id is omitted when LayoutHelpers.isEmptyString accepts it.
    if (encodeDefaults || !LayoutHelpers.isEmptyString(ideaCardDetailJson.id)) {
      output.encodeStringElement(serialDesc, 0, ideaCardDetailJson.id);
    }
    if (encodeDefaults || ideaCardDetailJson.sharing != null) {
      output.encodeNullableSerializableElement(serialDesc, sharingIndex, JsonElementSerializer.INSTANCE, ideaCardDetailJson.sharing);
    }
    // A fresh all-default content is built on each call only to compare through
    // Intrinsics.areEqual; omission depends on that comparison matching the value deserialize
    // restores.
    if (encodeDefaults || !Intrinsics.areEqual(ideaCardDetailJson.content, new IdeaCardContentJson("", "", null, null, null))) {
      output.encodeSerializableElement(serialDesc, 2, IdeaCardContentJsonSerializer.INSTANCE, ideaCardDetailJson.content);
    }
    if (encodeDefaults || !Intrinsics.areEqual(ideaCardDetailJson.presentation, new IdeaCardPresentationJson(EmptyList.INSTANCE, EmptyList.INSTANCE))) {
      output.encodeSerializableElement(serialDesc, 3, IdeaCardPresentationJsonSerializer.INSTANCE, ideaCardDetailJson.presentation);
    }
    if (encodeDefaults || ideaCardDetailJson.iconUrl != null) {
      StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer1, ideaCardDetailJson.iconUrl);
    }
    if (encodeDefaults || ideaCardDetailJson.mimeType != null) {
      StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer1, ideaCardDetailJson.mimeType);
    }
    // UiHelpers2.isDefaultValue decides whether items may be omitted; deserialize restores
    // EmptyList when element 6 is absent.
    if (encodeDefaults || !UiHelpers2.isDefaultValue(ideaCardDetailJson.items)) {
      SerializationStrategy serializer = MessagingHelpers2.valueAt(lazySerializers, 6);
      output.encodeSerializableElement(serialDesc, 6, serializer, ideaCardDetailJson.items);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public IdeaCardDetailJsonSerializer(int i) {}

  static {
    // The putElement order below fixes each name's index and must follow the order used by
    // childSerializers, deserialize and serialize.
    PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.createIdDescriptorAlt("com.meta.hatch.ui.ideas.data.IdeaCardDetailJson", INSTANCE, 7);
    generatedDescriptor.addElement("sharing", true);
    generatedDescriptor.addElement("content", true);
    generatedDescriptor.addElement("presentation", true);
    generatedDescriptor.addElement("iconUrl", true);
    generatedDescriptor.addElement("mimeType", true);
    generatedDescriptor.addElement("items", true);
    descriptor = generatedDescriptor;
  }
}
