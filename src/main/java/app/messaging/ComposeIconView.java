/*
 * A chat-head view holding one icon image. The image can get a drawable built for a user session
 * and can be toggled between selected and unselected. On attach, the view applies accessibility
 * settings and a content description inside a trace section.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class ComposeIconView extends AnimatableChatHeadView implements SelectableView {
    public ImageView iconView;
    public FbUserSession userSession;

    /**
     * iconView must be assigned before this is called; otherwise the method reports the field name
     * and throws. The drawable comes from a located service, built for the given session with the
     * COMPOSE icon.
     */
    public static final void updateIconDrawable(FbUserSession session, ComposeIconView composeIconView) {
        ImageView imageView = composeIconView.iconView;
        if (imageView != null) {
            imageView.setImageDrawable(((StateListFactory) ServiceLocator5.getService(180753)).createBackground(session, IconType.COMPOSE));
        } else {
            Preconditions2.reportUninitialized("iconView");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void setSelectedState(boolean z) {
        View view = this.iconView;
        if (view != null) {
            view.setSelected(z);
            return;
        }
        Preconditions2.reportUninitialized("iconView");
        throw ExceptionFactory.createAndThrow();
    }


    @Override
    public void onAttachedToWindow() {
        // begin returns a token that end needs, so the two calls bracket the super call and the
        // accessibility setup.
        int i = TraceLogger2.begin(734470675);
        super.onAttachedToWindow();
        AccessibilityTextUtil.applyAccessibility(this);
        ViewHelpers3.setContentDescriptionRes(getContext(), this, 2132020581);
        TraceLogger2.end(-14553918, i);
    }

    public ComposeIconView(Context context) {
        super(context);
    }
}
