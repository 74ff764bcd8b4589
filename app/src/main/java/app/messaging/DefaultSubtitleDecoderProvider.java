/*
 * The shared SubtitleDecoderProvider: hands the format on to media3's default subtitle decoder
 * factory, which supports the text and caption formats it knows and makes their decoders.
 */
package app.messaging;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import androidx.media3.extractor.text.SubtitleDecoder;

public final class DefaultSubtitleDecoderProvider implements SubtitleDecoderProvider {

    @Override
    public SubtitleDecoder createDecoder(Format2 format) {
        return SubtitleDecoderFactory.DEFAULT.createDecoder(toFormat(format));
    }

    @Override
    public boolean supportsFormat(Format2 format) {
        return SubtitleDecoderFactory.DEFAULT.supportsFormat(toFormat(format));
    }

    /** The same track format as media3 describes it. */
    private static Format toFormat(Format2 format) {
        return new Format.Builder()
                .setId(format.id)
                .setContainerMimeType(format.mimeType)
                .setSampleMimeType(format.sampleMimeType)
                .setAverageBitrate(format.bitrate)
                .setAccessibilityChannel(format.accessibilityChannel)
                .setInitializationData(format.initializationData)
                .build();
    }
}
