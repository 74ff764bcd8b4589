/*
 * For any non-zero kind, invoke navigates from a MessagingFragment to the AI thread; for kind 0 it
 * returns ChildStateRegistry.saveState for the receiver. Navigation first refreshes a
 * ProfileState2 from ProviderFactory and reads the AI config. It then launches
 * NavigateToMetaAiTask in the fragment's lifecycle scope when voice is allowed. Otherwise it
 * builds an inbox ThreadSummary keyed by the bot id and the user id and opens it. A null
 * userSession at any read ends in throwUninitialized followed by a thrown ThrowHelper exception.
 */
package app.messaging;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference shared by two targets, chosen by kind:
// MessagingFragment::navigateToMetaAiThread and ChildStateRegistry::snapshotLocal.
public final class MetaAiNavigationRef
        extends FunctionReferenceImpl implements Function0 {

    /**
     * Zero selects the snapshot branch, and every other value, negatives included, selects
     * navigation.
     */
    public final int kind;

    @NeverInline
    public MetaAiNavigationRef(Object receiver, int kind) {
        // Both targets record arity 0, and the ternaries use the same kind != 0 test as invoke.
        super(0, receiver,
            (kind != 0 ? MessagingFragment.class : ChildStateRegistry.class),
            (kind != 0 ? "navigateToMetaAiThread" : "snapshotLocal"),
            (kind != 0 ? "navigateToMetaAiThread()V" : "snapshotLocal()Landroid/os/Bundle;"), 0);
        this.kind = kind;
    }

    @Override public Object invoke() {
        if (kind != 0) {
            MessagingFragment receiver = (MessagingFragment) this.receiver;
            CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
            // The object returned for this provider id is cast to ProfileState2 and refreshed
            // before any gating check.
            Object invoke = ProviderFactory.get(82299);
            try {
                ((ProfileState2) invoke).refresh();
                LazyValue metaAiConfigValue = receiver.metaAiConfig.value;
                metaAiConfigValue.get();
                FbUserSession fbUserSession = receiver.userSession;
                // The session is read again before each use instead of being kept. Each read has
                // its own null check, and a null session ends by throwing.
                if (fbUserSession != null) {
                    if (MetaAiGating.isAiVoiceAllowed(fbUserSession)) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(receiver);
                        // The launched task holds the fragment, and lifecycleScope cancels it when
                        // the fragment's lifecycle is destroyed.
                        CoroutineLaunchers.launch(new NavigateToMetaAiTask(receiver, null), lifecycleScope);
                    } else {
                        metaAiConfigValue.get();
                        FbUserSession fbUserSession1 = receiver.userSession;
                        if (fbUserSession1 == null) {
                            Preconditions2.throwUninitialized("fbUserSession");

                            throw ThrowHelper.createAndThrow();
                        }
                        String botId = MetaAiGating.getAiBotId(fbUserSession1);

                        FbUserSession fbUserSession2 = receiver.userSession;
                        if (fbUserSession2 != null) {
                            String string = ((FbUserSessionImpl) fbUserSession2).userId;
                            // The user id must parse as a long; a non-numeric id throws
                            // NumberFormatException from Long.parseLong.
                            long j = Long.parseLong(string);
                            Number botIdNumber = LongParser.toLongOrNull(botId);
                            // When LongParser cannot turn the bot id into a number, nothing is
                            // opened and the method still returns Unit.
                            if (botIdNumber != null) {
                                // The thread key takes the bot id first and the user id second,
                                // and the summary is placed in the inbox folder before it is
                                // opened.
                                ThreadKey threadKeyFromAiBotIds = ThreadKey.fromAiBotIds(botIdNumber.longValue(), j);
                                ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                                threadSummaryBuilder.setThreadKey(threadKeyFromAiBotIds);
                                threadSummaryBuilder.folder = ThreadFolder.INBOX;
                                ThreadSummary threadSummary = new ThreadSummary(threadSummaryBuilder);
                                MessagingFragment.openThread(receiver, threadSummary);
                            }
                        } else {
                            Preconditions2.throwUninitialized("fbUserSession");

                            throw ThrowHelper.createAndThrow();
                        }
                    }
                    return Unit.INSTANCE;
                }

                Preconditions2.throwUninitialized("fbUserSession");

                throw ThrowHelper.createAndThrow();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ChildStateRegistry childStateRegistry = (ChildStateRegistry) this.receiver;
            // Returns whatever saveState produces for the receiver registry; the recorded
            // signature names a Bundle result.
            return ChildStateRegistry.saveState(childStateRegistry);
        }
    }
}
