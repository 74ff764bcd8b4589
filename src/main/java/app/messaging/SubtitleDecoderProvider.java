package app.messaging;

public interface SubtitleDecoderProvider {
    /**
     * One shared instance, created when the interface is first initialized.
     */
    public static final SubtitleDecoderProvider DEFAULT = new DefaultSubtitleDecoderProvider();

    ProvidedDecoder createDecoder(Format2 format);

    boolean supportsFormat(Format2 format);
}
