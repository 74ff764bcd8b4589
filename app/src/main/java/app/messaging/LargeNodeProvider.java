/*
 * A view that LargeNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Every member is abstract, so an implementer must supply all of them: strings, ints, three
 * catalog enums and raw ImmutableLists, plus eight boolean has-methods.
 */
public interface LargeNodeProvider {
    String getLargeA();

    String getLargeB();

    String getLargeC();

    int getLargeD();

    ImmutableList getLargeE();

    int getLargeF();

    int getLargeG();

    String getLargeH();

    String getLargeI();

    String getLargeJ();

    String getLargeK();

    String getLargeL();

    /**
     * A raw ImmutableList, so callers cast each element themselves; nothing here states what the
     * list holds.
     */
    ImmutableList getLargeNodes();

    String getLargeM();

    String getLargeN();

    String getLargeO();

    int getLargeP();

    ImmutableList getLargeQ();

    int getLargeR();

    int getLargeS();

    String getLargeT();

    String getLargeU();

    String getLargeV();

    String getLargeW();

    String getLargeX();

    String getLargeY();

    String getLargeZ();

    String getLargeAa();

    boolean isLargeAb();

    CatalogInfoEnum getLargeAc();

    int getLargeAd();

    CatalogBoundsEnum getLargeAe();

    CatalogStateEnum getLargeAf();

    /**
     * These presence checks are declared apart from the getters, and this interface does not tie
     * any of them to a particular getter.
     */
    boolean hasLargeA();

    boolean hasLargeB();

    boolean hasLargeC();

    boolean hasLargeD();

    boolean hasLargeE();

    boolean hasLargeF();

    boolean hasLargeG();

    boolean hasLargeH();
}
