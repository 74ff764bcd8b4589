package app.messaging;

// ─── Upload ───

/** Upload source with three strings */
public final class ThreeTextSourceHolder {
    /**
     * The three strings share one type, so their order is unchecked.
     */
    public UploadRequest2 source;
    public String first;
    public String second;
    public String third;
}
