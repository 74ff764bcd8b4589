/*
 * Wide record of access settings read on demand from inherited storage: booleans, ints, strings,
 * two enums and three children (a UriNode14 role, a TimedNode limit and a CodeNode policy). No
 * getter derives its value from another, so they may be called in any order. Reached from
 * ConfigNode2.getSettings.
 */
package app.messaging;

public final class SettingsNode extends GraphQLTreeNode implements ItemAccess {
    public SettingsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isReadable() {
        return getBooleanValue(-126715847);
    }

    @Override
    public boolean isWritable() {
        return getBooleanValue(-1294833533);
    }

    @Override
    public String getAccessPath() {
        return getCachedNullableString(1687324835);
    }

    @Override
    public String getIconUrl() {
        return readIconUrl();
    }

    @Override
    public UriHolder17 getRole() {
        // Role uses readNullableTree, a different reader from the getCachedNullableTree calls used
        // for the limit and policy children.
        return (UriHolder17) readNullableTree(UriNode14.class, 847348804);
    }

    @Override
    public String getGrant() {
        return getCachedNullableString(-2144848803);
    }

    @Override
    public int getLevel() {
        return getIntValue(601798447);
    }

    @Override
    public String getRevokeReason() {
        return getCachedNullableString(3321850);
    }

    @Override
    public ExpiryType getExpiry() {
        // ExpiryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as getCachedEnum's fallback
        // argument, so a switch over the result needs a branch for it.
        return (ExpiryType) getCachedEnum(822644522, ExpiryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TimedProvider2 getLimit() {
        return (TimedProvider2) getCachedNullableTree(-1903115020, TimedNode.class, 2144585531);
    }

    @Override
    public int getRemaining() {
        return getIntValue(98662759);
    }

    @Override
    public boolean isEnforced() {
        return getBooleanValue(1231457764);
    }

    @Override
    public SubtitleText getPolicy() {
        return (SubtitleText) getCachedNullableTree(-1184643414, CodeNode.class, 1319990235);
    }

    @Override
    public ScopeSet getScopeSet() {
        return (ScopeSet) getCachedEnum(276611015, ScopeSet.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getFormat() {
        // The format string comes from readText, the same generic helper MediaNode12 uses for its
        // title.
        return readText();
    }

    @Override
    public boolean isInherited() {
        return getBooleanValue(-450791782);
    }

    @Override
    public boolean isCached() {
        return getBooleanValue(1085609615);
    }
}
