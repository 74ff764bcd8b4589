/*
 * Holds one Model reference in a public, mutable field.
 */
package app.messaging;

public final class ModelHolder5 {
    public Model model;
}
