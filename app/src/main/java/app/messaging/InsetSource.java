/*
 * The side that InsetOutlineProvider extends a view's outline past: 0 takes the inset above the
 * view's top as well, the other accepted side keeps the top at 0.
 */
package app.messaging;

public final class InsetSource {
    public final Integer side;

    public InsetSource(Integer side) {
        this.side = side;
    }
}
