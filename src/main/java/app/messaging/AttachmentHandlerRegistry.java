/*
 * Maps card types to view binder providers and picks a binder for a page. The constructor collects
 * the registered card items, skipping hidden ones, into an immutable map. findHandler walks the
 * page's nodes in order and returns the first usable binder. It falls back first to an optional
 * injected binder and then to a no-op binder.
 */
package app.messaging;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Set;

public final class AttachmentHandlerRegistry {

    public final Optional optionalHandler;
    public final NoOpViewHandler fallbackView;
    public final ImmutableMap handlersByKey;

    public AttachmentHandlerRegistry(Context context) {
        Preconditions2.requireValue(context, 0);

        // Optional binder used when no node matches; when it is absent, NoOpViewHandler is the
        // last resort.
        optionalHandler = ServiceLocator8.getOptional(context, 16812);
        fallbackView = new NoOpViewHandler(0);

        Set cardItems = ComponentLocator2.getComponents(context, 226);
        Preconditions2.checkNotNull(cardItems);

        // The expected size is only a hint. Two visible items with the same card type make build()
        // throw, since ImmutableMap rejects duplicate keys.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        Iterator it = cardItems.iterator();
        while (it.hasNext()) {
            CardItemBase item = (CardItemBase) it.next();
            // Hidden items are left out, so their card types fall through to the fallback binders.
            if (item.hidden != true) {
                builder.put(item.cardType, item.viewProvider);
            }
        }
        ImmutableMap result = builder.build();
        Preconditions2.checkNotNull(result);
        handlersByKey = result;
    }

    public final ViewBinder6 findHandler(PageInfo page) {
        if (page != null) {
            Iterator nodesIter = page.getNodes().iterator();
            Preconditions2.checkNotNull(nodesIter);
            while (nodesIter.hasNext()) {
                Object nodeKey = nodesIter.next();
                // Nodes are tried in page order, and the first node that yields a usable binder
                // wins.
                if (handlersByKey.containsKey(nodeKey)) {
                    Provider4 provider = (Provider4) handlersByKey.get(nodeKey);
                    ViewBinder6 handler = provider != null
                            ? (ViewBinder6) provider.get()
                            : null;
                    // A child-aware binder is used only on a nested page whose children all
                    // resolve to ViewBinderImpl. A flat page, or a single child that does not
                    // resolve, moves on to the next node. A nested page with no children passes.
                    if (handler instanceof ChildAwareViewBinder) {
                        ChildAwareViewBinder childAwareBinder = (ChildAwareViewBinder) handler;
                        if (!(page instanceof NestedPageInfo)) {
                            continue;
                        }
                        Iterator childrenIter = ContextUtil.iteratorOf(
                                ((NestedPageInfo) page).getChildren());
                        boolean allResolved = true;
                        while (childrenIter.hasNext()) {
                            PageInfo child = (PageInfo) childrenIter.next();
                            ViewBinderBase resolved =
                                    childAwareBinder.resolver.resolve(child);
                            if (!(resolved instanceof ViewBinderImpl)) {
                                allResolved = false;
                                break;
                            }
                        }
                        if (!allResolved) {
                            continue;
                        }
                    }
                    // A null provider, or a provider returning null, also moves on to the next
                    // node.
                    if (handler != null) {
                        return handler;
                    }
                }
            }
        }
        // Reached for a null page, or when no node yields a binder.
        ViewBinder6 optHandler = (ViewBinder6) optionalHandler.orNull();
        return optHandler != null ? optHandler : fallbackView;
    }
}
