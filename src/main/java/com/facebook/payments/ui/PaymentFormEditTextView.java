/*
 * Builds a themed single-line text field inside a TextInputLayout subclass. The constructor
 * creates a FormAutoCompleteTextView and styles it from a DisplayHelper built through the theme
 * provider. It then adds the field as a child and reads XML attributes for max length, hint, error
 * text and IME options. The theme and editText fields link the constructor to the overrides, and
 * the superclass constructor runs before either is assigned, so setErrorEnabled and the listener overrides
 * check them for null first. Once applyCompactStyle sets compact, setTextAndUpdateError ignores
 * all later calls.
 */
package com.facebook.payments.ui;

import app.messaging.AppUtils;
import app.messaging.CallModelFactory;
import app.messaging.ChatHeadUtils;
import app.messaging.CollectionFactory;
import app.messaging.DisplayHelper;
import app.messaging.FormAutoCompleteTextView;
import app.messaging.GdprComponentFactory;
import app.messaging.LazyMode;
import app.messaging.AlertBuilderFactory;
import app.messaging.Provider4;
import app.messaging.StyleableAttrs;
import app.messaging.TextFieldTint;
import app.messaging.TypefaceLoader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.resources.ui.FbAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentFormEditTextView extends TextInputLayout {
    /**
     * Set only by applyCompactStyle and never cleared. While it is true, setTextAndUpdateError
     * does nothing.
     */
    public boolean compact;
    public FbAutoCompleteTextView editText;
    /**
     * Public and never assigned in this class, so it stays false unless set from outside. While it
     * is true, setEnabled ignores every call.
     */
    public boolean enabledLocked;
    public Provider4 themeProvider;
    /**
     * Built once in the constructor and reused by setErrorEnabled to re-tint the field. It is null until that
     * line runs.
     */
    public DisplayHelper theme;

    public PaymentFormEditTextView(Context context) {
        this(context, null);
    }

    public PaymentFormEditTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0. The order of
     * steps matters: theme must exist before the tint calls, and editText must exist before its
     * background is copied and before setMaxLength runs.
     */
    public PaymentFormEditTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.compact = false;
        this.themeProvider = AlertBuilderFactory.createThemeProvider();
        this.theme = ((GdprComponentFactory) this.themeProvider.get()).createDisplayHelper(context);
        CallModelFactory.setUpLayout(this);
        A0W(2132870038);
        DisplayHelper displayHelper = this.theme;
        A0Y(ColorStateList.valueOf(displayHelper.getTintColor()));
        this.A0m = true;
        this.editText = new FormAutoCompleteTextView(context, this);
        this.editText.setTextAlignment(5);
        // If the boolean attribute at index 1 is true, these IME options are later replaced
        // outright with 5.
        this.editText.setImeOptions(268435462);
        this.editText.setSingleLine(true);
        Resources resources = getResources();
        TextView textView = this.editText;
        textView.setTextSize(0, resources.getDimensionPixelSize(2132410614));
        Context context2 = getContext();
        DisplayHelper displayHelper2 = this.theme;
        // Enabled and disabled text colors
        this.editText.setTextColor(new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{displayHelper2.getTextColor(), displayHelper2.getDisabledTextColor()}));
        TextView textView2 = this.editText;
        DisplayHelper displayHelper3 = this.theme;
        // Applies the initial field tint with false, the same call setErrorEnabled later makes with its own
        // flag.
        TextFieldTint.apply(textView2, displayHelper3, false);
        // The tint list is set a second time, from a fresh DisplayHelper built for getContext()
        // rather than from the stored theme.
        A0Y(ColorStateList.valueOf(((GdprComponentFactory) this.themeProvider.get()).createDisplayHelper(context2).getTintColor()));
        TextView textView3 = this.editText;
        TypefaceLoader.apply(textView3.getTypeface(), textView3, LazyMode.FONT_FAMILY, LazyMode.FONT_WEIGHT);
        addView(this.editText);
        // Give the edit text its own copy of the background drawable
        Drawable background = this.editText.getBackground();
        if (background != null) {
            // newDrawable gives this field its own drawable instance, so tint lists set later by
            // the background-tint methods stay on this field. If the background or its constant
            // state is null, the original background is kept.
            Drawable.ConstantState constantState = background.getConstantState();
            if (constantState != null) {
                this.editText.setBackground(constantState.newDrawable());
            }
        }
        // Reads with the constructor's defStyleAttr i and no default style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.PaymentFormEditTextView, i, 0);
        // A missing attribute yields 0, which setMaxLength ignores, so no length filter is
        // installed.
        setMaxLength(obtainStyledAttributes.getInteger(3, 0));
        int resourceId = obtainStyledAttributes.getResourceId(2, 0);
        // A resource id of 0 means the attribute is absent, so the hint is set only when one was
        // given.
        if (resourceId > 0) {
            ChatHeadUtils.setLayoutHintFromRes(resources, this, resourceId);
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId2 > 0) {
            // setErrorEnabled(true) runs first, so the override re-tints the field with true before the string
            // reaches setError.
            setErrorEnabled(true);
            setError(resources.getString(resourceId2));
        }
        if (obtainStyledAttributes.getBoolean(1, false)) {
            this.editText.setImeOptions(5);
        }
        // Recycle only after the last read, because the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * Calls super first, then re-tints editText with the same flag. The null checks skip the tint
     * for any call made before the constructor has assigned theme and editText.
     */
    @Override
    public void setErrorEnabled(boolean z) {
        super.setErrorEnabled(z);
        DisplayHelper displayHelper = this.theme;
        if (displayHelper != null) {
            FbAutoCompleteTextView fbAutoCompleteTextView = this.editText;
            if (fbAutoCompleteTextView == null) {
                return;
            }
            TextFieldTint.apply(fbAutoCompleteTextView, displayHelper, z);
        }
    }

    public String getText() {
        return AppUtils.getEditTextString(this.editText);
    }

    /**
     * Sets compact, gives the container a new background and padding (one size for left, right and
     * bottom, another for top), shrinks the text and removes the field's own background. Removing
     * that background also discards the copy made in the constructor.
     */
    public void applyCompactStyle() {
        this.compact = true;
        setBackgroundResource(2132541638);
        Resources resources = getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2132410373);
        setPadding(dimensionPixelSize, resources.getDimensionPixelSize(2132410368), dimensionPixelSize, dimensionPixelSize);
        FbAutoCompleteTextView fbAutoCompleteTextView = this.editText;
        fbAutoCompleteTextView.setTextSize(0, resources.getDimensionPixelSize(2132410444));
        fbAutoCompleteTextView.setBackground(null);
        this.A0m = true;
    }

    /**
     * Builds a fresh DisplayHelper on every call and tints only the inner field.
     * applyDefaultBackgroundTint below does the same with the normal tint color.
     */
    public void applyDisabledBackgroundTint() {
        this.editText.setBackgroundTintList(ColorStateList.valueOf(((GdprComponentFactory) this.themeProvider.get()).createDisplayHelper(getContext()).getDisabledTintColor()));
    }

    public void applyDefaultBackgroundTint() {
        this.editText.setBackgroundTintList(ColorStateList.valueOf(((GdprComponentFactory) this.themeProvider.get()).createDisplayHelper(getContext()).getTintColor()));
    }

    /**
     * Values of 0 or below leave the existing filters untouched. A positive value replaces the
     * whole filter array; for example, setMaxLength(16) leaves exactly one LengthFilter of 16.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * A null argument leaves the current text unchanged.
     */
    public void setText(CharSequence charSequence) {
        if (charSequence != null) {
            this.editText.setText(charSequence);
        }
    }

    /**
     * Does nothing in compact mode. Otherwise str goes to setError, and setErrorEnabled receives the result of
     * CollectionFactory.isPresent(str), which also re-tints the field through the override.
     */
    public void setTextAndUpdateError(String str) {
        if (!this.compact) {
            setError(str);
            setErrorEnabled(CollectionFactory.isPresent(str));
        }
    }

    @Override
    public void setEnabled(boolean z) {
        if (!this.enabledLocked) {
            View view = this.editText;
            if (view == null) {
                return;
            }
            view.setEnabled(z);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        FbAutoCompleteTextView fbAutoCompleteTextView = this.editText;
        if (fbAutoCompleteTextView != null) {
            fbAutoCompleteTextView.setKeyListener(null);
            fbAutoCompleteTextView.setFocusable(false);
            fbAutoCompleteTextView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        View view = this.editText;
        if (view != null) {
            view.setOnFocusChangeListener(onFocusChangeListener);
        }
    }
}
