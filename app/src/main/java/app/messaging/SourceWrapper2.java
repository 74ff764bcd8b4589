/*
 * Pairs an optional SourceHolder6 with a boolean for SourceWrapperBase. Both keys match those in
 * ToggleHolder7, but the child is requested as SourceHolder6 with a different trailing integer.
 */
package app.messaging;

public final class SourceWrapper2 extends TreeWithGraphQL implements SourceWrapperBase {
    public SourceWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SourceWrapperBase
    public final SourceHolderBase getSource() {
        return (SourceHolderBase) super.getCachedNullableTree(860661479, SourceHolder6.class, 2060482041);
    }

    @Override // app.messaging.SourceWrapperBase
    public final boolean isToggled() {
        return super.getBooleanValue(2038328686);
    }
}
