/*
 * Abstract base giving subclasses two Item fields, first and second, both null initially.
 */
package app.messaging;

public abstract class ItemPairHolder {
    public Item first;
    public Item second;
}
