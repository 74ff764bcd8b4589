/*
 * Wraps a single optional IdeaCardDetailJson under one element and hands the nested object
 * entirely to IdeaCardDetailJsonSerializer. deserialize accepts only index 0 or the end signal,
 * and leaves card null when that element never appears. serialize writes card when it is non-null
 * or when the output asks for defaults, so a null card is normally omitted and read back as null.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardDetailJson;
import com.meta.hatch.ui.ideas.data.IdeaCardDetailResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/* Synthesized class */
@kotlin.Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
public final class IdeaCardDetailResponseJsonSerializer implements GeneratedSerializer {
  /**
   * Must precede the static block, which passes INSTANCE into LayoutHelpers.createDescriptor.
   */
  public static final IdeaCardDetailResponseJsonSerializer INSTANCE = new IdeaCardDetailResponseJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public IdeaCardDetailResponseJsonSerializer() {}

  /**
   * The child array comes from HatchChatUtils.wrapSerializer applied to the detail serializer,
   * which is the serializer behind element 0.
   */
  @Override
  public final KSerializer[] childSerializers() {
    return HatchChatUtils.wrapSerializer(IdeaCardDetailJsonSerializer.INSTANCE);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    NullChecks.checkNotNull(decoder, 0);
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    IdeaCardDetailJson ideaCardDetailJson = null;
    int bits = 0;
    while (true) {
      int index = input.decodeElementIndex(serialDesc);
      if (index == -1) {
        break;
      }
      // Only element 0 exists, so every index except -1 and 0 throws.
      if (index != 0)
        throw LayoutHelpers.newSized(index);
      ideaCardDetailJson = (IdeaCardDetailJson) input.decodeNullableSerializableElement(serialDesc, 0, IdeaCardDetailJsonSerializer.INSTANCE, ideaCardDetailJson);
      // Plain assignment instead of |= since there is one element; a repeated card element leaves
      // the bit at 1 and stores whatever the latest call returns.
      bits = 1;
    }
    input.endStructure(serialDesc);
    IdeaCardDetailResponseJson ideaCardDetailResponseJson = new IdeaCardDetailResponseJson(0);
    // A clear bit means the element was absent, so card is null; a present element can also yield
    // null because it is decoded as nullable.
    if ((bits & 0x1) == 0) {
      ideaCardDetailResponseJson.card = null;
    } else {
      ideaCardDetailResponseJson.card = ideaCardDetailJson;
    }
    // Written after card is assigned and just before the return; keep it last.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return ideaCardDetailResponseJson;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    IdeaCardDetailResponseJson ideaCardDetailResponseJson = (IdeaCardDetailResponseJson) value;
    NullChecks.checkEncoder(encoder);
    NullChecks.checkValue(ideaCardDetailResponseJson);
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Same rule as the other fields of this family: null is the default, so it is written only
    // when defaults are requested.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || ideaCardDetailResponseJson.card != null) {
      IdeaCardDetailJsonSerializer detailSerializer = IdeaCardDetailJsonSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 0, detailSerializer, ideaCardDetailResponseJson.card);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public IdeaCardDetailResponseJsonSerializer(int i) {}

  static {
    PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.ideas.data.IdeaCardDetailResponseJson", INSTANCE, 1);
    // The single element, card, is registered as optional with the flag true.
    generatedDescriptor.addElement("card", true);
    descriptor = generatedDescriptor;
  }
}
