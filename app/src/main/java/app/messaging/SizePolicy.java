/*
 * How a leaf of the layout tree sizes itself: from the layout context and the packed constraints
 * (Compose's Constraints in their long form, read through ComposeValues) it gives a MeasureResult,
 * and its intrinsic widths under the same constraints. sameAs and isEquivalentTo tell whether
 * another policy measures the same, so a tree can keep an earlier measure.
 */
package app.messaging;

public interface SizePolicy extends Matchable2<Object> {
    /** Whether the policy measures without a bound of its own, so its size follows the content. */
    boolean isUnbounded();

    boolean sameAs(SizePolicy other);

    MeasureResult measure(LayoutContext context, long constraints);

    int getMinIntrinsicWidth(LayoutContext context, long constraints);

    int getMaxIntrinsicWidth(LayoutContext context, long constraints);
}
