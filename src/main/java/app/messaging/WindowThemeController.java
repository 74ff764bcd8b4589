package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class WindowThemeController {
    public final FbUserSession session;
    public final ServiceLocator7 userService;
    public final ServiceLocator7 colorApplierProvider;

    @NeverInline
    public WindowThemeController(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
        this.userService = ServiceLocator4.getForUser(fbUserSession, 114806);
        this.colorApplierProvider = ServiceLocator8.lazy(131770);
    }

    /**
     * Registers a theme listener when the activity, or its base context, is a TitleHolder6. The
     * current scheme is applied to the window straight away in either case.
     */
    public final void applyTheme(Activity activity) {
        SwitchListener switchListener = new SwitchListener(activity, this);
        ThemeListener themeListener = new ThemeListener(switchListener, this);
        Context baseContext = activity;
        // Only one wrapper level is removed. If neither context is a TitleHolder6, no listener is
        // added, but the scheme is still applied.
        if (!(activity instanceof TitleHolder6) && (activity instanceof ContextWrapper)) {
            baseContext = ((ContextWrapper) activity).getBaseContext();
        }
        boolean z = baseContext instanceof TitleHolder6;
        if (z) {
            TitleHolder6 titleHolder6 = (TitleHolder6) baseContext;
            if (z) {
                titleHolder6.addListener(themeListener);
            }
        }
        Window window = activity.getWindow();
        // Throws NullPointerException if the activity has no window, before the color applier is
        // fetched.
        window.getClass();
        MigColorScheme migColorScheme = RuntimeHelpers.getColorScheme();
        ((WindowColorApplier) ServiceLocator7.get(this.colorApplierProvider)).apply(window, migColorScheme);
    }
}
