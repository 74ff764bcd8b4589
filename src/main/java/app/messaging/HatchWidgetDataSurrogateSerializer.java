/*
 * Converts the widget surrogate to and from kotlinx.serialization encoders and decoders as a
 * structure of thirteen elements. The element at index 0 is kind, which is required, and the
 * elements at indices 1 to 12 are the twelve widget payloads. The static descriptor fixes the
 * element names and their order, and childSerializers, deserialize and serialize all use those
 * same indices, so the three must change together. Decoding loops over element indices and records
 * each one read in the seen1 bit mask. After the final -1 it rejects input lacking kind, then
 * copies the read values into a new HatchWidgetDataSurrogate. Encoding always writes kind, and
 * writes each payload only when it is non-null or when the flag returned for kind is set.
 */
package app.messaging;

import com.meta.hatch.model.HtmlWidgetData;
import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.model.LocalMapWidgetData;
import com.meta.hatch.model.NavigationWidgetData;
import com.meta.hatch.model.NodeCardWidgetData;
import com.meta.hatch.model.OptionWidgetData;
import com.meta.hatch.model.SpaceBuildCompletedWidgetData;
import com.meta.hatch.model.UnrenderableWidgetData;
import com.meta.hatch.model.VoiceOptionsWidgetData;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchWidgetDataSurrogateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  /**
   * INSTANCE is declared before the static block, and Java runs static initialisers in textual
   * order, so it is already set when the block passes it into the descriptor.
   */
  public static final HatchWidgetDataSurrogateSerializer INSTANCE = new HatchWidgetDataSurrogateSerializer(0);
  public static final SerialDescriptor descriptor;

  static {
    // The count 13 must equal the number of names registered below, and each name's position (kind
    // 0, html 1, through unrenderable 12) is the index used by the switch in deserialize and by
    // every encode call. kind alone is registered with A00, and it is also the only element in the
    // required mask 0x1 in deserialize.
    PluginGeneratedSerialDescriptor kl = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchWidgetDataSerializer.Surrogate", INSTANCE, 13);
    kl.addElement("kind", false);
    kl.addElement("html", true);
    kl.addElement("localMap", true);
    kl.addElement("option", true);
    kl.addElement("imageOptions", true);
    kl.addElement("voiceOptions", true);
    kl.addElement("letter", true);
    kl.addElement("idea", true);
    kl.addElement("ideaGroup", true);
    kl.addElement("navigation", true);
    kl.addElement("spaceBuildCompleted", true);
    kl.addElement("nodeCard", true);
    kl.addElement("unrenderable", true);
    descriptor = kl;
  }

  public HatchWidgetDataSurrogateSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    // Slot n holds the serializer for element n. Every payload slot is wrapped by
    // BuiltinSerializersKt.getNullable, while slot 0 for kind is not.
    KSerializer[] serializers = new KSerializer[13];
    Lazy[] lazySerializers = HatchWidgetDataSurrogate.typeSerializers;
    serializers[0] = StringSerializer.INSTANCE;
    serializers[1] = BuiltinSerializersKt.getNullable(HtmlWidgetDataSerializer.INSTANCE);
    serializers[2] = BuiltinSerializersKt.getNullable(LocalMapWidgetSerializer.INSTANCE);
    serializers[3] = BuiltinSerializersKt.getNullable(OptionWidgetDataSerializer.INSTANCE);
    serializers[4] = BuiltinSerializersKt.getNullable(ImageOptionsWidgetDataSerializer.INSTANCE);
    serializers[5] = BuiltinSerializersKt.getNullable(VoiceOptionsWidgetDataSerializer.INSTANCE);
    serializers[6] = BuiltinSerializersKt.getNullable(LetterWidgetDataSerializer.INSTANCE);
    serializers[7] = BuiltinSerializersKt.getNullable(IdeaWidgetDataSerializer.INSTANCE);
    serializers[8] = BuiltinSerializersKt.getNullable(IdeaGroupWidgetDataSerializer.INSTANCE);
    serializers[9] = BuiltinSerializersKt.getNullable(NavigationWidgetDataSerializer.INSTANCE);
    serializers[10] = BuiltinSerializersKt.getNullable(SpaceBuildCompletedWidgetDataSerializer.INSTANCE);
    serializers[11] = BuiltinSerializersKt.getNullable(NodeCardWidgetDataSerializer.INSTANCE);
    // unrenderable takes its serializer from slot 12 of the surrogate's typeSerializers rather
    // than from a fixed INSTANCE. deserialize and serialize read the same slot 12, so the index
    // must stay in step in all three places.
    serializers[12] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[12].getValue());
    return serializers;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    RuntimeHelpers.checkNotNullAt(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder dec = decoder.beginStructure(descriptor);
    Lazy[] lazySerializers = HatchWidgetDataSurrogate.typeSerializers;
    String kind = null;
    HtmlWidgetData html = null;
    LocalMapWidgetData localMap = null;
    OptionWidgetData option = null;
    ImageOptionsWidgetData imageOptions = null;
    VoiceOptionsWidgetData voiceOptions = null;
    LetterWidgetData letter = null;
    IdeaWidgetData idea = null;
    IdeaGroupWidgetData ideaGroup = null;
    NavigationWidgetData navigation = null;
    SpaceBuildCompletedWidgetData spaceBuildCompleted = null;
    NodeCardWidgetData nodeCard = null;
    UnrenderableWidgetData unrenderable = null;
    // Bit n of seen1 is set once element n has been read, so only bits 0 to 12 (0x1 to 0x1000) are
    // ever used. For example, input carrying kind and letter ends with 0x1 | 0x40 = 0x41.
    int seen1 = 0;
    while (true) {
      // Indices arrive in the order the decoder yields them. -1 ends the structure, and anything
      // outside 0 to 12 reaches the default case.
      int index = dec.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          dec.endStructure(descriptor);
          // Only bit 0 is required. With seen1 = 0x41, (0x41 & 0x1) is 1 and decoding goes on, but
          // with seen1 = 0x40 it is 0 and throwMissingFields reports kind. The throw after that
          // call ends the path even if the call returns.
          if (1 != (seen1 & 0x00000001)) {
            MissingFieldThrower.throwMissingFields(descriptor, seen1, 0x00000001);
            throw ExceptionFactory.createAndThrow();
          }
          // kind needs no mask test because the check above has already proved it was read.
          HatchWidgetDataSurrogate obj0 = new HatchWidgetDataSurrogate();
          obj0.kind = kind;
          // Each payload is taken from its local only when its bit is set, and an unread payload
          // ends up null. A surrogate can therefore carry any number of payloads, including none,
          // and nothing here compares them with kind.
          if ((seen1 & 0x00000002) == 0) {
            obj0.html = null;
          } else {
            obj0.html = html;
          }
          if ((seen1 & 0x00000004) == 0) {
            obj0.localMap = null;
          } else {
            obj0.localMap = localMap;
          }
          if ((seen1 & 0x00000008) == 0) {
            obj0.option = null;
          } else {
            obj0.option = option;
          }
          if ((seen1 & 0x00000010) == 0) {
            obj0.imageOptions = null;
          } else {
            obj0.imageOptions = imageOptions;
          }
          if ((seen1 & 0x00000020) == 0) {
            obj0.voiceOptions = null;
          } else {
            obj0.voiceOptions = voiceOptions;
          }
          if ((seen1 & 0x00000040) == 0) {
            obj0.letter = null;
          } else {
            obj0.letter = letter;
          }
          if ((seen1 & 0x00000080) == 0) {
            obj0.idea = null;
          } else {
            obj0.idea = idea;
          }
          if ((seen1 & 0x00000100) == 0) {
            obj0.ideaGroup = null;
          } else {
            obj0.ideaGroup = ideaGroup;
          }
          if ((seen1 & 0x00000200) == 0) {
            obj0.navigation = null;
          } else {
            obj0.navigation = navigation;
          }
          if ((seen1 & 0x00000400) == 0) {
            obj0.spaceBuildCompleted = null;
          } else {
            obj0.spaceBuildCompleted = spaceBuildCompleted;
          }
          if ((seen1 & 0x00000800) == 0) {
            obj0.nodeCard = null;
          } else {
            obj0.nodeCard = nodeCard;
          }
          if ((seen1 & 0x00001000) == 0) {
            obj0.unrenderable = null;
          } else {
            obj0.unrenderable = unrenderable;
          }
          // This store to DUMMY_VOLATILE is the last step before the surrogate is returned and
          // follows every field assignment, so new field assignments belong above it.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return obj0;
        case 0:
          // kind is read with AaW from the index alone, while the payloads go through AaP or
          // helpers that also receive the local's previous value.
          kind = dec.decodeStringElement(descriptor, 0);
          seen1 |= 0x00000001;
          break;
        case 1:
          html = (HtmlWidgetData)dec.decodeNullableSerializableElement(descriptor, 1, HtmlWidgetDataSerializer.INSTANCE, html);
          seen1 |= 0x00000002;
          break;
        case 2:
          localMap = (LocalMapWidgetData)dec.decodeNullableSerializableElement(descriptor, 2, LocalMapWidgetSerializer.INSTANCE, localMap);
          seen1 |= 0x00000004;
          break;
        case 3:
          // Elements 3, 6 and 7 use ElementHelpers methods whose names carry the index, so no
          // index is passed here. Renumbering those elements means picking a different helper.
          option = (OptionWidgetData)ElementHelpers.decodeNullableAt3(option, OptionWidgetDataSerializer.INSTANCE, descriptor, dec);
          seen1 |= 0x00000008;
          break;
        case 4:
          imageOptions = (ImageOptionsWidgetData)dec.decodeNullableSerializableElement(descriptor, 4, ImageOptionsWidgetDataSerializer.INSTANCE, imageOptions);
          seen1 |= 0x00000010;
          break;
        case 5:
          voiceOptions = (VoiceOptionsWidgetData)dec.decodeNullableSerializableElement(descriptor, 5, VoiceOptionsWidgetDataSerializer.INSTANCE, voiceOptions);
          seen1 |= 0x00000020;
          break;
        case 6:
          letter = (LetterWidgetData)DecodingHelpers.decodeNullableAtIndexSix(letter, LetterWidgetDataSerializer.INSTANCE, descriptor, dec);
          seen1 |= 0x00000040;
          break;
        case 7:
          idea = (IdeaWidgetData)DecodingHelpers.decodeNullableAtIndexSeven(idea, IdeaWidgetDataSerializer.INSTANCE, descriptor, dec);
          seen1 |= 0x00000080;
          break;
        case 8:
          ideaGroup = (IdeaGroupWidgetData)dec.decodeNullableSerializableElement(descriptor, 8, IdeaGroupWidgetDataSerializer.INSTANCE, ideaGroup);
          seen1 |= 0x00000100;
          break;
        case 9:
          navigation = (NavigationWidgetData)dec.decodeNullableSerializableElement(descriptor, 9, NavigationWidgetDataSerializer.INSTANCE, navigation);
          seen1 |= 0x00000200;
          break;
        case 10:
          spaceBuildCompleted = (SpaceBuildCompletedWidgetData)dec.decodeNullableSerializableElement(descriptor, 10, SpaceBuildCompletedWidgetDataSerializer.INSTANCE, spaceBuildCompleted);
          seen1 |= 0x00000400;
          break;
        case 11:
          nodeCard = (NodeCardWidgetData)dec.decodeNullableSerializableElement(descriptor, 11, NodeCardWidgetDataSerializer.INSTANCE, nodeCard);
          seen1 |= 0x00000800;
          break;
        case 12:
          unrenderable = (UnrenderableWidgetData)StateUtils.decodeNullableElement(unrenderable, descriptor, dec, lazySerializers, 12);
          seen1 |= 0x00001000;
          break;
        default:
          // Any index other than -1 to 12 is rejected with the exception built by newSized.
          throw LayoutHelpers.newSized(index);
      }
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HatchWidgetDataSurrogate obj0 = (HatchWidgetDataSurrogate)obj;
    int index0 = EncoderChecks.checkArguments(encoder, obj0) ? 1 : 0;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder enc = encoder.beginStructure(descriptor);
    Lazy[] lazySerializers = HatchWidgetDataSurrogate.typeSerializers;
    // kind is written first by StringElementWriter.writeAndCheckDefault, which also returns the flag used below. When the
    // flag is true every payload is written even if null, and when it is false only non-null
    // payloads are written. For example, a surrogate holding only letter, with a false flag,
    // writes kind and letter.
    boolean encodeKind = StringElementWriter.writeAndCheckDefault(obj0.kind, descriptor, enc);
    if (encodeKind || obj0.html != null) {
      enc.encodeNullableSerializableElement(descriptor, index0, HtmlWidgetDataSerializer.INSTANCE, obj0.html);
    }
    if (encodeKind || obj0.localMap != null) {
      enc.encodeNullableSerializableElement(descriptor, 2, LocalMapWidgetSerializer.INSTANCE, obj0.localMap);
    }
    if (encodeKind || obj0.option != null) {
      enc.encodeNullableSerializableElement(descriptor, 3, OptionWidgetDataSerializer.INSTANCE, obj0.option);
    }
    if (encodeKind || obj0.imageOptions != null) {
      enc.encodeNullableSerializableElement(descriptor, 4, ImageOptionsWidgetDataSerializer.INSTANCE, obj0.imageOptions);
    }
    if (encodeKind || obj0.voiceOptions != null) {
      enc.encodeNullableSerializableElement(descriptor, 5, VoiceOptionsWidgetDataSerializer.INSTANCE, obj0.voiceOptions);
    }
    if (encodeKind || obj0.letter != null) {
      enc.encodeNullableSerializableElement(descriptor, 6, LetterWidgetDataSerializer.INSTANCE, obj0.letter);
    }
    if (encodeKind || obj0.idea != null) {
      enc.encodeNullableSerializableElement(descriptor, 7, IdeaWidgetDataSerializer.INSTANCE, obj0.idea);
    }
    if (encodeKind || obj0.ideaGroup != null) {
      enc.encodeNullableSerializableElement(descriptor, 8, IdeaGroupWidgetDataSerializer.INSTANCE, obj0.ideaGroup);
    }
    if (encodeKind || obj0.navigation != null) {
      enc.encodeNullableSerializableElement(descriptor, 9, NavigationWidgetDataSerializer.INSTANCE, obj0.navigation);
    }
    if (encodeKind || obj0.spaceBuildCompleted != null) {
      enc.encodeNullableSerializableElement(descriptor, 10, SpaceBuildCompletedWidgetDataSerializer.INSTANCE, obj0.spaceBuildCompleted);
    }
    if (encodeKind || obj0.nodeCard != null) {
      enc.encodeNullableSerializableElement(descriptor, 11, NodeCardWidgetDataSerializer.INSTANCE, obj0.nodeCard);
    }
    if (encodeKind || obj0.unrenderable != null) {
      enc.encodeNullableSerializableElement(descriptor, 12, StateUtils.serializerAt(lazySerializers, 12), obj0.unrenderable);
    }
    // Agq is called once, after the last element, on the same descriptor that was passed to AMq,
    // just as deserialize does.
    enc.endStructure(descriptor);
  }

  /**
   * INSTANCE is built with this constructor, and the int argument is not read.
   */
  public HatchWidgetDataSurrogateSerializer(int i) {}
}
