package app.messaging;

/**
 * The illustration that a nux card shows above its text, with the description read out for it
 * (none when the illustration is decorative).
 */
public final class NuxIllustrationHolder {
    public final NuxIllustration illustration;
    public final CharSequence contentDescription;

    public NuxIllustrationHolder(NuxIllustration illustration, CharSequence contentDescription) {
        this.illustration = illustration;
        this.contentDescription = contentDescription;
    }
}
