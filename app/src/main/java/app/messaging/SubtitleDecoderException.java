/*
 * Signals a subtitle decoding failure as a media3 DecoderException, carrying a message and an
 * optional cause.
 */
package app.messaging;
import androidx.media3.decoder.DecoderException;

public final class SubtitleDecoderException extends DecoderException {
    public SubtitleDecoderException(String message) {
        super(message);
    }

    public SubtitleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
