/*
 * Gives subclasses a public int defaulting to 0 and a boolean defaulting to false.
 */
package app.messaging;

public abstract class IntBooleanHolderBase {
    public int value;
    public boolean flag;
}
