/*
 * Applies emitted section updates either to a HomeRepository or to an ImagineEditViewModel, chosen
 * by tag. Tag 0 merges an incoming SectionState into the repository's state holder with a
 * compare-and-set loop. Tags 1 and 2 wrap the state in a SectionUpdate of kind 5 or 6 for
 * HomeRepository.updateSection. Any other tag, including the 3 set by the view-model constructor,
 * passes a ResultSource and the section id to the view model's dispatcher. No path suspends.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentsSectionCollector implements FlowEmitter2 {
    public final int tag;
    /**
     * For tags 0 to 2 this is cast to HomeRepository, and for any other tag to
     * ImagineEditViewModel, so the second constructor needs a tag in 0 to 2.
     */
    public final Object owner;
    public final String sectionId;

    public RecentsSectionCollector(ImagineEditViewModel viewModel, String sectionId) {
        this.tag = 3;
        this.owner = viewModel;
        this.sectionId = sectionId;
    }

    public RecentsSectionCollector(HomeRepository homeRepository, String sectionId, int tag) {
        this.tag = tag;
        this.owner = homeRepository;
        this.sectionId = sectionId;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        SectionState state;
        HomeRepository repository;
        String id;
        int updateKind;
        switch (tag) {
            case 0:
                {
                    SectionState update = (SectionState) o;
                    StateHolder stateFlow = ((HomeRepository) owner).stateFlow;
                    String currentSectionId = sectionId;
                    Object expected;
                    SectionState current;
                    LoadStatus status;
                    SectionItems items;
                    // Retry until the merged section state is stored atomically
                    do {
                        Object value;
                        // A null state is treated as a fresh Loading state for
                        // "RECENTS_SECTION_ID" before merging.
                        expected = value = stateFlow.getValue();
                        current = (SectionState) value;
                        if (current == null) {
                            LoadStatus loading = LoadStatus.Loading;
                            current = new SectionState(loading, "RECENTS_SECTION_ID");
                        }
                        status = update.loadStatus;
                        // With a section id, current and incoming items are merged; without one,
                        // the incoming items replace them.
                        if (currentSectionId != null) {
                            SectionItems currentItems = current.items;
                            SectionItems updateItems = update.items;
                            items = HomeRepository.mergeItems(ValueTable.get(87), currentItems, updateItems);
                        } else {
                            items = update.items;
                        }
                    } while (!stateFlow.compareAndSet(expected, SectionState.merge(status, update, current, items)));
                    return Unit.INSTANCE;
                }
            case 1:
                state = (SectionState) o;
                repository = (HomeRepository) owner;
                id = sectionId;
                // Cases 1 and 2 differ only in the update kind passed to updateSection, 5 or 6.
                updateKind = 5;
                break;
            case 2:
                state = (SectionState) o;
                repository = (HomeRepository) owner;
                id = sectionId;
                updateKind = 6;
                break;
            default:
                {
                    ResultSource source = (ResultSource) o;
                    ((ImagineEditViewModel) owner).dispatcher.dispatch(source, sectionId);
                    return Unit.INSTANCE;
                }
        }
        HomeRepository.updateSection(repository, id, new SectionUpdate(repository, state, updateKind));
        return Unit.INSTANCE;
    }
}
