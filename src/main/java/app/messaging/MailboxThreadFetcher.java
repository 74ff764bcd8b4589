/*
 * Issues mailbox requests for one thread through the session's mailbox backend. The two static
 * helpers check the thread-key kind and, when it matches, send a request whose results return
 * through a MailboxCallbackImpl bound to this fetcher, in mode 1 or mode 2. Each instance creates
 * one main-looper handler, one runnable and one change listener. buildResultMap turns a mailbox
 * result set into a map of id strings.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MailboxThreadFetcher extends ComposerDataSourceBase implements ObjectListenerRegistry {
    public final ChangedListener listener;
    public final Handler mainHandler;
    public final ServiceLocator7 mailboxRef;
    public final Runnable refreshRunnable;
    public volatile boolean subscribed;
    public final ThreadKey threadKey;
    public final ServiceLocator7 syncRef;
    public final FbUserSession userSession;

    public MailboxThreadFetcher(FbUserSession fbUserSession, ThreadKey threadKey2) {
        this.userSession = fbUserSession;
        this.threadKey = threadKey2;
        this.mailboxRef = ServiceLocator4.getService(fbUserSession, 131518);
        this.syncRef = ProviderFactory2.lazy(197313);
        // Because the handler is bound to the main looper, anything posted through it runs on the
        // main thread, whichever thread built the fetcher.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.refreshRunnable = new TypingExpiryRunnable(this);
        this.listener = new MailboxChangeListener(this);
    }

    /**
     * resultSource must be an AbstractCqlRow, or the cast throws. Each number produced by
     * transforming the 0-to-count range with CompositeCallback is used as a row index. Column 0's
     * long becomes a decimal-string key mapped to 1, and LinkedHashMap keeps first-seen order.
     * Example: values 7, 9, 7 give {"7":1, "9":1}.
     */
    public static final Map buildResultMap(ResultSource resultSource) {
        AbstractMap map = new LinkedHashMap<>();
        AbstractCqlRow row = (AbstractCqlRow) resultSource;
        for (Number number : (List<Number>) ListUtils.transform(MathUtils.rangeOf(0, row.resultSet.getCount()), new CompositeCallback(resultSource, 1))) {
            int intValue = number.intValue();
            map.put(String.valueOf(row.resultSet.getLong(intValue, 0)), 1);
        }
        return MapFactory2.copyOf(map);
    }

    public static final void subscribeIfNeeded(MailboxThreadFetcher fetcher) {
        ThreadKey threadKey2 = fetcher.threadKey;
        // Only advanced-crypto or interop threads send this request, keyed by the thread's
        // cryptoId; all other threads do nothing.
        if (threadKey2.isAdvancedCrypto() || threadKey2.isInteropThread()) {
            // Makes sure MailboxFeature is initialized before the request is built
            MailboxFeature feature = MailboxFeature.$redex_init_class;
            BackendHolder backendHolder = (BackendHolder) fetcher.mailboxRef.provider.get();
            MailboxRequestBuilder mailboxRequestBuilder = new MailboxRequestBuilder(backendHolder);
            Long l = threadKey2.cryptoId;
            MailboxCallbackImpl mailboxCallbackImpl = new MailboxCallbackImpl(fetcher, 1);
            MailboxApiHandle apiHandle = mailboxRequestBuilder.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFutureImpl = new MailboxFutureImpl(apiHandle);
            mailboxFutureImpl.addResultCallback(mailboxCallbackImpl);
            // If the API handle refuses the action, the future is cancelled instead of being left
            // pending with its callback attached.
            if (!apiHandle.dispatch(new MailboxAction(mailboxFutureImpl, mailboxRequestBuilder, l))) {
                mailboxFutureImpl.cancel(false);
            }
        }
    }

    public static final void unsubscribeIfNeeded(MailboxThreadFetcher fetcher) {
        ThreadKey threadKey2 = fetcher.threadKey;
        // Only the five listed thread kinds fetch; the request is keyed by the canonical id and
        // answers through a mode-2 callback.
        if (threadKey2.isOneToOneOrGroup() || threadKey2.isCommunityOrAnnouncement() || threadKey2.isMetaAiSideChat() || threadKey2.isAiBot() || threadKey2.isAiAgent()) {
            // Makes sure MailboxFeature is initialized before the request is built
            MailboxFeature feature = MailboxFeature.$redex_init_class;
            BackendHolder backendHolder = (BackendHolder) fetcher.mailboxRef.provider.get();
            MailboxRequestBuilder mailboxRequestBuilder = new MailboxRequestBuilder(backendHolder);
            long j = threadKey2.getCanonicalId();
            mailboxRequestBuilder.fetch(new MailboxCallbackImpl(fetcher, 2), j);
        }
    }
}
