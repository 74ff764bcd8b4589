/*
 * Immutable holder for the parts of a vibrating layout. It keeps the vibrator, session, animator,
 * gesture detector, touch tracker, listener, menu, root layout and three texts exactly as the
 * constructor receives them.
 */
package app.messaging;

import android.os.Vibrator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.resources.ui.FbFrameLayout;

public final class VibratingLayoutHolder {
    public final MutableStateHolder2 gestureDetector;
    public final GraphQlTreeType animator;
    public final FbUserSession userSession;
    public final String secondaryText;
    public final FbFrameLayout rootLayout;
    public final String primaryText;
    public final LayoutMenu menu;
    public final Vibrator vibrator;
    public final ProviderPairHolder listener;
    public final TouchTracker tracker;
    public final String tertiaryText;

    /**
     * primaryText, secondaryText and tertiaryText are the last three String arguments, in that
     * order. Swapping them compiles without error. No argument is checked for null, so each field
     * holds whatever was passed.
     */
    public VibratingLayoutHolder(Vibrator vibrator, FbUserSession session, GraphQlTreeType animator, MutableStateHolder2 gestureDetector, TouchTracker tracker, ProviderPairHolder listener, LayoutMenu menu, FbFrameLayout rootLayout, String primaryText, String secondaryText, String tertiaryText) {
        this.gestureDetector = gestureDetector;
        this.rootLayout = rootLayout;
        this.animator = animator;
        this.vibrator = vibrator;
        this.listener = listener;
        this.userSession = session;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.tracker = tracker;
        this.menu = menu;
    }
}
