/*
 * Wraps one of six no-argument methods as a Kotlin Function0, with the tag choosing both the
 * method and how the receiver is cast. The constructor gives FunctionReferenceImpl the owner
 * class, name and JVM signature for that tag, so the reference describes the method that invoke
 * actually calls. The three switch helpers and invoke must therefore stay in step. Void methods
 * yield Unit.INSTANCE, while tag 4 and the default return the called method's value.
 */
package app.messaging;

import com.facebook.messenger.homebasesharing.HomebaseSharingOutgoingMessageObserver;
import com.facebook.messenger.homebasesharing.HomebaseSharingPendingMessageObserver;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function0 backed by a method reference chosen by the tag.
 */
public final class MethodReferenceFunction extends FunctionReferenceImpl implements Function0 {
    public final int tag;

    public MethodReferenceFunction(Object receiver, int tag) {
        // The helpers are static and take tag as a parameter, because instance state cannot be
        // used before super runs. Arity 0 matches the no-argument methods.
        super(0, receiver, ownerOf(tag), nameOf(tag), signatureOf(tag), 0);
        this.tag = tag;
    }

    // Owner class of the referenced method.
    private static Class ownerOf(int tag) {
        return switch (tag) {
            case 0 -> CompletableTask.class;
            case 1 -> CompletionChecker.class;
            case 2 -> HomebaseSharingPendingMessageObserver.class;
            case 3 -> HomebaseSharingOutgoingMessageObserver.class;
            case 4 -> AtomicReference.class;
            // Tags 5 and above all map to PsiNuxState, matching the default branches of the other
            // helpers.
            default -> PsiNuxState.class;
        };
    }

    private static String nameOf(int tag) {
        return switch (tag) {
            case 0 -> "complete";
            case 1 -> "checkCompletion";
            // Tags 2 and 3 share a name and signature but have different owner classes.
            case 2, 3 -> "invalidate";
            case 4 -> "get";
            default -> "hasSeenPSINux";
        };
    }

    private static String signatureOf(int tag) {
        return switch (tag) {
            case 0 -> "complete()V";
            // The string must match the called method's JVM name and descriptor exactly.
            case 1 -> "checkCompletion$fbandroid_libraries_components_litho_core_src_main_java_com_facebook_litho_litho()V";
            case 2, 3 -> "invalidate()V";
            case 4 -> "get()Ljava/lang/Object;";
            default -> "hasSeenPSINux()Z";
        };
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                ((CompletableTask) this.receiver).complete();
                break;
            case 1:
                ((CompletionChecker) this.receiver).checkCompletion();
                break;
            case 2:
                ((HomebaseSharingPendingMessageObserver) this.receiver).invalidate();
                break;
            case 3:
                ((HomebaseSharingOutgoingMessageObserver) this.receiver).invalidate();
                break;
            case 4:
                return ((AtomicReference) this.receiver).get();
            // Resolves the ConsentCache through ServiceLocator7 on every call. It returns the
            // isNuxSeen answer for the user key in MESSAGE_PSI mode, the boolean that the Z
            // descriptor declares.
            default: {
                PsiNuxState receiver = (PsiNuxState) this.receiver;
                ConsentCache consent = (ConsentCache) ServiceLocator7.resolve(receiver.consentCacheRef);
                return consent.isNuxSeen(receiver.userProvider.getUserKey(), null, ThreadSummaryMode.MESSAGE_PSI);
            }
        }
        // Reached only by the void cases 0 to 3.
        return Unit.INSTANCE;
    }
}
