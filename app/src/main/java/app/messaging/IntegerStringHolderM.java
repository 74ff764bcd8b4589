/*
 * Holds a nullable Integer and a String as bare public fields.
 */
package app.messaging;

public final class IntegerStringHolderM {
    public Integer integer;
    public String text;
}
