/*
 * Carries out a confirming dialog click for one of four flows chosen by type: confirming a consent
 * prompt, changing a selection option, finishing an added payment card, or submitting a result
 * whose sender fields are refreshed from the on-screen inputs. The five Object slots are untyped,
 * and each branch casts only the ones it needs. A listener built with the wrong objects for its
 * type therefore fails with a ClassCastException only when the button is clicked. Only the submit
 * branch dismisses the dialog itself.
 */
package app.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.form.model.spec.FormFieldAttributes;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.p2p.service.model.cards.AddPaymentCardResult;
import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class FormSubmitClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch; 0, 1 and 2 have their own cases, and every other value takes the submit
     * path.
     */
    public final int type;
    public final Object fourth;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fifth;

    /**
     * Arguments map in order to first through fifth after the type; a slot that the chosen branch
     * never reads is ignored.
     */
    public FormSubmitClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.type = i;
        this.fourth = obj4;
        this.second = obj2;
        this.first = obj;
        this.third = obj3;
        this.fifth = obj5;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // Type 0: fourth is the controller, first the callback, second the consent state
                // and third the follow-up function, all handed to the static confirm handler.
                ConsentDialogController consentDialogController = (ConsentDialogController) this.fourth;
                ConsentCallback consentCallback = (ConsentCallback) this.first;
                ConsentDialogController.handleConfirm((ConsentState) this.second, consentDialogController, consentCallback, (Function0) this.third);
                return;
            case 1:
                SelectionController selectionController = (SelectionController) this.fourth;
                FbUserSession fbUserSession = (FbUserSession) this.second;
                Context context = (Context) this.first;
                SelectionOption selectionOption = ((DefaultOptionItem) this.third).option;
                Function0 function0 = (Function0) this.fifth;
                // Type 1: the option is compared by identity with the current selection. Picking
                // the option that is already selected just runs the completion function with no
                // change request. Otherwise the change is requested, and the function travels
                // inside the SelectionChangeCallback.
                if (selectionOption == SelectionController.getSelectionManager(selectionController).getCurrentSelection()) {
                    function0.invoke();
                    return;
                }
                SelectionController.getSelectionManager(selectionController).changeSelection(context, fbUserSession, new SelectionChangeCallback(context, selectionController, selectionOption, function0), selectionOption);
                return;
            case 2:
                // Type 2: first is a holder whose target is the card form controller; the add
                // result, the session, the form session and the params are passed to onCardAdded.
                CardFormController cardFormController = (CardFormController) ((CallbackHolder) this.first).target;
                CardFormSession cardFormSession = (CardFormSession) this.fifth;
                CardFormParams cardFormParams = (CardFormParams) this.third;
                AddPaymentCardResult addPaymentCardResult = (AddPaymentCardResult) this.second;
                CardFormController.onCardAdded((FbUserSession) this.fourth, cardFormController, addPaymentCardResult, cardFormSession, cardFormParams);
                return;
            default:
                // Submit path: the dialog is dismissed first, and the input values are then read
                // from the ViewGroup held in fifth.
                dialogInterface.dismiss();
                FbUserSession fbUserSession2 = (FbUserSession) this.third;
                ResultParams resultParams = (ResultParams) this.second;
                ResultSubmitter resultSubmitter = (ResultSubmitter) this.fourth;
                ViewGroup viewGroup = (ViewGroup) this.fifth;
                String message = resultParams.message;
                String title = resultParams.title;
                String cancelText = resultParams.cancelText;
                String confirmText = resultParams.confirmText;
                RecipientInfo recipientInfo = resultParams.recipientInfo;
                SenderInfo senderInfo = resultParams.senderInfo;
                // Only a SenderWithFields sender is rebuilt; any other sender passes into the new
                // params unchanged.
                if (senderInfo instanceof SenderWithFields) {
                    // Rebuilds the sender's fields with the values currently typed into the form.
                    ImmutableList.Builder builder = Builders.newListBuilder();
                    // Only direct children are scanned, so an EditText nested inside another
                    // layout is not picked up.
                    for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (childAt instanceof EditText) {
                            // The tag must be a FormFieldState; children with no tag or no
                            // attributes are left out. For example, a tagged EditText, a TextView
                            // and an untagged EditText give a one-field list.
                            FormFieldState formFieldState = (FormFieldState) childAt.getTag();
                            if (formFieldState != null && formFieldState.attributes != null) {
                                String fieldId = formFieldState.fieldId;
                                FormFieldAttributes formFieldAttributes = formFieldState.attributes;
                                ImmutableList options = formFieldState.options;
                                String value = ViewTexts.getText((EditText) childAt);
                                FormInputType inputType = formFieldAttributes.inputType;
                                String label = formFieldAttributes.label;
                                FormFieldProperty formFieldProperty = formFieldAttributes.fieldProperty;
                                FormFieldSpec formFieldSpec = formFieldAttributes.fieldSpec;
                                String hint = formFieldAttributes.hint;
                                int maxLength = formFieldAttributes.maxLength;
                                String errorText = formFieldAttributes.errorText;
                                String validationRegex = formFieldAttributes.validationRegex;
                                // Every attribute is copied unchanged except the value, which
                                // becomes the text currently in the EditText.
                                FormFieldAttributes updatedAttributes = new FormFieldAttributes(inputType, formFieldSpec, formFieldProperty, hint, label,
                                        value, errorText, validationRegex, maxLength);
                                FormFieldState updatedState = new FormFieldState();
                                updatedState.fieldId = fieldId;
                                updatedState.attributes = updatedAttributes;
                                updatedState.options = options;
                                builder.add(updatedState);
                            }
                        }
                    }
                    // The sender keeps its id and type, but its old field list is replaced
                    // outright by the rebuilt one, so fields with no matching input are dropped.
                    SenderWithFields senderWithFields = (SenderWithFields) senderInfo;
                    String senderId = senderWithFields.senderId;
                    SenderType senderType = senderWithFields.senderType;
                    ImmutableList fields = builder.build();
                    SenderWithFields updatedSender = new SenderWithFields();
                    senderInfo = updatedSender;
                    updatedSender.senderId = senderId;
                    updatedSender.senderType = senderType;
                    updatedSender.fields = fields;
                }
                // A fresh ResultParams copies the recipient and all four texts from the original;
                // only the sender may have been replaced.
                resultSubmitter.submit(fbUserSession2, new ResultParams(recipientInfo, senderInfo, title, message, confirmText, cancelText));
                return;
        }
    }
}
