/*
 * Converts ScreenControllerPayload to and from a kotlinx.serialization structure under the serial
 * name screen_controller, with one required element, params, a Map. The serializer for params
 * comes from slot 0 of ScreenControllerPayload.typeParams, which childSerializers, deserialize and
 * serialize all read. deserialize loops until the decoder reports no more elements, rejects any
 * index but 0, and fails if params never appeared.
 */
package app.messaging;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Generated serializer for {@link ScreenControllerPayload}, serial name {@code screen_controller}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ScreenControllerPayloadSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ScreenControllerPayloadSerializer INSTANCE = new ScreenControllerPayloadSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static final SerialDescriptor descriptor;

  static {
    // The serial name is screen_controller instead of a class name, and the count of 1 matches the
    // single addElement call.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("screen_controller", INSTANCE, 1);
    serialDesc.addElement("params", false);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {StateUtils.serializerAt(ScreenControllerPayload.typeParams, 0)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = ScreenControllerPayloadSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    Lazy[] typeParams = ScreenControllerPayload.typeParams;
    Map params = null;
    int bitMask0 = 0;
    // A return of -1 ends the loop; any index other than 0 ends decoding with
    // UnknownFieldException.
    while (true) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
        break;
      } else if (index != 0) {
        throw new UnknownFieldException(index);
      } else {
        params = (Map) StateUtils.decodeField(params, descriptor, compositeDecoder, typeParams, 0);
        // Plain assignment instead of OR gives the same result here because 1 is the only bit in
        // use.
        bitMask0 = 1;
      }
    }
    compositeDecoder.endStructure(descriptor);
    // For example, an empty structure leaves the mask at 0, and 0 & 1 is 0, so the missing-field
    // error names params.
    if (1 != (bitMask0 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    ScreenControllerPayload screenControllerPayload = new ScreenControllerPayload();
    screenControllerPayload.params = params;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return screenControllerPayload;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ScreenControllerPayload val = (ScreenControllerPayload) value;
    Preconditions2.checkNotNullFirstParameter(encoder);
    Preconditions2.checkNotNullSecondParameter(val);
    SerialDescriptor descriptor = ScreenControllerPayloadSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Slot 0 is the same one deserialize passes to decodeField and childSerializers reads.
    KSerializer paramsSerializer = MessagingHelpers2.valueAt(ScreenControllerPayload.typeParams, 0);
    Map params = val.params;
    compositeEncoder.encodeSerializableElement(descriptor, 0, paramsSerializer, params);
    compositeEncoder.endStructure(descriptor);
  }

  public ScreenControllerPayloadSerializer() {
  }

  public ScreenControllerPayloadSerializer(int i) {
  }
}
