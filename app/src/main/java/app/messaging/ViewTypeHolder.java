/*
 * Row node whose notice is a ShapeEnum read by key, with
 * ShapeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE given to getCachedEnum as the default.
 */
package app.messaging;

public final class ViewTypeHolder extends GraphQlTree implements NoticeSource {
    public ViewTypeHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ShapeEnum getNotice() {
        return (ShapeEnum) getCachedEnum(-1542869117, ShapeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
