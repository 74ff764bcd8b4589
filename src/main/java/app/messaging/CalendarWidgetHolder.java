/*
 * Looks up a child by type name and key and exposes it as SectionAccessor, or null when absent;
 * WidgetItem.readCalendar does the same lookup but wraps the child as CalendarNative.
 */
package app.messaging;

public final class CalendarWidgetHolder extends ReactionEntry implements MetaHolderProvider {
    public CalendarWidgetHolder(ElementNode node) {
        super(node);
    }

    @Override
    public MetaProvider getMetaProvider() {
        var providerNode = treeReader.getNamedNode("HomebaseCalendarNativeWidgetView", -2006805938);
        return providerNode != null ? new SectionAccessor(providerNode) : null;
    }
}
