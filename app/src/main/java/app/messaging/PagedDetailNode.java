/*
 * Presents the detail behind a PagedNode as keyed strings, ints, lists and enums, each fetched
 * from ModelRuntime on demand. Most keys match LargeNode's: getTitleA to getTitleC share keys with
 * getLargeA to getLargeC, getTags with getLargeE, getPathList with getLargeQ, and getCatalogInfo
 * and getCatalogBounds with getLargeAc and getLargeAe. A few keys appear only here, such as those
 * of getNoteD and getLabelD. The id comes from ContinuationHelper rather than from a key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PagedDetailNode extends BaseModel2 implements ItemCatalog {
    @Override
    public final String getTitleA() {
        return ModelRuntime.getString(1857973154);
    }

    @Override
    public final String getTitleB() {
        return ModelRuntime.getString(-2136581195);
    }

    @Override
    public final String getTitleC() {
        return ModelRuntime.getString(1455355196);
    }

    @Override
    public final ImmutableList getTags() {
        return ModelRuntime.getList(-405058354);
    }

    /**
     * getRankA and getRankB read the same int keys as LargeNode.getLargeF and getLargeG; they
     * return a number even when unset, so check isCatalogOpen and isCatalogVisible, which test
     * those keys.
     */
    @Override
    public final int getRankA() {
        return ModelRuntime.getInt(-2123949567);
    }

    @Override
    public final int getRankB() {
        return ModelRuntime.getInt(1455507746);
    }

    @Override
    public final String getNoteA() {
        return ModelRuntime.getString(1572941959);
    }

    @Override
    public final String getNoteB() {
        return ModelRuntime.getString(1402816717);
    }

    @Override
    public final String getNoteC() {
        return ModelRuntime.getString(1528674876);
    }

    @Override
    public final String getNoteD() {
        return ModelRuntime.getString(1528721180);
    }

    @Override
    public final String getNoteE() {
        return ModelRuntime.getString(-1643432587);
    }

    @Override
    public final String getPathA() {
        return ModelRuntime.getString(-764061231);
    }

    @Override
    public final String getPathB() {
        return ModelRuntime.getString(1226208486);
    }

    @Override
    public final String getPathC() {
        return ModelRuntime.getString(2118021611);
    }

    @Override
    public final ImmutableList getPathList() {
        return ModelRuntime.getList(1346086143);
    }

    /**
     * getCountA and getCountB share keys with LargeNode.getLargeR and getLargeS; isCatalogFeatured
     * and isCatalogArchived report whether each one is present.
     */
    @Override
    public final int getCountA() {
        return ModelRuntime.getInt(1238840114);
    }

    @Override
    public final int getCountB() {
        return ModelRuntime.getInt(2118174161);
    }

    @Override
    public final String getLabelB() {
        return ModelRuntime.getString(1894254648);
    }

    @Override
    public final String getLabelC() {
        return ModelRuntime.getString(-516565058);
    }

    @Override
    public final String getAlternateLabel() {
        return ModelRuntime.getString(-829697299);
    }

    @Override
    public final String getLabelD() {
        return ModelRuntime.getString(-829650995);
    }

    @Override
    public final String getLabelE() {
        return ModelRuntime.getString(-272673820);
    }

    @Override
    public final String getCatalogCode() {
        return ModelRuntime.getString(812311620);
    }

    @Override
    public final CatalogInfoEnum getCatalogInfo() {
        return (CatalogInfoEnum) ModelRuntime.getEnum(-8738523, CatalogInfoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Shares its key with LargeNode.getLargeAd, and isCatalogEnabled reports whether that field is
     * set.
     */
    @Override
    public final int getCatalogCount() {
        return ModelRuntime.getInt(-1573145462);
    }

    @Override
    public final CatalogBoundsEnum getCatalogBounds() {
        return (CatalogBoundsEnum) ModelRuntime.getEnum(-892481550, CatalogBoundsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * These boolean methods make no boolean read: each returns only whether the matching int field
     * has a value, as LargeNode's hasLarge methods do.
     */
    @Override
    public final boolean isCatalogOpen() {
        return ModelRuntime.hasFieldValue(-2123949567);
    }

    @Override
    public final boolean isCatalogVisible() {
        return ModelRuntime.hasFieldValue(1455507746);
    }

    @Override
    public final boolean isCatalogFeatured() {
        return ModelRuntime.hasFieldValue(1238840114);
    }

    @Override
    public final boolean isCatalogArchived() {
        return ModelRuntime.hasFieldValue(2118174161);
    }

    @Override
    public final boolean isCatalogEnabled() {
        return ModelRuntime.hasFieldValue(-1573145462);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.readId(this);
    }

    public PagedDetailNode(ElementNode elementNode) {
        super(elementNode);
    }
}
