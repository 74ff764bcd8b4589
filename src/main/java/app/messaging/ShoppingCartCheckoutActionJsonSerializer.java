/*
 * Converts a ShoppingCartCheckoutActionJson to and from two string elements: index 0 is read into
 * label and index 1 into value. Neither element is required. An absent element becomes the empty
 * string on decode. On encode, a field equal to the empty string is skipped unless the encoder
 * writes defaults.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingCartCheckoutActionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingCartCheckoutActionJsonSerializer implements GeneratedSerializer {
  public static final ShoppingCartCheckoutActionJsonSerializer INSTANCE = new ShoppingCartCheckoutActionJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public ShoppingCartCheckoutActionJsonSerializer() {
  }

  // The argument is not used.
  public ShoppingCartCheckoutActionJsonSerializer(int i) {
  }

  static {
    // Element count 2 sets the two indexes, 0 and 1, that the decode loop accepts.
    KeyWriter $serialDesc = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.shopping.model.ShoppingCartCheckoutActionJson", INSTANCE, 2);
    $serialDesc.addOptional("label");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] defaultSpecArray = UiHelpers2.createDefaultSpecArray();
    return defaultSpecArray;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    // Both locals start as the empty string, and the bit checks below also fall back to the empty
    // string, so an absent element ends up empty either way.
    String value = "";
    String value1 = "";
    int bitMask0 = 0;
    Preconditions2.checkNotNull(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder local7 = decoder.beginStructure(descriptor);
    while (true) {
      int index = local7.decodeElementIndex(descriptor);
      if (index == -1) {
        break;
      }
      else if (index != 0) {
        if (index != 1) {
          // Any index other than -1, 0 or 1 stops decoding with this error.
          throw LayoutHelpers.newUnknownIndexError(index);
        }
        else {
          value1 = local7.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
        }
      }
      else {
        value = local7.decodeStringElement(descriptor, 0);
        bitMask0 |= 1;
      }
    }
    local7.endStructure(descriptor);
    // There is no required-field check. Even an empty input structure yields an instance whose
    // label and value are both empty.
    ShoppingCartCheckoutActionJson var11 = new ShoppingCartCheckoutActionJson(0);

    if ((bitMask0 & 1) == 0) {
      var11.label = "";
    }
    else {
      var11.label = value;
    }

    if ((bitMask0 & 2) == 0) {
      var11.value = "";
    }
    else {
      var11.value = value1;
    }

    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return var11;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCartCheckoutActionJson self = (ShoppingCartCheckoutActionJson) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    // The flag is evaluated once for both fields. For example, a label of "" and a value of "go"
    // writes only the value element, unless the encoder writes defaults.
    boolean var6 = t.shouldEncodeElementDefault(descriptor, 0);
    SerialDescriptor var10000;
    if (var6 || !"".equals(self.label)) {
      String var10001 = self.label;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 0, var10001);
    }

    if (var6 || !"".equals(self.value)) {
      String var7 = self.value;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, (var5) ? 1 : 0, var7);
    }

    t.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
