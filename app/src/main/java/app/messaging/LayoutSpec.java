/*
 * Mutable pair of a flag and a Runnable; both constructors keep the default values.
 */
package app.messaging;

public final class LayoutSpec {
    public boolean flag;
    public Runnable runnable;

    public LayoutSpec() {}

    public LayoutSpec(int i) {}
}
