/*
 * Converts IdeaGroupWidgetData to and from a two-element structure. ideas sits at index 0, with
 * its serializer taken from slot 0 of the class's typeSerializers, and navigation at index 1 is a
 * nested NavigationWidgetData. Neither element is required on decode: a missing navigation becomes
 * null, and the ideas list is passed to emptyListIfEven together with the seen1 mask. Encoding
 * skips ideas when isDefaultValue reports a default and skips navigation when it is null, unless
 * the encoder's shouldEncodeElementDefault flag is true.
 */
package app.messaging;

import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.NavigationWidgetData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaGroupWidgetDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final IdeaGroupWidgetDataSerializer INSTANCE = new IdeaGroupWidgetDataSerializer(0);
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor kl = LayoutHelpers.newNamedEntry("com.meta.hatch.model.IdeaGroupWidgetData", INSTANCE, 2);
    kl.addElement("ideas", true);
    kl.addElement("navigation", true);
    descriptor = kl;
  }

  public IdeaGroupWidgetDataSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    // The ideas serializer is the first entry of typeSerializers, and it is passed to
    // pairWithSerializer after the navigation serializer.
    KSerializer ideasSerializer = HatchMessageHelpers.getFirstValue(IdeaGroupWidgetData.typeSerializers);
    return HatchChatUtils.pairWithSerializer(NavigationWidgetDataSerializer.INSTANCE, ideasSerializer);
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
    Lazy[] lazySerializers = IdeaGroupWidgetData.typeSerializers;
    List ideas = null;
    NavigationWidgetData navigation = null;
    // No required-field check follows the loop, so an empty structure still decodes to an object.
    int seen1 = 0;
    decoding:
    while (true) {
      int index = dec.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          break decoding;
        case 0:
          ideas = HatchBridge.decodeListSlot(ideas, descriptor, dec, lazySerializers, 0);
          seen1 |= 0x00000001;
          break;
        case 1:
          navigation = (NavigationWidgetData)dec.decodeNullableSerializableElement(descriptor, 1, NavigationWidgetDataSerializer.INSTANCE, navigation);
          seen1 |= 0x00000002;
          break;
        default:
          throw LayoutHelpers.newSized(index);
      }
    }
    dec.endStructure(descriptor);
    IdeaGroupWidgetData idx = new IdeaGroupWidgetData(0);
    // ideas is not tested against the mask here; the decoded list and seen1 both go to
    // emptyListIfEven instead.
    idx.ideas = HatchChatUtils.emptyListIfEven(ideas, seen1);
    if ((seen1 & 0x00000002) == 0) {
      idx.navigation = null;
    } else {
      idx.navigation = navigation;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return idx;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    IdeaGroupWidgetData obj0 = (IdeaGroupWidgetData)obj;
    int index0 = EncoderChecks.checkArguments(encoder, obj0) ? 1 : 0;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder enc = encoder.beginStructure(descriptor);
    Lazy[] lazySerializers = IdeaGroupWidgetData.typeSerializers;
    // encodeIdeas is the encoder's shouldEncodeElementDefault flag, not a property of ideas. When it is true, both
    // elements are written (navigation even if null) and the method returns early. When it is
    // false, ideas is written only if it is not the default and navigation only if it is non-null.
    boolean encodeIdeas = enc.shouldEncodeElementDefault(descriptor, 0);
    if (encodeIdeas || !HatchChatUtils.isDefaultValue(obj0.ideas)) {
      enc.encodeSerializableElement(descriptor, 0, StateUtils.serializerAt(lazySerializers, 0), obj0.ideas);
      // This early return keeps navigation from being written a second time by the block below.
      if (encodeIdeas) {
        enc.encodeNullableSerializableElement(descriptor, index0, NavigationWidgetDataSerializer.INSTANCE, obj0.navigation);
        enc.endStructure(descriptor);
        return;
      }
    }
    if (obj0.navigation != null) {
      enc.encodeNullableSerializableElement(descriptor, index0, NavigationWidgetDataSerializer.INSTANCE, obj0.navigation);
    }
    enc.endStructure(descriptor);
  }

  public IdeaGroupWidgetDataSerializer(int i) {}
}
