/*
 * Reads one widget: up to three named child nodes, each wrapped in its own reader, plus a url, a
 * title and a type name from the same element. Each named lookup takes a type name and a key and
 * yields null when that child is missing, so callers must check each of these getters.
 */
package app.messaging;

public final class WidgetItem extends ReactionEntry implements MediaDetails {
    public WidgetItem(ElementNode node) {
        super(node);
    }

    @Override
    public TextWrapperProvider readHeader() {
        var header = treeReader.getNamedNode("HomebaseGarvoriaWidgetView", -1061793274);
        return header != null ? new AttachmentCollection(header) : null;
    }

    @Override
    public ListHolder4 readCalendar() {
        var calendar = treeReader.getNamedNode("HomebaseCalendarNativeWidgetView", -2006805938);
        // Uses the same name and key as CalendarWidgetHolder.getMetaProvider but wraps the child
        // as CalendarNative.
        return calendar != null ? new CalendarNative(calendar) : null;
    }

    @Override
    public LinkProvider readList() {
        var list = treeReader.getNamedNode("HomebaseListNativeWidgetView", 473382830);
        return list != null ? new ListNative(list) : null;
    }

    @Override
    public String readUrl() {
        return treeReader.getString(110371416);
    }

    @Override
    public String readTitle() {
        return treeReader.getString(1133746647);
    }

    @Override
    public String getTypeName() {
        // Reports the element's own type name from treeReader, which callers can compare with the
        // names passed to getNamedNode.
        return treeReader.getTypeName();
    }
}
