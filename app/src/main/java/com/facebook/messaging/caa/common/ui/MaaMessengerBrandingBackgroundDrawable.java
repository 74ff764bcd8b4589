/*
 * Supplies the two drawables the AnimatorHolder base asks for: a solid drawable built from the
 * accent color resolved against the stored context, and a fixed icon drawable resource loaded from
 * that same context.
 */
package com.facebook.messaging.caa.common.ui;

import X.AnimatorHolder;
import app.messaging.BackgroundType;
import app.messaging.DrawableFactory;
import app.messaging.Preconditions2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class MaaMessengerBrandingBackgroundDrawable extends AnimatorHolder {
    public final Context context;

    public MaaMessengerBrandingBackgroundDrawable(Context context) {
        super(context);
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    @Override
    public Drawable getBrandingDrawable() {
        // The accent color is resolved again on each call rather than cached, and each call wraps
        // it in a new drawable.
        return DrawableFactory.toDrawable(DrawableFactory.resolveColor(this.context, BackgroundType.ACCENT));
    }

    @Override
    public Drawable getIconDrawable() {
        return this.context.getDrawable(2132477888);
    }
}
