/*
 * Adapts the payments title-bar interface onto an action bar host and an optional Menu. Its public
 * fields are not assigned here, so actionBar must be set before any visibility, title or
 * back-button call, and menuRefresher before setMenuItems. The back-button setter installs a
 * ClickBackHandler as backPressCallback so later back presses reach the supplied listener.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PaymentMenuToolbar implements BackButtonTitleBar, PaymentsTitleBar {
    public BackPressCallback backPressCallback;
    public TabListener tabListener;
    public Optional menuRefresher;
    public ImmutableList menuItems;
    public Menu menu;
    public ActionBarHost actionBar;
    public FbUserSession session;

    @Override
    public void show() {
        this.actionBar.show();
    }

    @Override
    public void hide() {
        this.actionBar.hide();
    }

    /**
     * Does nothing; a listener takes effect only via setHasBackButton, which routes back presses
     * to it.
     */
    @Override
    public void setOnNavigationClickListener(View.OnClickListener onClickListener) {
    }

    @Override
    public void setHasBackButton(View.OnClickListener onClickListener) {
        ActionBarHost actionBarHost = this.actionBar;
        Context context = actionBarHost.getContext();
        // A missing drawable is still passed to setIcon as null, just without tinting.
        Drawable drawable = context.getDrawable(2132476218);
        if (drawable != null) {
            drawable.setColorFilter(ColorFilters.fromColor(ThemeAttributes.getColor(context, R.attr.attr_0x7f04022a,
                    ThemeColors.resolveColor(context, BackgroundType.PRIMARY_BUTTON_TEXT))));
        }
        actionBarHost.setIcon(drawable);
        // Type 4 makes each back press build a throwaway View from this context and pass it to
        // onClickListener.onClick.
        this.backPressCallback = new ClickBackHandler(context, onClickListener, 4);
    }

    @Override
    public void setBackButtonEnabled(boolean z) {
        // For true the action bar gets setSize(6, 6), for false setSize(0, 4); the second argument
        // always includes 4, and the icon is cleared either way.
        int homeFlags = z ? 2 : 0;
        this.actionBar.setSize((z ? 4 : 0) | homeFlags, homeFlags | 4);
        this.actionBar.setIcon(null);
    }

    @Override
    public void setBackPressCallback(BackPressCallback callback) {
        Checks.checkNotNull(callback);
        this.backPressCallback = callback;
    }

    @Override
    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void setMenuItems(List list) {
        ImmutableList immutableList;
        // Null is treated as an empty list; a non-null list is copied so later changes to the
        // caller's list do not reach the menu.
        if (list != null) {
            immutableList = ImmutableList.copyOf(list);
        } else {
            immutableList = ImmutableList.of();
        }
        this.menuItems = immutableList;
        Menu menu = this.menu;
        // With no Menu attached the items are only stored; otherwise the menu is cleared so it
        // holds exactly the new items, which are then added and bound with the current session and
        // tab listener.
        if (menu != null) {
            menu.clear();
            Menu menu2 = this.menu;
            if (menu2 == null) {
                throw ExceptionFactory.fromMessage("Required value was null.");
            }
            MenuItemBinder.addItems(menu2, this.menuItems);
            FbUserSession fbUserSession = this.session;
            Menu menu3 = this.menu;
            if (menu3 == null) {
                throw ExceptionFactory.fromMessage("Required value was null.");
            }
            MenuItemBinder.bindItems(menu3, fbUserSession, this.tabListener, this.menuItems);
        }
        Optional optional = this.menuRefresher;
        // The refresher runs whether or not a Menu was attached.
        if (optional.isPresent()) {
            ((MenuRefresher) optional.get()).refresh();
        }
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.actionBar.setSize(10, 26);
        this.actionBar.setTitle(charSequence);
    }

    @Override
    public void setTitleRes(int i) {
        this.actionBar.setSize(10, 26);
        this.actionBar.setIconRes(i);
    }
}
