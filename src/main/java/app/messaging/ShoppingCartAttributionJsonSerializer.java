/*
 * Converts a ShoppingCartAttributionJson to and from three string elements: provider at index 0,
 * iconUrl at 1 and value at 2. Every element is optional, and no missing-field check is made.
 * Decoding fills any absent element with the empty string. Encoding omits any field equal to the
 * empty string unless the encoder writes defaults, so an empty field round-trips as an absent one.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.shopping.model.ShoppingCartAttributionJson;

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
public final class ShoppingCartAttributionJsonSerializer implements GeneratedSerializer {
  public static final ShoppingCartAttributionJsonSerializer INSTANCE = new ShoppingCartAttributionJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public ShoppingCartAttributionJsonSerializer() {
  }

  // The argument is not used.
  public ShoppingCartAttributionJsonSerializer(int i) {
  }

  static {
    // Element count 3. The names registered by addElementPair and addOptional must line up with
    // the indexes 0 to 2 used in deserialize and serialize.
    KeyWriter $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ShoppingCartAttributionJson", INSTANCE, 3);
    HatchChatUtils.addElementPair("provider", $serialDesc);
    $serialDesc.addOptional("icon_url");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer var10000 = StringSerializer.INSTANCE;
    // All three elements use the plain string serializer, none of them wrapped as nullable.
    KSerializer[] var1 = new KSerializer[]{var10000, var10000, var10000};
    return var1;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String value = null;
    String value1 = null;
    // This local starts as the empty string, unlike the other two. The field is still chosen by
    // the bit-4 check below, so the starting value does not reach the object.
    String value3 = "";
    Preconditions2.checkNotNull(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder local6 = decoder.beginStructure(descriptor);
    int bitMask0 = 0;
    while (true) {
      int mask = local6.decodeElementIndex(descriptor);
      if (mask == -1) {
        break;
      }
      else if (mask != 0) {
        if (mask != 1) {
          if (mask != 2) {
            throw LayoutHelpers.newUnknownIndexError(mask);
          }
          else {
            value3 = local6.decodeStringElement(descriptor, 2);
            bitMask0 |= 4;
          }
        }
        else {
          value1 = local6.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
        }
      }
      else {
        value = local6.decodeStringElement(descriptor, 0);
        bitMask0 |= 1;
      }
    }
    local6.endStructure(descriptor);
    // The object is created only after decoding ends, and each field is then set from either its
    // decoded value or the empty string.
    ShoppingCartAttributionJson provider = new ShoppingCartAttributionJson(0);

    // An absent element leaves its bit clear. For example, input containing only value gives
    // bitMask0 = 4, so provider and iconUrl become the empty string while value keeps the decoded
    // text.
    if ((bitMask0 & 1) == 0) {
      provider.provider = "";
    }
    else {
      provider.provider = value;
    }

    if ((bitMask0 & 2) == 0) {
      provider.iconUrl = "";
    }
    else {
      provider.iconUrl = value1;
    }

    if ((bitMask0 & 4) == 0) {
      provider.value = "";
    }
    else {
      provider.value = value3;
    }

    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return provider;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCartAttributionJson self = (ShoppingCartAttributionJson) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    // The flag is read once and governs all three fields. Without it, a field holding the empty
    // string is not written.
    boolean var6 = t.shouldEncodeElementDefault(descriptor, 0);
    SerialDescriptor var10000;
    if (var6 || !"".equals(self.provider)) {
      String var10001 = self.provider;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 0, var10001);
    }

    if (var6 || !"".equals(self.iconUrl)) {
      String var10001 = self.iconUrl;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, (var5) ? 1 : 0, var10001);
    }

    if (var6 || !"".equals(self.value)) {
      String var8 = self.value;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 2, var8);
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
