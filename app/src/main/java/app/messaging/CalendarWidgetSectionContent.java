/*
 * Holds a calendar widget's header title, header image URIs, sections, ctas and footer items, as a
 * section with no renderable content and all layout flags false. Equality, hashing and printing
 * use the first four, and footerItems take no part.
 */
package app.messaging;

import java.util.List;

public final class CalendarWidgetSectionContent implements LegacyResponseSection {
    public List ctas;
    public List footerItems;
    public String headerTitle;
    public List headerImageUris;
    public List sections;

    @Override
    public String getContentType() {
        return "calendar_widget";
    }

    @Override
    public final boolean hasRenderableContent() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarWidgetSectionContent) {
                CalendarWidgetSectionContent calendarWidgetSectionContent = (CalendarWidgetSectionContent) obj;
                // Fields are checked in the same order the hash folds them in, so instances that
                // are equal also hash alike.
                if (Preconditions2.areEqual(this.headerTitle, calendarWidgetSectionContent.headerTitle) && Preconditions2.areEqual(this.headerImageUris, calendarWidgetSectionContent.headerImageUris) && Preconditions2.areEqual(this.sections, calendarWidgetSectionContent.sections) && Preconditions2.areEqual(this.ctas, calendarWidgetSectionContent.ctas)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // headerTitle seeds the hash, headerImageUris and then sections are mixed in, and ctas is
        // added last.
        return CoroutineUtils.addHash(this.ctas, StringConcat.mixHash(this.sections, StringConcat.mixHash(this.headerImageUris, CoroutineUtils.stringHash(this.headerTitle))));
    }

    @Override
    public final String toString() {
        String str = this.headerTitle;
        List list = this.headerImageUris;
        List list2 = this.sections;
        // footerItems is left out of the printed form too, so two printed instances can look
        // identical while their footers differ.
        return MessagingUtils2.appendWrapped(this.ctas, ", ctas=", CollectionFactory.newBuilder("CalendarWidgetSectionContent(headerTitle=", str).append(", headerImageUris=").append(list).append(", sections=").append(list2));
    }
}
