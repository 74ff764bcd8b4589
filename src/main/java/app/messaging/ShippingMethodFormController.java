/*
 * Presents a shipping-method form with a text field and an amount field, followed by a separator
 * and a footer, and returns both values when submitted. The two edit-text fields are not created
 * here, so they must be assigned before onFormLoaded, which attaches watchers to them and adds
 * them to the layout. Submission requires both fields to be non-empty and finishes through the
 * listener stored by onFormUpdated.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.form.model.spec.PaymentsFormData;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.payments.ui.PaymentsFormFooterView;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.Currency;

public final class ShippingMethodFormController implements FormPresenter {
    public Context context;
    public ShippingMethodFormData formData;
    public FormListener listener;
    public ActionRequest resultListener;
    public int selectedIndex;
    public PaymentFormEditTextView amountEditText;
    public PaymentFormEditTextView textEditText;
    public ValidationState validationState;

    @Override  // app.messaging.FormPresenter
    public FormControllerType getFormState() {
        return FormControllerType.SHIPPING_METHOD_FORM_CONTROLLER;
    }

    @Override  // app.messaging.FormPresenter
    public boolean isSubmitting() {
        // Only emptiness is checked; unlike the amount form, no pattern, bounds or numeric parse
        // is applied here.
        return !TextTrimmer.isEmpty(AppUtils.getEditTextString(this.textEditText.editText)) && !TextTrimmer.isEmpty(AppUtils.getEditTextString(this.amountEditText.editText));
    }

    @Override  // app.messaging.FormPresenter
    public void onFieldChanged(FormListener listener) {
        this.listener = listener;
    }

    @Override  // app.messaging.FormPresenter
    public void onFormLoaded(FbUserSession userSession, FormLayout formLayout, PaymentsFormData paymentsFormData) {
        // Missing form data throws NullPointerException with this message before any view is
        // added.
        this.formData = Preconditions.checkNotNull(((ShippingMethodFormData)paymentsFormData), "Shipping Form Data has not been set.");
        // Each field gets its own watcher instance, created with the same arguments.
        ChatHeadUtils.addTextWatcher(new ShippingTextWatcher(this, 1), textEditText);
        ChatHeadUtils.addTextWatcher(new ShippingTextWatcher(this, 1), amountEditText);
        formLayout.addViews(new View[]{textEditText, amountEditText});
        Context context = this.context;
        SeparatorView separatorView = new SeparatorView(context);
        SeparatorView.init(separatorView);
        FormLayout.addView(separatorView, formLayout);
        // The footer is built with the layout container's context, not the stored context.
        PaymentsFormFooterView destinationView = new PaymentsFormFooterView(formLayout.container.getContext());
        destinationView.securityInfoView.footerTextButton.setText(2132037055);
        FormLayout.addView(destinationView, formLayout);
    }

    @Override  // app.messaging.FormPresenter
    public void onFormUpdated(ActionRequest resultListener) {
        this.resultListener = resultListener;
    }

    @Override  // app.messaging.FormPresenter
    public void onSubmit() {
        boolean isSubmitting;
        if(this.isSubmitting()) {
            isSubmitting = true;
        }
        else {
            isSubmitting = false;
        }

        // Throws IllegalArgumentException when either field is empty, so isSubmitting must hold
        // before calling.
        Preconditions.checkArgument(isSubmitting);
        Intent resultIntent = IteratorUtil.newIntent();
        String shippingMethodText = AppUtils.getEditTextString(textEditText.editText);
        resultIntent.putExtra("extra_text", shippingMethodText);
        Parcelable.Creator creator = CurrencyAmount.CREATOR;
        Currency currency = this.formData.currency;
        String amountText = AppUtils.getEditTextString(amountEditText.editText);
        BigDecimal decimal = new BigDecimal(amountText);
        // Here formData.currency is a java.util.Currency, so it is reduced to its ISO 4217 code
        // for the CurrencyAmount, whereas the amount form passes its currency string directly.
        String currencyCode = currency.getCurrencyCode();
        // The result intent carries the shipping text under extra_text and the parsed amount under
        // extra_currency_amount.
        ActionRequest.finishWithResult(AlertBuilderFactory.putParcelableExtra(resultIntent, new CurrencyAmount(currencyCode, decimal), "extra_currency_amount"), this.resultListener, LazyMode.VALUE_0);
    }
}
