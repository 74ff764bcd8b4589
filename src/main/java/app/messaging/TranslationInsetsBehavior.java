/*
 * Insets animation callback that keeps a target view visually still while an animation whose type
 * mask has bit 8 moves its layout, then slides it to its new place. onPrepare records the view's
 * screen Y before the layout change, and onStart sets a translation that cancels the jump.
 * onProgress shrinks that translation as the animation runs, and onEnd clears all state. startY
 * links onPrepare to onStart; while it is null, onStart leaves the view alone.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class TranslationInsetsBehavior extends InsetsCallbackBase {
    public View targetView;
    public float translationY;
    public int[] location;
    /**
     * Set only by onPrepare and cleared by onEnd; null means no matching animation has been
     * prepared.
     */
    public Float startY;

    @Override
    public ResultEvent onStart(ResultEvent insets, ChildInsetsInfo info) {
        ResultEvent insets2 = insets;
        int top = RuntimeHelpers.isStateSet(info, insets2) ? 1 : 0;
        Number number = this.startY;
        if ((info.animation.getTypeMask() & 8) != 0 && number != null) {
            float floatValue = number.floatValue();
            this.targetView.getLocationOnScreen(this.location);
            float screenY = (float) this.location[top];
            View view = this.targetView;
            float translationY2 = view.getTranslationY();
            // Subtracting the current translation gives the untranslated screen position. For a
            // startY of 800 and a new screen Y of 500 with no translation, translationY becomes
            // 300, so the view still appears at 800.
            this.translationY = floatValue - (screenY - translationY2);
            this.targetView.setTranslationY(this.translationY);
        }
        return insets2;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List infos) {
        Object obj;
        Preconditions2.checkNotNull(insets);
        Preconditions2.checkNotNullArg(infos);
        Iterator it = infos.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if ((((ChildInsetsInfo) obj).animation.getTypeMask() & 8) != 0) {
                break;
            }
        }
        ChildInsetsInfo animationInfo = (ChildInsetsInfo) obj;
        if (animationInfo != null) {
            // Only the first matching animation drives the view. At fraction 0.5 an offset of 300
            // becomes 150, and at fraction 1 it reaches 0.
            this.targetView.setTranslationY((1.0f - animationInfo.animation.getInterpolatedFraction()) * this.translationY);
        }
        return insets;
    }

    @Override
    public void onEnd(ChildInsetsInfo info) {
        Preconditions2.checkNotNull(info);
        if ((info.animation.getTypeMask() & 8) != 0) {
            // Clearing startY means a later onStart without a fresh onPrepare leaves the view
            // unmoved.
            this.targetView.setTranslationY(0.0f);
            this.startY = null;
            this.translationY = 0.0f;
        }
    }

    @Override
    public void onPrepare(ChildInsetsInfo info) {
        Preconditions2.checkNotNull(info);
        if ((info.animation.getTypeMask() & 8) != 0) {
            this.targetView.getLocationOnScreen(this.location);
            this.startY = Float.valueOf((float) this.location[1]);
        }
    }

    public TranslationInsetsBehavior(int i) {
        super(i);
    }
}
