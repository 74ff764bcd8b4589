/*
 * Routes each Mailbox completion result to one of several consumers, with kind choosing how result
 * is read and where it goes. Some kinds unwrap a MailboxNullable and pass its value to a
 * SettableFuture, a SuspendContinuation or a Function1. Others read a column from an
 * AbstractCqlRow, hand the result to an executor, attach a Mailbox to a StoredProcedureChannel, or
 * call a Mailbox shutdown or logout lambda with null. Kinds 0 and 5, and any value outside 1 to
 * 13, take the default path.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;

import kotlin.jvm.functions.Function1;

public final class MailboxResultHandler5 implements MailboxCallback {
    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * Its runtime type must match kind: SettableFuture, MailboxQueryHandler, MailboxCountObserver,
     * StoredProcedureChannel, Mailbox, SuspendContinuation or Function1, or the cast fails when
     * the callback fires.
     */
    public final Object target;

    public MailboxResultHandler5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompletion(Object result) {
        Object value;
        switch (kind) {
            case 1: {
                MailboxNullable wrapper = (MailboxNullable) result;
                SettableFuture future = (SettableFuture) target;
                // The wrapped value, which may be null, completes the future.
                future.set(wrapper.value);
                return;
            }
            case 2: {
                MailboxNullable wrapper = (MailboxNullable) result;
                Preconditions2.checkNotNull(wrapper);
                MailboxQueryHandler cached = (MailboxQueryHandler) target;
                // The result is handed to the executor that ServiceLocator7 returns for the
                // handler's scope, rather than being processed inside this callback.
                ServiceLocator7.executorFor(cached.scope).execute(new MailboxResultTask(cached, wrapper));
                return;
            }
            case 3: {
                MailboxNullable wrapper = (MailboxNullable) result;
                SettableFuture future = (SettableFuture) target;
                AbstractCqlRow row = (AbstractCqlRow) wrapper.value;
                // A missing row completes the future with null; otherwise the future gets the
                // result set's getNullableLong(0, 3).
                value = row != null ? row.resultSet.getNullableLong(0, 3) : null;
                future.set(value);
                return;
            }
            case 4: {
                MailboxNullable wrapper = (MailboxNullable) result;
                if (wrapper == null) return;
                AbstractCqlRow row = (AbstractCqlRow) wrapper.value;
                if (row == null) return;
                MailboxCountObserver consumer = (MailboxCountObserver) target;
                // dispatch runs only when rowCount is positive and getLong(0, 1) is not -1; a null
                // wrapper, null row, empty result or -1 all return silently. What it sends is the
                // observer's own pendingValue, not a value read from the row.
                if (CoroutineUtils.rowCount(row) <= 0) return;
                if (row.resultSet.getLong(0, 1) == -1) return;
                consumer.dispatch(consumer.pendingValue);
                return;
            }
            case 6: {
                Mailbox mailbox = (Mailbox) result;
                Preconditions2.checkNotNull(mailbox);
                StoredProcedureChannel.attach((StoredProcedureChannel) target, mailbox);
                return;
            }
            case 7: {
                ((Mailbox) target)._lambda$shutdown$0$com_facebook_msys_mca_Mailbox(null);
                return;
            }
            case 8: {
                ((Mailbox) target)._lambda$shutdownAndEncrypt$0$com_facebook_msys_mca_Mailbox(null);
                return;
            }
            case 9: {
                ((Mailbox) target)._lambda$logoutAndEncrypt$0$com_facebook_msys_mca_Mailbox(null);
                return;
            }
            case 10: {
                ((Mailbox) target)._lambda$shutdownAndDelete$0$com_facebook_msys_mca_Mailbox(null);
                return;
            }
            case 11: {
                ((Mailbox) target)._lambda$logoutAndDelete$0$com_facebook_msys_mca_Mailbox(null);
                return;
            }
            case 12: {
                MailboxNullable wrapper = (MailboxNullable) result;
                java.lang.Long boxed = null;
                if (wrapper != null) {
                    Number num = (Number) wrapper.value;
                    if (num != null) {
                        // Any Number is narrowed to its long value; a null wrapper or a null value
                        // resumes the continuation with null.
                        boxed = num.longValue();
                    }
                }
                ((SuspendContinuation) target).resumeWith(boxed);
                return;
            }
            case 13: {
                MailboxNullable wrapper = (MailboxNullable) result;
                Object obj = null;
                if (wrapper != null) {
                    obj = wrapper.value;
                }
                ((SuspendContinuation) target).resumeWith(obj);
                return;
            }
            default: {
                MailboxNullable wrapper = (MailboxNullable) result;
                ((Function1) target).invoke(wrapper.value);
                return;
            }
        }
    }
}
