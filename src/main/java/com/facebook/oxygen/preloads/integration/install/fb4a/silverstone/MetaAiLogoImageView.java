/*
 * Logo image view that styles itself the same way whichever constructor creates it. Each
 * constructor checks the context, runs the matching AppCompatImageView constructor, then calls
 * setupViews. setupViews pads all four sides by one dimension resource and sets an oval gradient
 * background running from bottom-left to top-right between two fixed colors. It also loads the
 * icon for the current user session from IconDrawableProvider.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.silverstone;

import app.messaging.AppContext2;
import app.messaging.DrawableFactory;
import app.messaging.IconDrawableProvider;
import app.messaging.Preconditions2;
import app.messaging.ThemeAttr;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class MetaAiLogoImageView extends AppCompatImageView {
    private final void setupViews(Context context) {
        FbUserSession session = AppContext2.getSession();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410372);
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        GradientDrawable drawable = DrawableFactory.newGradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so the background fills an ellipse inside the view
        // bounds instead of a rectangle.
        drawable.setShape(1);
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        drawable.setColors(new int[]{-15461356, -14474461});
        setBackground(drawable);
        // The session is read when the view is constructed, so the icon is drawn for whichever
        // session was current at that moment.
        setImageDrawable(IconDrawableProvider.INSTANCE.getDrawable(context, session, ThemeAttr.RingPreloadBold, true));
    }

    public MetaAiLogoImageView(Context context) {
        Preconditions2.checkNotNull(context);
        super(context, null);
        setupViews(context);
    }

    public MetaAiLogoImageView(Context context, AttributeSet attributeSet) {
        Preconditions2.checkNotNull(context);
        super(context, attributeSet);
        setupViews(context);
    }

    public MetaAiLogoImageView(Context context, AttributeSet attributeSet, int i) {
        Preconditions2.checkNotNull(context);
        super(context, attributeSet, i);
        setupViews(context);
    }
}
