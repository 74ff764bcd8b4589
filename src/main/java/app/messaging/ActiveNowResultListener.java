/*
 * Copies the controller's current Active Now snapshot into the tray presence loader when the
 * controller signals a change. onResultChanged reads currentResult, using EMPTY for null, and logs
 * view-model preparation on the load tracker. It stops when the loader already holds an equal
 * snapshot. Otherwise, under the ranking signal store's lock, it diffs old and new contacts by id,
 * updates scores when enabled, marks dropped contacts inactive and records each current contact.
 * It then stores the snapshot on the loader and pushes the resulting list, capped when A0I is set.
 */
package app.messaging;

import com.facebook.messaging.tray.plugins.loader.presence.TrayPresenceLoaderImpl;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Pushes Active Now result updates into the tray presence loader.
 */
public final class ActiveNowResultListener {
    /**
     * Gives access to the controller (cacheHelper) and to the tracker and logger providers; the
     * controller callback's failure path also uses it.
     */
    public final RankingSyncDependencies loader;
    public final ActiveNowPresenceLoaderHolder presenceHolder;

    public ActiveNowResultListener(RankingSyncDependencies loader, ActiveNowPresenceLoaderHolder presenceHolder) {
        this.loader = loader;
        this.presenceHolder = presenceHolder;
    }

    public void onResultChanged() {
        RankingSyncDependencies loader = this.loader;
        InboxActiveNowController inboxActiveNowController = loader.cacheHelper;
        PresenceMode presenceMode = PresenceMode.DEFAULT;
        ((PresenceManager) inboxActiveNowController.presenceSource.get()).isAvailabilityEnabled();
        ActiveNowSnapshot activeNowSnapshot = inboxActiveNowController.currentResult;
        // A null result is treated as empty, so the equality test and size reads below never see
        // null.
        if (activeNowSnapshot == null) {
            activeNowSnapshot = ActiveNowSnapshot.EMPTY;
        }
        ActiveNowLoadTracker loadTracker = (ActiveNowLoadTracker) loader.rankingFetcherProvider.get();
        ImmutableList immutableList = activeNowSnapshot.onlineContacts;
        int size = immutableList.size();
        synchronized (loadTracker) {
            ActiveNowLoadTracker.logPoint(loadTracker, "prepare_view_model_start", new String[0], -1);
            // The msys marker starts only on a call with a non-empty list while the gate is on,
            // and once msysPrepareStarted is set, later calls skip it; the flag is set under the
            // tracker's lock.
            if (!loadTracker.msysPrepareStarted
                    && ((FeatureGate) loadTracker.gateProvider.delegate.get()).isEnabled()
                    && size != 0) {
                loadTracker.msysPrepareStarted = true;
                ActiveNowLoadTracker.startMarker(loadTracker, "msys_prepare_view_model_start",
                        "msys_prepare_view_model_start");
            }
        }
        ((EventReporter2) loader.rankingStoreProvider.get()).logDebug(
                "InboxActiveNowOnlyLoader",
                "InboxActiveNowController.Listener.onResultChanged(%d)",
                immutableList.size());
        TrayPresenceLoaderImpl trayPresenceLoaderImpl = this.presenceHolder.loaderImpl;
        trayPresenceLoaderImpl.A09.delegate.get();
        // Value equality on the snapshot: an equal list from a new load leaves rankings and the
        // tray untouched.
        if (!trayPresenceLoaderImpl.A02.equals(activeNowSnapshot)) {
            RankingSignalStore rankingSignalStore = (RankingSignalStore) ServiceLocator7.obtain(
                    trayPresenceLoaderImpl.A08);
            // Contacts from the snapshot the loader last applied, compared against the new list
            // below.
            AbstractCollection previousContacts = trayPresenceLoaderImpl.A02.onlineContacts;
            Preconditions2.requireNonNullValue(previousContacts);
            // Every read and write of the signal store in this diff happens while holding the
            // store's monitor.
            synchronized (rankingSignalStore) {
                // Collects each new contact's user.A18 into a set, so the membership tests below
                // compare ids rather than entry objects.
                AbstractCollection currentIds = ListCopier.newSizedList(immutableList);
                Iterator it = immutableList.iterator();
                while (it.hasNext()) {
                    currentIds.add(((ContactEntry) it.next()).user.A18);
                }
                java.util.Set contactIds = ListUtils2.toSet(currentIds);
                AbstractCollection noLongerActiveSet = CollectionFactory.newArrayList();
                // Previous entries whose id is missing from the new set are the ones that dropped
                // out; for example, old {a,b,c} and new {b,d} give noLongerActive {a,c}.
                Iterator it2 = previousContacts.iterator();
                while (it2.hasNext()) {
                    Object obj = it2.next();
                    if (!contactIds.contains(((ContactEntry) obj).user.A18)) {
                        noLongerActiveSet.add(obj);
                    }
                }
                ImmutableList noLongerActive = ImmutableList.copyOf(noLongerActiveSet);
                // Score updates run only when BECAME_ACTIVE_NOW is in the store's set; dropped
                // contacts get null first, then every current contact gets its value.
                if (((java.util.Set) rankingSignalStore.lazyStoryScore.getValue())
                        .contains(RankingEvent.BECAME_ACTIVE_NOW)) {
                    Iterator<ContactEntry> it3 = ((ImmutableList<ContactEntry>) noLongerActive).iterator();
                    while (it3.hasNext()) {
                        ContactEntry contactEntry = it3.next();
                        ScoreSetter scoreSetter = (ScoreSetter) rankingSignalStore.scoreSetter.getValue();
                        String id = contactEntry.user.A18;
                        Preconditions2.requireNonNullString(id);
                        scoreSetter.update(id, null);
                    }
                    boolean z = ActiveStatusUtils.isEnabled(
                            rankingSignalStore.activeNowProvider);
                    Iterator<ContactEntry> it4 = ((ImmutableList<ContactEntry>) immutableList).iterator();
                    while (it4.hasNext()) {
                        ContactEntry contactEntry = it4.next();
                        PresenceInfo presenceInfo = contactEntry.presence;
                        Boolean bool;
                        // With the active-status check on, the value is true for an active
                        // contact, false for an inactive one with a positive lastActiveTime, and
                        // null otherwise; with the check off, every contact gets null.
                        if (z) {
                            if (presenceInfo.active) {
                                bool = true;
                            } else if (presenceInfo.lastActiveTime > 0L) {
                                bool = false;
                            } else {
                                bool = null;
                            }
                        } else {
                            bool = null;
                        }
                        ScoreSetter scoreSetter = (ScoreSetter) rankingSignalStore.scoreSetter.getValue();
                        String id = contactEntry.user.A18;
                        Preconditions2.requireNonNullString(id);
                        scoreSetter.update(id, bool);
                    }
                }
                // One timestamp from the store's clock is shared by every dropped entry below.
                long elapsedRealtime = ServiceLocator7.readLong(rankingSignalStore.clockSource);
                Iterator it5 = noLongerActive.iterator();
                while (it5.hasNext()) {
                    ContactEntry contactEntry = (ContactEntry) it5.next();
                    String id;
                    User user;
                    // A missing entry or user gives a null id, which String.valueOf turns into the
                    // text "null" for the lookup.
                    if (contactEntry != null && (user = contactEntry.user) != null) {
                        id = user.id;
                    } else {
                        id = null;
                    }
                    RankingEntry rankingEntry = rankingSignalStore.findEntry(String.valueOf(id));
                    // Contacts with no stored entry are skipped. A found entry is set inactive,
                    // with activeSince -1 and the shared time, then flagged changed and
                    // wentInactive before it is saved.
                    if (rankingEntry != null) {
                        boolean inactive = false;
                        if (false != rankingEntry.isActive) {
                            rankingEntry.changed = true;
                        }
                        rankingEntry.isActive = inactive;
                        if (-1L != rankingEntry.activeSince) {
                            rankingEntry.changed = true;
                        }
                        rankingEntry.activeSince = -1L;
                        rankingEntry.lastSeenTime = elapsedRealtime;
                        rankingEntry.changed = true;
                        rankingEntry.wentInactive = true;
                        RankingEntry.save(rankingEntry);
                    }
                }
                // Every current contact is recorded, whether or not it is new to the list.
                Iterator it6 = immutableList.iterator();
                while (it6.hasNext()) {
                    ContactEntry contactEntry = (ContactEntry) it6.next();
                    RankingSignalStore.recordEntry(null, rankingSignalStore, null, null, contactEntry, null, null);
                }
            }
            // The loader now holds this snapshot, so the next call with an equal one stops at the
            // equality check.
            trayPresenceLoaderImpl.A02 = activeNowSnapshot;
            List trayContacts = TrayPresenceLoaderImpl.A00(activeNowSnapshot, trayPresenceLoaderImpl);
            // With A0I set, A01 is incremented and the list is cut to A00 entries when A00 is
            // positive and the list is longer. For example, A00=8 with 12 contacts pushes 8 and
            // sets z3 true. A04 and the unit state's truncated flag change only when that outcome
            // flips.
            if (trayPresenceLoaderImpl.A0I) {
                synchronized (trayPresenceLoaderImpl.A0D) {
                    trayPresenceLoaderImpl.A01++;
                    boolean z3 = trayPresenceLoaderImpl.A00 > 0
                            && trayContacts.size() > trayPresenceLoaderImpl.A00;
                    if (trayPresenceLoaderImpl.A04 != z3) {
                        trayPresenceLoaderImpl.A04 = z3;
                        ((InboxUnitState) ServiceLocator7.obtain(
                                trayPresenceLoaderImpl.A07)).truncated = z3;
                    }
                    TrayPresenceLoaderImpl.A02(trayPresenceLoaderImpl,
                            z3 ? ListUtils2.take(trayContacts, trayPresenceLoaderImpl.A00) : trayContacts);
                }
            } else {
                // Without A0I, the whole list is pushed and no truncation state is touched.
                TrayPresenceLoaderImpl.A02(trayPresenceLoaderImpl, trayContacts);
            }
        }
    }
}
