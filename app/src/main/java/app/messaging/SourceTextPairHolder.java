package app.messaging;

/** Source with two strings */
public final class SourceTextPairHolder {
    /**
     * first and second are both String, so swapping them still compiles.
     */
    public TextPairSource source;
    public String first;
    public String second;
}
