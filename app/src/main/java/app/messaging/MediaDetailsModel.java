/*
 * Exposes a flat record of display fields: many optional strings, int measures, two int lists, a
 * list of EnumTagModel tags and three enums, each read by integer field key through inherited
 * getters. Every int getter and the boolean isEnabled has a has* partner on the same key, because
 * a primitive int or boolean cannot carry null; the partner is what tells a missing field apart
 * from the returned value. MediaEdgeModel reads most of these same keys under different names, so
 * both views change together whenever a key here changes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaDetailsModel extends GraphQlTree implements MediaDetails {
    public MediaDetailsModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(1857973154);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-2136581195);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(1455355196);
    }

    @Override
    public int getCount() {
        // Pairs with hasCount on the same key; the number alone does not show whether the field
        // was set.
        return getIntValue(-245396533);
    }

    @Override
    public ImmutableList getIntegers() {
        // Reads an integer list under its own key; MediaEdgeModel exposes this key as getTags,
        // whereas getTags here returns EnumTagModel nodes.
        return getCachedIntList(-405058354);
    }

    @Override
    public int getOffset() {
        return getIntValue(-2123949567);
    }

    @Override
    public int getLimit() {
        return getIntValue(1455507746);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(-245396533);
    }

    @Override
    public boolean hasOffset() {
        return hasFieldValue(-2123949567);
    }

    @Override
    public boolean hasLimit() {
        return hasFieldValue(1455507746);
    }

    @Override
    public String getSummary() {
        return getCachedNullableString(-1425338785);
    }

    @Override
    public String getHeadline() {
        return getCachedNullableString(1572941959);
    }

    @Override
    public String getFooter() {
        return getCachedNullableString(1402816717);
    }

    @Override
    public String getBadge() {
        return getCachedNullableString(1528674876);
    }

    @Override
    public String getIcon() {
        return getCachedNullableString(-1643432587);
    }

    @Override
    public ImmutableList getTags() {
        // Builds each element as an EnumTagModel, giving a tag string and a KindEnum4 per entry.
        return getCachedTreeList(-1095391065, EnumTagModel.class, 54988283);
    }

    @Override
    public String getColor() {
        return getCachedNullableString(-764061231);
    }

    @Override
    public String getLink() {
        return getCachedNullableString(1226208486);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(2118021611);
    }

    @Override
    public int getWidth() {
        return getIntValue(1505747964);
    }

    @Override
    public ImmutableList getSizes() {
        return getCachedIntList(1346086143);
    }

    @Override
    public int getHeight() {
        return getIntValue(1238840114);
    }

    @Override
    public int getDepth() {
        return getIntValue(2118174161);
    }

    @Override
    public boolean hasWidth() {
        return hasFieldValue(1505747964);
    }

    @Override
    public boolean hasHeight() {
        return hasFieldValue(1238840114);
    }

    @Override
    public boolean hasDepth() {
        return hasFieldValue(2118174161);
    }

    @Override
    public String getAltText() {
        return getCachedNullableString(-1520432178);
    }

    @Override
    public String getTooltip() {
        return getCachedNullableString(1894254648);
    }

    @Override
    public String getPrefix() {
        return getCachedNullableString(-516565058);
    }

    @Override
    public String getSuffix() {
        return getCachedNullableString(-829697299);
    }

    @Override
    public String getHint() {
        return getCachedNullableString(-272673820);
    }

    @Override
    public boolean isEnabled() {
        // hasEnabled checks this same key, so changing the key in one getter means changing it in
        // both.
        return getBooleanValue(1138571810);
    }

    @Override
    public boolean hasEnabled() {
        return hasFieldValue(1138571810);
    }

    @Override
    public String getLocale() {
        return getCachedNullableString(1489066924);
    }

    @Override
    public String getRegion() {
        return getCachedNullableString(812311620);
    }

    @Override
    public ItemKind getKind() {
        // Passes the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant as default;
        // MediaEdgeModel.getCatalogInfo reads this same key.
        return (ItemKind) getCachedEnum(-8738523, ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getPriority() {
        // Shares its key with hasPriority; MediaEdgeModel reads the same key as getCatalogCount.
        return getIntValue(-1573145462);
    }

    @Override
    public ItemState getState() {
        // Unlike getKind and getMode, getCachedEnumField receives no field key, only the
        // default constant.
        return (ItemState) getCachedEnumField(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ItemMode getMode() {
        return (ItemMode) getCachedEnum(-787742657, ItemMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasPriority() {
        return hasFieldValue(-1573145462);
    }

    @Override
    public String getCategory() {
        return getCachedNullableString(1589900714);
    }

}
