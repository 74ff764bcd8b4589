/*
 * Presents a cell that is never selected or shown. onCellEvent always reports it hidden, bind and
 * unbind do nothing, the width is delegated to WidthHelper, and the title is a fixed string
 * resource read through the stored context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class NoopNux implements CellPresenter {
    public final FbUserSession userSession;
    public final Context context;

    @Override
    public final ItemDecoration getState() {
        return null;
    }

    @Override
    public Integer getBadgeCount() {
        return null;
    }

    @Override
    public int getWidth(Context context, InsetProvider insetProvider, MessageThreadInfo messageThreadInfo) {
        return WidthHelper.measureWidth(context, this, insetProvider, messageThreadInfo);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns false for every key, including null, since the key is never read.
     */
    @Override
    public boolean isSelected(ItemKey itemKey) {
        return false;
    }

    @Override
    public void onBind(FbUserSession fbUserSession, ItemKey itemKey) {
    }

    @Override
    public void onCellEvent(VisibilityListener visibilityListener, ItemKey itemKey) {
        // The listener is told the cell is hidden on every event.
        VisibilityListener.notifyHidden(visibilityListener);
    }

    @Override
    public void onUnbind(ItemKey itemKey) {
    }

    @Override
    public CharSequence getTitleText(FbUserSession fbUserSession, ItemKey itemKey) {
        return this.context.getString(2132027067);
    }

    public NoopNux(FbUserSession fbUserSession, Context context) {
        this.userSession = fbUserSession;
        this.context = context;
    }
}
