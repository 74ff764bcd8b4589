/*
 * Base type whose concrete subclasses each supply a text label through getLabel.
 */
package app.messaging;

public abstract class Labeled {
    public abstract String getLabel();
}
