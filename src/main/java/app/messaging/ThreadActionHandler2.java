/*
 * Handles an InjectCta that carries a numeric value by sending that value to thread services
 * chosen by thread type. Advanced-crypto group threads get a mutation dispatched with the value,
 * and group threads get a mailbox request with the value narrowed to int. A thread that passes
 * both checks gets both calls, and one that passes neither gets none. Thread key, event bus,
 * session and map must all be set first.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadActionHandler2 implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;
    public EventBus3 eventBus;
    public HeterogeneousMap map;

    @Override
    public void onContextReady(Context context, CtaSource source) {
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(source);
        if (source instanceof InjectCta) {
            InjectCta action = (InjectCta) source;
            LazyProviderHolder3 holder = (LazyProviderHolder3) ServiceLocator5.getService(65840);
            ThreadKey key = this.threadKey;
            EventBus3 bus = this.eventBus;
            FbUserSession sess = this.session;
            Number value = action.value;
            // A null value ends handling, and nothing is sent.
            if (value != null) {
                long value2 = value.longValue();
                HeterogeneousMap map = this.map;
                MessagingHelpers2.requireLeading(key, bus, sess);
                Preconditions2.assertNotNull(map);
                // The same dao object goes to both the mutation and the mailbox callbacks.
                Object dao = ServiceLocator7.get(holder.provider);
                boolean isAdvCrypt = key.isAdvancedCryptoGroupType();
                if (isAdvCrypt) {
                    Object service = ServiceLocator4.getService(sess, 65573);
                    TamMutationService mutService = (TamMutationService) service;
                    TamMutationCallback completionCb = new TamMutationCallback(1, value2, context, sess, key, dao, bus);
                    mutService.dispatch(completionCb, value2, 0L);
                }
                if (key.isGroup()) {
                    MailboxActions mb = (MailboxActions) ServiceLocator4.getService(sess, 65568);
                    MailboxCallback callback = new MailboxCallback(8, context, sess, key, bus, dao);
                    // The cast keeps only the low 32 bits. For example, 4294967297 becomes 1.
                    int arg = (int) value2;
                    mb.requestByType(callback, arg);
                }
            }
        }
    }
}
