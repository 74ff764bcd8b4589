package app.messaging;

// ─── Source & State & Option ───

/** Four components with a label */
public final class SourceStateOptionHolder {
    /**
     * label is the only String; the other four fields have distinct types.
     */
    public OptionState state;
    public OptionSource source;
    public OptionHandler handler;
    public StateOption option;
    public String label;
}
