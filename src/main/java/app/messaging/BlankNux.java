/*
 * Presents a cell that never shows: onCellEvent reports it hidden, isSelected always answers
 * false, and bind and unbind do nothing. The width comes from WidthHelper with this presenter, and
 * the title is a fixed string resource read through the stored context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BlankNux implements CellPresenter {
    public final Context context;
    public final FbUserSession userSession;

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

    @Override
    public void onBind(FbUserSession fbUserSession, ItemKey itemKey) {
    }

    @Override
    public void onCellEvent(VisibilityListener visibilityListener, ItemKey itemKey) {
        // Every cell event reports the cell as hidden; the item key is not consulted.
        VisibilityListener.notifyHidden(visibilityListener);
    }

    @Override
    public void onUnbind(ItemKey itemKey) {
    }

    @Override
    public boolean isSelected(ItemKey itemKey) {
        // A null key fails this check, and any ItemKey that is not a MessageHolder throws a
        // ClassCastException on the cast below.
        Preconditions2.checkNotNullAt(itemKey, 0);
        MessageThreadInfo messageThreadInfo = ((MessageHolder) itemKey).threadInfo;
        if (messageThreadInfo instanceof ArenaMarketItem) {
            AdminMessageGroup adminMessageGroup = (AdminMessageGroup) messageThreadInfo;
            if (adminMessageGroup != null) {
                adminMessageGroup.findByKey(StickerPluginKey.KEY);
                adminMessageGroup.findByKey(GalleryPluginKey.KEY);
            }
        }
        // Every path returns false, whatever the thread info holds.
        return false;
    }

    @Override
    public CharSequence getTitleText(FbUserSession fbUserSession, ItemKey itemKey) {
        return this.context.getString(2132039839);
    }

    public BlankNux(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }
}
