/*
 * Renders a thread item that carries extra items as a single list of components. When the thread
 * info is an ExtrasDecoratedThreadState, it walks the extras first and the wrapped delegate last.
 * Each entry gets its selection entry from the thread's selection store. The first inner renderer
 * that returns a component builds that entry's component, and every post-processor then wraps the
 * component in turn. The results are collected into a WrappedListComponent. Any other kind of
 * thread info, or a run that produces no components, yields null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

public final class StickerAlbumRenderer implements Renderer {
    /**
     * Post-processors run in list order on each component produced by an inner renderer; each one
     * receives the previous one's output.
     */
    public final List postProcessors;
    /**
     * Inner renderers are tried in list order for every entry, so their order decides which
     * renderer wins.
     */
    public final List renderers;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final MediaStackType rendererType;

    public StickerAlbumRenderer(FbUserSession fbUserSession, ThreadKey threadKey, List list, List list2) {
        TraceUtils.checkFourNotNull(fbUserSession, threadKey, list, list2);
        this.session = fbUserSession;
        this.threadKey = threadKey;
        this.renderers = list;
        this.postProcessors = list2;
        // The type is always STICKER_ALBUM, whatever the constructor arguments are.
        this.rendererType = MediaStackType.STICKER_ALBUM;
    }

    @Override
    public final Component2 createComponent(ComponentContext2 componentContext, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        MessagingHelpers2.validateWithIndexStrict(0, componentContext, bidiWrapper, componentContextRef);
        FilterItemInput input = (FilterItemInput) componentContextRef;
        MessageThreadInfo threadInfo = input.threadInfo;
        if (threadInfo instanceof ExtrasDecoratedThreadState) {
            ExtrasDecoratedThreadState decorated = (ExtrasDecoratedThreadState) threadInfo;
            if (decorated != null) {
                MessageData2 messageData = input.messageData;
                // Extras come first and the delegate comes last, so the delegate's component, if
                // any, ends the list.
                List delegateList = Collections.singletonList(decorated.delegate);
                AbstractCollection concat = ListUtils.concat(decorated.extras, delegateList);
                // One selection snapshot is read per call and shared by all entries. It can be
                // null, and that case is handled inside the loop.
                SelectionState2 selectionState = (SelectionState2) ((SelectionStore) ServiceLocator4.getService(this.session, 82156))
                        .getHolderFor(this.threadKey).selectionRef.get();
                ArrayList components = CollectionFactory.newArrayList();
                boolean hasSelection = false;
                for (MessageThreadInfo messageThreadInfo : (AbstractCollection<MessageThreadInfo>) concat) {
                    SelectionEntry entry;
                    if (selectionState != null) {
                        entry = Logger4.of(selectionState, messageThreadInfo.getId());
                    } else {
                        // Without a selection snapshot, every entry gets the null marker with 0,
                        // so hasSelection stays false.
                        Integer noSelection = LazyMode.NULL_VALUE;
                        entry = new SelectionEntry(noSelection, 0);
                    }
                    // A single entry with a real selection is enough to mark the whole list,
                    // through the list component's dummy field.
                    if (entry.selection != LazyMode.NULL_VALUE) {
                        hasSelection = true;
                    }
                    HeterogeneousMapBuilder builder = messageData.getMapFactory().builder();
                    builder.put(SelectionEntry.SELECTION_KEY, entry);
                    HeterogeneousMap build = builder.build();
                    ItemMessageData itemMessageData = new ItemMessageData();
                    itemMessageData.messageData = messageData;
                    itemMessageData.params = build;
                    // Each entry gets its own input, so inner renderers see that entry's thread
                    // info and selection map instead of the outer item's.
                    FilterItemInput filterItemInput = new FilterItemInput(messageThreadInfo, itemMessageData);
                    // The first renderer that produces a component wins; post-processors then wrap it
                    for (Renderer renderer : (List<Renderer>) this.renderers) {
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Inner renderers receive an empty list instead of the caller's list,
                        // together with the outer index i.
                        Component2 component = renderer.createComponent(componentContext, bidiWrapper, filterItemInput, emptyList, i);
                        if (component != null) {
                            for (PromptRequestBuilder postProcessor : (List<PromptRequestBuilder>) this.postProcessors) {
                                component = postProcessor.buildRequest(component, componentContext, bidiWrapper, filterItemInput, emptyList, i);
                            }
                            // A post-processor returning null drops the entry. The break still
                            // applies, so later renderers are not tried for that entry.
                            if (component != null) {
                                components.add(component);
                            }
                            break;
                        }
                    }
                }
                if (!components.isEmpty()) {
                    // The outer item's archived state, not any entry's, sets applyAlignSelf on the
                    // list.
                    boolean isArchived = threadInfo.isArchived();
                    WrappedListComponent listComponent = new WrappedListComponent();
                    listComponent.children = components;
                    listComponent.applyAlignSelf = isArchived;
                    listComponent.dummy = hasSelection;
                    return listComponent;
                }
            }
        }
        return null;
    }

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }
}
