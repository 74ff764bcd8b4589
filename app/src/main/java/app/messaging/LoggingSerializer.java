/*
 * Converts the entrypoint logging record to and from kotlinx.serialization structures with four
 * elements: two non-null strings, a nullable integer tier and an optional nullable session id.
 * deserialize reads elements in whatever order the decoder yields them and tracks seen indices in
 * a bitmask. It requires the first three and falls back to null for a missing session id.
 * serialize always writes the first three and writes the session id only when it is non-null or
 * the encoder asks for defaults, so an absent session id round-trips as null.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceLogging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

/**
 * Generated serializer for {@link MetaSubsEntrypointExperienceLogging}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class LoggingSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final LoggingSerializer INSTANCE = new LoggingSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static final SerialDescriptor descriptor;

  static {
    // Four elements; only index 3 is marked optional, so the required mask in deserialize covers
    // bits 0 to 2 only.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceLogging", INSTANCE, 4);
    serialDesc.addElement("entrypoint", false);
    serialDesc.addElement("productType", false);
    serialDesc.addElement("tier", false);
    // sessionId is optional
    serialDesc.addElement("sessionId", true);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Entries 0 and 1 are plain String serializers, matching decodeStringElement and
    // encodeStringElement; tier and sessionId are wrapped as nullable.
    return new KSerializer[] {
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = LoggingSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String entrypoint = null;
    String productType = null;
    // Integer rather than int so that a decoded null tier can be held.
    Integer tier = null;
    String sessionId = null;
    int bitMask0 = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // decodeStringElement yields a String directly, so no serializer or previous value is
          // passed for these two elements.
          entrypoint = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
          break;
        case 1:
          productType = compositeDecoder.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
          break;
        case 2:
          tier = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, tier);
          bitMask0 |= 4;
          break;
        case 3:
          sessionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sessionId);
          bitMask0 |= 8;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // The required mask is 7, bits 0 to 2. For example, entrypoint, productType and sessionId
    // present but tier absent gives 1+2+8 = 11, and 11 & 7 = 3, which is not 7, so decoding fails
    // even though tier's value may itself be null. With the first three present and no sessionId
    // the mask is 7 and decoding proceeds.
    if (7 != (bitMask0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 7, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    MetaSubsEntrypointExperienceLogging metaSubsEntrypointExperienceLogging = new MetaSubsEntrypointExperienceLogging();
    metaSubsEntrypointExperienceLogging.entrypoint = entrypoint;
    metaSubsEntrypointExperienceLogging.productType = productType;
    metaSubsEntrypointExperienceLogging.tier = tier;
    // Bit 8 tells whether sessionId was present; when it was absent, the default null is assigned
    // instead of the local.
    if ((bitMask0 & 8) == 0) {
      metaSubsEntrypointExperienceLogging.sessionId = null;
    } else {
      metaSubsEntrypointExperienceLogging.sessionId = sessionId;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return metaSubsEntrypointExperienceLogging;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    MetaSubsEntrypointExperienceLogging val = (MetaSubsEntrypointExperienceLogging) value;
    Preconditions2.checkNotNullParameter(encoder, 0);
    Preconditions2.checkNotNullParameter(val, 1);
    SerialDescriptor descriptor = LoggingSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Written without a null wrapper, matching the plain String serializers for indices 0 and 1 in
    // childSerializers.
    compositeEncoder.encodeStringElement(descriptor, 0, val.entrypoint);
    compositeEncoder.encodeStringElement(descriptor, 1, val.productType);
    Integer tier = val.tier;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, tier);
    // sessionId is written when it is non-null or when shouldEncodeElementDefault returns true. Otherwise the key is
    // left out, and reading it back gives null through the branch in deserialize.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || val.sessionId != null) {
      String sessionId = val.sessionId;
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sessionId);
    }
    compositeEncoder.endStructure(descriptor);
  }

  public LoggingSerializer() {
  }

  public LoggingSerializer(int i) {
  }
}
