/*
 * Same Number, text and flag fields as NumberText, declared in another order.
 */
package app.messaging;

public final class NumberTextB {
    public Number number;
    public String text;
    public boolean enabled;
}
