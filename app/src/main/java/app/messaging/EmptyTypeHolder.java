/*
 * Empty non-final class; neither constructor, with or without int, does anything.
 */
package app.messaging;

public class EmptyTypeHolder {
    public EmptyTypeHolder() {}

    public EmptyTypeHolder(int i) {}
}
