/*
 * Presents a catalog view over mostly the same field keys MediaDetailsModel uses, under generic
 * names: titles, notes, labels and paths are strings, counts and ranks are ints, plus two int
 * lists, an ItemKind, an ItemState and an id. The is* flags are presence checks on int keys rather
 * than stored booleans; for example isCatalogOpen returns hasFieldValue for the key getRankA
 * reads, so a change to a count or rank key must move its flag with it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaEdgeModel extends GraphQlTree implements ItemCatalog {
    public MediaEdgeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitleA() {
        return getCachedNullableString(1857973154);
    }

    @Override
    public String getTitleB() {
        return getCachedNullableString(-2136581195);
    }

    @Override
    public String getTitleC() {
        return getCachedNullableString(1455355196);
    }

    /**
     * Returns the integer list MediaDetailsModel calls getIntegers, not the EnumTagModel list it
     * calls getTags.
     */
    @Override
    public ImmutableList getTags() {
        return getCachedIntList(-405058354);
    }

    @Override
    public int getRankA() {
        return getIntValue(-2123949567);
    }

    @Override
    public int getRankB() {
        return getIntValue(1455507746);
    }

    /**
     * Checks presence on getRankA's key; isCatalogVisible does the same for getRankB's.
     */
    @Override
    public boolean isCatalogOpen() {
        return hasFieldValue(-2123949567);
    }

    @Override
    public boolean isCatalogVisible() {
        return hasFieldValue(1455507746);
    }

    @Override
    public String getNoteA() {
        return getCachedNullableString(1572941959);
    }

    @Override
    public String getNoteB() {
        return getCachedNullableString(1402816717);
    }

    @Override
    public String getNoteC() {
        return getCachedNullableString(1528674876);
    }

    /**
     * Reads a key with no reader in MediaDetailsModel, unlike the other note getters, which map to
     * headline, footer, badge and icon there.
     */
    @Override
    public String getNoteD() {
        return getCachedNullableString(1528721180);
    }

    @Override
    public String getNoteE() {
        return getCachedNullableString(-1643432587);
    }

    @Override
    public String getPathA() {
        return getCachedNullableString(-764061231);
    }

    @Override
    public String getPathB() {
        return getCachedNullableString(1226208486);
    }

    @Override
    public String getPathC() {
        return getCachedNullableString(2118021611);
    }

    @Override
    public ImmutableList getPathList() {
        return getCachedIntList(1346086143);
    }

    @Override
    public int getCountA() {
        return getIntValue(1238840114);
    }

    @Override
    public int getCountB() {
        return getIntValue(2118174161);
    }

    /**
     * Checks presence on the keys behind getCountA and getCountB, which MediaDetailsModel reads as
     * height and depth.
     */
    @Override
    public boolean isCatalogFeatured() {
        return hasFieldValue(1238840114);
    }

    @Override
    public boolean isCatalogArchived() {
        return hasFieldValue(2118174161);
    }

    @Override
    public String getLabelA() {
        return getCachedNullableString(1894254648);
    }

    @Override
    public String getLabelB() {
        return getCachedNullableString(-516565058);
    }

    @Override
    public String getLabelC() {
        return getCachedNullableString(-829697299);
    }

    /**
     * Reads another key absent from MediaDetailsModel; the other label getters match its tooltip,
     * prefix, suffix and hint.
     */
    @Override
    public String getLabelD() {
        return getCachedNullableString(-829650995);
    }

    @Override
    public String getLabelE() {
        return getCachedNullableString(-272673820);
    }

    @Override
    public String getCatalogCode() {
        return getCachedNullableString(812311620);
    }

    @Override
    public ItemKind getCatalogInfo() {
        return (ItemKind) getCachedEnum(-8738523, ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getCatalogCount() {
        return getIntValue(-1573145462);
    }

    @Override
    public ItemState getCatalogBounds() {
        // Takes only the default constant and no key, like MediaDetailsModel.getState.
        return (ItemState) getCachedEnumField(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isCatalogEnabled() {
        // Checks presence of the getCatalogCount key, which MediaDetailsModel reads as priority.
        return hasFieldValue(-1573145462);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

}
