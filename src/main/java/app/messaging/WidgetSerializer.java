/*
 * Converts a ShoppingWidgetTarget to and from a two-element string structure, with widgetId at
 * index 0 and productId at index 1. The descriptor is built once in the static block and returned
 * by getDescriptor. Every decode and encode call passes that same descriptor, which keeps the
 * indexes aligned with the registered names. Both elements are required on input and always
 * written on output.
 */
package app.messaging;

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
public final class WidgetSerializer implements GeneratedSerializer {
  public static final WidgetSerializer INSTANCE = new WidgetSerializer(0);

  public static final SerialDescriptor descriptor;

  public WidgetSerializer() {
  }

  // The argument is not used.
  public WidgetSerializer(int i) {
  }

  static {
    // Element count 2 fixes the size the decode loop expects. The widgetId and productId names are
    // then registered as required, in that order.
    KeyWriter $serialDesc = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ShoppingAddToCartTarget.Widget", INSTANCE, 2);
    $serialDesc.addRequired("widgetId");
    $serialDesc.addRequired("productId");
    descriptor = $serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] defaultSpecArray = UiHelpers2.createDefaultSpecArray();
    return defaultSpecArray;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String value = null;
    String value1 = null;
    Preconditions2.checkNotNull(decoder, 0);
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder local6 = decoder.beginStructure(descriptor);
    int bitMask0 = 0;
    while (true) {
      // The loop ends on -1. Index 0 fills value, index 1 fills value1, and any other index
      // throws, so an extra element in the input aborts decoding.
      int mask = local6.decodeElementIndex(descriptor);
      if (mask == -1) {
        break;
      }
      else if (mask != 0) {
        if (mask != 1) {
          throw LayoutHelpers.newUnknownIndexError(mask);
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

    // Masking with 3 keeps the two presence bits. For example, input carrying widgetId but not
    // productId gives 1 rather than 3, so the helper reports the missing field. The throw after
    // the call ensures this branch can never reach object construction.
    if (3 != (bitMask0 & 3)) {
      MissingFieldHelper.throwMissingFields(descriptor, bitMask0, 3);
      throw ThrowHelper.createAndThrow();
    }

    ShoppingWidgetTarget widgetId = new ShoppingWidgetTarget();
    widgetId.widgetId = value;
    widgetId.productId = value1;
    // This volatile write runs only after both fields are set, so any thread that later reads the
    // volatile sees them filled in.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return widgetId;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingWidgetTarget self = (ShoppingWidgetTarget) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    String var7 = self.widgetId;
    SerialDescriptor var10001 = getDescriptor();
    SerialDescriptor msgDesc = var10001;
    t.encodeStringElement(msgDesc, 0, var7);
    var7 = self.productId;
    var10001 = getDescriptor();
    msgDesc = var10001;
    t.encodeStringElement(msgDesc, (var5) ? 1 : 0, var7);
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
