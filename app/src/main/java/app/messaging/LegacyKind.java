/*
 * Single-constant enum; its constructor sets value to 0 for UNKNOWN.
 */
package app.messaging;

public enum LegacyKind {
    UNKNOWN;

    public final int value;

    LegacyKind() {
        this.value = 0;
    }

}
