/*
 * Converts a ShoppingCartItemJson to and from six elements: strings for name, quantity, linePrice,
 * brand and imageUrl at indexes 0, 1, 3, 4 and 5, and a nullable double price at index 2. Nothing
 * is required. An absent string becomes the empty string and an absent price becomes null.
 * serialize skips empty-string fields and a null price unless the encoder writes defaults. The
 * object is built inside the -1 case of the decode switch rather than after a loop.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.shopping.model.ShoppingCartItemJson;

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
public final class ShoppingCartItemJsonSerializer implements GeneratedSerializer {
  public static final ShoppingCartItemJsonSerializer INSTANCE = new ShoppingCartItemJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public ShoppingCartItemJsonSerializer() {
  }

  // The argument is not used.
  public ShoppingCartItemJsonSerializer(int i) {
  }

  static {
    // Element count 6 sets the range 0 to 5 handled by the decode switch.
    KeyWriter $serialDesc = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.shopping.model.ShoppingCartItemJson", INSTANCE, 6);
    UiHelpers2.putNameField($serialDesc);
    $serialDesc.addOptional("quantity");
    BooleanStateFactory.putImageUrlField("brand", $serialDesc);
    $serialDesc.addOptional("line_price");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Only position 2 is wrapped as nullable, matching the decodeNullableElement read for price.
    // The other five are plain string serializers.
    KSerializer[] var1 = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    return var1;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String value = null;
    String value1 = null;
    Double value2 = null;
    String value3 = null;
    String value4 = null;
    String value5 = null;
    int bitMask0 = 0;

    Preconditions2.checkNotNull(decoder, 0);

    SerialDescriptor descriptor = getDescriptor();

    CompositeDecoder local8 = decoder.beginStructure(descriptor);

    int index;
    // The nested loops let each case use continue to return to decodeElementIndex. At -1 the
    // method returns, at 0 to 5 it continues, and any other index leaves the switch, breaks out of
    // both inner loops and reaches the throw.
    while (true) {
      while (true) {
        while (true) {
          index = local8.decodeElementIndex(descriptor);
          switch (index) {
            // On -1, endStructure runs before the object is built and returned, so the throw below
            // is never reached on this path.
            case -1:
              local8.endStructure(descriptor);

              ShoppingCartItemJson x = new ShoppingCartItemJson(0);
              // Absent string elements get the empty string. For example, input with only name and
              // price gives bitMask0 = 5, so quantity, linePrice, brand and imageUrl are all
              // empty.
              if ((bitMask0 & 1) == 0) {
                x.name = "";
              }
              else {  x.name = value; }
              if ((bitMask0 & 2) == 0) {
                x.quantity = "";
              } else {
                x.quantity = value1;
              }
              // Price is the only field whose fallback is null rather than the empty string, since
              // it is the only nullable element.
              if ((bitMask0 & 4) == 0) {
                x.price = null;
              }
              else {
                x.price = value2;
              }
              if ((bitMask0 & 8) == 0) {
                x.linePrice = "";
              }
              else {
                x.linePrice = value3;
              }
              if ((bitMask0 & 16) == 0) {
                x.brand = "";
              }
              else { x.brand = value4;}
              if ((bitMask0 & 32) == 0) {
                x.imageUrl = "";
              }
              else { x.imageUrl = value5;}
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              return x;
            case 0:
              value = local8.decodeStringElement(descriptor, 0);
              bitMask0 |= 1;
              continue;
            case 1:
              value1 = local8.decodeStringElement(descriptor, 1);
              bitMask0 |= 2;
              continue;
            case 2:
              // A present element holding null still sets bit 4 and gives the same null price as
              // an absent one.
              value2 = (Double)local8.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value2);
              bitMask0 |= 4;
              continue;
            case 3:
              value3 = local8.decodeStringElement(descriptor, 3);
              bitMask0 |= 8;
              continue;
            case 4:
              // The decoded value and the new mask pass through temporaries before being stored.
              // The effect is the same as the direct assignments in cases 0 to 3.
              String var10001 = local8.decodeStringElement(descriptor, 4);
              int var10002 = bitMask0 | 16;
              String x4 = var10001;
              bitMask0 = var10002;
              value4 = x4;
              continue;
            case 5:
              var10001 = local8.decodeStringElement(descriptor, 5);
              var10002 = bitMask0 | 32;
              String x5 = var10001;
              bitMask0 = var10002;
              value5 = x5;
              continue;
          }
          break;
        }
        break;
      }
      // This is reached only for an index outside -1 to 5.
      throw LayoutHelpers.newUnknownIndexError(index);
    }
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCartItemJson self = (ShoppingCartItemJson) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    // The flag is read once and applies to all six fields below.
    boolean var6 = t.shouldEncodeElementDefault(descriptor, 0);
    SerialDescriptor var10000;
    if (var6 || !"".equals(self.name)) {
      String var10001 = self.name;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 0, var10001);
    }

    if (var6 || !"".equals(self.quantity)) {
      String var10001 = self.quantity;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, (var5) ? 1 : 0, var10001);
    }

    // Price is tested against null rather than the empty string. For example, a price of 0.0 is
    // still written because it is not null.
    if (var6 || self.price != null) {

      DoubleSerializer var7 = DoubleSerializer.INSTANCE;
      Double var10001 = self.price;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeNullableSerializableElement(msgDesc, 2, var7, var10001);
    }

    if (var6 || !"".equals(self.linePrice)) {

      String var8 = self.linePrice;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 3, var8);
    }

    if (var6 || !"".equals(self.brand)) {
      String var9 = self.brand;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 4, var9);
    }

    // imageUrl is written last at index 5, the same index that deserialize reads back into
    // imageUrl.
    if (var6 || !"".equals(self.imageUrl)) {
      String var10 = self.imageUrl;
      var10000 = getDescriptor();
      SerialDescriptor msgDesc = var10000;
      t.encodeStringElement(msgDesc, 5, var10);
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
