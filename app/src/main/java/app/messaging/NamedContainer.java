/*
 * Implements GroupModel2 by nesting one VersionedConfig and a list of LabeledValue2 items
 * alongside two strings; ConfigHolder15.getContainer returns this class. Each getter passes a
 * fixed key, plus a concrete class for nested items, to the matching superclass accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedContainer extends TreeWithGraphQL implements GroupModel2 {
    public NamedContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.GroupModel2
    public final FeedUnitModel2 getConfig() {
        return (FeedUnitModel2) super.getCachedReinterpret(-375773337, VersionedConfig.class, 1854612329);
    }

    @Override // app.messaging.GroupModel2
    public final String getTitle() {
        return super.getCachedNullableString(288253141);
    }

    @Override // app.messaging.GroupModel2
    public final String getSummary() {
        return super.getCachedNullableString(1321285881);
    }

    @Override // app.messaging.GroupModel2
    public final ImmutableList getValues() {
        return super.getCachedTreeList(2061809213, LabeledValue2.class, -234036484);
    }

    @Override // app.messaging.GroupModel2
    public final String getName() {
        // Forwards to the superclass method of the same name so that GroupModel2 callers can reach
        // it.
        return super.getName();
    }
}
