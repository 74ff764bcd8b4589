/*
 * Pairs a support check with decoder creation for each Format2, and exposes one shared default
 * provider instance.
 */
package app.messaging;

import androidx.media3.extractor.text.SubtitleDecoder;

public interface SubtitleDecoderProvider {
    public static final SubtitleDecoderProvider DEFAULT = new DefaultSubtitleDecoderProvider();

    SubtitleDecoder createDecoder(Format2 format);

    boolean supportsFormat(Format2 format);
}
