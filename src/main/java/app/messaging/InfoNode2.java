/*
 * Exposes counters and two child nodes of one element. The counters are a total and a remaining
 * count, each with a presence check; the children are an album item list and a footer caption
 * list.
 */
package app.messaging;

public final class InfoNode2 extends BaseModel2 implements InfoNode2Interface {

    @Override
    public int getTotal() {
        // Total and remaining each share a key with their has-method. An int cannot signal
        // absence, so check hasTotal or hasRemaining before trusting the value.
        return modelRuntime.getIntField(-1120985297);
    }

    @Override
    public int getRemaining() {
        return modelRuntime.getIntField(467831673);
    }

    @Override
    public AlbumItemList2Interface getInfo() {
        ElementNode h = modelRuntime.getNode(-867503855);
        if (h != null) return new AlbumItemList2(h);
        return null;
    }

    @Override
    public CaptionListView getFooter() {
        ElementNode h = modelRuntime.getNode(-1311285127);
        if (h != null) return new CaptionList2(h);
        return null;
    }

    @Override
    public boolean hasTotal() {
        return modelRuntime.hasFieldValue(-1120985297);
    }

    @Override
    public boolean hasRemaining() {
        return modelRuntime.hasFieldValue(467831673);
    }

    public InfoNode2(ElementNode h) {
        super(h);
    }
}
