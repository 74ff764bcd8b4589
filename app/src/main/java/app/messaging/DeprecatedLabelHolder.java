package app.messaging;

/** Deprecated text label with two text lines */
@kotlin.Deprecated(message = "")
public final class DeprecatedLabelHolder {
    /**
     * Kotlin-deprecated with an empty message, so warnings give no replacement hint.
     */
    public LabelSource labelSource;
    public String primaryText;
    public String secondaryText;
}
