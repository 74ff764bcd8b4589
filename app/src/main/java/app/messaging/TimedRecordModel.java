/*
 * Reads flat fields from modelRuntime, one long, five strings and four enums, each by a fixed
 * integer key; instances are the elements RecordModel.getEntries returns.
 */
package app.messaging;

public final class TimedRecordModel extends BaseModel2 implements IconInfo2 {
    @Override
    public long getCreationTime() {
        return this.modelRuntime.getLong(1932333101);
    }

    @Override
    public String getDescription() {
        return this.modelRuntime.getString(936743266);
    }

    /**
     * Each enum getter passes its enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and
     * casts the result, so the runtime must hand back a constant of that same enum.
     */
    @Override
    public ShapeEnum getStyle() {
        return (ShapeEnum) this.modelRuntime.getEnum(-1542869117, ShapeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public AlignmentEnum getAlignment() {
        return (AlignmentEnum) this.modelRuntime.getEnum(-634051276, AlignmentEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SizeEnum getSize() {
        return (SizeEnum) this.modelRuntime.getEnum(-960966117, SizeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * getStyle yields a ShapeEnum while this method yields a ScaleEnum; callers get the enum given
     * by the return type.
     */
    @Override
    public ScaleEnum getShape() {
        return (ScaleEnum) this.modelRuntime.getEnum(-378907261, ScaleEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle() {
        return this.modelRuntime.getString(1753444799);
    }

    @Override
    public String getSubtitle() {
        return this.modelRuntime.getString(1582931097);
    }

    @Override
    public String getUrl() {
        return this.modelRuntime.getString(1749397535);
    }

    @Override
    public String getLabel() {
        return this.modelRuntime.getString(1971608663);
    }

    public TimedRecordModel(ElementNode node) {
        super(node);
    }
}
