/*
 * Converts CachedGarvoriaRoute to and from kotlinx.serialization structures with four elements:
 * appId and entrypoint as strings, a CachedPayload payload, and an optional boolean
 * renderEdgeToEdge. The payload's serializer is not fixed here; it comes from slot 2 of the
 * class's childSerializers array of Lazy values, which childSerializers, deserialize and serialize
 * all read. deserialize requires the first three elements and defaults renderEdgeToEdge to false.
 * serialize leaves that flag out when it is false and the encoder does not ask for defaults.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.CachedGarvoriaRoute;
import com.meta.foa.subs.entrypointexperience.CachedPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Generated serializer for {@link CachedGarvoriaRoute}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class CachedGarvoriaRouteSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final CachedGarvoriaRouteSerializer INSTANCE = new CachedGarvoriaRouteSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static final SerialDescriptor descriptor;

  static {
    // Index 3 is the only optional element, so the required mask in deserialize is 7.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("com.meta.foa.subs.entrypointexperience.CachedGarvoriaRoute", INSTANCE, 4);
    serialDesc.addElement("appId", false);
    serialDesc.addElement("entrypoint", false);
    serialDesc.addElement("payload", false);
    // renderEdgeToEdge is optional
    serialDesc.addElement("renderEdgeToEdge", true);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The payload serializer comes from entry 2 of CachedGarvoriaRoute.childSerializers. deserialize and
    // serialize read the same slot, so all three must use the same index.
    return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StateUtils.serializerAt(CachedGarvoriaRoute.childSerializers, 2), BooleanSerializer.INSTANCE
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = CachedGarvoriaRouteSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    // Only index 2 is read from this array; the other three elements use fixed serializers.
    Lazy[] typeParams = CachedGarvoriaRoute.childSerializers;
    String appId = null;
    String entrypoint = null;
    CachedPayload payload = null;
    // Starts false, the same value the branch after the loop assigns when the key is absent.
    boolean renderEdgeToEdge = false;
    int bitMask0 = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          appId = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
          break;
        case 1:
          entrypoint = compositeDecoder.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
          break;
        case 2:
          // The previous payload, the descriptor, the decoder, the array and index 2 are passed
          // together, and the result is cast to CachedPayload.
          payload = (CachedPayload) StateUtils.decodeField(payload, descriptor, compositeDecoder, typeParams, 2);
          bitMask0 |= 4;
          break;
        case 3:
          renderEdgeToEdge = compositeDecoder.decodeBooleanElement(descriptor, 3);
          bitMask0 |= 8;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // For example, appId, entrypoint and payload present without renderEdgeToEdge gives a mask of
    // 7, which passes. Dropping payload but keeping the flag gives 1+2+8 = 11, and 11 & 7 = 3, so
    // decoding fails.
    if (7 != (bitMask0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 7, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    CachedGarvoriaRoute cachedGarvoriaRoute = new CachedGarvoriaRoute();
    cachedGarvoriaRoute.appId = appId;
    cachedGarvoriaRoute.entrypoint = entrypoint;
    cachedGarvoriaRoute.payload = payload;
    // Bit 8 is set only when renderEdgeToEdge was read.
    if ((bitMask0 & 8) == 0) {
      cachedGarvoriaRoute.renderEdgeToEdge = false;
    } else {
      cachedGarvoriaRoute.renderEdgeToEdge = renderEdgeToEdge;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return cachedGarvoriaRoute;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    CachedGarvoriaRoute val = (CachedGarvoriaRoute) value;
    int entrypointIndex = ParameterChecks.checkBothNotNull(encoder, val) ? 1 : 0;
    SerialDescriptor descriptor = CachedGarvoriaRouteSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    Lazy[] typeParams = CachedGarvoriaRoute.childSerializers;
    compositeEncoder.encodeStringElement(descriptor, 0, val.appId);
    compositeEncoder.encodeStringElement(descriptor, entrypointIndex, val.entrypoint);
    // Looks up the payload serializer in slot 2, the same slot deserialize and childSerializers
    // use.
    KSerializer typeParamSerializer = MessagingHelpers2.valueAt(typeParams, 2);
    CachedPayload payload = val.payload;
    // The payload is written through the serializer taken from the array, so its encoded shape
    // depends on that serializer and not on this class.
    compositeEncoder.encodeSerializableElement(descriptor, 2, typeParamSerializer, payload);
    // true is always written. false is written only when shouldEncodeElementDefault returns true; otherwise the key is
    // left out and reads back as false through the default in deserialize.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || val.renderEdgeToEdge) {
      boolean renderEdgeToEdge = val.renderEdgeToEdge;
      compositeEncoder.encodeBooleanElement(descriptor, 3, renderEdgeToEdge);
    }
    compositeEncoder.endStructure(descriptor);
  }

  public CachedGarvoriaRouteSerializer() {
  }

  public CachedGarvoriaRouteSerializer(int i) {
  }
}
