/*
 * Converts the entrypoint resolved-context implementation to and from kotlinx.serialization
 * structures of three elements: entrypoint and productType as plain strings and selectedTier as a
 * nullable string. deserialize loops over decoded element indices, marks each seen index in a
 * bitmask, fails unless all three were present, and then builds the object. serialize writes the
 * three elements in index order between beginStructure and endStructure.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceResolvedContextImpl;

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
 * Generated serializer for {@link MetaSubsEntrypointExperienceResolvedContextImpl}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ResolvedContextSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ResolvedContextSerializer INSTANCE = new ResolvedContextSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public static final SerialDescriptor descriptor;

  static {
    // All three elements are added as non-optional, so deserialize requires each of them;
    // selectedTier may carry a null value, but its key must still appear.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceResolvedContextImpl", INSTANCE, 3);
    serialDesc.addElement("entrypoint", false);
    serialDesc.addElement("productType", false);
    serialDesc.addElement("selectedTier", false);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One entry per field, in index order. Only selectedTier is wrapped with BuiltinSerializersKt, and it is also
    // the only field read with AaP and written with AgO.
    return new KSerializer[] {
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = ResolvedContextSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String entrypoint = null;
    String productType = null;
    String selectedTier = null;
    // Bits 1, 2 and 4 stand for indices 0, 1 and 2.
    int bitMask0 = 0;
    boolean reading = true;
    while (reading) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          entrypoint = compositeDecoder.decodeStringElement(descriptor, 0);
          bitMask0 |= 1;
          break;
        case 1:
          productType = compositeDecoder.decodeStringElement(descriptor, 1);
          bitMask0 |= 2;
          break;
        case 2:
          // The current selectedTier goes in as the previous value; a repeated key replaces it by
          // assignment.
          selectedTier = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, selectedTier);
          bitMask0 |= 4;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // For example, input with entrypoint and selectedTier but no productType gives 1+4 = 5, which
    // is not 7, so throwMissingFieldException reports the element at index 1.
    if (7 != (bitMask0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 7, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // Built only after the mask check, so a failed decode returns no instance.
    MetaSubsEntrypointExperienceResolvedContextImpl impl = new MetaSubsEntrypointExperienceResolvedContextImpl();
    impl.entrypoint = entrypoint;
    impl.productType = productType;
    impl.selectedTier = selectedTier;
    // A volatile write that, under the Java memory model, orders the three field stores above
    // before the object is returned.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return impl;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    MetaSubsEntrypointExperienceResolvedContextImpl val = (MetaSubsEntrypointExperienceResolvedContextImpl) value;
    Preconditions2.checkNotNullParameter(encoder, 0);
    Preconditions2.checkNotNullParameter(val, 1);
    SerialDescriptor descriptor = ResolvedContextSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Uses encodeStringElement for indices 0 and 1, matching their plain String serializers, while
    // selectedTier goes through the nullable path.
    compositeEncoder.encodeStringElement(descriptor, 0, val.entrypoint);
    compositeEncoder.encodeStringElement(descriptor, 1, val.productType);
    String selectedTier = val.selectedTier;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, selectedTier);
    compositeEncoder.endStructure(descriptor);
  }

  public ResolvedContextSerializer() {
  }

  public ResolvedContextSerializer(int i) {
  }
}
