/*
 * Reacts to insets events for a single target whose type depends on kind: an InsetsHost for kind
 * 0, a View to pad for kinds 1, 4 and the default branch, or a MutableStateHolder to update for
 * kinds 2 and 5. Kind 0 only tracks animation: onFolderMoved sets the host's animating flag when
 * its registry is ANIMATED, and onFolderAdded clears it. Every other kind acts only in
 * onFolderItems, turning the current insets into padding or state. onFolderRemoved does nothing.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewParent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class InsetsCallback implements FolderListener {
    /**
     * Fixes both which branch runs and what type target must have; a target of another type fails
     * at the cast.
     */
    public final int kind;
    public final Object target;

    public InsetsCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFolderAdded(ChildInsetsInfo childInsetsInfo) {
        if (this.kind == 0) {
            AnimationState animationState = ((InsetsHost) this.target).animationState;
            if (animationState.animating) {
                animationState.animating = false;
            }
        }
    }

    @Override
    public void onFolderRemoved(ChildInsetsInfo childInsetsInfo) {
    }

    @Override
    public void onFolderItems(InsetsHolder insetsHolder, List list) {
        int bottomPadding;
        Insets barInsets;
        View view;
        MutableStateHolder stateHolder;
        Object value;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                NullChecks.checkParameter(insetsHolder, 0);
                InsetsCompat insetsCompat = insetsHolder.impl;
                barInsets = insetsCompat.getInsets(519);
                NullChecks.checkExpressionValue(barInsets);
                Insets imeInsets = insetsCompat.getInsets(8);
                NullChecks.checkExpressionValue(imeInsets);
                // The bottom drops to 0 only when the type-8 insets are visible and taller than
                // the bar bottom. Example: bar 48 with type-8 300 and visible gives 0; if type-8
                // is hidden or not above 48, the result is 48.
                if (!insetsCompat.isVisible(8) || imeInsets.bottom <= barInsets.bottom) {
                    bottomPadding = barInsets.bottom;
                } else {
                    bottomPadding = 0;
                }
                view = (View) this.target;
                // Pad the top only when the nearest enclosing container does not pad it already
                ViewParent parent = view.getParent();
                // The walk stops at the first ListenerRegistry ancestor. If there is none, the top
                // stays 0, just as it does when that ancestor has padTop set.
                while (parent != null) {
                    if (!(parent instanceof ListenerRegistry)) {
                        parent = parent.getParent();
                        continue;
                    }
                    if (!((ListenerRegistry) parent).padTop) {
                        view.setPadding(0, barInsets.top, 0, bottomPadding);
                        return;
                    }
                    break;
                }
                view.setPadding(0, 0, 0, bottomPadding);
                return;
            case 2:
                NullChecks.checkFirstParameter(insetsHolder);
                int imeBottom = insetsHolder.impl.getInsets(8).bottom;
                stateHolder = (MutableStateHolder) this.target;
                // The raw type-8 bottom is stored whether or not those insets are visible.
                value = CommonHelpers.boxInt(imeBottom);
                stateHolder.setValue(value);
                return;
            case 4:
                NullChecks.checkParameter(insetsHolder, 0);
                Insets systemInsets = insetsHolder.impl.getInsets(519);
                NullChecks.checkExpressionValue(systemInsets);
                ((View) this.target).setPadding(0, systemInsets.top, 0, systemInsets.bottom);
                return;
            case 5:
                NullChecks.checkFirstParameter(insetsHolder);
                InsetsCompat insetsCompat5 = insetsHolder.impl;
                int navigationBottom = insetsCompat5.getInsets(2).bottom;
                int imeBottom5 = insetsCompat5.getInsets(8).bottom;
                boolean z2 = false;
                // Works like kind 1 but compares against the mask-2 bottom: navigationBarBottomPx
                // becomes 0 and isImeVisible becomes true when type-8 is visible and taller.
                // Example: 48 and a visible 300 give 0 and true; otherwise the result is 48 and
                // false.
                if (insetsCompat5.isVisible(8) && imeBottom5 > navigationBottom) {
                    z2 = true;
                }
                stateHolder = (MutableStateHolder) this.target;
                int i = navigationBottom;
                if (z2) {
                    i = 0;
                }
                // A new ComposerInsets is built on each call rather than changing the one already
                // stored.
                ComposerInsets composerInsets = new ComposerInsets();
                composerInsets.navigationBarBottomPx = i;
                composerInsets.isImeVisible = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                value = composerInsets;
                stateHolder.setValue(value);
                return;
            default:
                // Kind 3 and every kind above 5 come here: the top is taken from the bar insets,
                // and the bottom is 0 while type-8 insets are visible, otherwise the bar bottom.
                NullChecks.checkParameter(insetsHolder, 0);
                InsetsCompat defaultCompat = insetsHolder.impl;
                barInsets = defaultCompat.getInsets(519);
                NullChecks.checkExpressionValue(barInsets);
                bottomPadding = defaultCompat.isVisible(8) ? 0 : barInsets.bottom;
                view = (View) this.target;
                break;
        }
        view.setPadding(0, barInsets.top, 0, bottomPadding);
    }

    @Override
    public void onFolderMoved(ResultEvent resultEvent, ChildInsetsInfo childInsetsInfo) {
        if (this.kind == 0) {
            InsetsHost insetsHost = (InsetsHost) this.target;
            ListenerRegistry listenerRegistry = insetsHost.registry;
            if (listenerRegistry != null && listenerRegistry.insetsMode == LazyMode.ANIMATED) {
                insetsHost.animationState.animating = true;
            }
        }
    }
}
