/*
 * Applies the payments color theme to an address type-ahead field. Each constructor calls
 * applyTheme after the superclass constructor has run, and applyTheme colors and tints
 * inputTextView. The A0i override then re-tints that field each time it is called, and the theme
 * field links the two.
 */
package com.facebook.payments.ui;

import app.messaging.AlertBuilderFactory;
import app.messaging.DisplayHelper;
import app.messaging.GdprComponentFactory;
import app.messaging.Provider4;
import app.messaging.TextFieldTint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadTextView;

public class PaymentsAddressTypeAheadTextView extends AddressTypeAheadTextView {
    public Provider4 themeProvider;
    /**
     * Null until applyTheme runs, so A0i skips the tint for any call that arrives during
     * superclass construction.
     */
    public DisplayHelper theme;

    public PaymentsAddressTypeAheadTextView(Context context) {
        super(context);
        applyTheme();
    }

    public PaymentsAddressTypeAheadTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyTheme();
    }

    public PaymentsAddressTypeAheadTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyTheme();
    }

    private void applyTheme() {
        this.themeProvider = AlertBuilderFactory.createThemeProvider();
        GdprComponentFactory colorFactory = (GdprComponentFactory) this.themeProvider.get();
        Context context = getContext();
        this.theme = colorFactory.createDisplayHelper(context);
        // Two-state color list: the theme's text color when enabled and its disabled text color
        // otherwise.
        this.inputTextView.setTextColor(new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{this.theme.getTextColor(), this.theme.getDisabledTextColor()}));
        TextView textView = this.inputTextView;
        DisplayHelper displayHelper = this.theme;
        TextFieldTint.apply(textView, displayHelper, false);
        // This tint comes from a helper returned by AlertBuilderFactory.getTheme, not from the
        // stored theme.
        A0Y(ColorStateList.valueOf(AlertBuilderFactory.getTheme(context, this.themeProvider).getTintColor()));
    }

    @Override
    public void A0i(boolean z) {
        super.A0i(z);
        if (this.theme != null) {
            TextView textView = this.inputTextView;
            DisplayHelper displayHelper = this.theme;
            TextFieldTint.apply(textView, displayHelper, z);
        }
    }
}
