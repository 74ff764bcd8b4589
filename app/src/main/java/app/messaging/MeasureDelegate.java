/*
 * The intrinsic widths of a size policy that lays out no children: the width that the policy
 * itself measures to under the given constraints, for the smallest and the largest alike.
 */
package app.messaging;

public final class MeasureDelegate {
    private MeasureDelegate() {
    }

    public static int minIntrinsicWidth(SizePolicy policy, LayoutContext context, long constraints) {
        return policy.measure(context, constraints).width;
    }

    public static int maxIntrinsicWidth(SizePolicy policy, LayoutContext context, long constraints) {
        return policy.measure(context, constraints).width;
    }
}
