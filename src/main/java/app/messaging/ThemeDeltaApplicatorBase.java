/*
 * Shared logic for three thread-level applicators, the bump, theme change and magic words
 * applicators, with the subclass chosen by runtime type checks on this. getState returns the
 * subclass's delta. That delta supplies the thread lookup key through getSubtitle and the
 * timestamp used by getSyncStore, and it is also returned as the delta flow. fetchSyncState finds
 * the locally stored thread, builds an updated thread delta, stamps it with the delta timestamp
 * and returns it as a single upsert request.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ThemeDeltaApplicatorBase implements SyncStoreDelegate {
    /**
     * Any subclass other than the bump and theme applicators is cast to
     * FbnSetMagicWordsDeltaApplicator, so the class assumes exactly these three subtypes.
     */
    private DeltaStateSource getState() {
        if (this instanceof FbnBumpThreadDeltaApplicator) {
            return ((FbnBumpThreadDeltaApplicator) this).bumpDelta;
        }
        if (this instanceof FbnThreadThemeChangeDeltaApplicator) {
            return ((FbnThreadThemeChangeDeltaApplicator) this).themeDelta;
        }
        return ((FbnSetMagicWordsDeltaApplicator) this).magicWordsDelta;
    }

    @Override
    public DeltaResult getSyncStore() {
        DeltaStateSource state = getState();
        String subtitle = state.getSubtitle();
        long timestampMs = state.getTimestampMs();
        // TimestampDeltaResult takes the timestamp first and the subtitle second.
        return new TimestampDeltaResult(timestampMs, subtitle);
    }

    @Override
    public DeltaSource getDeltaFlow() {
        return getState();
    }

    @Override
    public ApplicatorResult fetchSyncState(ThreadAttributeBundle threadAttributeBundle, String str) {
        // A null bundle, a missing thread entry or a null thread value all fall through to the
        // FailedResult at the end.
        if (threadAttributeBundle != null) {
            Map map = threadAttributeBundle.values;
            DeltaStateSource state = getState();
            ValueWithAttributes threadEntry = Utils.getValueWithAttributes(state.getSubtitle(), map);
            if (threadEntry != null) {
                Object obj = threadEntry.value;
                if (obj != null) {
                    boolean isBump = this instanceof FbnBumpThreadDeltaApplicator;
                    DeltaContext deltaContext;
                    ThreadUpdate update;
                    // A bump changes no thread fields. The update key is the locally stored thread
                    // value itself, and only the timestamp and context are applied later.
                    if (isBump) {
                        deltaContext = DeltaContextHelper.wrap(((FbnBumpThreadDeltaApplicator) this).bumpDelta);
                        update = new ThreadUpdate();
                        update.key = obj;
                    } else {
                        ThreadSyncState createSyncState;
                        DeltaStateSource source;
                        List participants;
                        if (this instanceof FbnThreadThemeChangeDeltaApplicator) {
                            FbnThreadThemeChangeDeltaApplicator fbnThreadThemeChangeDeltaApplicator = (FbnThreadThemeChangeDeltaApplicator) this;
                            createSyncState = fbnThreadThemeChangeDeltaApplicator.store.createSyncState(obj);
                            ThemeDelta themeDelta = fbnThreadThemeChangeDeltaApplicator.themeDelta;
                            source = themeDelta;
                            TreeModel baseModel = themeDelta.themeEntry;
                            if (baseModel != null) {
                                // A theme id that does not parse yields null from parseLongOrNull,
                                // and that null is passed on to numberToStringOrNull before being
                                // written as theme_fbid.
                                Long themeId = UiHelpers.parseLongOrNull(baseModel.tree.getString(111972721));
                                PendingEdits pendingEdits = createSyncState.pendingEdits;
                                String themeIdString = NumberStrings.numberToStringOrNull(themeId);
                                pendingEdits.writer.setValueWithNames(themeIdString, "theme_fbid", "theme_fbid");
                            }
                            // The primary and secondary item lists are applied to the sync state
                            // with two different lambdas, and then the admins are replaced.
                            ListApplier.applyEach(themeDelta.primaryItems, createSyncState, new TaskDispatchLambda(17));
                            ListApplier.applyEach(themeDelta.secondaryItems, createSyncState, new TaskDispatchLambda(18));
                            createSyncState.replaceAdmins(themeDelta.admins);
                            participants = themeDelta.participants;
                        } else {
                            FbnSetMagicWordsDeltaApplicator fbnSetMagicWordsDeltaApplicator = (FbnSetMagicWordsDeltaApplicator) this;
                            createSyncState = fbnSetMagicWordsDeltaApplicator.store.createSyncState(obj);
                            MagicWordsDelta magicWordsDelta = fbnSetMagicWordsDeltaApplicator.magicWordsDelta;
                            source = magicWordsDelta;
                            createSyncState.replaceAdmins(magicWordsDelta.admins);
                            participants = magicWordsDelta.participants;
                        }
                        // Both non-bump paths replace the participants before buildDelta. The
                        // built delta's key then becomes the update key.
                        createSyncState.replaceParticipants(participants);
                        Object key = createSyncState.buildDelta().key;
                        deltaContext = DeltaContextHelper.wrap(source);
                        update = new ThreadUpdate();
                        update.key = key;
                    }
                    update.context = deltaContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The bump applicator writes through its threadKey, and the other two write
                    // through their store. Each uses writerFor on the update key.
                    DeltaWriter writer = (isBump ? ((FbnBumpThreadDeltaApplicator) this).threadKey : this instanceof FbnThreadThemeChangeDeltaApplicator ? ((FbnThreadThemeChangeDeltaApplicator) this).store : ((FbnSetMagicWordsDeltaApplicator) this).store)
                            .writerFor(update.key);
                    // The timestamp and context are applied before the delta is built. The result
                    // holds exactly one upsert, created with the flag false.
                    writer.setTimestamp(state.getTimestampMs());
                    DeltaContextHelper.applyContext(writer, update.context);
                    DeltaPayload payload = writer.buildDelta();
                    List requests = Collections.singletonList(new UpsertThreadRequest(payload, false));
                    return new ResolvedReplies(requests);
                }
            }
        }
        String tag = getTAG();
        Integer mode = LazyMode.DEFAULT_MODE;
        Exception e = new Exception("Couldn't fetch thread from local or remote");
        // The same text serves as both the exception message and the failure message.
        return new FailedResult(e, mode, tag, "Couldn't fetch thread from local or remote");
    }

    @Override
    public void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessagingAnalyticsLogger messagingAnalyticsLogger, String str, String str2, long j) {
    }
}
