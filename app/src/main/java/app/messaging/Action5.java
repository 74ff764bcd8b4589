/*
 * Describes an action with a target built as Target4, a subtitle, a label string and two loader
 * methods that return nothing.
 */
package app.messaging;

public final class Action5 extends GraphQLTreeNode implements ActionModel6 {
    public Action5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    // Reads the field only to fill the cache; the value is discarded.
    @Override
    public void loadId() {
        getCachedNullableString(3355);
    }

    @Override
    public TargetModel3 getTarget() {
        // The target is built through getCachedImageTree, which takes a class and one key rather
        // than a field key.
        return (TargetModel3) getCachedImageTree(Target4.class, -1493652421);
    }

    // Reads the field only to fill the cache; the value is discarded.
    @Override
    public void loadDetail() {
        getCachedNullableString(-1025374145);
    }

    @Override
    public String getSubtitleText() {
        return readSubtitleText();
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(110541305);
    }
}
