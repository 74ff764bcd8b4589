/*
 * Answers two pre-send gate calls for outgoing messages. The inference check collects each
 * message's unique identifier and asks the pre-send scanner whether those media are done. If they
 * are, it reports at once; if not, it queues callbacks on the scanner and posts a timeout so the
 * result still arrives. The blocked notification keeps the String message keys, parses the blocked
 * id as a long and passes both to forwardPreSendBlocked. Failures are caught: the check reports
 * null and the notification logs the error.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.plugins.presend;

import app.messaging.CallbackPostRunnable;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyLists;
import app.messaging.IndexedLambda;
import app.messaging.InvalidationObserver;
import app.messaging.LazyMode;
import app.messaging.LongParser;
import app.messaging.Logger4;
import app.messaging.MapHelpers;
import app.messaging.PreSendBlockedEvent;
import app.messaging.PreSendGateController;
import app.messaging.PreSendScanner;
import app.messaging.PreSendState;
import app.messaging.RuntimeHelpers;
import app.messaging.ScanCompletionCallback;
import app.messaging.ScanResultCallback;
import app.messaging.ScanTimeoutRunnable;
import app.messaging.ServiceLocator4;
import app.messaging.StringCacheTag;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Postmailbox for the ODNC pre-send gate plugin.
 */
public final class OdncPreSendGatePluginPostmailbox extends Postmailbox {

    public static final String TAG = "OdncPreSendGatePluginPostmailbox";
    /**
     * Map key under which each message carries the String identifier that extractMediaKeys
     * collects.
     */
    public static final String KEY_UNIQUE_IDENTIFIER = "odnc_pre_send_unique_identifier";

    public final MessengerSessionedMCPContext sessionedAppContext;

    public OdncPreSendGatePluginPostmailbox(
            AccountSession accountSession,
            MessengerSessionedMCPContext sessionedAppContext) {
        super(accountSession, sessionedAppContext);
        this.sessionedAppContext = sessionedAppContext;
    }

    @Override
    public void OdncPreSendGatePlugin_checkInferenceResults(
            List messages, OdncPreSendGatePluginCallbacks$ODNCPreSendGateResultCallback result) {
        // Any throwable below, including one from the scanner lookup, ends in result.run(null),
        // the same answer given when no media keys are found.
        try {
            List mediaKeys = extractMediaKeys(messages);
            // Messages that are null, not maps, or lack a String identifier give an empty list, so
            // the callback gets null without touching the scanner.
            if (mediaKeys.isEmpty()) {
                result.run(null);
                return;
            }

            PreSendScanner scanner = (PreSendScanner) ServiceLocator4.get(
                    sessionedAppContext.fbUserSession, 83683);

            IndexedLambda callback = IndexedLambda.create(result, 22);

            int mediaCount = mediaKeys.size();
            if (mediaCount == 0) {
                CollectionFactory.mainHandler().post(new CallbackPostRunnable(callback));
                return;
            }
            // A single key registers one pending callback under that key; several keys take the
            // branch below, which registers one per key still scanning.
            if (mediaCount == 1) {
                ScanCompletionCallback completion = new ScanCompletionCallback(
                        scanner, mediaKeys, callback);
                // Holding the scanner's lock keeps the status read and the registration of pending
                // callbacks together, as seen by any other code that locks the same scanner.
                synchronized (scanner) {
                    Integer status = scanner.getStatus(mediaKeys);

                    // Completes now unless scans remain: with a MIXED status it completes only if
                    // hasPendingScans is false, with any other status only if that status is not
                    // PENDING. For example PENDING waits, while MIXED with nothing pending
                    // completes.
                    if (status == LazyMode.MIXED ? !PreSendScanner.hasPendingScans(scanner, mediaKeys) : status != LazyMode.PENDING) {
                        completion.complete();
                    } else {
                        // Scan still running: wait for it, with a timeout fallback
                        long timeoutMs = PreSendScanner.getTimeoutMs(scanner);
                        // The timeout is posted on the completion's handler so the result is still
                        // delivered if the scan never reports back.
                        completion.handler.postDelayed(
                                new ScanTimeoutRunnable(completion), timeoutMs);

                        // Registers under the first and only key; the wrapper around completion is
                        // appended to that key's list in scanner.pendingCallbacks, which
                        // getOrCreateList creates when absent.
                        String key = CoroutineUtils.getString(mediaKeys, 0);
                        IndexedLambda result2 = IndexedLambda.create(completion, 23);
                        ((List) MapHelpers.getOrCreateList(key, scanner.pendingCallbacks)).add(result2);
                    }
                }
                return;
            }

            ScanCompletionCallback completion = new ScanCompletionCallback(
                    scanner, mediaKeys, callback);
            synchronized (scanner) {
                Integer status = scanner.getStatus(mediaKeys);

                if (status == LazyMode.MIXED ? !PreSendScanner.hasPendingScans(scanner, mediaKeys) : status != LazyMode.PENDING) {
                    completion.complete();
                } else {
                    // Scans still running: wait for each one, with a timeout fallback
                    long timeoutMs = PreSendScanner.getTimeoutMs(scanner);
                    completion.handler.postDelayed(
                            new ScanTimeoutRunnable(completion), timeoutMs);

                    // Only keys whose scan state is SCANNING get a callback; keys with any other
                    // state, or none recorded, are skipped.
                    Iterator it = mediaKeys.iterator();
                    while (it.hasNext()) {
                        String key = CollectionFactory.nextString(it);
                        StringCacheTag state = (StringCacheTag) scanner.scanStates.get(key);
                        if (state != StringCacheTag.SCANNING) {
                            continue;
                        }
                        // Each per-key callback receives the full key list and the one shared
                        // completion object.
                        ScanResultCallback resultCallback = ScanResultCallback.create(
                                mediaKeys, completion, scanner, 94);
                        ((List) MapHelpers.getOrCreateList(key, scanner.pendingCallbacks)).add(resultCallback);
                    }
                }
            }
        } catch (Throwable e) {
            result.run(null);
        }
    }

    @Override
    public void OdncPreSendGatePlugin_notifyPreSendBlocked(
            List messageKeys, String blockedId) {
        try {
            List keys;
            // A null list becomes empty and non-String entries are dropped; with no keys left
            // nothing is forwarded.
            if (messageKeys != null) {
                ArrayList stringKeys = CollectionFactory.newArrayList();
                keys = stringKeys;
                for (Object messageKey : messageKeys) {
                    if (messageKey instanceof String) {
                        stringKeys.add(messageKey);
                    }
                }
            } else {
                keys = EmptyLists.LIST;
            }
            if (keys.isEmpty()) {
                return;
            }
            // When toLongOrNull gives null the call ends without forwarding.
            Number blockedIdNum = LongParser.toLongOrNull(blockedId);
            if (blockedIdNum == null) return;
            long id = blockedIdNum.longValue();
            forwardPreSendBlocked(sessionedAppContext.fbUserSession, keys, id);
        } catch (Throwable e) {
            // Errors are logged under TAG and not rethrown to the caller.
            Logger4.logError(TAG, e, "Failed to forward notifyPreSendBlocked to ODNCBannerUtil");
        }
    }

    /**
     * Keeps, in order and with duplicates, the String value under KEY_UNIQUE_IDENTIFIER of each
     * Map message and skips every other entry. For example [{odnc_pre_send_unique_identifier:
     * "a"}, "x", {odnc_pre_send_unique_identifier: 5}] gives ["a"].
     */
    private final List extractMediaKeys(List messages) {
        if (messages == null) {
            return EmptyLists.LIST;
        }
        ArrayList result = CollectionFactory.newArrayListFor(messages);
        for (Object msg : messages) {
            Object uniqueId;
            if (!(msg instanceof Map) || !((uniqueId = ((Map) msg).get(KEY_UNIQUE_IDENTIFIER)) instanceof String)) {
                continue;
            }
            result.add(uniqueId);
        }
        return result;
    }

    public static final void forwardPreSendBlocked(FbUserSession userSession, List messageKeys, long blockedId) {
        PreSendGateController controller =
                (PreSendGateController) ServiceLocator4.get(userSession, 83721);
        synchronized (controller) {
            // Only forward when the blocked id matches the active pre-send state
            Number currentBlocked = ((PreSendState) controller.stateHolder.getValue()).blockedId;
            // For example, with a stored blocked id of 7 and an active controller, id 7 offers an
            // event and id 8 is dropped; a null stored id drops every call.
            if (currentBlocked != null && currentBlocked.longValue() == blockedId && controller.active) {
                InvalidationObserver observer = controller.observer;
                PreSendBlockedEvent event = new PreSendBlockedEvent();
                event.blockedId = blockedId;
                event.messageKeys = messageKeys;
                PreSendBlockedEvent result = event;
                observer.offer(result);
            }
        }
    }
}
