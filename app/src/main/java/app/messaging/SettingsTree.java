/*
 * Implements SupportedTypesApi with two raw string lists from getCachedStringList, one boolean
 * from getBooleanValue and one nullable display label from getCachedNullableString.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SettingsTree extends GraphQlTree implements SupportedTypesApi {
    public SettingsTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-648836442);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(930292161);
    }

    @Override
    public String getDisplayLabel() {
        return getCachedNullableString(610277146);
    }

    @Override
    public ImmutableList getGroups() {
        return getCachedStringList(1609508579);
    }
}
