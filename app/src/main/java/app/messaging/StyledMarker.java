/*
 * Carries one StyleKind value for StyledBase, read through getCachedEnum; LinkGroup.getStyle
 * returns instances of this class.
 */
package app.messaging;

public final class StyledMarker extends TreeWithGraphQL implements StyledBase {
    public StyledMarker(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.StyledBase
    public final StyleKind getStyle() {
        return (StyleKind) super.getCachedEnum(-409620554, StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
