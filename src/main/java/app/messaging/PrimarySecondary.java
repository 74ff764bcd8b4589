/*
 * Mutable primary and secondary model references, both null until assigned.
 */
package app.messaging;

public final class PrimarySecondary {
    public SecondaryModel secondary;
    public PrimaryModel primary;

    public PrimarySecondary() {
    }

    public PrimarySecondary(int i) {
    }
}
