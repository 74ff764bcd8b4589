/*
 * Builds a payment method card. Every constructor calls initViews, which inflates a layout into
 * this ConstraintLayout, fetches the icon, title, label, glyph and guideline children, and colors
 * them. Two DisplayHelpers are used: one taken from the constructor's context for the children,
 * and one resolved from this view for the card background. Because children are fetched with
 * requireViewById, the layout must contain every one of those ids or construction throws.
 */
package com.facebook.payments.ui;

import app.messaging.AlertBuilderFactory;
import app.messaging.AppointmentEventHelper;
import app.messaging.BackgroundType;
import app.messaging.DisplayHelper;
import app.messaging.DrawableFactory;
import app.messaging.Provider4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.text.textwithentitiesview.TextWithEntitiesView;

public class PaymentMethodBubbleView extends ConstraintLayout {
    /**
     * All view fields are assigned once in initViews and are never null afterwards, since
     * requireViewById does not return null.
     */
    public Guideline bubbleGuideline;
    public FbLegacyVitoView iconView;
    public GlyphView glyphView;
    public Provider4 themeProvider;
    public TextWithEntitiesView labelView;
    public FbTextView titleView;

    public PaymentMethodBubbleView(Context context) {
        super(context);
        initViews(context);
    }

    public PaymentMethodBubbleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public PaymentMethodBubbleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }

    private void initViews(Context context) {
        this.themeProvider = AlertBuilderFactory.createThemeProvider();
        LayoutInflater.from(context).inflate(2132804873, this);
        // The same offset is used on all four sides.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(2132410395);
        setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        this.iconView = (FbLegacyVitoView) requireViewById(R.id.pmbv_icon);
        this.titleView = (FbTextView) requireViewById(R.id.pmbv_title_text);
        this.labelView = (TextWithEntitiesView) requireViewById(R.id.pmbv_label_text);
        this.glyphView = (GlyphView) requireViewById(R.id.pmbv_glyph);
        this.bubbleGuideline = (Guideline) requireViewById(R.id.pmbv_bubble_guideline);
        DisplayHelper displayHelper = AlertBuilderFactory.getTheme(context, this.themeProvider);
        AppointmentEventHelper.setBackgroundColor(this.iconView, displayHelper.getBackgroundColor());
        DisplayHelper.applyTextColor(this.titleView, displayHelper);
        this.labelView.setTextColor(displayHelper.getSecondaryTextColor());
        this.labelView.setHighlightColor(displayHelper.getHighlightColor());
        // The glyph uses the same secondary text color as the label.
        this.glyphView.setGlyphColor(displayHelper.getSecondaryTextColor());
        this.labelView.applyStyle();
        // The card starts with the glyph hidden and the icon shown.
        this.glyphView.setVisibility(8);
        this.iconView.setVisibility(0);
        // Resolved from this view rather than from the context, so it can differ from the helper
        // used for the children above.
        DisplayHelper displayHelper2 = AlertBuilderFactory.getViewTheme(this, this.themeProvider);
        // Card background from the color scheme if present, else the flat card color
        AppointmentEventHelper.setBackgroundColor(this, DisplayHelper.hasColorScheme(displayHelper2)
                ? DisplayHelper.getColorScheme(displayHelper2).getCardBackgroundColor()
                : DrawableFactory.resolveColor(displayHelper2.context, BackgroundType.CARD_BACKGROUND_FLAT));
    }
}
