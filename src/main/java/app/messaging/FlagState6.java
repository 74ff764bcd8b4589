/*
 * Holds a fresh FlagList, three flags starting false and a current index that starts at -1, before
 * the first list position.
 */
package app.messaging;

public final class FlagState6 {
    public final FlagList flagList;
    public int currentIndex;

    public boolean flagA;

    public boolean flagB;

    public boolean flagC;

    public FlagState6() {
        FlagList list = new FlagList();
        this.flagList = list;
        this.currentIndex = -1;
    }
}
