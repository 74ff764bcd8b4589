/*
 * Tags reads one tag entry: a nullable key string plus two string lists, values and aliases, each
 * fetched by its own key through getCachedStringList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Tags extends GraphQlTree implements TagsInfo {
    public Tags(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getValues() {
        return getCachedStringList(-260025852);
    }

    @Override
    public String getKey() {
        return getCachedNullableString(-1796133669);
    }

    @Override
    public ImmutableList getAliases() {
        return getCachedStringList(734223682);
    }
}
