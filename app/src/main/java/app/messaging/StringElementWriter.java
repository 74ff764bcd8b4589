/*
 * A step of the generated serializers whose element 0 is a required string and element 1 optional.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StringElementWriter {
    private StringElementWriter() {
    }

    /**
     * Writes the string as element 0, then answers whether element 1 must be written even when it
     * holds its default.
     */
    public static boolean writeAndCheckDefault(String value, SerialDescriptor descriptor, CompositeEncoder output) {
        output.encodeStringElement(descriptor, 0, value);
        return output.shouldEncodeElementDefault(descriptor, 1);
    }
}
