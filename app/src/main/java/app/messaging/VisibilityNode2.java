/*
 * Reports one boolean field of the tree node as the enabled flag of EnabledHolder2.
 */
package app.messaging;

public final class VisibilityNode2 extends GraphQlTree implements EnabledHolder2 {

    public VisibilityNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isEnabled() {
        // Returns a primitive boolean, so this getter has no null case.
        return getBooleanValue(-298948817);
    }
}
