/*
 * Presents a single currency-amount field in a payments form, checks its text against the form
 * data's pattern and bounds, and returns the parsed amount as a CurrencyAmount extra. onFormLoaded
 * must run first, because it stores the form data and creates amountEditText, which isSubmitting
 * and onSubmit both read. onFormUpdated supplies the listener that onSubmit finishes with.
 * isSubmitting and onSubmit parse the same current text, so a value that passes validation is the
 * value submitted.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.spec.AmountFormData;
import com.facebook.payments.form.model.spec.FormFieldAttributes;
import com.facebook.payments.form.model.spec.PaymentsFormData;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

public final class AmountFormController implements FormPresenter {
    public Context context;
    public PaymentsCallback paymentsCallback;
    public AmountFormData formData;
    public FormListener listener;
    public ActionRequest resultListener;
    public PaymentFormEditTextView amountEditText;

    @Override  // app.messaging.FormPresenter
    public FormControllerType getFormState() {
        return FormControllerType.AMOUNT_FORM_CONTROLLER;
    }

    // Valid when the text parses as an amount that matches the optional pattern and lies within the optional bounds.
    @Override  // app.messaging.FormPresenter
    public boolean isSubmitting() {
        String trimmed = AppUtils.getEditTextString(this.amountEditText.editText);
        AmountFormData formData = this.formData;
        // Empty text is invalid before any parsing, so an untouched field never reaches the
        // BigDecimal constructor.
        if(TextTrimmer.isEmpty(trimmed)) {
            return false;
        }

        // The pattern applies only when one is set and the text is not blank, and a mismatch
        // rejects the input before parsing.
        if(formData.pattern != null && !TextTrimmer.isBlank(trimmed) && !trimmed.matches(formData.pattern)) {
            return false;
        }

        try {
            BigDecimal decimal = new BigDecimal(trimmed);
            Parcelable.Creator creator = CurrencyAmount.CREATOR;
            CurrencyAmount amount = new CurrencyAmount(formData.currency, decimal);
            // Both bounds are inclusive: with bounds 10 and 100, "10" and "100" pass, "9.99" fails
            // here and "100.01" fails on the return line.
            if(formData.minAmount != null && amount.compareTo(formData.minAmount) < 0) {
                return false;
            }

            return formData.maxAmount == null || amount.compareTo(formData.maxAmount) <= 0;
        }
        catch(NumberFormatException e) {
            Logger4.logError("AmountFormUtils", "Failed to parse amount input as BigDecimal", e);
            return false;
        }
    }

    @Override  // app.messaging.FormPresenter
    public void onFieldChanged(FormListener listener) {
        this.listener = listener;
    }

    @Override  // app.messaging.FormPresenter
    public void onFormLoaded(FbUserSession userSession, FormLayout formLayout, PaymentsFormData paymentsFormData) {
        this.formData = ((AmountFormData)paymentsFormData);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The field view is created here, so amountEditText is null until onFormLoaded has run and
        // context must be set beforehand.
        this.amountEditText = ((PaymentFormEditTextView)inflater.inflate(2132803679, null, false));
        FormLayout.addView(this.amountEditText, formLayout);
        ChatHeadUtils.addTextWatcher(new AmountTextWatcher(userSession, this, 0), this.amountEditText);
        FormFieldAttributes fieldAttributes = this.formData.attributes;
        // The attributes are required, but this check runs after the view and watcher are added,
        // so a missing value throws only once the form already holds the field.
        Preconditions.checkNotNull(fieldAttributes);
        ChatHeadUtils.setInputType(this.amountEditText, fieldAttributes.type.inputType);
        this.amountEditText.setHint(fieldAttributes.hint);
        this.amountEditText.onFocusStateChanged(true);
        String initalValue = fieldAttributes.initialValue;
        // The initial value is applied only when it differs from the current text, which avoids a
        // setText that would change nothing.
        if(initalValue != null && !initalValue.equals(AppUtils.getEditTextString(this.amountEditText.editText))) {
            this.amountEditText.setText(initalValue);
        }

        this.amountEditText.editText.setOnEditorActionListener(new EditorActionListener(this, 3));
        // When showKeyboard is false and the context resolves to an Activity, the field takes
        // focus and the window's soft input mode is changed; otherwise the keyboard state is left
        // alone.
        if(!this.formData.showKeyboard) {
            Activity activity = MessengerHelpers.castToActivity(this.context);
            if(activity != null) {
                this.amountEditText.requestFocus();
                activity.getWindow().setSoftInputMode(5);
            }
        }

        if(this.formData.noPadding) {
            this.amountEditText.setPadding(0, 0, 0, 0);
        }
    }

    @Override  // app.messaging.FormPresenter
    public void onFormUpdated(ActionRequest resultListener) {
        this.resultListener = resultListener;
    }

    @Override  // app.messaging.FormPresenter
    public void onSubmit() {
        boolean submitting;
        if(this.isSubmitting()) {
            submitting = true;
        }
        else {
            submitting = false;
        }

        // Throws IllegalArgumentException when the input is invalid, so callers must check
        // isSubmitting before calling onSubmit.
        Preconditions.checkArgument(submitting);
        Activity activity = MessengerHelpers.castToActivity(this.context);
        if(activity != null) {
            ViewHelper.hideSoftKeyboard(activity);
        }

        Intent intent = IteratorUtil.newIntent();
        String trimmed = AppUtils.getEditTextString(this.amountEditText.editText);
        Parcelable.Creator creator = CurrencyAmount.CREATOR;
        String currency = this.formData.currency;
        BigDecimal decimal = new BigDecimal(trimmed);
        // The amount is parsed again from the current text and delivered under
        // extra_currency_amount through the listener stored by onFormUpdated.
        ActionRequest.finishWithResult(AlertBuilderFactory.putParcelableExtra(intent, new CurrencyAmount(currency, decimal), "extra_currency_amount"), this.resultListener, LazyMode.VALUE_0);
    }
}
