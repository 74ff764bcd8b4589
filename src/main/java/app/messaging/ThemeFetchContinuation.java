/*
 * Resumes one of five suspend functions picked by kind: a theme fetch on a dark-test coordinator,
 * a mailbox theme fetch with no receiver, a theme await, a GATT descriptor read and a socket
 * await. Kind 1 differs from the rest. Its constructor sets no receiver, and its resumes write the
 * result into target instead of resumeResult, so that one field holds two meanings depending on
 * kind.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.contacts.darktest.MDCoreContactInboxTrayDarkTestCoordinator;
import com.facebook.xapp.messaging.common.mailbox.threadtheme.fetch.MailboxThreadThemeExtKt;
import com.meta.casper.CasperAppScoped;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.wearable.acdc.sdk.socket.bluetooth.BluetoothSocketWrapper;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ThemeFetchContinuation extends ContinuationImpl {
    /**
     * Set once; 0, 2 and 3 have cases, 1 comes from the single-argument constructor, and 4 or any
     * other value reaches the BluetoothSocketWrapper branch.
     */
    public final int kind;
    /**
     * The receiver for every kind but 1; the latest result for kind 1.
     */
    public Object target;
    /**
     * Long, reference and int spill slots for locals kept across suspension; no code in this class
     * touches them.
     */
    public long savedLong;
    public Object savedRef;
    public int savedInt;
    /**
     * The result passed to the most recent {@code invokeSuspend} for every kind but 1.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    /**
     * Used for the kinds that have a receiver; target is not final, which is what lets kind 1
     * reuse it for results.
     */
    public ThemeFetchContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 only; target starts null and first gets a value when invokeSuspend stores a result
     * into it.
     */
    public ThemeFetchContinuation(final Continuation completion) {
        super(completion);
        this.kind = 1;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object checkAndWaitForSine_result = result;
                resumeResult = checkAndWaitForSine_result;
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return MDCoreContactInboxTrayDarkTestCoordinator.fetchTheme((MDCoreContactInboxTrayDarkTestCoordinator) target, this, 0L);
            }
            case 1: {
                // Kind 1 keeps the resume value in target, leaves resumeResult unset, and calls a
                // static function without a receiver.
                target = result;
                resumeState |= 0x80000000;
                return MailboxThreadThemeExtKt.fetchMailboxTheme(null, this, 0L);
            }
            case 2: {
                Object checkAndWaitForSine_result = result;
                resumeResult = checkAndWaitForSine_result;
                resumeState |= 0x80000000;
                return ((CasperAppScoped) target).awaitTheme(this, 0L);
            }
            case 3: {
                Object checkAndWaitForSine_result = result;
                resumeResult = checkAndWaitForSine_result;
                resumeState |= 0x80000000;
                return ((GattReader2) target).readDescriptor(null, this, 0, 0L);
            }
            default: {
                Object checkAndWaitForSine_result = result;
                resumeResult = checkAndWaitForSine_result;
                resumeState |= 0x80000000;
                return ((BluetoothSocketWrapper) target).awaitSocket(this);
            }
        }
    }

}
