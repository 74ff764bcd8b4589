/*
 * Converts a HatchToolCallRequest to and from an encoded structure of four required elements: a
 * string type at index 0, strings id and name at 1 and 2, and a JSON tree input at 3. deserialize
 * accepts keys in any order and builds the request only when all four bits of its mask are set.
 * serialize always writes every element. The names given to the descriptor are not the request's
 * field names, since matching is by index.
 */
package app.messaging;

import com.meta.hatch.model.HatchToolCallRequest;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchToolCallRequestSerializer implements GeneratedSerializer {

  /**
   * Must precede the static block, which reads INSTANCE while building the descriptor.
   */
  public static final HatchToolCallRequestSerializer INSTANCE = new HatchToolCallRequestSerializer(0);
  public static final SerialDescriptor descriptor;
  static {
    HatchToolCallRequestSerializer serializer = INSTANCE;
    PluginGeneratedSerialDescriptor entry = HatchMessageHelpers.createLabelDescriptor("com.meta.hatch.model.HatchToolCallRequest", serializer, 4);
    entry.addElement("summary", false);
    entry.addElement("detail", false);
    entry.addElement("metadata", false);
    descriptor = entry;
  }

  public HatchToolCallRequestSerializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Creates two separate nullable wrappers over the same string serializer, one for each of the
    // two nullable string elements.
    KSerializer nullableId = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
    return SerializerArrays.ofFour(JsonElementSerializer.INSTANCE, stringSerializer, nullableId, nullableName);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkDecoder(decoder, 0);
    SerialDescriptor descriptor = HatchToolCallRequestSerializer.descriptor;
    CompositeDecoder structure = decoder.beginStructure(descriptor);
    String type = null;
    String id = null;
    // input is held as a JsonElement, so its contents are kept as a tree with no fixed shape.
    JsonElement jsonElement = null;
    boolean z = true;
    int mask = 0;
    String name = null;
    while (z) {
      int index = structure.decodeElementIndex(descriptor);
      if (index == -1) {
        z = false;
      } else if (index == 0) {
        type = structure.decodeStringElement(descriptor, 0);
        mask |= 1;
      } else if (index == 1) {
        // id and name go through a helper that also receives the value read so far.
        id = ComposeHelpers.readStringFromSerial(id, descriptor, structure, 1);
        mask |= 2;
      } else if (index == 2) {
        name = ComposeHelpers.readStringFromSerial(name, descriptor, structure, 2);
        mask |= 4;
      } else if (index != 3) {
        throw LayoutHelpers.newSized(index);
      } else {
        // The final branch handles index 3. Any index outside 0 to 3 has already been rejected by
        // the branch above it.
        jsonElement = (JsonElement) structure.decodeSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, jsonElement);
        mask |= 8;
      }
    }
    structure.endStructure(descriptor);
    // 15 covers bits 0 to 3, so all four keys must appear. The mask records that a key was seen,
    // not what value it held. An omitted id fails: mask 13 & 15 = 13.
    if (15 != (mask & 15)) {
      MissingFieldHelper.throwMissingFields(descriptor, mask, 15);
      // Stops the branch from falling through to build a request if the helper returns.
      throw ExceptionFactory.createAndThrow();
    } else {
      HatchToolCallRequest request = new HatchToolCallRequest();
      request.type = type;
      request.id = id;
      request.name = name;
      request.input = jsonElement;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return request;
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    HatchToolCallRequest request = (HatchToolCallRequest) obj;
    int secondIndex = 0;
    if (EncoderChecks.checkArguments(encoder, request)) {
      secondIndex = 1;
    }
    SerialDescriptor descriptor = HatchToolCallRequestSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // type is written as a plain string. It came from decodeStringElement, so it is expected to be
    // non-null.
    output.encodeStringElement(descriptor, 0, request.type);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    output.encodeSerializableElement(descriptor, secondIndex, stringSerializer, request.id);
    // Like the other elements, name and input are written unconditionally, because all four
    // elements are required on read.
    output.encodeSerializableElement(descriptor, 2, stringSerializer, request.name);
    output.encodeSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, request.input);
    output.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  /**
   * Creates INSTANCE; the int argument is not read.
   */
  public HatchToolCallRequestSerializer(int i) {
  }
}
