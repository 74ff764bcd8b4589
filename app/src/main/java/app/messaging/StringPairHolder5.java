/*
 * Holds two Strings named first and second, both initially null.
 */
package app.messaging;

public final class StringPairHolder5 {
    public String first;
    public String second;
}
