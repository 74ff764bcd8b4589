/*
 * Converts a ShoppingCitationTarget to and from a kotlinx.serialization structure of two string
 * elements. Index 0 maps to citationId and index 1 maps to url. The static block builds one shared
 * descriptor, and deserialize, serialize and getDescriptor all read that same instance, so the
 * indexes used below must stay in step with it. Decoding requires both elements, and encoding
 * always writes both.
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
public final class CitationSerializer implements GeneratedSerializer {
  /**
   * INSTANCE is declared before the static block, so it is already set when it is handed to the
   * descriptor builder there.
   */
  public static final CitationSerializer INSTANCE = new CitationSerializer(0);

  public static final SerialDescriptor descriptor;

  public CitationSerializer() {
  }

  // The argument is not used.
  public CitationSerializer(int i) {
  }

  static {
    // The last argument, 2, is the element count, and the decode loop accepts exactly the indexes
    // 0 and 1 to match.
    KeyWriter $serialDesc = HatchMessageHelpers.createMessageIdDescriptor("com.meta.hatch.shopping.model.ShoppingAddToCartTarget.Citation", INSTANCE, 2);
    $serialDesc.addRequired("citationId");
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
      int mask = local6.decodeElementIndex(descriptor);
      // The decoder returns -1 once no elements remain. Elements may arrive in any order, and if
      // an index repeats, the last decoded value wins.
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

    // Index 0 sets bit 1 and index 1 sets bit 2, so a complete input gives 3. For example, input
    // with only citationId leaves bitMask0 = 1, and the missing-field error is raised.
    if (3 != (bitMask0 & 3)) {
      MissingFieldHelper.throwMissingFields(descriptor, bitMask0, 3);
      throw ThrowHelper.createAndThrow();
    }

    ShoppingCitationTarget citationId = new ShoppingCitationTarget();
    citationId.citationId = value;
    citationId.url = value1;
    // This volatile write comes after both field stores. Under the Java memory model, a thread
    // that later reads this volatile field also sees the populated object.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return citationId;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ShoppingCitationTarget self = (ShoppingCitationTarget) value;
    // The index of the second element is taken from this check.
    boolean var5 = EncoderChecks.checkArguments(encoder, self);
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder t = encoder.beginStructure(descriptor);
    String var7 = self.citationId;
    SerialDescriptor var10001 = getDescriptor();
    SerialDescriptor msgDesc = var10001;
    t.encodeStringElement(msgDesc, 0, var7);
    var7 = self.url;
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
