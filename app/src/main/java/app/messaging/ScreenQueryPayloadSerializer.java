/*
 * Turns a ScreenQueryPayload into a one-element structure and back. serialize writes its query
 * string at index 0. deserialize reads element indexes until the decoder signals the end, rejects
 * any index other than 0, and fails if query never arrived.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link ScreenQueryPayload}, serial name {@code screen_query}: one required string
 * element, "query".
 */
public final class ScreenQueryPayloadSerializer implements GeneratedSerializer {
  public static final ScreenQueryPayloadSerializer instance = new ScreenQueryPayloadSerializer();

  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("screen_query", instance, 1);
    // false marks query as not optional, so the decoder must find it; deserialize enforces this
    // after its loop.
    serialDesc.addElement("query", false);
    descriptor = serialDesc;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One child serializer per element, in element order; index 0 is query, a plain string.
    return new KSerializer[] {StringSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = ScreenQueryPayloadSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String query = null;
    // Bit 0 is set once query has been read; a repeated query simply overwrites the earlier value.
    int bitMask0 = 0;
    while (true) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      // -1 is CompositeDecoder.DECODE_DONE: the structure has no more elements.
      if (index == -1) {
        break;
      } else if (index != 0) {
        throw new UnknownFieldException(index);
      } else {
        query = compositeDecoder.decodeStringElement(descriptor, 0);
        bitMask0 = 1;
      }
    }
    compositeDecoder.endStructure(descriptor);
    // With bit 0 still clear, this throws a MissingFieldException naming query, so no payload is
    // built with a null query.
    if (1 != (bitMask0 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, descriptor);
    }
    ScreenQueryPayload screenQueryPayload = new ScreenQueryPayload();
    screenQueryPayload.query = query;
    return screenQueryPayload;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Any value that is not a ScreenQueryPayload fails here with a ClassCastException.
    ScreenQueryPayload val = (ScreenQueryPayload) value;
    SerialDescriptor descriptor = ScreenQueryPayloadSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    compositeEncoder.encodeStringElement(descriptor, 0, val.query);
    compositeEncoder.endStructure(descriptor);
  }
}
