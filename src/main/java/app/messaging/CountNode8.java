/*
 * Count leaf reached from CountHolder10; getCount delegates to ThreadSettingsHelpers.readIntValue,
 * passing this node.
 */
package app.messaging;

public final class CountNode8 extends GraphQLTreeNode implements CountSource {
    public CountNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
