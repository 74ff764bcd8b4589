/*
 * Baseline-cap style with no fields; INSTANCE is the shared instance.
 */
package app.messaging;

public final class NoBaselineCap extends BaselineCapStyle {
    public static final NoBaselineCap INSTANCE = new NoBaselineCap(0);

    public NoBaselineCap() {}

    public NoBaselineCap(int i) {}
}
