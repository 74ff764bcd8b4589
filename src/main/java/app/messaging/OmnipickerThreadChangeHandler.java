/*
 * Reacts to the omnipicker settling on a thread key. It logs a mismatch when the key differs from
 * the host's current key, logs the send as one-to-one or group, and for new eligible groups
 * records group-creation events with the participants and the current user. It then moves the host
 * into pending or ready mode, starting thread creation for pending keys, and finally notifies the
 * host provider.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Map;

public final class OmnipickerThreadChangeHandler {

    public final ThreadViewHost2 picker;

    public OmnipickerThreadChangeHandler(ThreadViewHost2 picker) {
        this.picker = picker;
    }

    public void onThreadKeyChanged(ThreadKey newKey) {
        ThreadViewHost2 host = this.picker;
        // The mismatch is only logged; currentKey is not updated here.
        if (!newKey.equals(host.currentKey)) {
            ThreadKey oldKey = host.currentKey;
            String compactMap = null;
            if (oldKey != null) {
                compactMap = oldKey.toCompactString();
            }
            String compactNewKey = newKey.toCompactString();

            AbstractMap map = CollectionFactory.newHashMap();
            // With no previous key the old ID is put in as null, so the logged map shows it as
            // null.
            map.put("omni_picker_thread_key_id", compactMap);
            map.put("composer_thread_key_id", compactNewKey);
            String str = Strings2.concatStrings(StringTable13.getStringByIndex(1001), map.toString());
            ServiceLocator7.getLogger(host.loggerProvider).logEvent("omnipicker_threadkey_mismatch", str);
        }
        boolean oneToOneKey = ThreadKey.isOneToOneKey(newKey);
        SocialInboxLogger logger = (SocialInboxLogger) ServiceLocator6.get(16594);
        if (oneToOneKey) {
            logger.logSend("android_omnipicker_send_one_to_one");
        } else {
            logger.logSend("android_omnipicker_send_group");
        }
        // Reached only when a group logger provider exists and the key's primaryId is -1.
        if (!(this.picker.groupLoggerProvider == null || newKey.primaryId != -1L)) {
            ThreadSummary summary;
            // Creation is logged for encrypted group keys whose thread summary is eligible, or for
            // any optimistic-family key.
            if ((newKey.isAdvancedCryptoGroupType() && (summary = this.picker.threadSummary) != null && summary.isEligible) || newKey.isOptimisticFamily()) {
                AbstractCollection participants = CollectionFactory.copyList(this.picker.participants);
                User current = EligibilityChecker.unwrap((EligibilityChecker) ServiceLocator7.get(this.picker.sessionProviderLazy)).getCurrentUser();
                // The current user is appended as the creator; if unavailable, a warning is logged
                // and the events carry only the picked participants.
                if (current != null) {
                    participants.add(current);
                } else {
                    Logger4.logWarning("omni_picker", "logGroupCreation: no self user available; logging without the creator");
                }
                ImmutableList copyOf = ImmutableList.copyOf(participants);
                long msysId = newKey.getMsysId();
                GroupCreationType source = GroupCreationType.DEFAULT;
                OmnipickerLogger sessionManager = this.picker.sessionManager;
                String sessionId;
                Map sessionExtras;
                // The omnipicker session ID is attached as extras only when the logger and its
                // session ID both exist; otherwise extras are null.
                if (sessionManager != null && (sessionId = OmnipickerLogger.getState(sessionManager).sessionId) != null) {
                    sessionExtras = MapFactory.singletonMap("omnipicker_session_id", sessionId);
                } else {
                    sessionExtras = null;
                }
                // Creation, start and end are logged in that order, each rechecking the logger
                // provider first.
                if (this.picker.groupLoggerProvider == null) {
                    Preconditions2.reportNull("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                ((GroupCreationLogger) this.picker.groupLoggerProvider.get()).logCreation(source, CreationEntryPoint.OMNIPICKER_SHEET, CreationStep.COMPLETE_GROUP_CREATION, null, copyOf, null, sessionExtras);
                if (this.picker.groupLoggerProvider == null) {
                    Preconditions2.reportNull("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                ((GroupCreationLogger) this.picker.groupLoggerProvider.get()).logStart(ThreadIdConverter.toEventId(newKey), source, copyOf, null, sessionExtras, msysId);
                if (this.picker.groupLoggerProvider == null) {
                    Preconditions2.reportNull("groupCreationLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                ((GroupCreationLogger) this.picker.groupLoggerProvider.get()).logEnd(source, msysId);
            }
        }
        if (ThreadKey.isPendingKey(newKey)) {
            // A host already in ready mode is not moved back to pending.
            if (this.picker.mode != LazyMode.MODE_READY) {
                ThreadViewHost2.setMode(this.picker, LazyMode.MODE_PENDING);
            }
            ThreadCreator threadCreator = (ThreadCreator) ServiceLocator7.get(this.picker.creatorProvider);
            long optimisticId = newKey.optimisticId;
            EntryPoint entryPoint = EntryPoint.OMNIPICKER;
            // The size is the participant count plus one, so three picked participants give 4.
            int size = this.picker.participants.size() + 1;
            ThreadCreator.start(entryPoint, threadCreator, newKey, LazyMode.MODE_DEFAULT, size, optimisticId);
        } else {
            // Any non-pending key puts the host in ready mode.
            ThreadViewHost2.setMode(this.picker, LazyMode.MODE_READY);
        }
        HostProvider hostProvider = this.picker.hostProvider;
        if (hostProvider != null) {
            // The host provider is notified last, after the mode has been set.
            hostProvider.notifyChanged();
        }
    }
}
