/*
 * Describes a measurable layout: a listener hook, measured and same-layout checks, orientation,
 * gravity, size and bound getters, and measuring from constraints.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract interface LayoutMeasurer {

    public abstract void setLayoutListener(Function1 listener);

    public abstract boolean isMeasured();
    public abstract boolean isSameLayout(LayoutMeasurer other);

    public abstract int getOrientation();
    public abstract int getGravity();
    public abstract int getSize();

    public abstract ActionHost getBounds();
    public abstract ActionHost getPreferredSize();
    public abstract ActionHost getMinSize();
    public abstract ActionHost getMaxSize();

    public abstract HandlesPair getConstraints();
    public abstract Integer getMaxWidth();

    /**
     * Takes the same HandlesPair type that getConstraints returns, so stored constraints can be
     * fed back in.
     */
    public abstract ChangeMap measure(HandlesPair constraints);
}
