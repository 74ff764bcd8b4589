/*
 * Sets a menu item's icon to a tinted state-list drawable: it resets the shared helper, resolves a
 * themed context, reads the tint color and alpha from theme attributes with fallbacks, and wraps
 * the base drawable with them.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.facebook.orca.sheul.R;

public final class ComposerMenuIconUpdater {

    public final EventBus2 iconHelper;

    public ComposerMenuIconUpdater() {
        this.iconHelper = InternalHelpers.getLocalSingleton();
    }

    public final void setMenuIcon(Context context, MenuItem menuItem) {
        EventBus2 iconHelper = this.iconHelper;
        iconHelper.reset();
        Context presenter = ColorStateListFactory.getThemedContext(
                context, R.attr.attr_0x7f04001a, 2132870220);
        // When the theme lacks the tint attribute, the color resource from the themed context is
        // used instead.
        int tintColor = ColorStateListFactory.getColorAttr(
                presenter, R.attr.attr_0x7f04022a,
                presenter.getColor(2132344898));
        float alpha = ColorStateListFactory.getAlphaAttr(presenter);
        Drawable baseDrawable = presenter.getDrawable(2132607360);
        TintedStateListDrawable tintedStateListDrawable =
                TintedStateListDrawable.create(baseDrawable, alpha, tintColor);
        menuItem.setIcon(tintedStateListDrawable);
    }
}
