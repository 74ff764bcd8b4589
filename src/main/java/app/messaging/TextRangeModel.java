/*
 * Range view offering a keyword string list, a RangeType priority, and a name from
 * MessengerUtils.getLastName. The range type shares its field id with TextModel3.getBlockType.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextRangeModel extends BaseModel2 implements TextRange3 {

    public TextRangeModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ImmutableList getKeywordList() {
        return ModelRuntime.getStringList(-1442735800);
    }

    @Override
    public RangeType getPriority() {
        return (RangeType) ModelRuntime.getEnumField(3575610, RangeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getName() {
        return MessengerUtils.getLastName(this);
    }

}
