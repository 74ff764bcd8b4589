/*
 * Holds a boolean, an optional RangeListWrapper child and two enums. Both enum getters pass
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the fallback and cast the result to ConsentSource
 * or NuxScope. The child getter returns null when its keyed lookup finds nothing.
 */
package app.messaging;

public final class RangeHolder6 extends BaseModel2 implements RangeHolderModel3 {
    @Override
    public boolean isRangeEnabled() {
        return ModelRuntime.getBoolean(-435737031);
    }

    @Override
    public RangeListModel getRangeItem() {
        ElementNode ref = ModelRuntime.getChild(-1776785767);
        if (ref != null) {
            return new RangeListWrapper(ref);
        }
        return null;
    }

    @Override
    public ConsentSource getRangeType() {
        return (ConsentSource) ModelRuntime.getEnum(-1545823194, ConsentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public NuxScope getRangeKind() {
        return (NuxScope) ModelRuntime.getEnum(-1573834968, NuxScope.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public RangeHolder6(ElementNode model) {
        super(model);
    }
}
