/*
 * Provides three search stage behaviours chosen by kind, each casting target to a different type.
 * Kinds 0 and 1 pass items through filter unchanged. On commit, kind 0 stores the items in the
 * people search state and announces them, and kind 1 binds them to a list binder with empty extra
 * lists. Any other kind groups thread search items into sections at filter and, on commit, pushes
 * them into the observer's controller state when the group status allows it.
 */
package X;

import app.messaging.ListBuilders;
import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import app.messaging.SearchStage;
import app.messaging.CommonHelpers;
import app.messaging.MobileConfigs;

public final class SimpleSearchStage implements SearchStage {
    public final int kind;
    public final Object target;

    @Override // X.SearchStage
    public boolean isEnabled() {
        return true;
    }

    @Override // X.SearchStage
    public void commit(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        int i = this.kind;
        NullChecks.checkNotNull(immutableList);
        switch (i) {
            case 0: {
                PeopleSearchState state = (PeopleSearchState) this.target;
                state.results = immutableList;
                state.listener.onResults(immutableList);
                return;
            }
            case 1:
                ListBinder.bind((ListBinder) this.target, immutableList, ImmutableList.of(), ImmutableList.of());
                return;
            default: {
                ThreadGroupState threadGroupState = (ThreadGroupState) this.target;
                ResultObserver observer = threadGroupState.observer;
                // Without an observer, or with a status other than the two accepted values, the
                // commit is dropped.
                if (observer != null) {
                    Integer status = threadGroupState.status;
                    Integer completed = EnumOrdinals.ORDINAL_12;
                    if (status == completed || status == EnumOrdinals.ORDINAL_23) {
                        SearchController controller = observer.controller;
                        // An empty commit under the completed status is skipped while the mobile
                        // config flag is on. A non-empty list, the other accepted status, or the
                        // flag being off all lead to a fresh update carrying the results and
                        // status.
                        if (status != completed || !immutableList.isEmpty() || !CommonHelpers.getBoolean(MobileConfigs.get(), 72344819985236340L)) {
                            ResultStateUpdater resultStateUpdater = controller.stateUpdater;
                            ResultStateUpdate update = resultStateUpdater.createUpdate();
                            update.results = immutableList;
                            update.status = status;
                            ResultStateUpdater.apply(update, resultStateUpdater);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // X.SearchStage
    public ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        int i = this.kind;
        NullChecks.checkNotNull(immutableList);
        switch (i) {
            case 0:
            case 1:
                return immutableList;
            default:
                ThreadGroupState threadGroupState = (ThreadGroupState) this.target;
                boolean showRestricted = threadGroupState.showRestricted;
                ImmutableList.Builder groups = ListBuilders.newBuilder();
                ImmutableList.Builder groupItems = ListBuilders.newBuilder();
                Iterator iterator = CollectionIterators.of(immutableList);
                String sectionKey = null;
                String sectionLabel = null;
                // sectionKey and sectionLabel describe the open section, and count tracks its kept
                // items. Items seen before any header form a group with a null key and label.
                int count = 0;
                while (iterator.hasNext()) {
                    SearchListItem item = (SearchListItem) iterator.next();
                    if (item instanceof SectionHeaderItem) {
                        SectionHeaderItem headerItem = (SectionHeaderItem) item;
                        String key = headerItem.sectionKey;
                        String label = headerItem.sectionLabel;
                        // A header with a new key closes the current group if it holds items; a
                        // repeated key keeps adding to the same group. Header items themselves are
                        // never added to a group.
                        if (!key.equals(sectionKey)) {
                            if (count != 0) {
                                groups.add(ThreadGroupState.createGroup(ImmutableListHelper.build(groupItems), sectionKey, sectionLabel));
                                groupItems = ListBuilders.newBuilder();
                                count = 0;
                            }
                            sectionLabel = label;
                            sectionKey = key;
                        }
                        continue;
                    }
                    boolean restricted;
                    // Restricted contacts and threads are dropped unless showRestricted is set;
                    // other item types are never treated as restricted.
                    if (item instanceof ContactResultItem) {
                        restricted = ((ContactResultItem) item).contact.capabilities.has(76);
                    } else if (item instanceof ThreadResultItem) {
                        ThreadSummary summary = ((ThreadResultItem) item).threadSummary;
                        restricted = summary.isRestricted || summary.threadKey.isRestricted();
                    } else {
                        restricted = false;
                    }
                    if (restricted && !showRestricted) {
                        continue;
                    }
                    groupItems.add(item);
                    count++;
                }
                // The last open group is flushed after the loop. For example, the input header A,
                // x, header A, y, header B gives one group A holding x and y, since B has no
                // items.
                if (count != 0) {
                    groups.add(ThreadGroupState.createGroup(ImmutableListHelper.build(groupItems), sectionKey, sectionLabel));
                }
                return ImmutableListHelper.build(groups);
        }
    }

    public SimpleSearchStage(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
