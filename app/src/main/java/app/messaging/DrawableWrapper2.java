/*
 * Wraps another Drawable and forwards nearly every Drawable query and setting to it, so a subclass
 * can stand in for that drawable and override only what it needs. The inner drawable lives in the
 * public field drawable. The constructor registers this wrapper as the inner drawable's callback,
 * and the three Callback methods pass its invalidate, schedule and unschedule requests on through
 * this wrapper's own callback. Bounds and level reach the inner drawable through the
 * onBoundsChange and onLevelChange hooks, while state and visibility are forwarded from setState
 * and setVisible directly.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper2 extends Drawable implements Drawable.Callback {
    /**
     * Every forwarded call reads this field at call time, so a null value makes them throw
     * NullPointerException; assigning it directly also skips the callback registration the
     * constructor performs.
     */
    public Drawable drawable;

    /**
     * Draws the inner drawable within its own bounds, which onBoundsChange keeps equal to this
     * wrapper's bounds.
     */
    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    /**
     * The who argument is ignored: any invalidation from the inner drawable becomes an
     * invalidation of this wrapper, which this wrapper's own callback, such as a host view, then
     * handles.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this hook after storing the new rectangle, so the inner drawable
     * receives the same bounds as the wrapper.
     */
    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    /**
     * The result is whatever the inner setLevel returns, so this wrapper's setLevel reports a
     * change only when the inner drawable reports one.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean onLevelChange(int i) {
        return this.drawable.setLevel(i);
    }

    /**
     * The request is rescheduled as this wrapper's own, so it goes through this wrapper's callback
     * rather than the inner drawable's.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAutoMirrored(boolean z) {
        this.drawable.setAutoMirrored(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int i) {
        this.drawable.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter cf) {
        this.drawable.setColorFilter(cf);
    }

    @Override // android.graphics.drawable.Drawable
    public void setDither(boolean z) {
        this.drawable.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean z) {
        this.drawable.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        this.drawable.setHotspot(f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        this.drawable.setHotspotBounds(i, i2, i3, i4);
    }

    /**
     * Overrides setState itself rather than onStateChange, so the state array is kept only by the
     * inner drawable, which is also the array getState returns.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] stateSet) {
        return this.drawable.setState(stateSet);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        this.drawable.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList tint) {
        this.drawable.setTintList(tint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.drawable.setTintMode(tintMode);
    }

    /**
     * The wrapper's own visibility flag is set first; because || short-circuits, the inner
     * drawable's setVisible runs only when that first call reports no change, and the result is
     * true if either call reported one.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.drawable.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    /**
     * Registers this wrapper as the inner drawable's callback so its redraw and scheduling
     * requests come back through the Callback methods above; a null argument is stored as is, with
     * no callback set.
     */
    public DrawableWrapper2(Drawable drawable) {
        Drawable drawable2 = this.drawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }
}
