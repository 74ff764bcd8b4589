/*
 * Converts the entrypoint destination to and from kotlinx.serialization structures with two
 * nullable elements: a url string and a garvoria route encoded by its own serializer. deserialize
 * requires both keys to be present and builds the object. It then validates that a route exists or
 * that the url passes isValidUrl, throwing IllegalArgumentException otherwise. serialize writes
 * both elements in index order without that validation, so an object that fails the check can
 * still be written but is rejected if that output is read back.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointGarvoriaRoute;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointGarvoriaRouteSerializer;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointDestination;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointDestination$Companion;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

/**
 * Generated serializer for {@link MetaSubsEntrypointDestination}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class DestinationSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final DestinationSerializer INSTANCE = new DestinationSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static final SerialDescriptor descriptor;

  static {
    // Two names: url at index 0 and garvoriaRoute at index 1.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointDestination", INSTANCE, 2);
    serialDesc.addElement("url", false);
    serialDesc.addElement("garvoriaRoute", false);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Both entries are nullable; the route entry uses the route serializer's INSTANCE, the same
    // one passed in deserialize and serialize.
    return new KSerializer[] {
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MetaSubsEntrypointGarvoriaRouteSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = DestinationSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String url = null;
    MetaSubsEntrypointGarvoriaRoute garvoriaRoute = null;
    // Bit 1 marks url and bit 2 marks garvoriaRoute.
    int bitMask0 = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
          bitMask0 |= 1;
          break;
        case 1:
          // The route is decoded by its own serializer with the current value passed as the
          // previous one, and the result replaces the local.
          garvoriaRoute = (MetaSubsEntrypointGarvoriaRoute) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, MetaSubsEntrypointGarvoriaRouteSerializer.INSTANCE, garvoriaRoute);
          bitMask0 |= 2;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // Both keys are required even though both values may be null. For example, input with only url
    // gives a mask of 1, which is not 3, so decoding fails with a missing-field error before the
    // url check below runs.
    if (3 != (bitMask0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The object is built and filled before validation; if a check below throws, the instance is
    // discarded and not returned.
    MetaSubsEntrypointDestination metaSubsEntrypointDestination = new MetaSubsEntrypointDestination();
    metaSubsEntrypointDestination.url = url;
    metaSubsEntrypointDestination.garvoriaRoute = garvoriaRoute;
    // Either a valid url or a garvoria route is required
    if (url == null) {
      // Both null is rejected. A non-null url must pass isValidUrl even when a garvoria route is also
      // set.
      if (garvoriaRoute == null) {
        throw CollectionFactory.newIllegalArgumentException("Failed requirement.");
      }
    } else if (!MetaSubsEntrypointDestination$Companion.isValidUrl(url)) {
      throw CollectionFactory.newIllegalArgumentException("Failed requirement.");
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return metaSubsEntrypointDestination;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    MetaSubsEntrypointDestination val = (MetaSubsEntrypointDestination) value;
    Preconditions2.checkNotNullParameter(encoder, 0);
    Preconditions2.checkNotNullParameter(val, 1);
    SerialDescriptor descriptor = DestinationSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    String url = val.url;
    // serialize does not repeat the url and garvoriaRoute check that deserialize applies.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
    MetaSubsEntrypointGarvoriaRoute garvoriaRoute = val.garvoriaRoute;
    // Uses the same route serializer as deserialize, so a null route is passed through the
    // nullable path like url.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, MetaSubsEntrypointGarvoriaRouteSerializer.INSTANCE, garvoriaRoute);
    compositeEncoder.endStructure(descriptor);
  }

  public DestinationSerializer() {
  }

  public DestinationSerializer(int i) {
  }
}
