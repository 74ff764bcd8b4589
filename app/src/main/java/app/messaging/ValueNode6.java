/*
 * Supplies header data for an item: two nullable strings as title and subtitle, a boolean enabled
 * flag, and a cached string list as children. isVisible checks whether the key that isEnabled
 * reads holds a value at all, which lets callers tell an unset flag from one that is false.
 * IdentifiedNode4 exposes this node as its ItemHeader2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ValueNode6 extends GraphQlTree implements ItemHeader2
{
    public ValueNode6(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public String getTitle()
    {
        return getCachedNullableString(1031282424);
    }

    @Override
    public String getSubtitle()
    {
        return getCachedNullableString(979533362);
    }

    @Override
    public boolean isEnabled()
    {
        return getBooleanValue(1520071232);
    }

    @Override
    public ImmutableList getChildren()
    {
        return getCachedStringList(-1101532770);
    }

    // True when the field read by isEnabled() has a value
    @Override
    public boolean isVisible()
    {
        return hasFieldValue(1520071232);
    }

}
