package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of the quicksnap audience dial that its source, controller and selection read: the
 * loaded audience page and its options, the ids that are seen, pending, failed, excluded, hidden or
 * blocked, and whether more pages can be loaded.
 */
public final class DialBound {
    /** The number of audiences chosen; sending needs at least one. */
    public int count;
    /** Whether the dial has loaded and may send. */
    public boolean ready;
    /** The index of the page loaded last, and whether an older page is left to load. */
    public int pageIndex;
    public boolean hasOlderPage;
    public boolean canLoadMore;
    /** Restricted audiences hide friends, close friends and family unless the policy allows them. */
    public boolean restricted;
    public boolean skipCloseFriends;
    /** The loaded page of audience options. */
    public DialResult audienceList;
    /** Options by id and by key, and the pending audiences by option id. */
    public Map optionsById;
    public Map optionsByKey;
    public Map pending;
    /** List ids that are hidden or blocked, as keys. */
    public Map hiddenIds;
    public Map blockedIds;
    public Set seenIds;
    public Set pendingIds;
    public Set failedIds;
    public Set excludedIds;
    public Set excludedKeys;
}
