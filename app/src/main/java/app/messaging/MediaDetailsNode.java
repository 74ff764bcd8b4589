/*
 * Typed media details stored as separate flat lists: key lists for booleans, doubles, ints and
 * strings, each beside its own value list, plus two more string lists and a description.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaDetailsNode extends GraphQlTree implements MediaDetailsApi {
    public MediaDetailsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getBooleanKeys() {
        return getCachedStringList(-26968255);
    }

    @Override
    public ImmutableList getBooleanValues() {
        return getCachedBooleanList(-606997431);
    }

    /**
     * Unlike the typed pairs, this list and getExtraStringEntries have no matching key list.
     */
    @Override
    public ImmutableList getStringEntries() {
        return getCachedStringList(-1154510431);
    }

    @Override
    public ImmutableList getExtraStringEntries() {
        return getCachedStringList(537183243);
    }

    @Override
    public ImmutableList getDoubleKeys() {
        return getCachedStringList(-1014456920);
    }

    @Override
    public ImmutableList getDoubleValues() {
        return getCachedDoubleList(-1154374974);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(-1471286945);
    }

    @Override
    public ImmutableList getIntKeys() {
        return getCachedStringList(1135230931);
    }

    @Override
    public ImmutableList getIntValues() {
        return getCachedIntList(1061438967);
    }

    @Override
    public ImmutableList getStringKeys() {
        return getCachedStringList(1282548200);
    }

    @Override
    public ImmutableList getStringValues() {
        return getCachedStringList(1333307010);
    }
}
