/*
 * Describes a drawer identified by type 13 and the title "ViewJoinRequests". createView builds a
 * ViewJoinRequestsView with a listener, then creates a presenter from arguments read off the view
 * and a session found on it. Both are wired before the view's layout size is set and the view is
 * returned.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class ViewJoinRequestsDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 13;
    }

    @Override
    public String getTitle() {
        return "ViewJoinRequests";
    }

    public ViewJoinRequestsDrawerProvider() {
    }

    public ViewJoinRequestsDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        ViewJoinRequestsView viewJoinRequestsView = new ViewJoinRequestsView(context, null);
        viewJoinRequestsView.listener = new JoinRequestsListener(viewJoinRequestsView);
        ServiceLocator5.prefetch(148505);
        // The arguments read from the view become the presenter's constructor input, so they must
        // be readable before the presenter is made.
        String args = ArgsReader.readArgs(viewJoinRequestsView);
        // The session comes from the view under its own tag rather than from the argument, and a
        // null result fails here.
        FbUserSession findView = ViewFinder.findView(viewJoinRequestsView, "ViewJoinRequestsDrawerView");
        Preconditions2.checkNotNullExpression(findView);
        JoinRequestsPresenter presenter = new JoinRequestsPresenter(args);
        presenter.userSession = findView;
        // The presenter gets a main-thread handler and a callback that refers back to it.
        presenter.handler = MainThreadHelpers.createHandler();
        presenter.serviceProvider = ServiceLocator8.getService(82402);
        presenter.callback = new PresenterCallback(presenter, 6);
        viewJoinRequestsView.presenter = presenter;
        // The view and the presenter each receive a provider for the same service id.
        viewJoinRequestsView.serviceProvider = ServiceLocator8.getService(82402);
        ProviderFactory.setLayoutSize(viewJoinRequestsView, -1);
        return viewJoinRequestsView;
    }
}
