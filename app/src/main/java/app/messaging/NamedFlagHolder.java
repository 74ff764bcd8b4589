/*
 * Pairs a name with a FlagReference; both are fixed at construction.
 */
package app.messaging;

public final class NamedFlagHolder {
    public final String name;
    public final FlagReference reference;

    public NamedFlagHolder(final String name, final FlagReference reference) {
        this.name = name;
        this.reference = reference;
    }
}
