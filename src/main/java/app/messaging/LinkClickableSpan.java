/*
 * Opens a tapped link. onClick logs a LINK_TAPPED event carrying the url, then searches the span's
 * handler map for the first LinkInterceptorHolder. Unless the link is marked to open directly,
 * that holder's controller interceptor can consume the url. Otherwise, or when no interceptor is
 * present or it declines, LinkOpener opens the url with the span's context, session and handlers.
 */
package app.messaging;

import android.view.View;

import java.util.Iterator;
import java.util.Map;

public final class LinkClickableSpan extends BaseClickableSpan {
    public final LinkSpan3 span;
    public final LinkData linkData;

    public LinkClickableSpan(LinkSpan3 span, LinkData linkData) {
        super();
        this.enabled = span.enabled;
        this.span = span;
        this.linkData = linkData;
    }

    @Override
    public void onClick(View view) {
        AnalyticsEvent event = ThreadStateFactory.createInitial(LazyMode.LINK_TAPPED);
        event.addString("url", this.linkData.url);
        event.log();
        ActionHandlers handlers = this.span.spanTags;
        String key = ActionHandlers.keyFor(TimedEventListener.class, handlers);
        // Unlike the other clickable spans, this path has no null check, so spanTags must be set
        // before a link is tapped.
        Map map = handlers.entries;
        Iterator entryIterator = CollectionFactory.entryIterator(map);
        while (entryIterator.hasNext() && !ViewHelpers2.nextKeyIs(TimedEventListener.class, entryIterator)) {
        }
        LinkInterceptorHolder holder = null;
        // The search stops at the first entry whose type key is assignable to
        // LinkInterceptorHolder; if that entry's value is not a holder, holder stays null and no
        // later entry is tried.
        Iterator holderIterator = ActionHandlers.findIterator(LinkInterceptorHolder.class, key, map, handlers);
        while (holderIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(holderIterator);
            TypeKey typeKey = EntryHelpers.keyOf(entry);
            Object value = entry.getValue();
            if (!ViewHelpers.isAssignableFromType(LinkInterceptorHolder.class, typeKey)) {
                continue;
            }
            holder = value instanceof LinkInterceptorHolder ? (LinkInterceptorHolder) value : null;
            break;
        }
        // openDirectly skips interception entirely; an interceptor that returns true has handled
        // the url itself, so the link is not opened.
        if (!this.linkData.openDirectly && holder != null) {
            String url = this.linkData.url;
            LinkInterceptor interceptor = holder.controller.linkInterceptor;
            if (interceptor != null && interceptor.intercept(url)) {
                return;
            }
        }
        LinkOpener.INSTANCE.open(this.span.context, this.span.session, this.linkData.url, handlers);
    }
}
