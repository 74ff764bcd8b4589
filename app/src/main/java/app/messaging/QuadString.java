/*
 * Holds four Strings with no validation and no equality override.
 */
package app.messaging;

public final class QuadString {
    public String first;

    public String second;

    public String third;

    public String fourth;
}
