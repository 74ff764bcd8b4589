/*
 * Exposes FullScreenChatOpener.openFullScreenChat as a shared two-argument Kotlin function.
 * Invoking it hands the context and session to IntentHandler.tryHandle under the "msgr_chat_head"
 * source. It also passes a launcher fetched from ProviderFactory and a BoundLambda that captures
 * the same context and session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference: (Context, FbUserSession) -> FullScreenChatOpener.openFullScreenChat(context, session)
public final class OpenFullScreenChatAction extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * One shared instance with no bound receiver, so callers can reuse it freely.
     */
    public static final OpenFullScreenChatAction INSTANCE = new OpenFullScreenChatAction();

    public OpenFullScreenChatAction() {
        super(2, FullScreenChatOpener.class, "openFullScreenChat", "openFullScreenChat(Landroid/content/Context;Lcom/facebook/auth/usersession/FbUserSession;)V", 1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Context context = (Context) p0;
        FbUserSession p1Session = (FbUserSession) p1;
        // Both arguments are checked before anything is built, so a null context or session fails
        // here.
        NullChecks.checkFirstParam(context);
        NullChecks.checkSecondParam(p1Session);
        // The lambda captures this same context and session, so whatever tryHandle runs through it
        // uses them.
        BoundLambda boundLambda = new BoundLambda(context, p1Session, 134);
        IntentHandler.tryHandle(
            context,
            null,
            p1Session,
            null,
            (HatchKitLauncher) ProviderFactory.getProvider(549),
            "msgr_chat_head",
            boundLambda
        );
        return Unit.INSTANCE;
    }
}
