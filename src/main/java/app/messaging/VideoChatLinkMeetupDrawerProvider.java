/*
 * Describes a drawer identified by type 6 and the title "VCL_MEETUP". createView builds a
 * VideoChatLinkMeetupView, fills its providers, then creates a presenter bound to the view's
 * session and context. The view's fields must be set in this order, because the presenter needs
 * the session found on the view.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class VideoChatLinkMeetupDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String getTitle() {
        return "VCL_MEETUP";
    }

    public VideoChatLinkMeetupDrawerProvider() {
    }

    public VideoChatLinkMeetupDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(context, 0);
        VideoChatLinkMeetupView videoChatLinkMeetupView = new VideoChatLinkMeetupView(context, null);
        videoChatLinkMeetupView.meetupDefaults = MeetupDefaults.DEFAULT;
        videoChatLinkMeetupView.meetupProvider = ServiceProviders.lazy(83196);
        // The session is looked up from the view under this tag rather than taken from the
        // createView argument.
        videoChatLinkMeetupView.userSession = ViewFinder.findView(videoChatLinkMeetupView, "VideoChatLinkMeetupView");
        videoChatLinkMeetupView.serviceProvider = ServiceLocator8.getService(147522);
        ServiceLocator7.ensureOpen(videoChatLinkMeetupView.meetupProvider);
        ServiceLocator5.prefetch(148450);
        FbUserSession fbUserSession2 = videoChatLinkMeetupView.userSession;
        // A missing session stops creation with an uninitialized-property error instead of
        // building a presenter without one.
        if (fbUserSession2 == null) {
            Preconditions2.throwUninitializedProperty("userSession");
            throw ErrorHelper.createAndThrow();
        }
        Context context2 = videoChatLinkMeetupView.getContext();
        Preconditions2.checkNotNullExpression(context2);
        // The presenter uses the view's own context, and its session-scoped providers are bound to
        // that same looked-up session.
        VideoChatLinkMeetupPresenter presenter = new VideoChatLinkMeetupPresenter("VideoChatLinkMeetupPresenter");
        presenter.userSession = fbUserSession2;
        presenter.context = context2;
        presenter.listener = new PresenterListener(presenter, 3);
        presenter.linkServiceProvider = SessionScopedProviders.lazy(fbUserSession2, 82394);
        presenter.callServiceProvider = SessionScopedProviders.lazy(fbUserSession2, 82617);
        presenter.configProvider = ServiceLocator8.getService(115979);
        presenter.threadProvider = ServiceProviders.lazy(16676);
        presenter.loggerProvider = ServiceProviders.lazy(114790);
        // The presenter is attached only after all its fields are set, and initialize runs last.
        videoChatLinkMeetupView.presenter = presenter;
        ExceptionFactory2.initialize(videoChatLinkMeetupView, false);
        return videoChatLinkMeetupView;
    }
}
