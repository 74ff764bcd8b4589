/*
 * Builds the payments form footer. initViews inflates the layout, fetches six child views, reads
 * one boolean attribute and sets the starting visibility. The security info and description are
 * shown unless that attribute is true, while the switch, header, call-to-action summary and text
 * button always start hidden. Finally, the description's compound drawables are tinted to match
 * its text color.
 */
package com.facebook.payments.ui;

import app.messaging.ActionRowBase;
import app.messaging.AlertBuilderFactory;
import app.messaging.ChatHeadUtils;
import app.messaging.UiHelpers;
import app.messaging.ViewFinder;
import app.messaging.StyleableAttrs;
import app.messaging.ViewVisibility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.orca.sheul.R;
import com.facebook.widget.SwitchCompat;
import com.facebook.widget.text.BetterTextView;

public final class PaymentsFormFooterView extends ActionRowBase {
    public CallToActionSummaryView ctaSummaryView;
    public BetterTextView descriptionView;
    public PaymentsFooterTextButtonView footerTextButton;
    public BetterTextView headerView;
    public PaymentsSecurityInfoView securityInfoView;
    public SwitchCompat switchView;

    public PaymentsFormFooterView(Context context) {
        super(context);
        initViews(context, null);
    }

    public PaymentsFormFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    public PaymentsFormFooterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context, attributeSet);
    }

    private void initViews(Context context, AttributeSet attributeSet) {
        // Stays false when no XML attributes are supplied, as with the one-argument constructor.
        boolean hideSecurityInfo;
        AlertBuilderFactory.inflateLayoutInto(this, 2132804867);
        this.securityInfoView = (PaymentsSecurityInfoView) ViewFinder.requireView(this, R.id.footer_security_info_view);
        this.switchView = (SwitchCompat) ViewFinder.requireView(this, R.id.footer_switch_view);
        this.headerView = ChatHeadUtils.findBetterTextView(this, R.id.footer_header);
        this.descriptionView = ChatHeadUtils.findBetterTextView(this, R.id.form_footer_description);
        this.ctaSummaryView = (CallToActionSummaryView) ViewFinder.requireView(this, R.id.form_footer_cta_summary_view);
        this.footerTextButton = (PaymentsFooterTextButtonView) ViewFinder.requireView(this, R.id.footer_text_button);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.PaymentsFormFooterView);
            // Index 0 of StyleableAttrs.PaymentsFormFooterView; when the attribute is missing, the
            // default is false.
            hideSecurityInfo = obtainStyledAttributes.getBoolean(0, false);
            obtainStyledAttributes.recycle();
        } else {
            hideSecurityInfo = false;
        }
        if (hideSecurityInfo) {
            ViewVisibility.hide(this.securityInfoView);
            ViewVisibility.hide(this.descriptionView);
        } else {
            ViewVisibility.show(this.securityInfoView);
            ViewVisibility.show(this.descriptionView);
        }
        // These four views start hidden whatever the attribute says.
        ViewVisibility.hide(this.switchView);
        ViewVisibility.hide(this.headerView);
        ViewVisibility.hide(this.ctaSummaryView);
        ViewVisibility.hide(this.footerTextButton);
        // Tint the compound drawables with the description's text color
        int currentTextColor = this.descriptionView.getCurrentTextColor();
        // getCompoundDrawables returns four slots, and any unset slot is null, hence the check.
        for (Drawable drawable : this.descriptionView.getCompoundDrawables()) {
            if (drawable != null) {
                UiHelpers.setTint(drawable, currentTextColor);
            }
        }
    }
}
