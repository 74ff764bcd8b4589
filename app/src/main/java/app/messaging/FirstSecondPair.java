/*
 * Mutable holder for a first and a second part, both null until assigned.
 */
package app.messaging;

public final class FirstSecondPair {
    public FirstPart first;
    public SecondPart second;

    public FirstSecondPair() {
    }

    public FirstSecondPair(int i) {
    }
}
