/*
 * Hosts a view produced by a ViewProvider plugin inside a LinearLayout. The layout is created
 * empty, and each bind clears it and adds a newly created plugin view for the current user
 * session, filling the container. Props are equivalent only when the session and the plugin are
 * each equal or both null.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class HaloDrawerPluginMount extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ViewProvider plugin;

    public HaloDrawerPluginMount() {
        super("HaloDrawerPluginMount");
    }

    @Override
    public void bindMountContent(ComponentContext context, ComponentLayout layout, Object mountContent) {
        ViewGroup viewGroup = (ViewGroup) mountContent;
        FbUserSession userSession = this.userSession;
        ViewProvider viewProvider = this.plugin;
        // The context, container, session and plugin must all be non-null before the container is
        // touched.
        MessagingUtils2.checkFourNotNull(context, viewGroup, userSession, viewProvider);
        // Clearing first keeps at most one plugin view in the container across repeated binds.
        viewGroup.removeAllViews();
        // The -1, -1 layout sizes are MATCH_PARENT, so the plugin view fills the container in both
        // directions.
        viewGroup.addView(viewProvider.createView(context.androidContext, userSession), -1, -1);
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        HaloDrawerPluginMount otherMount = (HaloDrawerPluginMount) other;
        // Each prop is compared null-safely, and the first mismatch returns false.
        if (this.userSession != null) {
            if (!this.userSession.equals(otherMount.userSession)) {
                return false;
            }
        } else if (otherMount.userSession != null) {
            return false;
        }
        if (this.plugin != null) {
            if (!this.plugin.equals(otherMount.plugin)) {
                return false;
            }
        } else if (otherMount.plugin != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNullContext(context);
        return new LinearLayout(context);
    }
}
