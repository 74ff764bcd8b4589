/*
 * Holds two Target values, each with its own label string.
 */
package app.messaging;

public final class LabeledPair {
    public Target first;
    public String firstLabel;
    public Target second;
    public String secondLabel;
}
