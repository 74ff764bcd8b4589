/*
 * Turns a list of option descriptors into a grid of ThreadingChatAvatarComponent items, copying
 * every field of each option plus the shared session and scheme into a new component. The grid
 * uses large spacing and takes its alignment from the first option that sets one, with center as
 * the default. An empty list renders an empty component instead.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class OptionListComponent3 extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public List options;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullParam(ca);

        List options = this.options;
        // Returning early skips building an empty grid; this.options itself must be non-null for
        // isEmpty to run.
        if (options.isEmpty()) {
            return DrawableFactory.createEmpty();
        }

        ArrayList copiedList = ListCopier2.newArrayListFor(options);

        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            ThreadSettingsButtonView option = (ThreadSettingsButtonView) iterator.next();

            FbUserSession session = this.userSession;
            IconType closeIcon = option.icon;
            Uri uri = option.uri;
            int subtitleResId = option.subtitleResId;
            MigColorScheme scheme = this.colorScheme;
            int titleResId = option.titleResId;
            View.OnClickListener onClick = option.onClick;
            boolean showBadge = option.showBadge;
            boolean showRedDot = option.showRedDot;
            boolean isEnabled = option.isEnabled;
            Runnable onTap = option.onTap;
            String label = option.label;

            // Session and scheme are checked inside the loop, so a null one fails only when there
            // is at least one option.
            Preconditions2.checkNotNullParam(session);
            Preconditions2.checkNotNullValue(scheme);

            // One component is built per option and added in list order, so the grid order follows
            // the option order.
            ThreadingChatAvatarComponent avatarComponent = new ThreadingChatAvatarComponent();
            avatarComponent.userSession = session;
            avatarComponent.avatarModel = closeIcon;
            avatarComponent.imageUri = uri;
            avatarComponent.subtitleResId = subtitleResId;
            avatarComponent.colorScheme = scheme;
            avatarComponent.titleResId = titleResId;
            avatarComponent.onClick = onClick;
            avatarComponent.showBadge = showBadge;
            avatarComponent.showRedDot = showRedDot;
            avatarComponent.isEnabled = isEnabled;
            avatarComponent.onTap = onTap;
            avatarComponent.label = label;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            copiedList.add(avatarComponent);
        }

        float spacing = SizeEnum.LARGE.getValue();

        // Find alignment from options
        Alignment3 alignment3 = Alignment3.CENTER;
        // A second pass over the same options stops at the first non-null alignment. If only the
        // second of three options sets one, that value is used; if none do, CENTER remains.
        Iterator justLookingAhead = options.iterator();
        while (justLookingAhead.hasNext()) {
            ThreadSettingsButtonView opt = (ThreadSettingsButtonView) justLookingAhead.next();
            if (opt.alignment != null) {
                alignment3 = opt.alignment;
                break;
            }
        }

        GridItemsComponent gridItemsComponent = new GridItemsComponent();
        gridItemsComponent.children = copiedList;
        gridItemsComponent.spacing = spacing;
        gridItemsComponent.alignment = alignment3;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return gridItemsComponent;
    }
}
