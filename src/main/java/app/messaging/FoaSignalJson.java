/*
 * Wraps one shared codec, built once from a fixed configuration, for encoding values to strings
 * and decoding them back with a kotlinx KSerializer. Both methods catch any Exception, log it
 * under the "FOASignalJson" tag with the serializer's serial name, and return null. Callers
 * therefore see a null result rather than an exception when the codec fails.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;
import kotlinx.serialization.KSerializer;

public abstract class FoaSignalJson {
    public static final CodecKind codec = CodecFactory.create(new StringTable6(71), CodecKind.DEFAULT);

    @NeverInline
    public static final Object deserialize(String str, KSerializer specValue) {
        // Only the serializer is checked here; str goes to the codec as given.
        Preconditions2.checkNotNull(specValue);
        try {
            return codec.decode(str, specValue);
        } catch (Exception e) {
            // The log message names the type, for example "Failed to deserialize a " followed by
            // the descriptor's serial name.
            Logger4.logError("FOASignalJson", StringUtils2.concatStrings("Failed to deserialize a ", specValue.getDescriptor().getSerialName()), e);
            return null;
        }
    }

    @NeverInline
    public static final String serialize(Object value, KSerializer specValue2) {
        Preconditions2.checkNotNull(specValue2);
        try {
            return codec.encode(value, specValue2);
        } catch (Exception e) {
            Logger4.logError("FOASignalJson", StringUtils2.concatStrings("Failed to serialize a ", specValue2.getDescriptor().getSerialName()), e);
            return null;
        }
    }
}
