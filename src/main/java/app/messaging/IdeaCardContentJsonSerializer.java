/*
 * Converts IdeaCardContentJson to and from a five-element structure of two plain strings and three
 * nullable strings, where each element is addressed by its index in one shared descriptor.
 * deserialize reads elements in whatever order the decoder reports them and records each index it
 * sees in a bit mask. After the structure ends, it fills every unseen field with a default: "" for
 * the first two and null for the rest. serialize does the reverse and leaves out any field still
 * holding that default, unless the output asks for defaults. INSTANCE and descriptor are built
 * once during static initialization and reused on every call.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardContentJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/* Synthesized class */
@kotlin.Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
public final class IdeaCardContentJsonSerializer implements GeneratedSerializer {
  /**
   * Must stay above the static block, because that block passes INSTANCE to the descriptor factory
   * and Java runs static initializers top to bottom; below it, the factory would receive null.
   */
  public static final IdeaCardContentJsonSerializer INSTANCE = new IdeaCardContentJsonSerializer(0);

  /**
   * Assigned once in the static block below, sized for five elements, indices 0 to 4, matching
   * childSerializers and the switch in deserialize.
   */
  public static final SerialDescriptor descriptor;

  public IdeaCardContentJsonSerializer() {}

  /**
   * Array position equals element index: positions 0 and 1 are plain strings, and 2 to 4 wrap
   * StringSerializer as nullable, so only those three may carry null.
   */
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[] {
      stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Intrinsics.checkParameter(decoder, 0);
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    String title = null;
    String summary = null;
    String detailDescription = null;
    String fitReason = null;
    String buildSummary = null;
    // Element n sets bit 1 << n, so after the loop the mask tells which fields actually appeared
    // in the input.
    int bits = 0;
    while (true) {
      int index = input.decodeElementIndex(serialDesc);
      // -1 is the decoder's end-of-structure signal; any other index outside 0 to 4 falls to
      // default and throws through LayoutHelpers.newSized.
      if (index == -1) {
        break;
      }
      switch (index) {
        case 0:
          title = input.decodeStringElement(serialDesc, 0);
          bits |= 1;
          continue;
        case 1:
          summary = input.decodeStringElement(serialDesc, 1);
          bits |= 2;
          continue;
        case 2:
          // The current value is passed in with the descriptor, input and index 2; because the
          // element is nullable, null may come back and is stored as read.
          detailDescription = ComposeHelpers.readStringFromSerial(detailDescription, serialDesc, input, 2);
          bits |= 4;
          continue;
        case 3:
          fitReason = ComposeHelpers.readStringFromSerial(fitReason, serialDesc, input, 3);
          bits |= 8;
          continue;
        case 4:
          buildSummary = ComposeHelpers.readStringFromSerial(buildSummary, serialDesc, input, 4);
          bits |= 16;
          continue;
        default:
          throw LayoutHelpers.newSized(index);
      }
    }
    input.endStructure(serialDesc);
    // Example: if only indices 0 and 3 arrive, bits is 1 | 8 = 9, so title and fitReason take the
    // read values, summary becomes "", and detailDescription and buildSummary stay null.
    IdeaCardContentJson ideaCardContentJson = new IdeaCardContentJson(0);
    if ((bits & 0x1) == 0) {
      ideaCardContentJson.title = "";
    } else {
      ideaCardContentJson.title = title;
    }
    if ((bits & 0x2) == 0) {
      ideaCardContentJson.summary = "";
    } else {
      ideaCardContentJson.summary = summary;
    }
    if ((bits & 0x4) == 0) {
      ideaCardContentJson.detailDescription = null;
    } else {
      ideaCardContentJson.detailDescription = detailDescription;
    }
    if ((bits & 0x8) == 0) {
      ideaCardContentJson.fitReason = null;
    } else {
      ideaCardContentJson.fitReason = fitReason;
    }
    if ((bits & 0x10) == 0) {
      ideaCardContentJson.buildSummary = null;
    } else {
      ideaCardContentJson.buildSummary = buildSummary;
    }
    // Written only after every field of the new object is assigned and just before it is returned;
    // keep it last so it follows all those stores.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return ideaCardContentJson;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    IdeaCardContentJson ideaCardContentJson = (IdeaCardContentJson) value;
    // Index of the second element, taken from the argument check
    int summaryIndex = EncoderChecks.checkArguments(encoder, ideaCardContentJson) ? 1 : 0;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Read once and reused for all five checks; when false, only fields that differ from the
    // defaults deserialize would restore are written, so leaving one out still round-trips to the
    // same value.
    boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
    // Compared with "" rather than null because "" is what deserialize assigns when index 0 is
    // absent.
    if (encodeDefaults || !"".equals(ideaCardContentJson.title)) {
      output.encodeStringElement(serialDesc, 0, ideaCardContentJson.title);
    }
    if (encodeDefaults || !"".equals(ideaCardContentJson.summary)) {
      output.encodeStringElement(serialDesc, summaryIndex, ideaCardContentJson.summary);
    }
    // For the three nullable fields the default is null, so a null value is omitted and comes back
    // as null on decoding.
    if (encodeDefaults || ideaCardContentJson.detailDescription != null)
      output.encodeNullableSerializableElement(ideaCardContentJson.detailDescription, StringSerializer.INSTANCE, serialDesc, 2);
    if (encodeDefaults || ideaCardContentJson.fitReason != null)
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, ideaCardContentJson.fitReason);
    if (encodeDefaults || ideaCardContentJson.buildSummary != null)
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, ideaCardContentJson.buildSummary);
    output.endStructure(serialDesc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  public IdeaCardContentJsonSerializer(int i) {}

  static {
    // The order of the putElement calls below fixes which name maps to which index, so it must
    // match the indices used in childSerializers, deserialize and serialize.
    PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.createTitleDescriptorAlt("com.meta.hatch.ui.ideas.data.IdeaCardContentJson", INSTANCE, 5);
    generatedDescriptor.addElement("summary", true);
    generatedDescriptor.addElement("detailDescription", true);
    generatedDescriptor.addElement("fitReason", true);
    generatedDescriptor.addElement("buildSummary", true);
    descriptor = generatedDescriptor;
  }
}
