package app.messaging;

// ─── Three State Objects ───

/** Three stateful objects */
public final class ThreeStateHolder {
    /**
     * Three distinct state types; each field starts null until assigned.
     */
    public PrimaryState firstState;
    public SecondaryState secondState;
    public TertiaryState thirdState;
}
