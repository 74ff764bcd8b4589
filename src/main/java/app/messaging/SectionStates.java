/*
 * Turns a profile fetch result into a load state per profile section, then finds the sections that
 * have content. computeSectionStates walks ProfileSectionType.ALL in order and maps each section's
 * Outcome to CONTENT, EMPTY or ERROR. Sections whose outcome is still loading or null are left
 * out. getLoadedSections runs that computation and keeps only the CONTENT entries. If the overall
 * fetch outcome is not a ValueOutcome, no section gets a state at all.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SectionStates {

    public static final Map<ProfileSectionType, LoadState> computeSectionStates(PymkFetchResult pymkFetchResult) {
        if (!(pymkFetchResult.fetchOutcome instanceof ValueOutcome)) {
            // Until the whole fetch has a value, the map is empty, so getLoadedSections also
            // returns an empty set.
            return MapFactory2.emptyMap();
        }
        List<ProfileSectionType> list = ProfileSectionType.ALL;
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        // Each section contributes at most one (section, state) pair, which is collected here and
        // turned into a map at the end.
        for (ProfileSectionType profileSectionType : list) {
            LoadState loadState;
            // sections still loading (or without a result) get no entry
            switch (profileSectionType.ordinal()) {
                case 0:
                    // Ordinal 0 is always CONTENT, with no outcome to inspect.
                    loadState = LoadState.CONTENT;
                    break;
                case 1:
                    // Ordinal 1 is left out entirely when aboutEnabled is false, even if its
                    // outcome already holds a value.
                    if (pymkFetchResult.aboutEnabled) {
                        Outcome outcome = pymkFetchResult.sections.about;
                        if (outcome instanceof ValueOutcome) {
                            CountedPage countedPage = (CountedPage) ((ValueOutcome) outcome).payload;
                            // An about page is EMPTY only when it has no entries, no remaining
                            // count above zero and no ids. For example, empty entries, remaining 0
                            // and ids ["a"] still give CONTENT, and remaining 3 with no entries is
                            // CONTENT too.
                            if (countedPage.entries.isEmpty() && countedPage.remaining <= 0) {
                                if (((List) countedPage.ids).isEmpty()) {
                                    loadState = LoadState.EMPTY;
                                    break;
                                } else {
                                    loadState = LoadState.CONTENT;
                                    break;
                                }
                            } else {
                                loadState = LoadState.CONTENT;
                                break;
                            }
                        } else if (outcome instanceof ErrorOutcome) {
                            loadState = LoadState.ERROR;
                            break;
                        } else if (Preconditions2.areEqual(outcome, LoadingState10.INSTANCE) || outcome == null) {
                            // continue skips the addPair at the bottom of the loop. Loading or
                            // null sections are therefore absent from the map instead of mapped to
                            // a state, and the same holds for every section below.
                            continue;
                        } else {
                            // Any other Outcome subtype is treated as impossible and throws, here
                            // and in every other section.
                            throw CoroutineErrors.unreachableError();
                        }
                    } else {
                        continue;
                    }
                case 2:
                    Outcome outcome2 = pymkFetchResult.sections.friends;
                    if (outcome2 instanceof ValueOutcome) {
                        PagedState pagedState = (PagedState) ((ValueOutcome) outcome2).payload;
                        // Friends needs both non-empty entries and hasMore to be CONTENT. A
                        // non-empty page with hasMore false is reported as EMPTY, as is an empty
                        // page with hasMore true.
                        if (!pagedState.entries.isEmpty() && pagedState.hasMore) {
                            loadState = LoadState.CONTENT;
                            break;
                        } else {
                            loadState = LoadState.EMPTY;
                            break;
                        }
                    } else if (outcome2 instanceof ErrorOutcome) {
                        loadState = LoadState.ERROR;
                        break;
                    } else if (Preconditions2.areEqual(outcome2, LoadingState10.INSTANCE) || outcome2 == null) {
                        continue;
                    } else {
                        throw CoroutineErrors.unreachableError();
                    }
                case 3:
                    Outcome outcome3 = pymkFetchResult.sections.recentConversations;
                    if (outcome3 instanceof ValueOutcome) {
                        // Sections 3 to 6 share one rule: the payload is cast to a List, an empty
                        // list gives EMPTY, and anything else gives CONTENT.
                        if (((List) ((ValueOutcome) outcome3).payload).isEmpty()) {
                            loadState = LoadState.EMPTY;
                            break;
                        } else {
                            loadState = LoadState.CONTENT;
                            break;
                        }
                    } else if (outcome3 instanceof ErrorOutcome) {
                        // An ErrorOutcome maps to ERROR in every section, regardless of any other
                        // flag.
                        loadState = LoadState.ERROR;
                        break;
                    } else if (Preconditions2.areEqual(outcome3, LoadingState10.INSTANCE) || outcome3 == null) {
                        continue;
                    } else {
                        throw CoroutineErrors.unreachableError();
                    }
                case 4:
                    Outcome outcome4 = pymkFetchResult.sections.sharedInChat;
                    if (outcome4 instanceof ValueOutcome) {
                        if (((List) ((ValueOutcome) outcome4).payload).isEmpty()) {
                            loadState = LoadState.EMPTY;
                            break;
                        } else {
                            loadState = LoadState.CONTENT;
                            break;
                        }
                    } else if (outcome4 instanceof ErrorOutcome) {
                        loadState = LoadState.ERROR;
                        break;
                    } else if (Preconditions2.areEqual(outcome4, LoadingState10.INSTANCE) || outcome4 == null) {
                        continue;
                    } else {
                        throw CoroutineErrors.unreachableError();
                    }
                case 5:
                    Outcome outcome5 = pymkFetchResult.sections.activity;
                    if (outcome5 instanceof ValueOutcome) {
                        if (((List) ((ValueOutcome) outcome5).payload).isEmpty()) {
                            loadState = LoadState.EMPTY;
                            break;
                        } else {
                            loadState = LoadState.CONTENT;
                            break;
                        }
                    } else if (outcome5 instanceof ErrorOutcome) {
                        loadState = LoadState.ERROR;
                        break;
                    } else if (Preconditions2.areEqual(outcome5, LoadingState10.INSTANCE) || outcome5 == null) {
                        continue;
                    } else {
                        throw CoroutineErrors.unreachableError();
                    }
                case 6:
                    Outcome outcome6 = pymkFetchResult.sections.pymk;
                    if (outcome6 instanceof ValueOutcome) {
                        if (((List) ((ValueOutcome) outcome6).payload).isEmpty()) {
                            loadState = LoadState.EMPTY;
                            break;
                        } else {
                            loadState = LoadState.CONTENT;
                            break;
                        }
                    } else if (outcome6 instanceof ErrorOutcome) {
                        loadState = LoadState.ERROR;
                        break;
                    } else if (Preconditions2.areEqual(outcome6, LoadingState10.INSTANCE) || outcome6 == null) {
                        continue;
                    } else {
                        throw CoroutineErrors.unreachableError();
                    }
                default:
                    // An ordinal beyond the seven known sections throws.
                    throw CoroutineErrors.unreachableError();
            }
            // Reached only after a break, so every recorded pair holds CONTENT, EMPTY or ERROR.
            ProviderFactory.addPair(profileSectionType, loadState, newArrayList);
        }
        return MapFactory2.toMap(newArrayList);
    }

    public static final java.util.Set getLoadedSections(PymkFetchResult pymkFetchResult) {
        // Recomputes the full state map on every call; nothing is cached between calls.
        Map map = computeSectionStates(pymkFetchResult);
        AbstractMap loadedStates = CoroutineErrors.newLinkedHashMap();
        Iterator iterator = CollectionUtils2.entryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
            // Only CONTENT survives, and EMPTY and ERROR sections are dropped. For example,
            // section 0 CONTENT and section 2 EMPTY give a set holding only section 0.
            if (entry.getValue() == LoadState.CONTENT) {
                MapHelpers.putEntry(loadedStates, entry);
            }
        }
        // The returned set is the key-set view of the freshly built map, not a separate
        // collection.
        return loadedStates.keySet();
    }
}
