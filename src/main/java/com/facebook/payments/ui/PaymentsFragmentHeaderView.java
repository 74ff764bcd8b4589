/*
 * A fragment header with a bordered title. initViews creates the theme provider, inflates the
 * layout, applies the themed background to this view, then finds and colors the title. The
 * provider must exist before either the background or the text color is resolved. setMaxLines
 * forwards to the title found here.
 */
package com.facebook.payments.ui;

import app.messaging.ActionRowBase;
import app.messaging.AlertBuilderFactory;
import app.messaging.DisplayHelper;
import app.messaging.GdprComponentFactory;
import app.messaging.ProviderHelpers;
import app.messaging.Provider4;
import app.messaging.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.orca.sheul.R;

public class PaymentsFragmentHeaderView extends ActionRowBase {
    public TextView titleView;
    public Provider4 themeProvider;

    public PaymentsFragmentHeaderView(Context context) {
        super(context);
        initViews();
    }

    public PaymentsFragmentHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public PaymentsFragmentHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    private void initViews() {
        this.themeProvider = AlertBuilderFactory.createThemeProvider();
        AlertBuilderFactory.inflateLayout(this, 2132804872);
        // Resolved once and used only for the background; the title color comes from a separate
        // helper returned by AlertBuilderFactory.getTheme.
        GdprComponentFactory colorFactory = (GdprComponentFactory) ProviderHelpers.getFromProvider(this.themeProvider);
        Context context = getContext();
        DisplayHelper.applyBackground(context, this, colorFactory);
        TextView titleText = ViewFinder.findTextView(this, R.id.payments_title_with_border_title);
        this.titleView = titleText;
        DisplayHelper.applyTextColor(titleText, AlertBuilderFactory.getTheme(context, this.themeProvider));
    }

    public void setMaxLines(int i) {
        // Limits only the title; the rest of the header is not affected.
        this.titleView.setMaxLines(i);
    }
}
