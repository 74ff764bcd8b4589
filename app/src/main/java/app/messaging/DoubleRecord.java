/*
 * Groups a RuleGroup, a double value and two Strings.
 */
package app.messaging;

public final class DoubleRecord {
    public RuleGroup model;

    public double value;

    public String first;

    public String second;
}
