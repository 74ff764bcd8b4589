/*
 * Shows a payments error row. Each constructor calls initViews, which inflates the row layout and
 * finds the title and icon. It then sets the icon to a drawable tinted with the NEGATIVE
 * background color. iconFactory is looked up first because it supplies the DrawableFactory2 that
 * builds the tinted drawable.
 */
package com.facebook.payments.ui;

import app.messaging.ActionRowBase;
import app.messaging.AlertBuilderFactory;
import app.messaging.BackgroundType;
import app.messaging.ChatHeadUtils;
import app.messaging.ComponentLocator;
import app.messaging.DrawableFactory;
import app.messaging.DrawableFactory2;
import app.messaging.ProviderHelpers;
import app.messaging.Provider4;
import app.messaging.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

public class PaymentsErrorView extends ActionRowBase implements CallerContextable {
    public ImageView iconView;
    public Provider4 iconFactory;
    public BetterTextView titleView;

    public PaymentsErrorView(Context context) {
        super(context);
        initViews();
    }

    public PaymentsErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public PaymentsErrorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    private void initViews() {
        this.iconFactory = ComponentLocator.of(82374);
        AlertBuilderFactory.inflateLayout(this, 2132804865);
        this.titleView = ChatHeadUtils.findBetterTextView(this, R.id.pe_title);
        this.iconView = (ImageView) ViewFinder.requireView(this, R.id.pe_icon);
        // The tint color is resolved against the icon's own context, so it follows that view's
        // theme.
        this.iconView.setImageDrawable(((DrawableFactory2) ProviderHelpers.getFromProvider(this.iconFactory)).getDrawable(2132541814, DrawableFactory.resolveColor(this.iconView.getContext(), BackgroundType.NEGATIVE)));
    }
}
