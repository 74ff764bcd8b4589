package app.messaging;

public final class KindLabelPair {

    /**
     * label and kind start null and are set independently.
     */
    public String label;
    public LabelKind kind;
}
