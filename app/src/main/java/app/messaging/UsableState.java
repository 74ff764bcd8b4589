/*
 * Marker484 state whose toString always returns "Usable", whatever value holds.
 */
package app.messaging;

public final class UsableState implements Marker484 {
    public String value;

    @Override
    public String toString() {
        return "Usable";
    }
}
