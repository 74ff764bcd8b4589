/*
 * Holds a nullable Integer and two Strings named first and second.
 */
package app.messaging;

public final class IntegerStringPairHolder {
    public Integer integer;
    public String first;
    public String second;
}
