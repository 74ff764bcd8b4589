/*
 * Presents a payment form: receives its layout and data once loaded, takes field changes and
 * submit requests, and reports whether it is submitting and its current state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.form.model.spec.PaymentsFormData;

public abstract interface FormPresenter {
  public void onFormLoaded(FbUserSession cardBgId, FormLayout formInfo, PaymentsFormData paymentsFormData);

  public boolean isSubmitting();

  public FormControllerType getFormState();

  public void onFieldChanged(FieldUpdate fieldUpdate);

  public void onSubmit();

  public void onFormUpdated(CardFormListener type);
}
