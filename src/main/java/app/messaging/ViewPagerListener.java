/*
 * Feeds pager scroll positions into CloseFriendsFeedController. Every position is published to
 * pageIndexHolder, and leaving page 0 arms pendingFocusClear so that the next settled return to
 * page 0 clears focus from a tagged view.
 */
package app.messaging;

import android.view.View;

import com.facebook.orca.sheul.R;

public final class ViewPagerListener implements OffsetListener {
    public final CloseFriendsFeedController host;

    public ViewPagerListener(CloseFriendsFeedController closeFriendsFeedController) {
        this.host = closeFriendsFeedController;
    }

    @Override
    public final void onPageScrolled(int position, boolean isDragging) {
        CloseFriendsFeedController closeFriendsFeedController = this.host;
        UiFactory.invokeBinder(closeFriendsFeedController.pageIndexHolder, Integer.valueOf(position));
        if (position > 0) {
            closeFriendsFeedController.pendingFocusClear = true;
        } else {
            // The clear waits until dragging stops and runs once per departure from page 0; only a
            // focused view carrying the id tag loses focus, so other focused views keep it.
            if (closeFriendsFeedController.pendingFocusClear && !isDragging) {
                closeFriendsFeedController.pendingFocusClear = false;
                View view = closeFriendsFeedController.mView;
                if (view != null) {
                    View focused = view.findFocus();
                    if (focused != null && focused.getTag(R.id.id_0x7f0b040f) != null) {
                        focused.clearFocus();
                    }
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
