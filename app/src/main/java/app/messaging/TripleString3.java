/*
 * Holds three Strings and does not override equals, so instances compare by identity.
 */
package app.messaging;

public final class TripleString3 {
    public String first;

    public String second;

    public String third;
}
