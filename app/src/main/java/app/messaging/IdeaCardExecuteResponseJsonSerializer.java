/*
 * Converts IdeaCardExecuteResponseJson to and from three string elements: cardId, executionId and
 * status. Every field defaults to "": deserialize fills "" for any index it did not see, and
 * serialize omits any field equal to "" unless the output asks for defaults. Omitted and restored
 * values therefore match, and no field is required or nullable.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardExecuteResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/* Synthesized class */
@kotlin.Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
public final class IdeaCardExecuteResponseJsonSerializer implements GeneratedSerializer {
  /**
   * Must precede the static block, which passes INSTANCE into LayoutHelpers.createDescriptor.
   */
  public static final IdeaCardExecuteResponseJsonSerializer INSTANCE = new IdeaCardExecuteResponseJsonSerializer(0);

  public static final SerialDescriptor descriptor;

  public IdeaCardExecuteResponseJsonSerializer() {}

  @Override
  public final KSerializer[] childSerializers() {
    // One StringSerializer serves all three indices, in element order.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkParameter(decoder, 0);
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    String str1 = null;
    String str2 = null;
    String str3 = null;
    // Bits 1, 2 and 4 stand for cardId, executionId and status.
    int bits = 0;
    while (true) {
      int index = input.decodeElementIndex(serialDesc);
      if (index == -1) {
        break;
      }
      switch (index) {
        case 0:
          str1 = input.decodeStringElement(serialDesc, 0);
          bits |= 0x1;
          continue;
        case 1:
          str2 = input.decodeStringElement(serialDesc, 1);
          bits |= 0x2;
          continue;
        case 2:
          str3 = input.decodeStringElement(serialDesc, 2);
          bits |= 0x4;
          continue;
        default:
          // Any index other than -1 and 0 to 2 throws through LayoutHelpers.newSized.
          throw LayoutHelpers.newSized(index);
      }
    }
    input.endStructure(serialDesc);
    // Example: input holding cardId and status gives bits 1 | 4 = 5, so executionId becomes ""
    // while the other two keep the read values.
    IdeaCardExecuteResponseJson ideaCardExecuteResponseJson = new IdeaCardExecuteResponseJson(0);
    if ((bits & 0x1) == 0) {
      ideaCardExecuteResponseJson.cardId = "";
    } else {
      ideaCardExecuteResponseJson.cardId = str1;
    }
    if ((bits & 0x2) == 0) {
      ideaCardExecuteResponseJson.executionId = "";
    } else {
      ideaCardExecuteResponseJson.executionId = str2;
    }
    if ((bits & 0x4) == 0) {
      ideaCardExecuteResponseJson.status = "";
    } else {
      ideaCardExecuteResponseJson.status = str3;
    }
    // Written after all three fields are set and just before the return; keep it last.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return ideaCardExecuteResponseJson;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    IdeaCardExecuteResponseJson ideaCardExecuteResponseJson = (IdeaCardExecuteResponseJson) value;
    // Index of the second element, taken from the argument check
    int executionIdIndex = EncoderChecks.checkArguments(encoder, ideaCardExecuteResponseJson) ? 1 : 0;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Read once for all three checks; when false, only non-empty strings are written.
    boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
    // Example: cardId "c1", executionId "" and status "done" with defaults off writes elements 0
    // and 2 only, and decoding that output sets executionId back to "".
    if (encodeDefaults || !"".equals(ideaCardExecuteResponseJson.cardId)) {
      output.encodeStringElement(serialDesc, 0, ideaCardExecuteResponseJson.cardId);
    }
    if (encodeDefaults || !"".equals(ideaCardExecuteResponseJson.executionId)) {
      output.encodeStringElement(serialDesc, executionIdIndex, ideaCardExecuteResponseJson.executionId);
    }
    if (encodeDefaults || !"".equals(ideaCardExecuteResponseJson.status)) {
      output.encodeStringElement(serialDesc, 2, ideaCardExecuteResponseJson.status);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public IdeaCardExecuteResponseJsonSerializer(int i) {}

  static {
    // Sized for three elements: cardId is added directly, and HatchChatUtils.putStatusEntry
    // receives "executionId" and the descriptor. The resulting order must leave status at index 2,
    // as deserialize and serialize expect.
    PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.ideas.data.IdeaCardExecuteResponseJson", INSTANCE, 3);
    generatedDescriptor.addElement("cardId", true);
    HatchChatUtils.putStatusEntry("executionId", generatedDescriptor);
    descriptor = generatedDescriptor;
  }
}
