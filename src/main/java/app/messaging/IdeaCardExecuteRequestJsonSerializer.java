/*
 * Converts IdeaCardExecuteRequestJson to and from two elements: a string mode at index 0 and a
 * nullable list at index 1, whose serializer comes from slot 1 of
 * IdeaCardExecuteRequestJson.typeParametersSerializers. Unlike the other card serializers here,
 * decoding treats mode as mandatory and fails instead of substituting a default. A missing itemIds
 * list becomes null.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardExecuteRequestJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/* Synthesized class */
@kotlin.Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
public final class IdeaCardExecuteRequestJsonSerializer implements GeneratedSerializer {
  /**
   * Must precede the static block, which passes INSTANCE into LayoutHelpers.createDescriptor.
   */
  public static final IdeaCardExecuteRequestJsonSerializer INSTANCE = new IdeaCardExecuteRequestJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public IdeaCardExecuteRequestJsonSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    // Slot 1 of the lazy array supplies the list serializer, wrapped as nullable so element 1 may
    // hold null.
    Lazy[] lazySerializers = IdeaCardExecuteRequestJson.typeSerializers;
    return new KSerializer[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()) };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    NullChecks.checkNotNull(decoder, 0);
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    Lazy[] lazySerializers = IdeaCardExecuteRequestJson.typeSerializers;
    List list = null;
    String str = null;
    // Bit 0 marks mode and bit 1 marks itemIds; the required check below tests only bit 0.
    int bits = 0;
    while (true) {
      int index = input.decodeElementIndex(serialDesc);
      if (index == -1) {
        break;
      }
      switch (index) {
        case 0:
          str = input.decodeStringElement(serialDesc, 0);
          bits |= 0x1;
          continue;
        case 1:
          // Decodes a nullable list using slot 1 of lazySerializers, the same slot
          // childSerializers uses.
          list = (List) StateUtils.decodeNullableList(list, serialDesc, input, lazySerializers, 1);
          bits |= 0x2;
          continue;
        default:
          throw LayoutHelpers.newSized(index);
      }
    }
    input.endStructure(serialDesc);
    // "mode" is required
    if (1 != (bits & 0x1)) {
      // Example: input with only itemIds gives bits 2, and 2 & 1 is 0, so the descriptor, the mask
      // and the required mask 1 are passed on to report the absent element.
      MissingFieldHelper.throwMissingFields(serialDesc, bits, 1);
      // Ends the branch with a throw of its own, so the code below runs only when bit 0 was set
      // and str holds a decoded mode.
      throw ThrowHelper.createAndThrow();
    }
    IdeaCardExecuteRequestJson ideaCardExecuteRequestJson = new IdeaCardExecuteRequestJson();
    ideaCardExecuteRequestJson.mode = str;
    // An absent itemIds becomes null, which is also the value serialize treats as omittable.
    ideaCardExecuteRequestJson.itemIds = (bits & 0x2) == 0 ? null : list;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return ideaCardExecuteRequestJson;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    IdeaCardExecuteRequestJson ideaCardExecuteRequestJson = (IdeaCardExecuteRequestJson) value;
    // Index of the second element, taken from the argument check
    int itemIdsIndex = EncoderChecks.checkArguments(encoder, ideaCardExecuteRequestJson) ? 1 : 0;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    Lazy[] lazySerializers = IdeaCardExecuteRequestJson.typeSerializers;
    if (UiHelpers2.shouldSkipField(ideaCardExecuteRequestJson.mode, serialDesc, output) || ideaCardExecuteRequestJson.itemIds != null) {
      // The serializer and the element index both come from itemIdsIndex, so the element is
      // written with the serializer stored at its own slot.
      SerializationStrategy serializer = MessagingHelpers2.valueAt(lazySerializers, itemIdsIndex);
      output.encodeNullableSerializableElement(serialDesc, itemIdsIndex, serializer, ideaCardExecuteRequestJson.itemIds);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public IdeaCardExecuteRequestJsonSerializer(int i) {}

  static {
    PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.ideas.data.IdeaCardExecuteRequestJson", INSTANCE, 2);
    // The order here fixes mode at index 0 and itemIds at index 1; mode is added with put, while
    // itemIds is added with putElement.
    generatedDescriptor.addElement("mode", false);
    generatedDescriptor.addElement("itemIds", true);
    descriptor = generatedDescriptor;
  }
}
