/*
 * Holds the suspended state of four suspend functions on different receivers, one picked per
 * instance by kind: 0 the Google sign-in credential fetch, 1 the terminal request interceptor, 2
 * note creation, and any other value the immediate-mediation credential lookup. Each resume writes
 * the result, sets the label's sign bit and calls the chosen function again with this object.
 * Under the Kotlin continuation convention, the function then reads its saved slots and label to
 * continue where it stopped.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.account.login.helper.credentialmanager.SignInWithGoogleFetchHelper;
import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.TerminalInterceptor;
import com.facebook.presence.note.graphql.mutator.GraphQLNotesMutator;
import com.meta.mfa.platform.MfaPlatformImmediateMediationGetCredentialHandler;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class CredentialFetchContinuation extends ContinuationImpl {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all fall to the default branch, so 3 and
     * 99 behave alike.
     */
    public final int kind;
    /**
     * Cast to the receiver type of the chosen kind on every resume, so a receiver paired with the
     * wrong kind fails with ClassCastException only when invokeSuspend runs, not at construction.
     */
    public final Object target;
    /**
     * Five reference slots keep locals across suspension points; nothing in this class reads or
     * clears them.
     */
    public Object savedRef;
    public Object savedRef0;
    public Object savedRef1;
    public Object savedRef2;
    public Object savedRef3;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public CredentialFetchContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object fetchSignInWithGoogleCredentials$suspendImpl_result = result;
                resumeResult = fetchSignInWithGoogleCredentials$suspendImpl_result;
                // The sign bit is OR-ed in after the result is stored, so the low bits of the
                // label survive: a label of 2 becomes 0x80000002.
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return ((SignInWithGoogleFetchHelper) target).fetchSignInWithGoogleCredentials(null, this);
            }
            case 1: {
                Object interceptRequest_result = result;
                resumeResult = interceptRequest_result;
                resumeState |= 0x80000000;
                return ((TerminalInterceptor) target).intercept(null, this);
            }
            case 2: {
                Object createNote_result = result;
                resumeResult = createNote_result;
                resumeState |= 0x80000000;
                return ((GraphQLNotesMutator) target).createNote(null, null, null, null, null, this);
            }
            default: {
                Object getCredential_result = result;
                resumeResult = getCredential_result;
                resumeState |= 0x80000000;
                return ((MfaPlatformImmediateMediationGetCredentialHandler) target).getCredential(null, null, null, this);
            }
        }
    }

}
