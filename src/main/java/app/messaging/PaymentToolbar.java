/*
 * Implements the payments title bar directly on an AppCompat Toolbar held by this object. The
 * constructor wires three listeners, each built with a reference back to this object: a navigation
 * click listener, a touch listener on the action-menu view when that view exists, and a menu item
 * click callback. Menu contents, title, visibility and the navigation icon are then changed
 * through the setters. The hasBackButton field records whether the standard back icon is meant to
 * show.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class PaymentToolbar implements BackButtonTitleBar, PaymentsTitleBar {
    public BackPressCallback backPressCallback;
    public TabListener tabListener;
    public final FbUserSession session;
    public final Toolbar toolbar;
    public ImmutableList menuItems;
    /**
     * Starts true although the constructor sets no icon; setBackButtonEnabled acts only when its
     * argument differs from this value.
     */
    public boolean hasBackButton;
    public final View.OnClickListener navigationClickListener;
    public final View.OnTouchListener actionMenuTouchListener;
    public final MenuItemClickCallback menuItemClickListener;

    public PaymentToolbar(Toolbar toolbar, FbUserSession fbUserSession) {
        // Both arguments are required: a null session fails this check, and a null toolbar throws
        // before any listener is attached.
        Checks.checkNotNull(fbUserSession);
        this.session = fbUserSession;
        if (toolbar == null) {
            throw Errors.create();
        }
        this.toolbar = toolbar;
        this.menuItems = ImmutableList.of();
        this.hasBackButton = true;
        this.navigationClickListener = ClickListeners.create(this, 110);
        this.actionMenuTouchListener = new ToolbarTouchListener(this, 5);
        this.menuItemClickListener = new MenuClickListener2(this, 4);
        toolbar.setNavigationOnClickListener(this.navigationClickListener);
        View findViewById = toolbar.findViewById(R.id.id_0x7f0b143e);
        if (findViewById != null) {
            findViewById.setOnTouchListener(this.actionMenuTouchListener);
        }
        toolbar.A0M = this.menuItemClickListener;
    }

    // Shows the given drawable as the navigation icon, tinted with the primary button text colour.
    private void applyNavigationIcon(int i) {
        Toolbar toolbar = this.toolbar;
        Context context = toolbar.getContext();
        Drawable drawable = context.getDrawable(i);
        if (drawable != null) {
            drawable.setColorFilter(ColorFilters.fromColor(ThemeAttributes.getColor(context, R.attr.attr_0x7f04022a,
                    ThemeColors.resolveColor(context, BackgroundType.PRIMARY_BUTTON_TEXT))));
        }
        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public void hide() {
        // 8 is View.GONE, so the hidden toolbar also gives up its layout space; show restores it
        // with View.VISIBLE (0).
        this.toolbar.setVisibility(8);
    }

    @Override
    public void setOnNavigationClickListener(View.OnClickListener onClickListener) {
        throw new UnsupportedOperationException("Not supported. Try setHasBackButton().");
    }

    @Override
    @NeverInline
    public void setMenuItems(List list) {
        // Null becomes an empty list, and the copy keeps later changes to the caller's list out of
        // the menu.
        this.menuItems = ImmutableList.copyOf(list == null ? ImmutableList.of() : list);
        ToolbarMenu menu = this.toolbar.getMenu();
        // Clearing first keeps items from an earlier call out of the menu before the new ones are
        // added and then bound to the session and tab listener.
        menu.clear();
        MenuItemBinder.addItems(menu, this.menuItems);
        FbUserSession fbUserSession = this.session;
        ImmutableList immutableList = this.menuItems;
        MenuItemBinder.bindItems(menu, fbUserSession, this.tabListener, immutableList);
    }

    @Override
    public void setBackButtonEnabled(boolean z) {
        // Repeating the current value is a no-op; for example, calling with true twice applies the
        // back icon only once.
        if (this.hasBackButton != z) {
            this.hasBackButton = z;
            if (!z) {
                this.toolbar.setNavigationIcon(null);
                return;
            }
            applyNavigationIcon(R.drawable.fb_abc_ic_ab_back_mtrl_am_alpha);
        }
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
    public void setTitleRes(int i) {
        setTitle(this.toolbar.getResources().getString(i));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.toolbar.setTitle(charSequence);
    }

    @Override
    public void setHasBackButton(View.OnClickListener onClickListener) {
        // Dropping to false first clears any icon and leaves hasBackButton false, so a later
        // setBackButtonEnabled(true) counts as a change and restores the standard back icon.
        setBackButtonEnabled(false);
        applyNavigationIcon(2132476218);
        // Type 5 passes this object's Toolbar view to the listener on each back press.
        this.backPressCallback = new ClickBackHandler(this, onClickListener, 5);
    }

    @Override
    public void show() {
        this.toolbar.setVisibility(0);
    }
}
