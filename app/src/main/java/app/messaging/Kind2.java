/*
 * Reads one enum field as a ShapeEnum and falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when no
 * known value is stored.
 */
package app.messaging;

public final class Kind2 extends BaseModel2 implements NoticeSource {

    @Override
    public final ShapeEnum getNotice() {
        return (ShapeEnum) modelRuntime.getEnumField(-1542869117, ShapeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Kind2(ElementNode element) {
        super(element);
    }
}
