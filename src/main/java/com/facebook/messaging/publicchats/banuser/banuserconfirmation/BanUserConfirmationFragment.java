/*
 * Bottom sheet asking to confirm banning a user from a public chat. newInstance packs the user and
 * a thread id into the fragment's arguments. createContent later reads the user back through
 * getUser and builds a BanUserConfirmationComponent from the session, the color scheme and a click
 * dispatcher tied to this fragment. onCreate fetches the theme service and ban logger before any
 * content is built, and a fresh BanUserListener is created with each instance.
 */
package com.facebook.messaging.publicchats.banuser.banuserconfirmation;

import app.messaging.AlertDialogFactory;
import X.BanUserConfirmationComponent;
import X.BanUserListener;
import X.BanUserLogger;
import app.messaging.BottomSheetConfig4;
import X.ClickDispatcher;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import X.NuxPageConfig;
import app.messaging.OnboardingCallback;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import X.ThreadSettingsLogger;
import app.messaging.TraceLogger2;
import app.messaging.ComponentFactory2;
import app.messaging.CollectionFactory;

import android.os.Build;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public final class BanUserConfirmationFragment extends MigBottomSheetDialogFragment {

    public ThreadSettingsLogger banUserHandler;
    public OnboardingCallback userSessionHelper;
    public BanUserLogger banUserLogger;
    public final BanUserListener listener;
    public AlertDialogFactory fbUserSessionAccessor;

    public BanUserConfirmationFragment() {
        super(0);
        // The listener holds this fragment, so each instance has its own listener.
        this.listener = new BanUserListener(this);
    }

    /**
     * Factory the sheet is meant to be built with; getUser throws later if the "user" argument is
     * absent, for example when the no-argument constructor is used alone.
     */
    public static final BanUserConfirmationFragment newInstance(User user, long threadId) {
        Preconditions2.checkNotNull(user);
        BanUserConfirmationFragment fragment = new BanUserConfirmationFragment();
        Bundle args = CollectionFactory.newBundle();
        args.putParcelable("user", user);
        // Stored next to the user under "thread_id"; the shown methods of this class only read
        // back "user".
        args.putLong("thread_id", threadId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the required "user" Parcelable from the arguments; requireArguments already throws
     * when no arguments were set.
     */
    public static final User getUser(BanUserConfirmationFragment fragment) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Object extra;
        Bundle args = fragment.requireArguments();
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped call and the cast below.
        if (sdkVersion >= 33) {
            extra = args.getParcelable("user", User.class);
            if (extra == null) {
                // A missing user is an illegal state in both branches, so callers never get null.
                throw CollectionFactory.illegalState("Required value was null.");
            }
        } else {
            extra = args.getParcelable("user");
            if (extra == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
        }
        User user = (User) extra;
        return user;
    }

    @Override
    public BottomSheetConfig4 createTheme() {
        return new NuxPageConfig(100);
    }

    @Override
    public Component2 createContent(ComponentContext componentContext) {
        // The thread settings logger is fetched again every time content is built and kept in
        // banUserHandler.
        this.banUserHandler = (ThreadSettingsLogger) ServiceLocator6.getService(82821);
        FbUserSession session = this.fbUserSession;
        MigColorScheme scheme = this.getColorScheme();
        // Read before the null checks below, so a missing user argument throws first.
        User user = getUser(this);
        // Wraps this fragment with the fixed id 152, so clicks inside the component come back to
        // this sheet.
        ClickDispatcher clickDispatcher = ClickDispatcher.wrap(this, 152);
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullState(scheme);
        BanUserConfirmationComponent component = new BanUserConfirmationComponent();
        component.session = session;
        component.colorScheme = scheme;
        component.user = user;
        component.clickDispatcher = clickDispatcher;
        // Volatile write after all component fields are set; under the Java memory model it orders
        // those stores before any later read that sees it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Start and end trace ids bracket the whole onCreate so its cost is measured.
        int traceToken = TraceLogger2.startTrace(1512651063);
        super.onCreate(bundle);
        this.fbUserSessionAccessor = ComponentFactory2.getThemeService();
        // Both services are set after super.onCreate, so they exist before createContent can run.
        this.banUserLogger = (BanUserLogger) ServiceLocator5.getService(83688);
        TraceLogger2.endTrace(-1470404168, traceToken);
    }
}
