/*
 * Reads a flat record of strings, ints and booleans from one element, plus one optional nested
 * action node wrapped as ItemNode2. Every getter queries treeReader afresh by its own key, so
 * nothing is cached and the order of calls does not matter.
 */
package app.messaging;

public final class ItemDetail extends ReactionEntry implements ActionDetails {
    public ItemDetail(ElementNode node) {
        super(node);
    }

    @Override
    public String readTitle() {
        return treeReader.getString(-1724546052);
    }

    @Override
    public String readSubtitle() {
        return treeReader.getString(1725067410);
    }

    @Override
    public int readCount() {
        // The int and boolean getters return primitives, so these reads never yield null, and any
        // handling of a missing field lies in treeReader.
        return treeReader.getInt(1725551537);
    }

    @Override
    public ItemNodeType readAction() {
        var action = treeReader.getChildNode(96891546);
        // readAction is the only getter here that yields null by its own check, which happens when
        // the action child is absent.
        return action != null ? new ItemNode2(action) : null;
    }

    @Override
    public String readDescription() {
        return treeReader.getString(1901043637);
    }

    @Override
    public int readIndex() {
        return treeReader.getInt(-147856456);
    }

    @Override
    public String readSummary() {
        return treeReader.getString(19987922);
    }

    @Override
    public String readLocation() {
        return treeReader.getString(-1573629589);
    }

    @Override
    public int readDuration() {
        return treeReader.getInt(-1573145462);
    }

    @Override
    public String readTimeZone() {
        return treeReader.getString(-2076227591);
    }

    @Override
    public String readUrl() {
        // readUrl uses the same key as WidgetItem.readUrl.
        return treeReader.getString(110371416);
    }

    @Override
    public boolean isAllDay() {
        return treeReader.getBoolean(588471785);
    }

    @Override
    public boolean isRecurring() {
        return treeReader.getBoolean(170519418);
    }

    @Override
    public boolean isCancelled() {
        return treeReader.getBoolean(-145356280);
    }
}
