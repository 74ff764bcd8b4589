/*
 * Maps a format's sample MIME type to a subtitle decoder. CEA-608 and CEA-708 get their decoders
 * directly, while SubRip, WebVTT, MP4 VTT, TTML and SSA parsers are wrapped in a
 * ParserSubtitleDecoder. supportsFormat accepts exactly the eight MIME types that createDecoder
 * handles, so callers can check a format before creating its decoder. A config flag picks between
 * the two SubRip paths.
 */
package app.messaging;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import redex.$StoreFenceHelper;
import androidx.media3.extractor.text.cea.Cea608Decoder;
import androidx.media3.extractor.text.cea.Cea708Decoder;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;

public final class DefaultSubtitleDecoderFactory implements SubtitleDecoderFactory {
    /**
     * Read on each createDecoder call; only sortSubripSubtitles is consulted here.
     */
    public final HeroPlayerSetting config;

    public DefaultSubtitleDecoderFactory(HeroPlayerSetting config) {
        this.config = config;
    }

    @Override
    public boolean supportsFormat(Format2 format) {
        String mimeType = format.sampleMimeType;
        // A null mimeType yields false, since each literal is the receiver of equals.
        return "application/x-mp4-vtt".equals(mimeType) || "application/cea-608".equals(mimeType) || "application/x-mp4-cea-608".equals(mimeType) || "text/vtt".equals(mimeType) || "application/x-subrip".equals(mimeType) || "application/ttml+xml".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/cea-708".equals(mimeType);
    }

    @Override
    public SubtitleDecoder createDecoder(Format2 format) {
        SubtitleParser subtitleParser;
        String mimeType = format.sampleMimeType;
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (mimeType == null) {
            throw CollectionUtils2.illegalArgumentException("Attempted to create decoder for unsupported format");
        }
        switch (mimeType) {
            // Both CEA-608 variants share one decoder type, and the MIME type is passed through
            // unchanged.
            case "application/cea-608":
            case "application/x-mp4-cea-608":
                // -9223372036854775807L marks an unset time
                return new Cea608Decoder(mimeType, format.accessibilityChannel, -9223372036854775807L);
            case "application/cea-708":
                // CEA-708 takes the format's initialization data together with its accessibility
                // channel.
                return new Cea708Decoder(format.initializationData, format.accessibilityChannel);
            case "application/x-subrip":
                // When sorting is enabled, SubRip gets a dedicated SubripDecoder instead of the
                // parser wrapper.
                if (this.config.sortSubripSubtitles) {
                    return new SubripDecoder();
                }
                subtitleParser = new SubripParser();
                break;
            case "application/x-mp4-vtt":
                subtitleParser = new Mp4VttParser();
                break;
            case "text/vtt":
                subtitleParser = new WebVttParser();
                break;
            case "application/ttml+xml":
                subtitleParser = new TtmlParser();
                break;
            case "text/x-ssa":
                subtitleParser = new SsaParser(format.initializationData);
                break;
            // Not reached for types that supportsFormat accepts; any other non-null type fails the
            // same way as null.
            default:
                throw CollectionUtils2.illegalArgumentException("Attempted to create decoder for unsupported format");
        }
        // All parser-backed formats share this wrapper, and the parser is assigned after
        // construction rather than passed to the constructor.
        ParserSubtitleDecoder decoder = new ParserSubtitleDecoder();
        decoder.parser = subtitleParser;
        // store fence after the parser is set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return decoder;
    }
}
