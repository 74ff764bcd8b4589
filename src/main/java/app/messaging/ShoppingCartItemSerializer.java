/*
 * Converts a ShoppingCartItem to and from six elements: strings at indexes 0 and 1, a double at 2,
 * and three nullable strings at 3 to 5. deserialize stores index 0 in name, 1 in quantity, 2 in
 * price, 3 in imageUrl, 4 in linePrice and 5 in brand, and serialize writes those fields back at
 * the same indexes. Indexes 0 to 2 are required when decoding and always written when encoding.
 * The nullable ones become null when absent and are skipped when null, unless the encoder writes
 * defaults.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.shopping.model.ShoppingCartItem;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingCartItemSerializer implements GeneratedSerializer {
  public static final ShoppingCartItemSerializer INSTANCE = new ShoppingCartItemSerializer(0);

  public static final SerialDescriptor descriptor;

  public ShoppingCartItemSerializer() {
  }

  // The argument is not used.
  public ShoppingCartItemSerializer(int i) {
  }

  static {
    // Element count 6 matches the six cases of the decode switch.
    KeyWriter $serialDesc = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.shopping.model.ShoppingCartItem", INSTANCE, 6);
    $serialDesc.addRequired("name");
    $serialDesc.addRequired("quantity");
    $serialDesc.addOptional("brand");
    $serialDesc.addOptional("imageUrl");
    $serialDesc.addOptional("linePrice");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Position 2 is DoubleSerializer, matching the decodeDoubleElement read at index 2. The last
    // three positions are nullable string serializers for the optional elements.
    KSerializer[] var1 = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    return var1;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String value = null;
    String value1 = null;

    String value2 = null;

    String value3 = null;
    String value4 = null;
    Preconditions2.checkNotNull(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder local7 = decoder.beginStructure(descriptor);
    // Price starts at 0.0, but it is stored only after the required check passes. That check needs
    // bit 4, so a decoded price always replaces this starting value.
    double var10001 = 0.0;

    int bitMask0;
    int index;
    // The loop condition fetches the next index and stops at -1. An index outside 0 to 5 reaches
    // the default case and throws.
    for(bitMask0 = 0; (index = local7.decodeElementIndex(descriptor)) != -1; ) {
      switch(index) {
        case 0:
          value = local7.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
          break;
        case 1:
          value1 = local7.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
          break;
        case 2:
          var10001 = local7.decodeDoubleElement(descriptor, 2);
          bitMask0 |= 4;
          break;
        case 3:
          // The helper is given the current value2 along with the index, and the element may
          // decode to null.
          value2 = IteratorUtil.readStringElement(value2, descriptor, local7, 3);
          bitMask0 |= 8;
          break;
        case 4:
          value3 = IteratorUtil.readStringElement(value3, descriptor, local7, 4);
          bitMask0 |= 16;
          break;
        case 5:
          value4 = IteratorUtil.readStringElement(value4, descriptor, local7, 5);
          bitMask0 |= 32;
          break;
        default:
          throw LayoutHelpers.newUnknownIndexError(index);
      }
    }

    local7.endStructure(descriptor);
    // Bits 1, 2 and 4 mark indexes 0 to 2. For example, an item with name and quantity but no
    // price gives bitMask0 & 7 = 3, and the missing-field error is raised.
    if (7 != (bitMask0 & 7)) {
      MissingFieldHelper.throwMissingFields(descriptor, bitMask0, 7);
      throw ThrowHelper.createAndThrow();
    }

    ShoppingCartItem price = new ShoppingCartItem();

    price.name = value;
    price.quantity = value1;
    price.price = var10001;

    // Bits 8, 16 and 32 mark the three nullable elements, and each one that is absent is set to
    // null here.
    if ((bitMask0 & 8) == 0) {
      price.imageUrl = null;
    }
    else {
      price.imageUrl = value2;
    }

    if ((bitMask0 & 16) == 0) {
      price.linePrice = null;
    }
    else {
      price.linePrice = value3;
    }

    if ((bitMask0 & 32) == 0) {
      price.brand = null;
    }
    else {
      price.brand = value4;
    }

    // This volatile write is placed after every field store, so a thread that reads the volatile
    // afterwards sees the filled item.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return price;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCartItem self = (ShoppingCartItem) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    String var7 = self.name;
    SerialDescriptor var10001 = getDescriptor();
    SerialDescriptor msgDesc = var10001;
    t.encodeStringElement(msgDesc, 0, var7);
    var7 = self.quantity;
    var10001 = getDescriptor();
    msgDesc = var10001;
    t.encodeStringElement(msgDesc, (var5) ? 1 : 0, var7);
    double var8 = self.price;
    var10001 = getDescriptor();
    msgDesc = var10001;
    t.encodeDoubleElement(msgDesc, 2, var8);
    // This is read after the three required elements are already written, so it only affects the
    // nullable ones below.
    boolean var10 = t.shouldEncodeElementDefault(descriptor, 3);
    // A null field is written only when defaults are encoded, and deserialize maps its absence
    // back to null.
    if (var10 || self.imageUrl != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String imageUrl = self.imageUrl;
      var10001 = getDescriptor();
      msgDesc = var10001;
      t.encodeNullableSerializableElement(msgDesc, 3, stringSerializer, imageUrl);
    }

    if (var10 || self.linePrice != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String value1 = self.linePrice;
      var10001 = getDescriptor();
      msgDesc = var10001;
      t.encodeNullableSerializableElement(msgDesc, 4, stringSerializer, value1);
    }

    if (var10 || self.brand != null) {

      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String value2 = self.brand;
      var10001 = getDescriptor();
      msgDesc = var10001;
      t.encodeNullableSerializableElement(msgDesc, 5, stringSerializer, value2);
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
