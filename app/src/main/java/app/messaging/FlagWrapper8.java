/*
 * Holds a FlagItem2 child, read from field key -1752379996 and built with type tag -393907046.
 */
package app.messaging;

public final class FlagWrapper8 extends GraphQLTreeNode implements FlagWrapperType {
    public FlagWrapper8(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public FlagItemType getFlagItem() {
        return (FlagItemType) getCachedNullableTree(-1752379996, FlagItem2.class, -393907046);
    }
}
