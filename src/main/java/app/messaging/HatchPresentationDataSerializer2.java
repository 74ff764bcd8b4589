/*
 * Converts between an encoded record and HatchPresentationDataSurrogate, a holder with a required
 * string kind and eighteen optional, nullable presentation payloads. The static descriptor fixes
 * the element names and their indices 0 to 18. childSerializers, deserialize and serialize all
 * address elements by those same indices, so the addOptional order, the switch cases, the mask
 * bits and the encode calls must change together. deserialize reads keys in any order, records
 * each index it sees as a bit in an int mask, fails if kind is absent, then copies the values into
 * a new surrogate. serialize writes the payloads back, skipping null ones unless encodeAll holds.
 */
package app.messaging;

import com.meta.hatch.model.AudioPresentationData;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.ExternalLinkPresentationData;
import com.meta.hatch.model.FilePresentationData;
import com.meta.hatch.model.GenericListPresentationData;
import com.meta.hatch.model.ImageGalleryPresentationData;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;
import com.meta.hatch.model.ScheduledTaskCreatedPresentationData;
import com.meta.hatch.model.ShoppingCartPresentationData;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.model.SlidesPresentationData;
import com.meta.hatch.model.SpaceBuildCompletedPresentationData;
import com.meta.hatch.model.SpaceProposalPresentationData;
import com.meta.hatch.model.TextWithButtonPresentationData;
import com.meta.hatch.model.UnrenderablePresentationData;
import com.meta.hatch.model.VideoPresentationData;
import com.meta.hatch.model.WidgetPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchPresentationDataSerializer2 implements GeneratedSerializer {

  /**
   * Sits above the static block because static initializers run in textual order and the block
   * passes INSTANCE into the descriptor. Moving this line below the block would hand the
   * descriptor a null serializer.
   */
  public static final HatchPresentationDataSerializer2 INSTANCE = new HatchPresentationDataSerializer2(0);
  /**
   * Assigned once in the static block, shared by every call and returned by getDescriptor.
   */
  public static final SerialDescriptor descriptor;
  static {
    HatchPresentationDataSerializer2 serializer = INSTANCE;
    // The entry is named after the surrogate type and sized for 19 elements, kind plus eighteen
    // payload slots. The add calls below follow the indices the switch in deserialize uses, so
    // kind is index 0 and unrenderable is index 18.
    PluginGeneratedSerialDescriptor entry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchPresentationDataSerializer.Surrogate", serializer, 19);
    // kind is the only required element. deserialize rejects input that lacks it by checking bit 0
    // of its mask.
    entry.addElement("kind", false);
    entry.addElement("avatarShare", true);
    entry.addElement("widget", true);
    entry.addElement("spaceProposal", true);
    entry.addElement("spaceBuildCompleted", true);
    entry.addElement("shoppingResults", true);
    entry.addElement("shoppingCart", true);
    entry.addElement("browserTask", true);
    entry.addElement("textWithButton", true);
    entry.addElement("scheduledTaskCreated", true);
    entry.addElement("externalLink", true);
    entry.addElement("internalLinkActionCard", true);
    entry.addElement("genericList", true);
    entry.addElement("file", true);
    entry.addElement("image", true);
    entry.addElement("video", true);
    entry.addElement("audio", true);
    entry.addElement("slides", true);
    // This last slot, index 18, is the one whose serializer comes from the surrogate's
    // lazySerializers table rather than from a fixed INSTANCE.
    entry.addElement("unrenderable", true);
    descriptor = entry;
  }

  /**
   * Public no-argument constructor. Like the int overload at the bottom, it keeps no state, so
   * every instance behaves the same as INSTANCE.
   */
  public HatchPresentationDataSerializer2() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The length 19 must equal the element count given to the descriptor.
    var serializers = new KSerializer[19];
    LazyValue4[] lazySerializers = HatchPresentationDataSurrogate.lazySerializers;
    // Index 0, kind, is a plain non-null string, which matches its required status. Indices 1 to
    // 17 are wrapped as nullable because those payloads default to null.
    serializers[0] = StringSerializer.INSTANCE;
    serializers[1] = BuiltinSerializersKt.getNullable(AvatarSharePresentationDataSerializer.INSTANCE);
    serializers[2] = BuiltinSerializersKt.getNullable(WidgetPresentationDataSerializer.INSTANCE);
    serializers[3] = BuiltinSerializersKt.getNullable(SpaceProposalPresentationDataSerializer.INSTANCE);
    serializers[4] = BuiltinSerializersKt.getNullable(SpaceBuildCompletedPresentationDataSerializer.INSTANCE);
    serializers[5] = BuiltinSerializersKt.getNullable(ShoppingResultsPresentationDataSerializer.INSTANCE);
    serializers[6] = BuiltinSerializersKt.getNullable(ShoppingCartPresentationDataSerializer.INSTANCE);
    serializers[7] = BuiltinSerializersKt.getNullable(BrowserTaskPresentationDataSerializer.INSTANCE);
    serializers[8] = BuiltinSerializersKt.getNullable(TextWithButtonPresentationDataSerializer.INSTANCE);
    serializers[9] = BuiltinSerializersKt.getNullable(ScheduledTaskCreatedPresentationDataSerializer.INSTANCE);
    serializers[10] = BuiltinSerializersKt.getNullable(ExternalLinkPresentationDataSerializer.INSTANCE);
    serializers[11] = BuiltinSerializersKt.getNullable(InternalLinkActionCardPresentationDataSerializer.INSTANCE);
    serializers[12] = BuiltinSerializersKt.getNullable(GenericListPresentationDataSerializer.INSTANCE);
    serializers[13] = BuiltinSerializersKt.getNullable(FilePresentationDataSerializer.INSTANCE);
    serializers[14] = BuiltinSerializersKt.getNullable(ImageGalleryPresentationDataSerializer.INSTANCE);
    serializers[15] = BuiltinSerializersKt.getNullable(VideoPresentationDataSerializer.INSTANCE);
    serializers[16] = BuiltinSerializersKt.getNullable(AudioPresentationDataSerializer.INSTANCE);
    serializers[17] = BuiltinSerializersKt.getNullable(SlidesPresentationDataSerializer.INSTANCE);
    // Slot 18 is resolved from the surrogate's lazy table at index 18. deserialize and serialize
    // use the same slot for unrenderable.
    serializers[18] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[18].getValue());
    return serializers;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkDecoder(decoder, 0);
    SerialDescriptor descriptor = HatchPresentationDataSerializer2.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    // Fetched once here so the unrenderable case can take its serializer from slot 18.
    LazyValue4[] lazySerializers = HatchPresentationDataSurrogate.lazySerializers;
    // Every payload local starts null and stays null unless its key is read. Null is also the
    // value an absent optional element ends up with.
    AvatarSharePresentationData avatarShare = null;
    UnrenderablePresentationData unrenderable = null;
    ScheduledTaskCreatedPresentationData scheduledTaskCreated = null;
    ShoppingResultsPresentationData shoppingResults = null;
    SpaceProposalPresentationData spaceProposal = null;
    WidgetPresentationData widget = null;
    InternalLinkActionCardPresentationData internalLinkActionCard = null;
    ExternalLinkPresentationData externalLink = null;
    TextWithButtonPresentationData textWithButton = null;
    BrowserTaskPresentationData browserTask = null;
    ShoppingCartPresentationData shoppingCart = null;
    SpaceBuildCompletedPresentationData spaceBuildCompleted = null;
    GenericListPresentationData genericList = null;
    FilePresentationData file = null;
    ImageGalleryPresentationData image = null;
    VideoPresentationData video = null;
    AudioPresentationData audio = null;
    SlidesPresentationData slides = null;
    String kind = null;
    // Bit i is set when element index i is read. For example, input holding kind and video leaves
    // mask = 1 | 0x8000 = 0x8001. Only bits 0 to 18 are used.
    int mask = 0;
    // Loop flag. It is cleared only when the decoder returns -1, meaning no elements remain.
    boolean z = true;
    while (z) {
      // Keys may arrive in any order, and each case handles only its own index, so the loop does
      // not rely on descriptor order.
      int index = structure.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          z = false;
          break;
        case 0:
          // A repeated kind key overwrites the earlier string, and the bit stays set.
          kind = structure.decodeStringElement(descriptor, 0);
          mask |= 1;
          break;
        case 1:
          // The value read so far is passed in as the previous value, so a repeated key is decoded
          // with the earlier result at hand. Whatever is returned replaces the local.
          avatarShare = (AvatarSharePresentationData) structure.decodeSerializableElement(descriptor, 1, AvatarSharePresentationDataSerializer.INSTANCE, avatarShare);
          mask |= 2;
          break;
        case 2:
          widget = (WidgetPresentationData) structure.decodeSerializableElement(descriptor, 2, WidgetPresentationDataSerializer.INSTANCE, widget);
          mask |= 4;
          break;
        case 3:
          // This index, and indices 6 and 7, go through UiHelpers2 helpers instead of
          // decodeSerializableElement, but they set their mask bits the same way.
          spaceProposal = (SpaceProposalPresentationData) DecodingHelpers.decodeNullableAtIndexThree(spaceProposal, SpaceProposalPresentationDataSerializer.INSTANCE, descriptor, structure);
          mask |= 8;
          break;
        case 4:
          spaceBuildCompleted = (SpaceBuildCompletedPresentationData) structure.decodeSerializableElement(descriptor, 4, SpaceBuildCompletedPresentationDataSerializer.INSTANCE, spaceBuildCompleted);
          mask |= 16;
          break;
        case 5:
          shoppingResults = (ShoppingResultsPresentationData) structure.decodeSerializableElement(descriptor, 5, ShoppingResultsPresentationDataSerializer.INSTANCE, shoppingResults);
          mask |= 32;
          break;
        case 6:
          shoppingCart = (ShoppingCartPresentationData) UiHelpers2.readNullableShopping(shoppingCart, ShoppingCartPresentationDataSerializer.INSTANCE, descriptor, structure);
          mask |= 64;
          break;
        case 7:
          browserTask = (BrowserTaskPresentationData) DecodingHelpers.decodeNullableAtIndexSeven(browserTask, BrowserTaskPresentationDataSerializer.INSTANCE, descriptor, structure);
          mask |= 128;
          break;
        case 8:
          textWithButton = (TextWithButtonPresentationData) structure.decodeSerializableElement(descriptor, 8, TextWithButtonPresentationDataSerializer.INSTANCE, textWithButton);
          mask |= 256;
          break;
        case 9:
          scheduledTaskCreated = (ScheduledTaskCreatedPresentationData) structure.decodeSerializableElement(descriptor, 9, ScheduledTaskCreatedPresentationDataSerializer.INSTANCE, scheduledTaskCreated);
          mask |= 512;
          break;
        case 10:
          externalLink = (ExternalLinkPresentationData) structure.decodeSerializableElement(descriptor, 10, ExternalLinkPresentationDataSerializer.INSTANCE, externalLink);
          mask |= 1024;
          break;
        case 11:
          internalLinkActionCard = (InternalLinkActionCardPresentationData) structure.decodeSerializableElement(descriptor, 11, InternalLinkActionCardPresentationDataSerializer.INSTANCE, internalLinkActionCard);
          mask |= 2048;
          break;
        case 12:
          genericList = (GenericListPresentationData) structure.decodeSerializableElement(descriptor, 12, GenericListPresentationDataSerializer.INSTANCE, genericList);
          mask |= 4096;
          break;
        case 13:
          file = (FilePresentationData) structure.decodeSerializableElement(descriptor, 13, FilePresentationDataSerializer.INSTANCE, file);
          mask |= 8192;
          break;
        case 14:
          image = (ImageGalleryPresentationData) structure.decodeSerializableElement(descriptor, 14, ImageGalleryPresentationDataSerializer.INSTANCE, image);
          mask |= 16384;
          break;
        case 15:
          video = (VideoPresentationData) structure.decodeSerializableElement(descriptor, 15, VideoPresentationDataSerializer.INSTANCE, video);
          // From index 15 on, the bits are written in hex: 0x8000 is 1 << 15 and 0x10000 is 1 <<
          // 16, up to 0x40000 for index 18.
          mask |= 0x8000;
          break;
        case 16:
          audio = (AudioPresentationData) structure.decodeSerializableElement(descriptor, 16, AudioPresentationDataSerializer.INSTANCE, audio);
          mask |= 0x10000;
          break;
        case 17:
          slides = (SlidesPresentationData) structure.decodeSerializableElement(descriptor, 17, SlidesPresentationDataSerializer.INSTANCE, slides);
          mask |= 0x20000;
          break;
        case 18:
          // unrenderable is read using the lazily held serializer table and index 18 rather than a
          // fixed serializer instance.
          unrenderable = (UnrenderablePresentationData) StateUtils.decodeNullableList(unrenderable, descriptor, structure, lazySerializers, 18);
          mask |= 0x40000;
          break;
        default:
          // Any other index the decoder returns is rejected by throwing.
          throw LayoutHelpers.newSized(index);
      }
    }
    // Closes the structure before validation, so the decoder has finished the record even when the
    // check below throws.
    structure.endStructure(descriptor);
    // Only bit 0 is required, so the test fails when kind never appeared. For example, video alone
    // gives mask 0x8000, and 0x8000 & 1 = 0 throws.
    if (1 != (mask & 1)) {
      // The helper receives the seen mask and the required mask 1 so it can work out which
      // required names are missing.
      MissingFieldHelper.throwMissingFields(descriptor, mask, 1);
      // Keeps the branch from falling through to build a surrogate if the helper returns normally.
      throw ExceptionFactory.createAndThrow();
    }
    // The surrogate is filled field by field. kind is present here because bit 0 was checked.
    HatchPresentationDataSurrogate surrogate = new HatchPresentationDataSurrogate();
    surrogate.kind = kind;
    // Every payload follows the same rule: a clear bit means the key never appeared and the field
    // gets null, and a set bit stores what was read. For the 0x8001 example, only video gets a
    // value and the other seventeen payload fields are null.
    if ((mask & 2) == 0) {
      surrogate.avatarShare = null;
    } else {
      surrogate.avatarShare = avatarShare;
    }
    if ((mask & 4) == 0) {
      surrogate.widget = null;
    } else {
      surrogate.widget = widget;
    }
    if ((mask & 8) == 0) {
      surrogate.spaceProposal = null;
    } else {
      surrogate.spaceProposal = spaceProposal;
    }
    if ((mask & 16) == 0) {
      surrogate.spaceBuildCompleted = null;
    } else {
      surrogate.spaceBuildCompleted = spaceBuildCompleted;
    }
    if ((mask & 32) == 0) {
      surrogate.shoppingResults = null;
    } else {
      surrogate.shoppingResults = shoppingResults;
    }
    if ((mask & 64) == 0) {
      surrogate.shoppingCart = null;
    } else {
      surrogate.shoppingCart = shoppingCart;
    }
    if ((mask & 128) == 0) {
      surrogate.browserTask = null;
    } else {
      surrogate.browserTask = browserTask;
    }
    if ((mask & 256) == 0) {
      surrogate.textWithButton = null;
    } else {
      surrogate.textWithButton = textWithButton;
    }
    if ((mask & 512) == 0) {
      surrogate.scheduledTaskCreated = null;
    } else {
      surrogate.scheduledTaskCreated = scheduledTaskCreated;
    }
    if ((mask & 1024) == 0) {
      surrogate.externalLink = null;
    } else {
      surrogate.externalLink = externalLink;
    }
    if ((mask & 2048) == 0) {
      surrogate.internalLinkActionCard = null;
    } else {
      surrogate.internalLinkActionCard = internalLinkActionCard;
    }
    if ((mask & 4096) == 0) {
      surrogate.genericList = null;
    } else {
      surrogate.genericList = genericList;
    }
    if ((mask & 8192) == 0) {
      surrogate.file = null;
    } else {
      surrogate.file = file;
    }
    if ((mask & 16384) == 0) {
      surrogate.image = null;
    } else {
      surrogate.image = image;
    }
    if ((mask & 0x8000) == 0) {
      surrogate.video = null;
    } else {
      surrogate.video = video;
    }
    if ((mask & 0x10000) == 0) {
      surrogate.audio = null;
    } else {
      surrogate.audio = audio;
    }
    if ((mask & 0x20000) == 0) {
      surrogate.slides = null;
    } else {
      surrogate.slides = slides;
    }
    if ((mask & 0x40000) == 0) {
      surrogate.unrenderable = null;
    } else {
      surrogate.unrenderable = unrenderable;
    }
    // This write comes after every surrogate field has been stored; keep it after the last
    // assignment and before the return.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return surrogate;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    // The cast throws ClassCastException for any other type, so only surrogates are accepted.
    HatchPresentationDataSurrogate value = (HatchPresentationDataSurrogate) obj;
    int secondIndex = 0;
    if (EncoderChecks.checkArguments(encoder, value)) {
      secondIndex = 1;
    }
    SerialDescriptor descriptor = HatchPresentationDataSerializer2.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    LazyValue4[] lazySerializers = HatchPresentationDataSurrogate.lazySerializers;
    // encodeAll comes from a helper that is given kind, the descriptor and the encoder. When it is
    // true, null payloads are written as well.
    boolean encodeAll = UiHelpers2.encodeBooleanDefault(value.kind, descriptor, output);
    if (encodeAll || value.avatarShare != null) {
      AvatarSharePresentationDataSerializer avatarShareSerializer = AvatarSharePresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, secondIndex, avatarShareSerializer, value.avatarShare);
    }
    // The literal indices 2 through 18 below must match the addOptional order in the static block.
    if (encodeAll || value.widget != null) {
      WidgetPresentationDataSerializer widgetSerializer = WidgetPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 2, widgetSerializer, value.widget);
    }
    if (encodeAll || value.spaceProposal != null) {
      SpaceProposalPresentationDataSerializer proposalSerializer = SpaceProposalPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 3, proposalSerializer, value.spaceProposal);
    }
    if (encodeAll || value.spaceBuildCompleted != null) {
      SpaceBuildCompletedPresentationDataSerializer completedSerializer = SpaceBuildCompletedPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 4, completedSerializer, value.spaceBuildCompleted);
    }
    if (encodeAll || value.shoppingResults != null) {
      ShoppingResultsPresentationDataSerializer resultsSerializer = ShoppingResultsPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 5, resultsSerializer, value.shoppingResults);
    }
    if (encodeAll || value.shoppingCart != null) {
      ShoppingCartPresentationDataSerializer cartSerializer = ShoppingCartPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 6, cartSerializer, value.shoppingCart);
    }
    if (encodeAll || value.browserTask != null) {
      BrowserTaskPresentationDataSerializer taskSerializer = BrowserTaskPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 7, taskSerializer, value.browserTask);
    }
    if (encodeAll || value.textWithButton != null) {
      TextWithButtonPresentationDataSerializer buttonSerializer = TextWithButtonPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 8, buttonSerializer, value.textWithButton);
    }
    if (encodeAll || value.scheduledTaskCreated != null) {
      ScheduledTaskCreatedPresentationDataSerializer scheduledSerializer = ScheduledTaskCreatedPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 9, scheduledSerializer, value.scheduledTaskCreated);
    }
    if (encodeAll || value.externalLink != null) {
      ExternalLinkPresentationDataSerializer linkSerializer = ExternalLinkPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 10, linkSerializer, value.externalLink);
    }
    if (encodeAll || value.internalLinkActionCard != null) {
      InternalLinkActionCardPresentationDataSerializer actionCardSerializer = InternalLinkActionCardPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 11, actionCardSerializer, value.internalLinkActionCard);
    }
    if (encodeAll || value.genericList != null) {
      GenericListPresentationDataSerializer listSerializer = GenericListPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 12, listSerializer, value.genericList);
    }
    if (encodeAll || value.file != null) {
      FilePresentationDataSerializer fileSerializer = FilePresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 13, fileSerializer, value.file);
    }
    if (encodeAll || value.image != null) {
      ImageGalleryPresentationDataSerializer imageSerializer = ImageGalleryPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 14, imageSerializer, value.image);
    }
    if (encodeAll || value.video != null) {
      VideoPresentationDataSerializer videoSerializer = VideoPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 15, videoSerializer, value.video);
    }
    if (encodeAll || value.audio != null) {
      AudioPresentationDataSerializer audioSerializer = AudioPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 16, audioSerializer, value.audio);
    }
    if (encodeAll || value.slides != null) {
      SlidesPresentationDataSerializer slidesSerializer = SlidesPresentationDataSerializer.INSTANCE;
      output.encodeSerializableElement(descriptor, 17, slidesSerializer, value.slides);
    }
    // Uses slot 18 of the lazy table, as childSerializers and deserialize do, so one serializer
    // handles unrenderable in both directions.
    if (encodeAll || value.unrenderable != null) {
      KSerializer valueSerializer = MessagingHelpers2.valueAt(lazySerializers, 18);
      output.encodeSerializableElement(descriptor, 18, valueSerializer, value.unrenderable);
    }
    // Closes the structure; this must follow every element write.
    output.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  /**
   * Creates INSTANCE above; the int argument is not read.
   */
  public HatchPresentationDataSerializer2(int i) {
  }
}
