/*
 * Converts a DeviceArtifactInfo to and from kotlinx.serialization's structured form as three
 * strings. One shared instance backs a static descriptor that names the elements at indexes 0, 1
 * and 2, and childSerializers gives the string serializer for each of them. serialize writes all
 * three strings in index order. deserialize accepts the elements in whatever order the decoder
 * gives them, records in a bitmask which ones arrived, and builds the object only once all three
 * are present.
 */
package app.messaging;

import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceArtifactInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link DeviceArtifactInfo}: three required string elements, "artifactId",
 * "artifactVersion" and "artifactType", in the order its equals and toString use them.
 */
public final class DeviceArtifactInfoSerializer implements GeneratedSerializer {
  public static final DeviceArtifactInfoSerializer instance = new DeviceArtifactInfoSerializer();

  public static final SerialDescriptor descriptor;

  static {
    // Java runs static initialisers in textual order, so instance is already set when it is passed
    // here as the descriptor's serializer, together with an element count of 3.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
            "com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeviceArtifactInfo", instance, 3);
    // The false flag marks each element as required, with no default, which is why deserialize
    // rejects input that lacks any one of them.
    serialDesc.addElement("artifactId", false);
    serialDesc.addElement("artifactVersion", false);
    serialDesc.addElement("artifactType", false);
    descriptor = serialDesc;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = DeviceArtifactInfoSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String artifactId = null;
    String artifactVersion = null;
    String artifactType = null;
    // Bits 1, 2 and 4 record that element 0, 1 or 2 was read, and all three together give 7.
    int bitMask0 = 0;
    while (true) {
      // A result of -1 means the decoder has no more elements; a repeated index overwrites the
      // earlier value and sets the same bit again.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
        break;
      } else if (index == 0) {
        artifactId = compositeDecoder.decodeStringElement(descriptor, 0);
        bitMask0 |= 1;
      } else if (index == 1) {
        artifactVersion = compositeDecoder.decodeStringElement(descriptor, 1);
        bitMask0 |= 2;
      } else if (index == 2) {
        artifactType = compositeDecoder.decodeStringElement(descriptor, 2);
        bitMask0 |= 4;
      } else {
        // Any index outside 0 to 2 makes the whole decode fail.
        throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(descriptor);
    // Example: if only artifactId and artifactType arrived, bitMask0 is 1|4 = 5, and 5 & 7 is not
    // 7, so the missing-field exception is thrown and no object is built.
    if (7 != (bitMask0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(bitMask0, 7, descriptor);
    }
    DeviceArtifactInfo info = new DeviceArtifactInfo();
    info.artifactId = artifactId;
    info.artifactVersion = artifactVersion;
    info.artifactType = artifactType;
    return info;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    DeviceArtifactInfo val = (DeviceArtifactInfo) value;
    SerialDescriptor descriptor = DeviceArtifactInfoSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Each field is written at the same index that deserialize reads it from, so a round trip puts
    // every value back in its own field.
    compositeEncoder.encodeStringElement(descriptor, 0, val.artifactId);
    compositeEncoder.encodeStringElement(descriptor, 1, val.artifactVersion);
    compositeEncoder.encodeStringElement(descriptor, 2, val.artifactType);
    compositeEncoder.endStructure(descriptor);
  }
}
