/*
 * Describes a view entry, with a label, an int type and enabled, visible and expanded flags, and
 * builds its View for a context and user session.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public interface ViewProvider {
    public static final ViewType DEFAULT_VIEW_TYPE = ViewType.DEFAULT;

    String getLabel();

    View createView(Context context, FbUserSession fbUserSession);

    boolean isEnabled();

    boolean isVisible();

    boolean isExpanded();

    /**
     * Unlike the visibility flag, this decision takes the user session.
     */
    boolean shouldShow(FbUserSession fbUserSession);

    int getType();
}
