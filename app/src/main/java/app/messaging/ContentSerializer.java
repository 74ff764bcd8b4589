/*
 * Converts the entrypoint content implementation to and from kotlinx.serialization encoders and
 * decoders as a structure of eleven nullable strings. The static descriptor fixes each element's
 * name and index, and childSerializers gives the matching element serializers in the same order.
 * deserialize and serialize both address elements by those indices. deserialize collects values by
 * index and records each seen index as a bit, then rejects input that lacks any of the eleven;
 * only after that does it build the object and fill its fields. serialize writes every field in
 * index order inside one beginStructure and endStructure pair.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceContentImpl;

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
 * Generated serializer for {@link MetaSubsEntrypointExperienceContentImpl}.
 */
@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ContentSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  /**
   * Static fields initialize in textual order, so this instance exists before the static block
   * below passes it to the descriptor; moving it after that block would hand the descriptor a null
   * serializer.
   */
  public static final ContentSerializer INSTANCE = new ContentSerializer(0);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned once in the static block; getDescriptor and both conversion methods read it.
   */
  public static final SerialDescriptor descriptor;

  static {
    // The count 11 must equal the number of addElement calls, and the order of those calls defines
    // indices 0 to 10 used in deserialize and serialize. Every element is added with optional set
    // to false, so each key must be present in the input even though its value may be null.
    PluginGeneratedSerialDescriptor serialDesc =
            new PluginGeneratedSerialDescriptor("com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceContentImpl", INSTANCE, 11);
    serialDesc.addElement("title", false);
    serialDesc.addElement("label", false);
    serialDesc.addElement("body", false);
    serialDesc.addElement("secondaryBody", false);
    serialDesc.addElement("primaryCTA", false);
    serialDesc.addElement("secondaryCTA", false);
    serialDesc.addElement("footer", false);
    serialDesc.addElement("iconName", false);
    serialDesc.addElement("secondaryIconName", false);
    serialDesc.addElement("iconURL", false);
    serialDesc.addElement("darkIconURL", false);
    descriptor = serialDesc;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One nullable String serializer per element, eleven entries, in the same order as the
    // descriptor's indices.
    return new KSerializer[] {
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Preconditions2.checkNotNullParameter(decoder, 0);
    SerialDescriptor descriptor = ContentSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String title = null;
    String label = null;
    String body = null;
    String secondaryBody = null;
    String primaryCTA = null;
    String secondaryCTA = null;
    String footer = null;
    String iconName = null;
    String secondaryIconName = null;
    String iconURL = null;
    String darkIconURL = null;
    // Bit i is set when element i is read, so the eleven elements use bits 0x1 through 0x400.
    int bitMask0 = 0;
    boolean reading = true;
    while (reading) {
      // decodeElementIndex returns the next element's index, or -1 once the structure has no more
      // elements; an index outside 0 to 10 reaches the default branch and fails with
      // UnknownFieldException.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // The current value is passed as the previous value; if a key repeats, the assignment
          // keeps the newly decoded value and the bit, already set, stays set.
          title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
          bitMask0 |= 1;
          break;
        case 1:
          label = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
          bitMask0 |= 2;
          break;
        case 2:
          body = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body);
          bitMask0 |= 4;
          break;
        case 3:
          secondaryBody = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, secondaryBody);
          bitMask0 |= 8;
          break;
        case 4:
          primaryCTA = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, primaryCTA);
          bitMask0 |= 0x10;
          break;
        case 5:
          secondaryCTA = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, secondaryCTA);
          bitMask0 |= 0x20;
          break;
        case 6:
          footer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, footer);
          bitMask0 |= 0x40;
          break;
        case 7:
          iconName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, iconName);
          bitMask0 |= 0x80;
          break;
        case 8:
          secondaryIconName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, secondaryIconName);
          bitMask0 |= 0x100;
          break;
        case 9:
          iconURL = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, iconURL);
          bitMask0 |= 0x200;
          break;
        case 10:
          darkIconURL = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, darkIconURL);
          bitMask0 |= 0x400;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // All eleven bits give 0x7ff, which is 2047. For example, input that omits footer (index 6,
    // bit 0x40) leaves 2047 minus 64, which is 1983, so the check fails and
    // throwMissingFieldException names the absent element from the difference between the two
    // masks.
    if (2047 != (bitMask0 & 0x7ff)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 2047, descriptor);
      throw ExceptionFactory.createAndThrow();
    }
    // The object is created only after every element has been seen, so a failed decode never
    // yields a partly filled instance.
    MetaSubsEntrypointExperienceContentImpl impl = new MetaSubsEntrypointExperienceContentImpl();
    impl.title = title;
    impl.label = label;
    impl.body = body;
    impl.secondaryBody = secondaryBody;
    impl.primaryCTA = primaryCTA;
    impl.secondaryCTA = secondaryCTA;
    impl.footer = footer;
    impl.iconName = iconName;
    impl.secondaryIconName = secondaryIconName;
    impl.iconURL = iconURL;
    impl.darkIconURL = darkIconURL;
    // A write to a volatile field; under the Java memory model the field stores above are ordered
    // before it, and it happens before the object is returned.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return impl;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    MetaSubsEntrypointExperienceContentImpl val = (MetaSubsEntrypointExperienceContentImpl) value;
    // Both arguments are checked before beginStructure, so a null encoder or value fails before
    // anything is written.
    Preconditions2.checkNotNullParameter(encoder, 0);
    Preconditions2.checkNotNullParameter(val, 1);
    SerialDescriptor descriptor = ContentSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    String title = val.title;
    // Null values are handed to the encoder as well; whether a null appears in the output is
    // decided by the encoder's format.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
    String label = val.label;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
    String body = val.body;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body);
    String secondaryBody = val.secondaryBody;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, secondaryBody);
    String primaryCTA = val.primaryCTA;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, primaryCTA);
    String secondaryCTA = val.secondaryCTA;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, secondaryCTA);
    String footer = val.footer;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, footer);
    String iconName = val.iconName;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, iconName);
    String secondaryIconName = val.secondaryIconName;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, secondaryIconName);
    String iconURL = val.iconURL;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, iconURL);
    String darkIconURL = val.darkIconURL;
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, darkIconURL);
    // Closes the structure opened by beginStructure on the same descriptor.
    compositeEncoder.endStructure(descriptor);
  }

  public ContentSerializer() {
  }

  /**
   * INSTANCE is built with this constructor; the int argument is not read and, like the
   * no-argument constructor, it sets no state.
   */
  public ContentSerializer(int i) {
  }
}
