/*
 * Converts IdeaGroupWidgetData to and from a two-element structure. ideas sits at index 0, with
 * its serializer taken from slot 0 of the class's typeSerializers, and navigation at index 1 is a
 * nested NavigationWidgetData. Neither element is required on decode: a missing navigation becomes
 * null, and the ideas list is passed to emptyListIfEven together with the seen1 mask. Encoding
 * skips ideas when isDefaultValue reports a default and skips navigation when it is null, unless
 * the encoder's F79 flag is true.
 */
package app.messaging;

import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.NavigationWidgetData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import X._0U4;
import X._0U9;
import X._4DO;
import X._4Kl;
import X._8LB;
import X._9xX;
import X._9xY;
import X.ccZ;

@kotlin.Deprecated(level = _0U9.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class IdeaGroupWidgetDataSerializer implements _4DO {
  public static final IdeaGroupWidgetDataSerializer INSTANCE = new IdeaGroupWidgetDataSerializer(0);
  public static final SerialDescriptor descriptor;

  static {
    _4Kl kl = LayoutHelpers.newNamedEntry("com.meta.hatch.model.IdeaGroupWidgetData", INSTANCE, 2);
    kl.A01("ideas");
    kl.A01("navigation");
    descriptor = kl;
  }

  public IdeaGroupWidgetDataSerializer() {}

  @Override
  public final ccZ[] childSerializers() {
    // The ideas serializer is the first entry of typeSerializers, and it is passed to
    // pairWithSerializer after the navigation serializer.
    ccZ ideasSerializer = HatchMessageHelpers.getFirstValue(IdeaGroupWidgetData.typeSerializers);
    return HatchChatUtils.pairWithSerializer(NavigationWidgetDataSerializer.INSTANCE, ideasSerializer);
  }

  @Override
  public ccZ[] typeParametersSerializers() {
    return _8LB.A00;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    RuntimeHelpers.requireDecoder(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    _9xY dec = decoder.AMp(descriptor);
    _0U4[] lazySerializers = IdeaGroupWidgetData.typeSerializers;
    List ideas = null;
    NavigationWidgetData navigation = null;
    // No required-field check follows the loop, so an empty structure still decodes to an object.
    int seen1 = 0;
    decoding:
    while (true) {
      int index = dec.AaA(descriptor);
      switch (index) {
        case -1:
          break decoding;
        case 0:
          ideas = HatchBridge.decodeListSlot(ideas, descriptor, dec, lazySerializers, 0);
          seen1 |= 0x00000001;
          break;
        case 1:
          navigation = (NavigationWidgetData)dec.AaP(navigation, NavigationWidgetDataSerializer.INSTANCE, descriptor, 1);
          seen1 |= 0x00000002;
          break;
        default:
          throw LayoutHelpers.newSized(index);
      }
    }
    dec.Agq(descriptor);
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
    int index0 = EncodingHelpers.encodesDefaults(encoder, obj0) ? 1 : 0;
    SerialDescriptor descriptor = getDescriptor();
    _9xX enc = encoder.AMq(descriptor);
    _0U4[] lazySerializers = IdeaGroupWidgetData.typeSerializers;
    // encodeIdeas is the encoder's F79 flag, not a property of ideas. When it is true, both
    // elements are written (navigation even if null) and the method returns early. When it is
    // false, ideas is written only if it is not the default and navigation only if it is non-null.
    boolean encodeIdeas = enc.F79();
    if (encodeIdeas || !ElementHelpers.isDefaultValue(obj0.ideas)) {
      enc.AgP(obj0.ideas, LazySerializerHelpers.serializerAt(lazySerializers, 0), descriptor, 0);
      // This early return keeps navigation from being written a second time by the block below.
      if (encodeIdeas) {
        enc.AgO(obj0.navigation, NavigationWidgetDataSerializer.INSTANCE, descriptor, index0);
        enc.Agq(descriptor);
        return;
      }
    }
    if (obj0.navigation != null) {
      enc.AgO(obj0.navigation, NavigationWidgetDataSerializer.INSTANCE, descriptor, index0);
    }
    enc.Agq(descriptor);
  }

  public IdeaGroupWidgetDataSerializer(int i) {}
}
