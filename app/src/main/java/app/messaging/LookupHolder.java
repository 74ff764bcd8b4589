/*
 * Final reference to one Lookup, stored as passed without checks.
 */
package app.messaging;

public final class LookupHolder {
    public final Lookup lookup;

    public LookupHolder(Lookup lookup) {
        this.lookup = lookup;
    }
}
