/*
 * Mutable pair of two strings, both null at first.
 */
package app.messaging;

public final class NamePair {
    public String first;
    public String second;

    public NamePair() {
    }

    public NamePair(int i) {
    }
}
