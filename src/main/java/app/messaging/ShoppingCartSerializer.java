/*
 * Converts a ShoppingCart to and from a four-element structure. Index 0 holds a required list of
 * items, and indexes 1 to 3 hold optional subtotal, retailerName and attribution. The list's
 * element serializer comes from ShoppingCart.SERIALIZERS, and attribution goes through
 * ShoppingResultsAttributionSerializer.INSTANCE. On decode only the list is mandatory and absent
 * optionals become null. On encode, null optionals are left out unless the encoder writes
 * defaults, so the two directions round-trip through the one static descriptor.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingCartSerializer implements GeneratedSerializer {
  public static final ShoppingCartSerializer INSTANCE = new ShoppingCartSerializer(0);

  public static final SerialDescriptor descriptor;

  public ShoppingCartSerializer() {
  }

  // The argument is not used.
  public ShoppingCartSerializer(int i) {
  }

  static {
    // Element count 4. Only items is registered as required and the other three as optional, which
    // matches the single required bit checked in deserialize.
    KeyWriter $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ShoppingCart", INSTANCE, 4);
    $serialDesc.addRequired("items");
    $serialDesc.addOptional("subtotal");
    $serialDesc.addOptional("retailerName");
    $serialDesc.addOptional("attribution");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    LazyValue4[] var10003 = ShoppingCart.SERIALIZERS;
    KSerializer var10001 = HatchMessageHelpers.getFirstValue(var10003);
    // The two string serializers are wrapped as nullable so that subtotal and retailerName can
    // carry null. The list serializer is taken from the first entry of ShoppingCart.SERIALIZERS.
    KSerializer[] var2 = HatchChatUtils.quadWithSerializer(ShoppingResultsAttributionSerializer.INSTANCE, var10001, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    return var2;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    List value = null;
    String value2 = null;
    String value3 = null;
    ShoppingResultsAttribution value4 = null;
    Preconditions2.checkNotNull(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder local6 = decoder.beginStructure(descriptor);
    // The array is held in a local so that each pass of the loop can hand it to decodeListSlot for
    // index 0.
    LazyValue4[] var10001 = ShoppingCart.SERIALIZERS;
    LazyValue4[] var14 = var10001;

    int bitMask0 = 0;
    while (true) {
      int mask = local6.decodeElementIndex(descriptor);
      if (mask == -1) {
        break;
      }
      else if (mask != 0) {
        if (mask != 1) {
          if (mask != 2) {
            if (mask != 3) {
              throw LayoutHelpers.newUnknownIndexError(mask);
            }
            else {
              // Attribution is nullable, so an element that is present but null still sets bit 8
              // and leaves the field null, the same as if it were absent.
              value4 = (ShoppingResultsAttribution) local6.decodeNullableSerializableElement(descriptor, 3, ShoppingResultsAttributionSerializer.INSTANCE, value4);
              bitMask0 |= 8;
            }
          }
          else {
            value3 = ComposeHelpers.readStringFromSerial(value3, descriptor, local6, 2);
            bitMask0 |= 4;
          }
        }
        else {
          value2 = ComposeHelpers.readStringFromSerial(value2, descriptor, local6, 1);
          bitMask0 |= 2;
        }
      }
      else {
        value = HatchBridge.decodeListSlot(value, descriptor, local6, var14, 0);
        bitMask0 |= 1;
      }
    }
    local6.endStructure(descriptor);

    // Only bit 1 (items) is required. For example, bitMask0 = 14 (all three optionals present, no
    // items) gives 14 & 1 = 0, and the missing-field error is raised.
    if (1 != (bitMask0 & 1)) {
      MissingFieldHelper.throwMissingFields(descriptor, bitMask0, 1);
      throw ThrowHelper.createAndThrow();
    }

    ShoppingCart items = new ShoppingCart();
    items.items = value;
    // When an optional element is not seen, its bit stays clear and the field is set to null
    // explicitly.
    if ((bitMask0 & 2) == 0) {
      items.subtotal = null;
    }
    else {
      items.subtotal = value2;
    }

    if ((bitMask0 & 4) == 0) {
      items.retailerName = null;
    }
    else {
      items.retailerName = value3;
    }

    if ((bitMask0 & 8) == 0) {
      items.attribution = null;
    }
    else {
      items.attribution = value4;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return items;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCart self = (ShoppingCart) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    KSerializer var7 = IteratorUtil.valueAt(ShoppingCart.SERIALIZERS, 0);
    List var10002 = self.items;
    SerialDescriptor var10003 = getDescriptor();
    SerialDescriptor msgDesc = var10003;
    t.encodeSerializableElement(msgDesc, 0, var7, var10002);
    // This is queried once. When it is true, every optional is written even if null. Otherwise a
    // null optional is omitted, and deserialize turns that absence back into null.
    boolean var6 = t.shouldEncodeElementDefault(descriptor, (var5) ? 1 : 0);
    if (var6 || self.subtotal != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String var9 = self.subtotal;
      var10003 = getDescriptor();
      msgDesc = var10003;
      t.encodeNullableSerializableElement(msgDesc, (var5) ? 1 : 0, stringSerializer, var9);
    }

    if (var6 || self.retailerName != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String var10 = self.retailerName;
      var10003 = getDescriptor();
      msgDesc = var10003;
      t.encodeNullableSerializableElement(msgDesc, 2, stringSerializer, var10);
    }

    // Attribution is written through its own serializer rather than the string one, and the same
    // null rule as the two strings applies.
    if (var6 || self.attribution != null) {
      ShoppingResultsAttributionSerializer attributionSerializer = ShoppingResultsAttributionSerializer.INSTANCE;
      ShoppingResultsAttribution var8 = self.attribution;
      var10003 = getDescriptor();
      msgDesc = var10003;
      t.encodeNullableSerializableElement(msgDesc, 3, attributionSerializer, var8);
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
