package app.messaging;

// ─── Multi-Text ───

/** Four string values */
public final class FourTextHolder {
    /**
     * fourth is declared first; all four are Strings, so mix-ups compile.
     */
    public String fourth;
    public String first;
    public String second;
    public String third;
}
