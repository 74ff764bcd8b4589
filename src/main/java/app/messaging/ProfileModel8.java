/*
 * View of one profile entry that combines scalar reads (double, boolean, long, strings), an enum
 * list, and four optional child nodes wrapped as IdModel2, SummaryModel3, NameModel and UriModelC.
 * Every getter reads the runtime again, and the child getters return null when the node is absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileModel8 extends BaseModel2 implements ProfileHolder17 {
    @Override
    public final double getScore() {
        return modelRuntime.getDouble(-77102307);
    }

    @Override
    public final IdHolder2 getIdModel() {
        ElementNode node = modelRuntime.getNode(1995313680);
        if (node != null) {
            return new IdModel2(node);
        }
        return null;
    }

    @Override
    public final SummaryHolder3 getSummary() {
        ElementNode node = modelRuntime.getNode(297668752);
        if (node != null) {
            return new SummaryModel3(node);
        }
        return null;
    }

    @Override
    public final NameHolder9 getNameModel() {
        ElementNode node = modelRuntime.getNode(757376421);
        if (node != null) {
            return new NameModel(node);
        }
        return null;
    }

    @Override
    public final ImmutableList getTags() {
        // Returns a raw ImmutableList of enum values, with
        // EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback value.
        return modelRuntime.getEnumList(1585575718, EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final UriHolderC getUriModel() {
        ElementNode node = modelRuntime.getNode(1330532588);
        if (node != null) {
            return new UriModelC(node);
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return modelRuntime.getBoolean(1107783685);
    }

    @Override
    public final long getCreationTime() {
        return modelRuntime.getLong(1932333101);
    }

    @Override
    public final String getId() {
        // Id and name are computed by ContinuationHelper from this model, a separate path from the
        // IdModel2 and NameModel children returned above.
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public ProfileModel8(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
