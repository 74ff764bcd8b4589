/*
 * Presents one element node as a wide record of strings, ints, lists, enums and flags, each getter
 * reading one keyed field from ModelRuntime per call. Many keys are shared with PagedDetailNode:
 * getLargeA, getLargeB and getLargeC read the same keys as its getTitleA, getTitleB and getTitleC,
 * so both views can read the same fields. The hasLarge methods report presence for the int and
 * boolean fields, which lets callers tell a stored zero or false from no value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LargeNode extends BaseModel2 implements LargeNodeProvider {
    @Override
    public final String getLargeA() {
        return ModelRuntime.getString(1857973154);
    }

    @Override
    public final String getLargeB() {
        return ModelRuntime.getString(-2136581195);
    }

    @Override
    public final String getLargeC() {
        return ModelRuntime.getString(1455355196);
    }

    /**
     * Int getters such as this one return a number even when the field is unset; check hasLargeA,
     * which tests the same key, before trusting a zero.
     */
    @Override
    public final int getLargeD() {
        return ModelRuntime.getInt(-245396533);
    }

    /**
     * Scalar lists like this one and getLargeQ come straight from ModelRuntime.getList, unlike
     * getLargeNodes, which wraps each element.
     */
    @Override
    public final ImmutableList getLargeE() {
        return ModelRuntime.getList(-405058354);
    }

    @Override
    public final int getLargeF() {
        return ModelRuntime.getInt(-2123949567);
    }

    @Override
    public final int getLargeG() {
        return ModelRuntime.getInt(1455507746);
    }

    @Override
    public final String getLargeH() {
        return ModelRuntime.getString(-1425338785);
    }

    @Override
    public final String getLargeI() {
        return ModelRuntime.getString(1572941959);
    }

    @Override
    public final String getLargeJ() {
        return ModelRuntime.getString(1402816717);
    }

    @Override
    public final String getLargeK() {
        return ModelRuntime.getString(1528674876);
    }

    @Override
    public final String getLargeL() {
        return ModelRuntime.getString(-1643432587);
    }

    /**
     * Each element of the keyed collection becomes a new EnumNode, so callers get a text and an
     * action per entry instead of raw element nodes; order follows the collection iterator.
     */
    @Override
    public final ImmutableList getLargeNodes() {
        AbstractCollection collection = ModelRuntime.getCollection(-1095391065);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            mutableCopy.add(new EnumNode(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public final String getLargeM() {
        return ModelRuntime.getString(-764061231);
    }

    @Override
    public final String getLargeN() {
        return ModelRuntime.getString(1226208486);
    }

    @Override
    public final String getLargeO() {
        return ModelRuntime.getString(2118021611);
    }

    @Override
    public final int getLargeP() {
        return ModelRuntime.getInt(1505747964);
    }

    @Override
    public final ImmutableList getLargeQ() {
        return ModelRuntime.getList(1346086143);
    }

    @Override
    public final int getLargeR() {
        return ModelRuntime.getInt(1238840114);
    }

    @Override
    public final int getLargeS() {
        return ModelRuntime.getInt(2118174161);
    }

    @Override
    public final String getLargeT() {
        return ModelRuntime.getString(-1520432178);
    }

    @Override
    public final String getLargeU() {
        return ModelRuntime.getString(1894254648);
    }

    @Override
    public final String getLargeV() {
        return ModelRuntime.getString(-516565058);
    }

    @Override
    public final String getLargeW() {
        return ModelRuntime.getString(-829697299);
    }

    @Override
    public final String getLargeX() {
        return ModelRuntime.getString(-272673820);
    }

    @Override
    public final String getLargeY() {
        return ModelRuntime.getString(1489066924);
    }

    @Override
    public final String getLargeZ() {
        return ModelRuntime.getString(812311620);
    }

    @Override
    public final String getLargeAa() {
        return ModelRuntime.getString(1589900714);
    }

    /**
     * Boolean read of a flag whose presence hasLargeG tests under the same key; false here may
     * also mean the flag is unset.
     */
    @Override
    public final boolean isLargeAb() {
        return ModelRuntime.getBoolean(1138571810);
    }

    /**
     * Enum getters cast the runtime result to the expected type and pass that enum's
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key; getLargeAc and getLargeAe use the same
     * keys as PagedDetailNode.getCatalogInfo and getCatalogBounds.
     */
    @Override
    public final CatalogInfoEnum getLargeAc() {
        return (CatalogInfoEnum) ModelRuntime.getEnum(-8738523, CatalogInfoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final int getLargeAd() {
        return ModelRuntime.getInt(-1573145462);
    }

    @Override
    public final CatalogBoundsEnum getLargeAe() {
        return (CatalogBoundsEnum) ModelRuntime.getEnum(-892481550, CatalogBoundsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final CatalogStateEnum getLargeAf() {
        return (CatalogStateEnum) ModelRuntime.getEnum(-787742657, CatalogStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * The presence checks are lettered independently of the getters: hasLargeA tests getLargeD's
     * key, hasLargeB getLargeF's, hasLargeC getLargeG's, hasLargeD getLargeP's, hasLargeE
     * getLargeR's, hasLargeF getLargeS's, hasLargeG isLargeAb's and hasLargeH getLargeAd's.
     */
    @Override
    public final boolean hasLargeA() {
        return ModelRuntime.hasFieldValue(-245396533);
    }

    @Override
    public final boolean hasLargeB() {
        return ModelRuntime.hasFieldValue(-2123949567);
    }

    @Override
    public final boolean hasLargeC() {
        return ModelRuntime.hasFieldValue(1455507746);
    }

    @Override
    public final boolean hasLargeD() {
        return ModelRuntime.hasFieldValue(1505747964);
    }

    @Override
    public final boolean hasLargeE() {
        return ModelRuntime.hasFieldValue(1238840114);
    }

    @Override
    public final boolean hasLargeF() {
        return ModelRuntime.hasFieldValue(2118174161);
    }

    @Override
    public final boolean hasLargeG() {
        return ModelRuntime.hasFieldValue(1138571810);
    }

    @Override
    public final boolean hasLargeH() {
        return ModelRuntime.hasFieldValue(-1573145462);
    }

    public LargeNode(ElementNode elementNode) {
        super(elementNode);
    }
}
