/*
 * Immutable holder for one DataHelper, fixed at construction.
 */
package app.messaging;

public final class HelperHolder {
    public final DataHelper helper;
    public HelperHolder(DataHelper helper) {
        this.helper = helper;
    }
}
