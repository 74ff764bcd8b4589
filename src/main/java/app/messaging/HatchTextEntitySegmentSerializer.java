/*
 * Reads and writes a HatchTextEntitySegment, whose two elements, text at index 0 and product at
 * index 1, are both optional. deserialize never throws for missing keys, so an empty record yields
 * a segment with text and product both null. serialize leaves out null fields unless the encoder's
 * shouldEncodeDefaults is true.
 */
package app.messaging;

import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchTextEntitySegmentSerializer implements GeneratedSerializer {

  /**
   * Kept ahead of the static block, which passes INSTANCE to the descriptor during class
   * initialization.
   */
  public static final HatchTextEntitySegmentSerializer INSTANCE = new HatchTextEntitySegmentSerializer(0);
  public static final SerialDescriptor descriptor;
  static {
    HatchTextEntitySegmentSerializer serializer = INSTANCE;
    PluginGeneratedSerialDescriptor entry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchTextEntitySegment", serializer, 2);
    entry.addElement("text", true);
    entry.addElement("product", true);
    descriptor = entry;
  }

  public HatchTextEntitySegmentSerializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The text serializer comes from UiHelpers2.createDefaultSpec, while product uses the fixed
    // ShoppingResultProductSerializer instance.
    KSerializer textSerializer = UiHelpers2.createDefaultSerializer();
    return SerializerArrays.ofTwo(ShoppingResultProductSerializer.INSTANCE, textSerializer);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    boolean z;
    Preconditions2.checkDecoder(decoder, 0);
    SerialDescriptor descriptor = HatchTextEntitySegmentSerializer.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    // Bit 0 marks text as seen and bit 1 marks product; no other bits are ever set.
    int mask = 0;
    ShoppingResultProduct product = null;
    String text = null;
    z = true;
    while (z) {
      int index = structure.decodeElementIndex(descriptor);
      if (index == -1) {
        z = false;
      } else if (index == 0) {
        // text is read through a helper that receives the value read so far, so a repeated key is
        // handed the previous string.
        text = ComposeHelpers.readStringFromSerial(text, descriptor, structure, 0);
        mask |= 1;
      } else if (index == 1) {
        product = (ShoppingResultProduct) structure.decodeSerializableElement(descriptor, 1, ShoppingResultProductSerializer.INSTANCE, product);
        mask |= 2;
      } else {
        throw LayoutHelpers.newSized(index);
      }
    }
    // With no required elements, no mask check follows. Decoding fails only on an unexpected
    // element index.
    structure.endStructure(descriptor);
    // Built empty first and filled below. A clear bit leaves the field null, and a set bit stores
    // what was read, which may still be null.
    HatchTextEntitySegment segment = new HatchTextEntitySegment(0);
    if ((mask & 1) == 0) {
      segment.text = null;
    } else {
      segment.text = text;
    }
    if ((mask & 2) == 0) {
      segment.product = null;
    } else {
      segment.product = product;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return segment;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HatchTextEntitySegment hatchTextEntitySegment = (HatchTextEntitySegment) obj;
    int secondIndex = 0;
    if (EncoderChecks.checkArguments(encoder, hatchTextEntitySegment)) {
      secondIndex = 1;
    }
    SerialDescriptor descriptor = HatchTextEntitySegmentSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // When z is true, both elements are written even if null; otherwise only non-null ones are.
    // This round-trips because absent keys decode back to null.
    boolean z = output.shouldEncodeElementDefault(descriptor, 0);
    if (z || hatchTextEntitySegment.text != null) {
      output.encodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, hatchTextEntitySegment.text);
    }
    if (z || hatchTextEntitySegment.product != null) {
      output.encodeSerializableElement(descriptor, secondIndex, ShoppingResultProductSerializer.INSTANCE, hatchTextEntitySegment.product);
    }
    output.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  /**
   * Creates INSTANCE; the int argument is not read.
   */
  public HatchTextEntitySegmentSerializer(int i) {
  }
}
