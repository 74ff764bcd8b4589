/*
 * Model on ModelBase3 that holds a single mutable int value.
 */
package app.messaging;

public final class IntValueModel extends ModelBase3 {
    public int value;
}
