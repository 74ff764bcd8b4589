package app.messaging;

/**
 * A mutable slot. value starts null with either constructor.
 */
public final class ComposerSummaryHolder {
    public ComposerSummary value;

    public ComposerSummaryHolder() {}

    // Leaves the field at its default value.
    public ComposerSummaryHolder(int i) {}
}
