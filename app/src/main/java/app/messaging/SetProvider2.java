/*
 * Argument-free provider of a raw java.util.Set of untyped items.
 */
package app.messaging;

public interface SetProvider2 {
    java.util.Set getItems();
}
