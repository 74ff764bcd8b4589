/*
 * Reads a node of nullable strings, one string list, and an int with its presence flag;
 * ExtendedItemWrapperNode builds this class as its ThreadDetails22 item.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ExtendedItemNode extends TreeJNI implements ThreadDetails22 {
    public ExtendedItemNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getText35() {
        return getCachedNullableString(-650437175);
    }

    @Override
    public String getText36() {
        return getCachedNullableString(1095543227);
    }

    @Override
    public String getText37() {
        // getText37, getText42, getText43 and getCount10 use the same ids as MetaNode4's
        // getText19, getText20, getText21 and getCount7.
        return getCachedNullableString(-762666586);
    }

    @Override
    public String getText38() {
        return getCachedNullableString(602554038);
    }

    @Override
    public ImmutableList getItems18() {
        // Reads through getCachedStringList rather than getCachedTreeList, so no child class is
        // passed.
        return getCachedStringList(1499306109);
    }

    @Override
    public String getText39() {
        return getCachedNullableString(-588264369);
    }

    @Override
    public String getText40() {
        return getCachedNullableString(-1181412684);
    }

    @Override
    public String getText41() {
        return getCachedNullableString(1855301593);
    }

    @Override
    public String getText42() {
        return getCachedNullableString(-1184643414);
    }

    @Override
    public String getText43() {
        return getCachedNullableString(1930845088);
    }

    @Override
    public int getCount10() {
        return getIntValue(1931046991);
    }

    @Override
    public boolean isFlagJ() {
        // Checks whether the id that getCount10 reads has a value, since a primitive int cannot
        // show absence.
        return hasFieldValue(1931046991);
    }
}
