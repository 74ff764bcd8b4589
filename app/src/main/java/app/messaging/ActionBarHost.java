/*
 * Defines what an owner of an action bar view must provide: its context, view and layout id, plus
 * showing, hiding, expanding, collapsing, refreshing, and setting icon, title, subtitle, options
 * and the visibility of navigation, progress and menu. releaseResources and onPause do nothing by
 * default, canGoBack, canGoForward, hasPendingWork and handleKeyEvent report false, and
 * createAdapter returns null, so callers must accept those values from subclasses that do not
 * override them.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

public abstract class ActionBarHost {
    public void releaseResources() {
    }

    public ConfigKey createAdapter(BaseConfig realConfig) {
        return null;
    }

    public abstract Context getContext();

    public void onPause() {
    }

    public abstract View getView();

    public boolean canGoBack() {
        return false;
    }

    public boolean canGoForward() {
        return false;
    }

    public boolean hasPendingWork() {
        return false;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void show();

    public abstract void hide();

    public abstract void expand();

    public abstract void collapse();

    public abstract void refresh();

    public abstract void setIconRes(int iconResId);

    public abstract void setOptions(int options, int mask);

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setCloseEnabled(boolean enabled);

    public abstract void setNavigationVisible(boolean visible);

    public abstract void setProgressVisible(boolean visible);

    public abstract void setMenuVisible(boolean visible);

    public abstract boolean isShowing();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);
}
