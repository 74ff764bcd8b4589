/*
 * The argument checks at the top of the generated serializers' serialize: the encoder and the
 * value must both be given. Each check answers true once they are, and the serializers use that
 * answer as the index of element 1, so every name below does the same check.
 */
package app.messaging;

import kotlinx.serialization.encoding.Encoder;

public final class EncoderChecks {
    private EncoderChecks() {
    }

    public static boolean checkArguments(Encoder encoder, Object value) {
        if (encoder == null) {
            throw new NullPointerException("encoder");
        }
        if (value == null) {
            throw new NullPointerException("value");
        }
        return true;
    }
}
