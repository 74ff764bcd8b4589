/*
 * Pads a view, and optionally a separate bar view, so its content clears the bottom and top window
 * insets, with the padding rules taken from the flags of a ListenerRegistry. onApplyWindowInsets
 * handles ordinary insets passes. onPrepare, onInsetsProgress, onProgress and onEnd track an
 * insets animation: they set paused so that only the animation path updates padding, and they
 * cache an animated bottom value in cachedBottomInset. Both paths meet in applyInsetPadding, which
 * computes the padding and then forwards the same event to every FolderListener in the registry's
 * listener set.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BottomInsetsPadder extends InsetsCallbackBase implements InsetsListener4 {
    /**
     * Animated bottom inset cached in IMMEDIATE mode; when non-null it replaces the current type-8
     * bottom in applyInsetPadding, and onPrepare and onEnd reset it to null.
     */
    public Integer cachedBottomInset;
    public final ListenerRegistry config;
    /**
     * True from onPrepare until onEnd, and while true onApplyWindowInsets leaves the padding
     * alone.
     */
    public boolean paused;
    public final View view;

    public BottomInsetsPadder(View view2, ListenerRegistry listenerRegistry) {
        super(1);
        this.config = listenerRegistry;
        this.view = view2;
    }

    private final void applyInsetPadding(InsetsHolder insetsHolder, List list) {
        int i;
        int intValue;
        int intValue2;
        int topPadding;
        Integer num = this.cachedBottomInset;
        // The bottom comes from the cached animated value if one is set, otherwise from the
        // current bottom of the type-8 insets.
        int intValue3 = num != null ? num.intValue() : insetsHolder.impl.getInsets(8).bottom;
        int i3 = 0;
        // Only the first two modes let the bottom inset through
        switch (this.config.insetsMode.intValue()) {
            case 0:
            case 1:
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        // Modes other than 0 and 1 zero the bottom inset, and a negative value is clamped to 0.
        if (i == 0) {
            intValue3 = 0;
        } else if (intValue3 < 0) {
            intValue3 = 0;
        }
        InsetsCompat insetsCompat = insetsHolder.impl;
        Insets barInsets = insetsCompat.getInsets(519);
        NullChecks.checkExpressionValue(barInsets);
        int i4 = barInsets.bottom;
        NullChecks.checkExpressionValue(insetsCompat.getInsets(144));
        // The top padding goes to the padded view only when padTop is set and insetChild is not;
        // with insetChild the bar top is applied to the view further down instead.
        if (this.config.padTop && !this.config.insetChild) {
            i3 = barInsets.top;
        }
        // Total bottom: with insetChild it is the inset minus the bar bottom, never below 0; with
        // padBottom alone it is the larger of the two; otherwise it is the inset alone. Example:
        // inset 300 and bar bottom 48 give 252 with insetChild and 300 with padBottom.
        if (this.config.padBottom || this.config.insetChild) {
            if (this.config.insetChild) {
                intValue = intValue3 - i4;
                if (intValue < 0) {
                    intValue = 0;
                }
            } else {
                intValue = Math.max(intValue3, i4);
            }
            intValue2 = intValue;
        } else {
            intValue2 = intValue3;
        }
        // Outside direct mode the bottom is split between barView and this view, and nothing is
        // padded when barView is null.
        if (!ListenerRegistry.isDirectMode()) {
            ListenerRegistry listenerRegistry = this.config;
            View view2 = listenerRegistry.barView;
            if (view2 != null) {
                // barView keeps the bar bottom only when padBottom is set and insetChild is not;
                // otherwise it gets 0.
                if (!listenerRegistry.padBottom || this.config.insetChild) {
                    i4 = 0;
                }
                // Each setPadding is skipped when all four paddings already match, so a repeated
                // pass with unchanged insets leaves the views untouched.
                if (!(view2.getPaddingTop() == i3 && view2.getPaddingBottom() == i4 && view2.getPaddingLeft() == 0 && view2.getPaddingRight() == 0)) {
                    view2.setPadding(0, i3, 0, i4);
                }
                if (this.config.insetChild) {
                    topPadding = barInsets.top;
                } else {
                    topPadding = 0;
                }
                View view3 = this.view;
                // The view gets the bottom left after barView's share. Example with padBottom,
                // inset 300 and bar bottom 48: barView gets 48 and the view gets 300 - 48 = 252.
                // With insetChild, barView gets 0 and the view keeps 252.
                int i6 = intValue2 - i4;
                if (!(view3.getPaddingBottom() == i6 && view3.getPaddingTop() == topPadding && view3.getPaddingLeft() == 0 && view3.getPaddingRight() == 0)) {
                    view3.setPadding(0, topPadding, 0, i6);
                }
            }
        } else {
            View view4 = this.view;
            if (!(view4.getPaddingBottom() == intValue2 && view4.getPaddingTop() == i3 && view4.getPaddingLeft() == 0 && view4.getPaddingRight() == 0)) {
                view4.setPadding(0, i3, 0, intValue2);
            }
        }
        // Listeners are told only after the padding is applied, and they receive the same insets
        // and list; the list is null when the call comes from onApplyWindowInsets.
        Iterator it = ListenerSet.getListeners(this.config.listenerSet);
        while (it.hasNext()) {
            ((FolderListener) it.next()).onFolderItems(insetsHolder, list);
        }
    }

    @Override
    public ResultEvent onInsetsProgress(ResultEvent resultEvent, ChildInsetsInfo childInsetsInfo) {
        boolean checked = CollectionUtils2.checkBothNotNull(childInsetsInfo, resultEvent);
        // The bottom is cached only in IMMEDIATE mode and only when the animation's type mask
        // includes 8. The upper or lower bound's bottom is picked by whether the root insets'
        // type-8 visibility matches checked, and the lower bound is used when no root insets are
        // found.
        if (this.config.insetsMode == LazyMode.IMMEDIATE && (childInsetsInfo.impl.getTypeMask() & 8) != 0) {
            InsetsHolder rootInsets = InsetsFinder.find(this.view);
            this.cachedBottomInset = Integer.valueOf((rootInsets != null && rootInsets.impl.isVisible(8) == checked ? resultEvent.upperBound : resultEvent.lowerBound).bottom);
        }
        Iterator it = ListenerSet.getListeners(this.config.listenerSet);
        while (it.hasNext()) {
            ((FolderListener) it.next()).onFolderMoved(resultEvent, childInsetsInfo);
        }
        // The event is returned unchanged; this callback only reads it.
        return resultEvent;
    }

    @Override
    public InsetsHolder onProgress(InsetsHolder insetsHolder, List list) {
        NullChecks.checkFirstParameter(insetsHolder);
        NullChecks.checkSecondParameter(list);
        applyInsetPadding(insetsHolder, list);
        return insetsHolder;
    }

    @Override
    public void onEnd(ChildInsetsInfo childInsetsInfo) {
        NullChecks.checkParameter(childInsetsInfo, 0);
        ListenerSet listenerSet = this.config.listenerSet;
        AccessChecks.verify(null);
        for (FolderListener folderListener : (Set<FolderListener>) listenerSet.listeners) {
            folderListener.onFolderAdded(childInsetsInfo);
        }
        // Clearing paused and the cache hands padding back to onApplyWindowInsets with live inset
        // values.
        this.paused = false;
        this.cachedBottomInset = null;
    }

    @Override
    public void onPrepare(ChildInsetsInfo childInsetsInfo) {
        NullChecks.checkFirstParameter(childInsetsInfo);
        this.paused = true;
        // The cache is reset here as well, so a value from an earlier animation cannot carry into
        // this one.
        this.cachedBottomInset = null;
        ListenerSet listenerSet = this.config.listenerSet;
        AccessChecks.verify(null);
        for (FolderListener folderListener : (Set<FolderListener>) listenerSet.listeners) {
            folderListener.onFolderRemoved(childInsetsInfo);
        }
    }

    @Override
    public InsetsHolder onApplyWindowInsets(View view2, InsetsHolder insetsHolder) {
        NullChecks.checkFirstParameter(view2);
        NullChecks.checkSecondParameter(insetsHolder);
        ListenerRegistry listenerRegistry = this.config;
        // The registry's own insets listener always sees the insets first, whether or not padding
        // is paused.
        listenerRegistry.insetsListener.onApplyWindowInsets(view2, insetsHolder);
        // While an insets animation runs, padding is driven by the animation callbacks
        if (!this.paused) {
            if (!ListenerRegistry.isDirectMode()) {
                ViewInsetsUtils.dispatchApplyWindowInsets(view2, insetsHolder);
            }
            applyInsetPadding(insetsHolder, null);
        }
        // In direct mode with insetChild the insets are passed on to the children and their result
        // is returned; in every other case the insets are reported as consumed.
        if (listenerRegistry.insetChild && ListenerRegistry.isDirectMode()) {
            return ViewInsetsUtils.dispatchApplyWindowInsets(view2, insetsHolder);
        }
        InsetsHolder consumed = InsetsHolder.CONSUMED;
        NullChecks.checkFieldValue(consumed);
        return consumed;
    }
}
