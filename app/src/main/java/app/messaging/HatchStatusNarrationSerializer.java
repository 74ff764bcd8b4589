/*
 * Turns an encoded record with three required elements (status, summary and updatedAtMs) into a
 * HatchStatusNarration and back. Elements are matched by index, not by name: index 1, summary,
 * lands in the text field, and index 2, updatedAtMs, lands in timestamp. deserialize builds the
 * narration only when all three keys were seen, and serialize always writes all three.
 */
package app.messaging;

import com.meta.hatch.model.HatchStatusNarration;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchStatusNarrationSerializer implements GeneratedSerializer {

  /**
   * Must stay above the static block, which hands INSTANCE to the descriptor while static
   * initializers run in order.
   */
  public static final HatchStatusNarrationSerializer INSTANCE = new HatchStatusNarrationSerializer(0);
  public static final SerialDescriptor descriptor;
  static {
    HatchStatusNarrationSerializer serializer = INSTANCE;
    PluginGeneratedSerialDescriptor entry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.HatchStatusNarration", serializer, 3);
    entry.addElement("status", false);
    entry.addElement("summary", false);
    entry.addElement("updatedAtMs", false);
    descriptor = entry;
  }

  public HatchStatusNarrationSerializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    var serializers = new KSerializer[3];
    // The chained assignment makes both string elements, indices 0 and 1, share
    // StringSerializer.INSTANCE. Index 2 is a long.
    serializers[1] = serializers[0] = StringSerializer.INSTANCE;
    serializers[2] = LongSerializer.INSTANCE;
    return serializers;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkDecoder(decoder, 0);
    SerialDescriptor descriptor = HatchStatusNarrationSerializer.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    // Starts at 0 only so it is definitely assigned. The mask check ensures it was actually read
    // before it is used.
    long timestampMs = 0;
    int mask = 0;
    String status = null;
    String text = null;
    boolean z = true;
    while (z) {
      int index = structure.decodeElementIndex(descriptor);
      if (index == -1) {
        z = false;
      } else if (index == 0) {
        status = structure.decodeStringElement(descriptor, 0);
        mask |= 1;
      } else if (index == 1) {
        text = structure.decodeStringElement(descriptor, 1);
        mask |= 2;
      } else if (index == 2) {
        timestampMs = structure.decodeLongElement(descriptor, 2);
        mask |= 4;
      } else {
        throw LayoutHelpers.newSized(index);
      }
    }
    structure.endStructure(descriptor);
    // 7 covers bits 0, 1 and 2, so all three elements are required. A record missing updatedAtMs
    // leaves mask 3, and 3 & 7 = 3 fails the test.
    if (7 != (mask & 7)) {
      MissingFieldHelper.throwMissingFields(descriptor, mask, 7);
      // Keeps control from reaching the narration construction if the helper returns.
      throw ExceptionFactory.createAndThrow();
    } else {
      HatchStatusNarration narration = new HatchStatusNarration();
      narration.status = status;
      narration.text = text;
      narration.timestamp = timestampMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return narration;
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HatchStatusNarration narration = (HatchStatusNarration) obj;
    int secondIndex = 0;
    if (EncoderChecks.checkArguments(encoder, narration)) {
      secondIndex = 1;
    }
    SerialDescriptor descriptor = HatchStatusNarrationSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // All three elements are written every time, with no null checks, because each one is required
    // on read.
    output.encodeStringElement(descriptor, 0, narration.status);
    output.encodeStringElement(descriptor, secondIndex, narration.text);
    output.encodeLongElement(descriptor, 2, narration.timestamp);
    output.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  /**
   * Creates INSTANCE; the int argument is not read.
   */
  public HatchStatusNarrationSerializer(int i) {
  }
}
