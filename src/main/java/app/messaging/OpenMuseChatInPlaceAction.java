/*
 * Binds a view, a session and a content view manager at construction, and on each invocation
 * passes those same three to MuseChatOpener.openInPlace.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenMuseChatInPlaceAction extends FunctionReferenceImpl implements Function0 {
    public final ContentViewManager2 $contentViewManager;
    public final View $view;
    public final FbUserSession $fbUserSession;

    /**
     * The parameters arrive as view, session and manager, and openInPlace receives them in that
     * same order.
     */
    public OpenMuseChatInPlaceAction(View view, FbUserSession userSession, ContentViewManager2 contentViewManager) {
        super(0, PageMapHelper.class, StringTable11.getString(782), "openMuseChat$openInPlace(Lcom/facebook/contentviewmanager/interfaces/ContentViewManager;Landroid/view/View;Lcom/facebook/auth/usersession/FbUserSession;)V", 0);
        this.$contentViewManager = contentViewManager;
        this.$view = view;
        this.$fbUserSession = userSession;
    }

    @Override
    public Object invoke() {
        ContentViewManager2 contentViewManager = this.$contentViewManager;
        // Nothing is cleared after the call, so repeated invocations open with the same captured
        // view and session.
        MuseChatOpener.openInPlace(this.$view, this.$fbUserSession, contentViewManager);
        return Unit.INSTANCE;
    }
}
