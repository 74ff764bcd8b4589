/*
 * Computes a long layout from a request, a checker and an int, draws with a PathRenderer and
 * shadow inputs using either a long or a Brush and float, and reports a float width.
 */
package app.messaging;

public interface LayoutCalculator {
    long computeLayout(BringIntoViewRequest bringIntoViewRequest, EqualityChecker equalityChecker, int i);

    void drawLayout(PathRenderer pathRenderer, ShadowValue shadowValue, ShadowRef shadowRef, IntStorage intStorage, long j);

    void drawLayoutWithAlpha(Brush brush, PathRenderer pathRenderer, ShadowValue shadowValue, ShadowRef shadowRef, IntStorage intStorage, float f);

    float getLayoutWidth();
}
