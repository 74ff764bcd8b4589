/*
 * Drives a card entry form for adding a new payment card or editing a stored one.
 * initFromArguments picks the presenter and the starting country and disabled flag, either from
 * saved state or from the form params. onCreateView and onViewCreated inflate a layout, bind the
 * fields, attach watchers and listeners, and fill in any stored card before handing off to the
 * presenter. The presenter calls back into the public methods here (focusField, setFieldError,
 * setFieldEnabled, clearField, showLoading and others) using small integer field keys. submitForm
 * and validateField read every field and pass the values to the presenter. onDestroyView drops the
 * view references and detaches the presenter.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.orca.sheul.R;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.p2p.util.P2pCardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.facebook.payments.ui.ImageDetailView;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.payments.ui.PaymentMethodBubbleView;
import com.facebook.payments.ui.PaymentsErrorView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses AltCardFormFragment and SimpleCardFormFragment are handled by instanceof checks in
 * this class rather than by overrides. Alt forms get AltCardFormPresenter, three extra input
 * fields, their own session, editor action mode 5 and a wrapped country listener;
 * SimpleCardFormFragment only changes the inflated layout.
 */
public class CardFormV2Fragment extends BaseFragment4 implements HatchKitFragmentListener {
  public static final String __redex_internal_original_name = "CardFormV2Fragment";
  public Context context;
  public LinearLayout contentLayout;
  public ViewGroup containerView;
  public LinearLayout formLayout;
  public LinearLayout extraFieldsLayout;
  public FbFrameLayout cardholderLayout;
  public FbFrameLayout zipLayout;
  public LinearLayout secondaryLayout;
  public PaymentFormEditTextView cardholderNameField;
  public PaymentFormEditTextView cardNumberField;
  public PaymentFormEditTextView expiryField;
  public PaymentFormEditTextView securityCodeField;
  public PaymentsErrorView cardNumberErrorView;
  public PaymentFormEditTextView zipField;
  public PaymentsErrorView expiryErrorView;
  public PaymentFormEditTextView countryField;
  public PaymentsErrorView generalErrorView;
  public ImageView cardIconView;
  public ProgressBar progressBar;
  public SubmitButton submitButton;
  public FbTextView cardNumberLabel;
  public FbTextView expiryLabel;
  public FbTextView securityCodeLabel;
  public FbTextView cardholderLabel;
  public View mainView;
  /**
   * Set by showGeneralError and reset by clearErrors, which does nothing while this is false.
   */
  public boolean errorShown;
  public FieldFocusHelper fieldFocusHelper;
  public CardFormPresenter presenter;
  public PaymentMethodBubbleView bubbleView;
  public ShippingView extraFormView;
  /**
   * Restored from the saved-state bundle under "fragment_tag" and written back in
   * onSaveInstanceState; it is not set from the arguments.
   */
  public String fragmentTag;
  public CardFormController cardFormController;
  /**
   * Drives zip visibility and max length, the country field text, and the country passed on submit
   * and validation. It comes from saved state, from the stored card's billing country, or from the
   * default country.
   */
  public Country selectedCountry;
  public PaymentsGatingUtil featureFlags;
  /**
   * Passed to the error banner in showCardFormContainer and kept across recreation under
   * "EXTRA_DISABLED_PAYMENT_METHOD".
   */
  public boolean paymentMethodDisabled;
  public Executor executor;
  public GdprComponentFactory pickerFactory;
  public CountryCodeSelector countryPicker;
  public CardNumberWatcher cardNumberWatcher;
  public ExpiryWatcher expiryWatcher;
  public SecurityCodeWatcher securityCodeWatcher;
  public ZipWatcher zipWatcher;
  /**
   * May be null; updateTitle and setCardIcon push title text only when it is set.
   */
  public TitleUpdater formListener;
  /**
   * Receives the result of each validateField pass through onLoadingChanged; when null, validation
   * still runs but its result is dropped.
   */
  public ActivityCallback submitHandler;
  public final Provider4 logger;
  public final Provider4 itemsProvider;
  public final Provider4 sessionFactory;
  public final Provider4 dimensionsHolder;
  /**
   * Starts true and is cleared as the very last step of onViewCreated, so it stays true for the
   * whole first setup pass.
   */
  public final AtomicBoolean firstLoad;
  /**
   * One listener instance shared by the presenter constructor and the card form controller, so
   * both report to the same sink.
   */
  public final ActionRequest stateListener;
  public FbUserSession userSession;
  /**
   * Attached as a text watcher on the card number field. onActivityResult sets its scanned flag
   * after it writes a scanned number; expiryScanned does the same for the expiry field.
   */
  public final ScanTracker cardNumberScanned;
  public final ScanTracker expiryScanned;
  /**
   * Country values whose presence picks the alternate zip hint in updateZipField. The match relies
   * on Country equality with the passed country.
   */
  public static final ImmutableList ZIP_COUNTRIES = ImmutableList.of(Country.of(null, "GB"), Country.of(null, "FR"));
  /**
   * Cancelled with interruption, then cleared, in onDestroyView so that no pending work outlives
   * the view.
   */
  public ListenableFuture pendingFuture;

  /**
   * Providers are created eagerly but resolved lazily through get(): itemsProvider in
   * onViewCreated, sessionFactory in getSessionLogger, dimensionsHolder whenever layout style is
   * applied.
   */
  public CardFormV2Fragment() {
    super();
    this.itemsProvider = ((Provider4)ColorSchemeProvider2.of(230638));
    this.logger = AppUtils.createFourthBucket();
    this.sessionFactory = ((Provider4)new LazyContextInjector(this, 197209));
    this.dimensionsHolder = AlertBuilderFactory.createDimensionsHolder();
    this.firstLoad = CoroutineUtils.createAtomicBoolean(true);
    this.stateListener = ((ActionRequest)new FormActionRequest(this, 2));
    this.cardNumberScanned = new ScanTracker(this);
    this.expiryScanned = new ScanTracker(this);
  }
  
  /**
   * Builds a logger for the current payments session. It throws NullPointerException when the user
   * session or the analytics params' logging session data is missing, so it may only run after
   * initFromArguments.
   */
  public static SessionLogger getSessionLogger(CardFormV2Fragment arg) {
    SessionLoggerFactory sessionLoggerFactory = (SessionLoggerFactory) arg.sessionFactory.get();
    FbUserSession fbUserSession = arg.userSession;
    Objects.requireNonNull(fbUserSession);
    PaymentsLoggingSessionData loggingSessionData = CardFormParams.getFragmentParams(arg).cardFormAnalyticsParams.paymentsLoggingSessionData;
    Objects.requireNonNull(loggingSessionData);
    return sessionLoggerFactory.create(fbUserSession, loggingSessionData.sessionId);
  }
  
  /**
   * Visibility and max length follow the fragment's selectedCountry, while the hint and input type
   * follow arg0. The two agree only when arg0 is the selected country, which is what onViewCreated
   * passes.
   */
  public static void updateZipField(Country arg0, CardFormV2Fragment arg1) {
    // The zip field is shown only when the presenter says the selected country needs a ZIP value;
    // otherwise it is hidden.
    arg1.zipField.setVisibility(VisibilityUtil.toVisibility(arg1.presenter.isFieldRequired(arg1.selectedCountry, VerifyField.ZIP) ? 1 : 0));
    // For example, a country equal to Country.of(null, "GB") takes the first hint resource, and
    // any other country takes the second.
    boolean isZipRequired = ZIP_COUNTRIES.contains(arg0);
    FormViewUtils.setHintText(MiscUtils.getFragmentResources(arg1), arg1.zipField, isZipRequired ? 2132025612 : 2132038124);
    // The length limit comes from the presenter's country config, so it changes whenever the
    // selected country changes.
    arg1.zipField.setMaxLength(arg1.presenter.countryConfig.provider.getZipMaxLength(arg1.selectedCountry));
    // Input type is chosen by matching the locale's two-letter country code against
    // CountryCodes.ZIP_REQUIRED_COUNTRIES, not against ZIP_COUNTRIES.
    FormViewUtils.setInputType(arg1.zipField, CountryCodes.ZIP_REQUIRED_COUNTRIES.contains(((LocaleMember)arg0).locale.getCountry()) ? 524433 : 3);
  }
  
  /**
   * Reveals the general error banner with a fixed message and puts the security code, zip and
   * expiry fields into their error state; the card number field is left alone.
   */
  public static void showGeneralError(CardFormV2Fragment arg1) {
    if (arg1.generalErrorView != null) {
      arg1.generalErrorView.setVisibility(0);
      arg1.errorShown = true;
    }
    PaymentsErrorView errorView = arg1.generalErrorView;
    String message = errorView.getResources().getString(2132032626);
    errorView.messageView.setVisibility(0);
    errorView.messageView.setText(message);
    arg1.securityCodeField.showErrorState();
    arg1.zipField.showErrorState();
    arg1.expiryField.showErrorState();
  }
  
  /**
   * Shows the banner only when the optional container view was found. The banner receives
   * paymentMethodDisabled, so it must run after initFromArguments has set that flag.
   */
  public static void showCardFormContainer(CardFormV2Fragment arg1) {
    if (arg1.containerView != null) {
      ErrorBannerHelper bannerHelper = (ErrorBannerHelper) ServiceRegistry.get(148458);
      Objects.requireNonNull(arg1.userSession);
      bannerHelper.show(arg1.containerView, 2132039156, arg1.paymentMethodDisabled);
    }
  }
  
  /**
   * Locks or unlocks all input fields together for showLoading and hideLoading; the cardholder
   * field is touched only while it is visible.
   */
  private void setFieldsEnabled(boolean arg2) {
    this.cardNumberField.setEnabled(arg2);
    this.expiryField.setEnabled(arg2);
    this.securityCodeField.setEnabled(arg2);
    this.zipField.setEnabled(arg2);
    this.countryField.setEnabled(arg2);
    // Checked on every call because the cardholder field may be absent from the layout or hidden
    // by style params.
    boolean cardholderNameVisible = isCardholderNameVisible(this);
    if(cardholderNameVisible) {
      Objects.requireNonNull(cardholderNameField).setEnabled(arg2);
    }
  }
  
  /**
   * True only when the redesign gate is on and the payment item type is SIMPLE. It picks the
   * redesigned layout, the extra labels and the redesign field styling.
   */
  private boolean isSimplePaymentItem() {
      boolean simplePaymentItem = (PaymentsGatingUtil.isCardFormRedesignEnabled())
              && CardFormParams.getFragmentParams(this).paymentItemType == PaymentItemType.SIMPLE;
      return simplePaymentItem;
  }

  /**
   * True only when both cardholder views were found in the layout and the wrapping frame is
   * VISIBLE. Callers use it before every cardholder field access so a missing field is skipped
   * instead of dereferenced.
   */
  public static boolean isCardholderNameVisible(CardFormV2Fragment arg2) {
      boolean v0_1 = arg2.cardholderLayout != null && arg2.cardholderNameField != null &&
              (arg2.cardholderLayout.getVisibility() == 0);
      return v0_1;
  }
  
  /**
   * Runs before the view exists; it sets up the watchers, helpers, context and presenter that
   * onCreateView and onViewCreated depend on.
   */
  @Override
  public void initFromArguments(Bundle arg8) {
    // The session is needed later by submitForm, onViewCreated and getSessionLogger, which all
    // check it is non-null.
    this.userSession = SessionHelper.getSessionFromFragment(this);
    this.cardNumberWatcher = new CardNumberWatcher();
    this.expiryWatcher = new ExpiryWatcher(0);
    this.securityCodeWatcher = new SecurityCodeWatcher(0, 0);
    this.zipWatcher = new ZipWatcher(0);
    this.pickerFactory = (GdprComponentFactory) ServiceLocator.getService(510);
    this.executor = ExecutorProvider.getBackgroundExecutor();
    this.fieldFocusHelper = new FieldFocusHelper();
    this.featureFlags = new PaymentsGatingUtil();
    this.context = AlertBuilderFactory.getFragmentContext(this);
    Context v3 = this.getContext();
    Bundle v0 = this.requireArguments();
    // The form params must be parcelled under "card_form_params"; every later params lookup goes
    // through the presenter built from them.
    CardFormParams v2 = (CardFormParams) v0.getParcelable("card_form_params");
    CardFormPresenter cardFormPresenter;
    // Alt forms get a presenter subclass, and its three validators are filled in here right after
    // it is built.
    if (this instanceof AltCardFormFragment) {
      AltCardFormPresenter altCardFormPresenter = new AltCardFormPresenter(v3, v2, this, stateListener);
      cardFormPresenter = altCardFormPresenter;
      altCardFormPresenter.fieldValidator = new FieldValidator();
      altCardFormPresenter.formatValidator = new FormatValidator();
      altCardFormPresenter.entryValidator = new EntryValidator();
    } else {
      cardFormPresenter = new CardFormPresenter(v3, v2, this, this.stateListener);
    }
    this.presenter = cardFormPresenter;
    boolean disabled;
    // A non-null bundle means recreation: the country and disabled flag saved by
    // onSaveInstanceState win over anything derived from the card.
    if(arg8 != null) {
      this.fragmentTag = arg8.getString("fragment_tag");
      this.selectedCountry = (Country) arg8.getParcelable("selected_country");
      disabled = arg8.getBoolean("EXTRA_DISABLED_PAYMENT_METHOD");
    } else {
      // Fresh start: the country comes from the card being edited, if any, and otherwise from the
      // params' default.
      CardFormCommonParams v0_2 = CardFormParams.getFormParams(cardFormPresenter);
      FbPaymentCard formCard = v0_2.fbPaymentCard;
      Country v0_1;
      // Falls back to the default country when the card has no billing country
      if(formCard == null || (v0_1 = formCard.getBillingCountry()) == null) {
        v0_1 = v0_2.defaultCountry;
      }
      this.selectedCountry = v0_1;
        // A PayPal agreement exposes its own disabled field, other cards answer
        // isPaymentMethodDisabled, and with no card the method counts as enabled.
        FbPaymentCard fbPaymentCard = CardFormParams.getFragmentParams(this).fbPaymentCard;
        if (fbPaymentCard instanceof PayPalBillingAgreement) {
            disabled = ((PayPalBillingAgreement) fbPaymentCard).disabled;
        } else if (fbPaymentCard != null) {
            disabled = fbPaymentCard.isPaymentMethodDisabled();
        } else {
            disabled = false;
        }
    }
    this.paymentMethodDisabled = disabled;
  }
  
  /**
   * Reverses showLoading: hides the spinner, restores full opacity and re-enables the inputs.
   */
  public void hideLoading() {
    this.progressBar.setVisibility(8);
    this.mainView.setAlpha(1f);
    this.setFieldsEnabled(true);
  }

  /**
   * Uses the window token of whichever view has focus; with no focused view, no token or no input
   * manager it does nothing.
   */
  public void hideKeyboard() {
      View currentFocus = getActivity().getCurrentFocus();
      if(currentFocus != null) {
          IBinder windowToken = currentFocus.getWindowToken();
          if(windowToken != null) {
              InputMethodManager v0_1 = (InputMethodManager)currentFocus.getContext().getSystemService("input_method");
              if(v0_1 != null) {
                  v0_1.hideSoftInputFromWindow(windowToken, 0);
              }
          }
      }
  }
  
  /**
   * The button shows only when the style params ask for it, and its text is the params'
   * saveButtonText. Clicks go through ClickDispatcher9 with key 87.
   */
  public void setupSubmitButton() {
    CardFormStyleParams fragmentParams = CardFormParams.getFragmentParams(this).cardFormStyleParams;
    this.submitButton.setVisibility(VisibilityUtil.toVisibility(fragmentParams.showSubmitButton ? 1 : 0));
    this.submitButton.setButtonText(fragmentParams.saveButtonText);
    // The country field uses the same dispatcher with key 86, so the key picks which handler runs
    // on this fragment.
    ClickDispatcher9.attachTo(this.submitButton, this, 87);
  }
  
  /**
   * Picks the form title and, when a formListener is set, pushes it under key FIRST and the save
   * button text under key SECOND.
   */
  public void updateTitle() {
    String firstNonNull;
    // With the redesign on, the title is a fixed resource chosen by useUpdatedTitle and the style
    // params' title is ignored.
    if (PaymentsGatingUtil.isCardFormRedesignEnabled()) {
      String title = MiscUtils.getFragmentResources(this).getString(PaymentsGatingUtil.useUpdatedTitle() ? 2132033178 : 2132038904);
      firstNonNull = title;
    }
    else {
      // Otherwise the style params' title wins when set; if not, the add title is used without a
      // stored card and the update title with one.
      CardFormPresenter presenter1 = this.presenter;
      String addTitle = MiscUtils.getFragmentResources(this).getString(2132020291);
      String updateTitle = MiscUtils.getFragmentResources(this).getString(2132020292);
      CardFormCommonParams params = CardFormParams.getCommonParams(presenter1);
      FbPaymentCard card = params.fbPaymentCard;
      String variable = params.cardFormStyleParams.title;
      if (card == null) {
        firstNonNull = MoreObjects.firstNonNull(variable, addTitle);
      }
      else {
        firstNonNull = MoreObjects.firstNonNull(variable, updateTitle);
      }
    }
    // With no listener, the title is computed but not delivered.
    TitleUpdater titleUpdater = this.formListener;
    if(titleUpdater != null) {
      titleUpdater.setTitleText(LazyMode.FIRST, firstNonNull);
      // Requires the view to exist, because the presenter's transformation method is applied
      // against mView.
      Objects.requireNonNull(this.getView());
      TitleUpdater formListener = this.formListener;
      Integer v2 = LazyMode.SECOND;
      CardFormPresenter presenter = this.presenter;
      String saveButton = this.getString(2132020293);
      View v1 = this.getView();
      String s = (String)MoreObjects.firstNonNull(CardFormParams.getCommonParams(presenter).cardFormStyleParams.saveButtonText, saveButton);
      // The button text falls back to a string resource when saveButtonText is null, then goes
      // through the presenter's transformation method before being sent.
      formListener.setTitleText(v2, presenter.transformationMethod.getTransformation(s, v1).toString());
    }
  }
  
  /**
   * Reads every field and hands the raw text to presenter.submitCardForm. Alt forms use their own
   * session, pass their three extra fields and never ask to save. The base form passes null for
   * the extra fields.
   */
  public void submitForm() {
    boolean v7 = false;
    // Alt forms pass the cardholder name whenever the field exists, without checking its
    // visibility.
    if(this instanceof AltCardFormFragment) {

        AltCardFormFragment alt = ((AltCardFormFragment)this);
        FbUserSession altSession = alt.altUserSession;
        Objects.requireNonNull(altSession);

        alt.presenter.submitCardForm(altSession,
            alt.selectedCountry,
            AppUtils.getEditTextString(alt.cardNumberField.editText),
            AppUtils.getEditTextString(alt.expiryField.editText),
            AppUtils.getEditTextString(alt.securityCodeField.editText),
            AppUtils.getEditTextString(alt.zipField.editText),
            AppUtils.getEditTextString(alt.additionalField.editText),
            AppUtils.getEditTextString(alt.supplementaryField.editText),
            AppUtils.getEditTextString(alt.auxiliaryField.editText),
            alt.cardholderNameField != null ? AppUtils.getEditTextString(alt.cardholderNameField.editText) : null,
            false);
        return;
    }
    else {

        // The save flag is true only when the secondary view is a P2P shipping view whose params
        // are P2pCardFormParams, its save checkbox is checked and skipSave is false.
        ShippingView shippingView = extraFormView;
        if(shippingView instanceof P2pShippingView) {
            P2pShippingViewImpl view = (P2pShippingViewImpl)((P2pShippingView)shippingView);
            if (view.params instanceof P2pCardFormParams && view.saveCheckbox.isChecked() && !((P2pCardFormParams)view.params).skipSave) {
                v7 = true;
            }
        }
        // Throws if initFromArguments found no session.
        FbUserSession session = userSession;
        Objects.requireNonNull(session);
        presenter.submitCardForm(session,
                selectedCountry,
                AppUtils.getEditTextString(cardNumberField.editText),
                AppUtils.getEditTextString(expiryField.editText),
                AppUtils.getEditTextString(securityCodeField.editText),
                AppUtils.getEditTextString(zipField.editText),
                null,
                null,
                null,
                (isCardholderNameVisible(this)) ? AppUtils.getEditTextString(FormViewUtils.requireCardholderNameField(this).editText) : null,
                v7);
        return;
    }
  }
  
  /**
   * Empties every input; the cardholder field is cleared only while it is visible.
   */
  public void clearFields() {
    this.cardNumberField.setText("");
    this.expiryField.setText("");
    this.securityCodeField.setText("");
    this.zipField.setText("");
    this.countryField.setText("");
    // Uses the visibility check so a missing or hidden cardholder field is skipped.
    boolean cardholderNameVisible = isCardholderNameVisible(this);
    if(cardholderNameVisible) {
      FormViewUtils.requireCardholderNameField(this).setText("");
    }
  }
  
  /**
   * Dims the form to 20% opacity and disables input while the spinner shows; hideLoading undoes
   * all three.
   */
  public void showLoading() {
    this.progressBar.setVisibility(0);
    this.mainView.setAlpha(0.2f);
    this.setFieldsEnabled(false);
  }
  
  /**
   * Hides all three error views and clears the field error states, but only if an error was marked
   * as shown.
   */
  public void clearErrors() {
    boolean v1 = this.errorShown;
    // The flag is lowered inside each null check, so it ends false as long as at least one error
    // view exists.
    if(v1) {
      if(this.cardNumberErrorView != null) {
        this.cardNumberErrorView.setVisibility(8);
        this.errorShown = false;
      }
      if(this.expiryErrorView != null) {
        this.expiryErrorView.setVisibility(8);
        this.errorShown = false;
      }
      if(this.generalErrorView != null) {
        this.generalErrorView.setVisibility(8);
        this.errorShown = false;
      }
      // Field error states are cleared even when the error views are null.
      this.securityCodeField.clearErrorState();
      this.zipField.clearErrorState();
      this.expiryField.clearErrorState();
    }
  }
  
  /**
   * Used when the style params set shouldStripPadding. It keeps the form's horizontal padding from
   * dimension resources, reapplies the layout style and zeroes the padding of the inner
   * containers.
   */
  public void applyPadding() {
    this.formLayout.setPadding(((int)MiscUtils.getFragmentResources(this).getDimension(2132410505)), 0, ((int)MiscUtils.getFragmentResources(this).getDimension(2132410395)), 0);
    GdprComponentFactory dv = (GdprComponentFactory)this.dimensionsHolder.get();
    DisplayHelper.applyLayoutStyle(this.context, this.formLayout, dv);
    // The error views below keep vertical padding from a dimension resource while the other
    // containers drop all padding.
    this.zipLayout.setPadding(0, 0, 0, 0);
    this.secondaryLayout.setPadding(0, 0, 0, 0);
    this.cardNumberErrorView.setPadding(0, ((int)MiscUtils.getFragmentResources(this).getDimension(2132410372)), 0, ((int)MiscUtils.getFragmentResources(this).getDimension(2132410372)));
    this.zipField.setPadding(0, 0, 0, 0);
    this.expiryErrorView.setPadding(0, ((int)MiscUtils.getFragmentResources(this).getDimension(2132410372)), 0, ((int)MiscUtils.getFragmentResources(this).getDimension(2132410372)));
    this.countryField.setPadding(0, 0, 0, 0);
    this.generalErrorView.setPadding(0, 0, 0, 0);
    View v0 = this.cardholderLayout;
    if(v0 != null) {
      v0.setPadding(0, 0, 0, 0);
    }
  }
  
  /**
   * Shows the modern rectangular artwork for the card type and, when a listener is set, reports
   * the card association under key THIRD.
   */
  public void setCardIcon(FbPaymentCardType arg3) {
    this.cardIconView.setImageDrawable(this.getContext().getDrawable(arg3.mRectangularDrawableResourceIdModern));
    TitleUpdater formListener = this.formListener;
    if(formListener != null) {
      // Called from onViewCreated with the type resolved from the current card number text, so the
      // icon is correct before the user types.
      formListener.setTitleText(LazyMode.THIRD, arg3.mPaymentCardType.association);
    }
  }
  
  /**
   * Maps the presenter's field key to a view: 0 card number, 1 expiry, 2 security code, 3 zip and
   * 7 cardholder name. Any other key, a hidden zip field or a hidden cardholder field is ignored.
   */
  public void focusField(Integer i) {
      int v1 = i.intValue();
      FieldFocusHelper v0;
      View v0_1;
      // The nested checks test the keys in order 0, 1, 2, 3, 7, and only the last two have a
      // visibility guard.
      if(v1 != 0) {
          if(v1 != 1) {
              if(v1 != 2) {
                  if(v1 != 3) {
                      // Key 7 is accepted only while the cardholder frame is visible.
                      if(v1 != 7 || !isCardholderNameVisible(this)) {
                          return;
                      }

                      v0 = fieldFocusHelper;
                      v0_1 = Objects.requireNonNull(cardholderNameField);
                  }
                  else {
                      // Visibility 0 is VISIBLE, so focus goes to the zip field only while it is
                      // shown; updateZipField hides it for countries that do not need it.
                      if(zipField.getVisibility() != 0) {
                          return;
                      }

                      v0 = fieldFocusHelper;
                      v0_1 = zipField;
                  }
              }
              else {
                  v0 = fieldFocusHelper;
                  v0_1 = securityCodeField;
              }
          }
          else {
              v0 = fieldFocusHelper;
              v0_1 = expiryField;
          }
      }
      else {
          v0 = fieldFocusHelper;
          v0_1 = cardNumberField;
      }

      // All focus changes go through the shared FieldFocusHelper.
      v0.focusView(v0_1);
  }
  
  /**
   * Key 2 empties the security code field and any other key empties the zip field; the cleared
   * field then gets focus through AlertBuilderFactory.
   */
  public void clearField(Integer i) {
    PaymentFormEditTextView v0 = i == 2 ? this.securityCodeField : this.zipField;
    v0.setText("");
    AlertBuilderFactory.requestFocusOn(v0);
  }

  /**
   * Re-runs presenter.checkFieldValid over every current field value for the field key arg22, then
   * reports the result to submitHandler.onLoadingChanged.
   */
  public void validateField(Integer arg22) {
      boolean submit_enabled;
      ActivityCallback onLoadingChanged;
      // Alt forms include their three extra fields and pass the cardholder name whenever that
      // field exists.
      if(this instanceof AltCardFormFragment) {
          AltCardFormFragment alt_fragment = ((AltCardFormFragment)this);
          CardFormPresenter presenter = alt_fragment.presenter;
          String s = AppUtils.getEditTextString(alt_fragment.cardNumberField.editText);
          String s2 = AppUtils.getEditTextString(alt_fragment.expiryField.editText);
          String s4 = AppUtils.getEditTextString(alt_fragment.securityCodeField.editText);
          String s8 = AppUtils.getEditTextString(alt_fragment.zipField.editText);
          Country country = alt_fragment.selectedCountry;
          String additional = AppUtils.getEditTextString(alt_fragment.additionalField.editText);
          String supplementary = AppUtils.getEditTextString(alt_fragment.supplementaryField.editText);
          String auxiliary = AppUtils.getEditTextString(alt_fragment.auxiliaryField.editText);
          PaymentFormEditTextView cardholderField = alt_fragment.cardholderNameField;
          submit_enabled = presenter.checkFieldValid(country, arg22, s, s2, s4, s8, additional, supplementary, auxiliary,
                  cardholderField != null ? AppUtils.getEditTextString(cardholderField.editText) : null);
          // With no handler the check still runs, but nothing is reported.
          onLoadingChanged = alt_fragment.submitHandler;
          if (onLoadingChanged == null) {
              return;
          }
      }
      else {
          CardFormPresenter presenter = this.presenter;
          String s = AppUtils.getEditTextString(this.cardNumberField.editText);
          String s2 = AppUtils.getEditTextString(this.expiryField.editText);
          String s4 = AppUtils.getEditTextString(this.securityCodeField.editText);
          String s8 = AppUtils.getEditTextString(this.zipField.editText);
          Country country = this.selectedCountry;
          boolean isCardholderNameVisible = isCardholderNameVisible(this);
          String s9 = null;

          // The base form passes null for the three alt-only fields and passes the cardholder name
          // only while it is visible.
          submit_enabled = presenter.checkFieldValid(country, arg22, s, s2, s4, s8, null, null, null,
                  isCardholderNameVisible ? AppUtils.getEditTextString(FormViewUtils.requireCardholderNameField(this).editText) : null);
          // Returns before any reporting when there is no handler, as the alt branch does.
          if (this.submitHandler == null) {
              return;
          }

          if (submit_enabled) {

              String cardholderName = isCardholderNameVisible(this) ? AppUtils.getEditTextString(FormViewUtils.requireCardholderNameField(this).editText) : s9;

              new CardFormSession(this.selectedCountry,
                      null,
                      null,
                      null,
                      AppUtils.getEditTextString(this.zipField.editText),
                      AppUtils.getEditTextString(this.cardNumberField.editText),
                      cardholderName,
                      AppUtils.getEditTextString(this.expiryField.editText),
                      AppUtils.getEditTextString(this.securityCodeField.editText),
                      0,
                      0,
                      false);
          }

          onLoadingChanged = this.submitHandler;
      }

    // Both branches meet here with a non-null handler, so every validation pass updates its state.
    onLoadingChanged.onLoadingChanged(submit_enabled);
  }
  
  /**
   * Key 1 is the expiry field, 2 the security code field, and any other key, including FOURTH as
   * passed from onViewCreated, falls to the zip field.
   */
  public void setFieldEnabled(boolean arg1, Integer i) {
    PaymentFormEditTextView enabled = i == 1 ? this.expiryField
            : i == 2 ? this.securityCodeField
            : this.zipField;

    enabled.setEnabled(arg1);
  }
  
  /**
   * When arg4 is true, the field's label is hidden (compact fields only) and setError(null) and
   * setErrorEnabled(false) are called on it. When false, compact fields show arg5 in their label, and other
   * fields pass it to setTextAndUpdateError.
   */
  public void setFieldError(boolean arg4, String arg5, Integer arg6) {
    PaymentFormEditTextView view;
    switch(arg6.intValue()) {
        case 0: {
            view = cardNumberField;
            boolean compact = view.compact;
            // The labels read here exist only when isSimplePaymentItem held in onViewCreated.
            if(arg4) {
                if(compact) {
                    cardNumberLabel.setVisibility(8);
                }
                view = cardNumberField;
                view.setError(null);
                view.setErrorEnabled(false);
                return;
            }
            // A compact field shows the message in its label and returns, so setTextAndUpdateError
            // is not reached.
            if(compact) {
                cardNumberLabel.setText(arg5);
                cardNumberLabel.setVisibility(0);
                return;
            }
            // A non-compact field breaks out to setTextAndUpdateError below.
            break;
        }
        case 1: {
            view = expiryField;
            boolean compact = view.compact;
            if(arg4) {
                if(compact) {
                    expiryLabel.setVisibility(8);
                }
                view = expiryField;
                view.setError(null);
                view.setErrorEnabled(false);
                return;
            }
            if(compact) {
                expiryLabel.setText(arg5);
                expiryLabel.setVisibility(0);
                return;
            }
            break;
        }
        case 2: {
            view = securityCodeField;
            boolean compact = view.compact;
            if(arg4) {
                if(compact) {
                    securityCodeLabel.setVisibility(8);
                }
                view = securityCodeField;
                view.setError(null);
                view.setErrorEnabled(false);
                return;
            }
            if(compact) {
                securityCodeLabel.setText(arg5);
                securityCodeLabel.setVisibility(0);
                return;
            }
            break;
        }
        case 3: {
            view = zipField;
            boolean compact = view.compact;
            if(arg4) {
                if(compact) {
                    cardholderLabel.setVisibility(8);
                }
                view = zipField;
                view.setError(null);
                view.setErrorEnabled(false);
                return;
            }
            if(compact) {
                cardholderLabel.setText(arg5);
                cardholderLabel.setVisibility(0);
                return;
            }
            break;
        }
        // The cardholder field has no separate label, so a false arg4 always goes to
        // setTextAndUpdateError; keys other than 0, 1, 2, 3 and 7 are ignored.
        case 7: {
            if(!isCardholderNameVisible(this)) {
                return;
            }
            view = FormViewUtils.requireCardholderNameField(this);
            if(arg4) {
                view.setError(null);
                view.setErrorEnabled(false);
                return;
            }
            break;
        }
        default:
            return;
    }
    // Reached only through a break with arg4 false, with view set by the matching case.
    view.setTextAndUpdateError(arg5);
  }
  
  /**
   * Logs a cancel event and returns false, so the back press is not consumed here.
   */
  @Override
  public boolean onBackPressed() {
    CardFormPresenter.logEvent(this.presenter, "payflows_cancel");
    return false;
  }
  
  /**
   * Handles the card scan result for request code 1. RESULT_OK (-1) fills the number and expiry
   * from the returned extras, and RESULT_CANCELED (0) only logs a cancel; other codes are ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A missing extra or a failed decryption is logged, and only the affected field is left
    // untouched.
    if(requestCode == 1 && resultCode == -1) {
      if(data != null) {

          // The expiry extra's key comes from StringTable9. Both values are passed through
          // CardDecryptor before use.
          String decryptedCardNo = data.getStringExtra("credit_card_number");
          String decryptedExpiryDate = data.getStringExtra(StringTable9.getString(94));
          if (decryptedCardNo != null) {
              // An empty decryption result counts as failure and leaves the card number field as
              // it was.
              String encryptedCreditCardNum = CardDecryptor.decrypt(getContext(), decryptedCardNo);
              if (TextUtils.isEmpty(encryptedCreditCardNum)) {
                  CoroutineUtils.getCrashReporter(logger).logInfo("CardFormV2Fragment",
                          "Card Scan : failed to decrypt the card number");
              } else {
                  cardNumberField.setText(encryptedCreditCardNum);
                  // Marks the number as scanned so the watcher attached in onViewCreated can tell
                  // it apart from typed input.
                  cardNumberScanned.scanned = true;
              }
          } else {
              CoroutineUtils.getCrashReporter(logger).logInfo("CardFormV2Fragment",
                      "Card Scan : Card Number did not come in scanned result");
          }
          // The decrypted expiry must contain a slash. The slash is removed before filling, so
          // "12/27" becomes "1227"; without a slash the value is logged as a decryption failure.
          if (decryptedExpiryDate != null) {
              String decryptedExpiryMonthYear = CardDecryptor.decrypt(getContext(), decryptedExpiryDate);
              if (!TextUtils.isEmpty(decryptedExpiryMonthYear) && decryptedExpiryMonthYear.contains("/")) {
                  decryptedExpiryMonthYear = decryptedExpiryMonthYear.replace("/", "");
                  expiryField.setText(decryptedExpiryMonthYear);
                  expiryScanned.scanned = true;
              } else {
                  CoroutineUtils.getCrashReporter(logger).logInfo("CardFormV2Fragment",
                          "Card Scan : failed to decrypt the expiration date");
              }
          } else {
              CoroutineUtils.getCrashReporter(logger).logInfo("CardFormV2Fragment",
                      "Card Scan : expiration date did not come in scanned result");
          }
      } else {
          CoroutineUtils.getCrashReporter(logger).logInfo("CardFormV2Fragment",
                  "Card Scan : resultCode is success but data is null from Card Scan SDK");
      }
      // Success is logged whenever RESULT_OK arrives, even if one or both fields could not be
      // filled.
      getSessionLogger(this).logSuccess(CardFormParams.getFragmentParams(this).paymentItemType.paymentType);
    }
    else if(requestCode == 1 && resultCode == 0) {
      // Cancel logging goes through the same session logger as success.
      getSessionLogger(this).logCancel(CardFormParams.getFragmentParams(this).paymentItemType.paymentType);
    }
  }
  
  /**
   * Inflates one of four layouts with an inflater bound to the context saved in initFromArguments.
   * The trace begins and ends around the inflate.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int NativeChangelistToNumber = TraceLogger2.beginTrace(1418639203);
    // The checks run in order: alt form, then simple card form, then simple payment item, then the
    // default layout. A subclass therefore wins over the payment item type.
    int v5 = this instanceof AltCardFormFragment ? 2132805220 :
            this instanceof SimpleCardFormFragment ? 2132803815 :
                    this.isSimplePaymentItem() ? 2132805264 : 2132805219;
    // Cloning the inflater in this.context makes the inflated views use that context; it is null
    // if initFromArguments has not run.
    LayoutInflater inflater1 = inflater.cloneInContext(this.context);
    View v0 = FormViewUtils.inflateView(inflater1, container, v5);
    TraceLogger2.endTrace(-1741809234, NativeChangelistToNumber);
    return v0;
  }
  
  /**
   * Drops the references to every bound view and detaches the presenter, so callbacks that arrive
   * after the view is gone cannot reach stale views.
   */
  @Override
  public void onDestroyView() {
    int v3 = TraceLogger2.beginTrace(-1112651006);
    this.formLayout = null;
    this.extraFieldsLayout = null;
    this.mainView = null;
    this.zipLayout = null;
    this.cardNumberField = null;
    this.secondaryLayout = null;
    this.expiryField = null;
    this.securityCodeField = null;
    this.cardNumberErrorView = null;
    this.zipField = null;
    this.expiryErrorView = null;
    this.countryField = null;
    this.generalErrorView = null;
    this.cardIconView = null;
    this.progressBar = null;
    this.submitButton = null;
    this.bubbleView = null;
    // The presenter releases its dialog holder and loses its params, listener, context and
    // fragment, so its later calls that use fragment will fail.
    CardFormPresenter presenter = this.presenter;
      AlertBuilderFactory.releaseHolder(presenter.dialogHolder);
      presenter.cardFormParams = null;
      presenter.listener = null;
      presenter.appContext = null;
      presenter.fragment = null;
    // Cancels any in-flight future with interruption and forgets it.
    Future localize4 = this.pendingFuture;
    if(localize4 != null) {
      localize4.cancel(true);
      this.pendingFuture = null;
    }
    this.containerView = null;
    this.contentLayout = null;
    this.cardholderLayout = null;
    this.cardholderNameField = null;
    // The superclass runs after the fields are cleared, and the trace is closed last.
    super.onDestroyView();
    TraceLogger2.endTrace(1232150634, v3);
  }
  
  /**
   * Writes the three keys that initFromArguments reads back on recreation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("fragment_tag", this.fragmentTag);
    outState.putParcelable("selected_country", this.selectedCountry);
    outState.putBoolean("EXTRA_DISABLED_PAYMENT_METHOD", this.paymentMethodDisabled);
  }
  
  /**
   * Binds every view and sets up the whole form, in an order that later steps depend on. Watchers
   * and listeners are added before any stored card is filled in. The presenter is initialized
   * after the title and padding are applied. Field enablement comes from the card form helper at
   * the end, and firstLoad is cleared last.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Required views throw if absent from the inflated layout.
    this.formLayout = ((LinearLayout)CoroutineUtils.requireViewById(this, R.id.id_0x7f0b104e));
    this.extraFieldsLayout = ((LinearLayout)CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0a3c));
    this.mainView = CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0ad5);
    this.zipLayout = (FbFrameLayout) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0398);
    this.cardNumberField = (PaymentFormEditTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0399);
    this.secondaryLayout = ((LinearLayout)CoroutineUtils.requireViewById(this, R.id.id_0x7f0b06fc));
    this.expiryField = (PaymentFormEditTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b06fb);
    this.securityCodeField = (PaymentFormEditTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b1106);
    this.cardNumberErrorView = (PaymentsErrorView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0f69);
    this.zipField = (PaymentFormEditTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b020d);
    this.expiryErrorView = (PaymentsErrorView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0f6a);
    this.countryField = (PaymentFormEditTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0531);
    this.generalErrorView = (PaymentsErrorView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0d28);
    this.cardIconView = (ImageView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b039a);
    this.progressBar = (ProgressBar) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0396);
    this.submitButton = (SubmitButton) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b1286);
    this.bubbleView = (PaymentMethodBubbleView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b073d);
    // The container, cardholder field and cardholder frame are looked up without requiring them,
    // so every later use checks them for null.
    this.containerView = ((ViewGroup)this.findFragmentView(R.id.id_0x7f0b0e3d));
    this.contentLayout = ((LinearLayout)this.formLayout.findViewById(R.id.id_0x7f0b03b2));
    this.cardholderNameField = ((PaymentFormEditTextView)this.findFragmentView(R.id.id_0x7f0b03a0));
    FbFrameLayout cardholderFrame = (FbFrameLayout) findFragmentView(R.id.id_0x7f0b039f);
    this.cardholderLayout = cardholderFrame;
    // The cardholder frame's visibility comes from the style params, and isCardholderNameVisible
    // reads it afterwards.
    CardFormStyleParams style = CardFormParams.getFragmentParams(this).cardFormStyleParams;
    int cardholderVisibility = VisibilityUtil.toVisibility(style.showCardholderNameField ? 1 : 0);
    if(cardholderFrame != null) {
      cardholderFrame.setVisibility(cardholderVisibility);
    }

    // The mode resolved from the content layout becomes the security code field's action mode a
    // few lines below.
    int securityCodeMode = LayoutHelper.resolveMode(contentLayout);
    // The four labels exist only in the simple item layout; setFieldError uses them for compact
    // fields.
    if(isSimplePaymentItem()) {
      this.cardNumberLabel = (FbTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0394);
      this.expiryLabel = (FbTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b06fd);
      this.securityCodeLabel = (FbTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0578);
      this.cardholderLabel = (FbTextView) CoroutineUtils.requireViewById(this, R.id.id_0x7f0b155d);
    }

    // The simple item layout moves the card icon by 16 pixels of padding at the top and on the
    // right.
    if(isSimplePaymentItem()) {
      ImageView cardIconView2 = this.cardIconView;
      cardIconView2.setPadding(cardIconView2.getPaddingLeft(), (cardIconView2.getPaddingTop() + 16), cardIconView2.getPaddingRight() + 16, cardIconView2.getPaddingBottom());
    }

    LinearLayout formLayout = this.formLayout;
    GdprComponentFactory dimensionsHolder = (GdprComponentFactory) this.dimensionsHolder.get();

    DisplayHelper.applyLayoutStyle(this.context, formLayout, dimensionsHolder);

    // The same visibility helper is applied to the zip frame, the secondary row, the country
    // field, one more row and the cardholder frame when it exists.
    AppointmentEventHelper.applyVisibility(zipLayout, 0);
    AppointmentEventHelper.applyVisibility(secondaryLayout, 0);
    AppointmentEventHelper.applyVisibility(countryField, 0);
    AppointmentEventHelper.applyVisibility(CoroutineUtils.requireViewById(this, R.id.id_0x7f0b0290), 0);
    FbFrameLayout cardholderLayout = this.cardholderLayout;
    if(cardholderLayout != null) {
      AppointmentEventHelper.applyVisibility(cardholderLayout, 0);
    }

    // Watchers for typing a card number are attached only when there is no stored card. With a
    // stored card, the number is instead filled masked and locked further down.
    if(CardFormParams.getFormParams(this.presenter).fbPaymentCard == null) {
      FormViewUtils.setInputType(cardNumberField, 4);
      FieldActionListener onEditorAction = new FieldActionListener(this, 6);
      CardNumberWatcher cardNumberWatcher = this.cardNumberWatcher;
      // Digits are grouped with a space separator as the number is typed.
      cardNumberWatcher.separator = ' ';
      FormViewUtils.addTextWatcher(cardNumberWatcher, this.cardNumberField);
      FormViewUtils.addTextWatcher(onEditorAction, this.cardNumberField);
      FormViewUtils.addTextWatcher(this.cardNumberScanned, this.cardNumberField);
      // A focus change listener with key 1 is added to the card number field.
      this.cardNumberField.setOnFocusChangeListener(new FocusChangeListener(this, 1));
      // The icon is resolved from the new card option and the current text, which can be empty at
      // this point.
      setCardIcon(CardTypeUtil.resolveCardType(CardFormParams.getFormParams(this.presenter).newCreditCardOption, AppUtils.getEditTextString(this.cardNumberField.editText)));
    }

    // The expiry field gets its watcher, a field action listener with key 7 and the scan tracker,
    // in the same order as the card number field.
    FieldActionListener onEditorAction = new FieldActionListener(this, 7);
    FormViewUtils.setInputType(expiryField, 4);
    FormViewUtils.addTextWatcher(expiryWatcher, expiryField);
    FormViewUtils.addTextWatcher(onEditorAction, expiryField);
    FormViewUtils.addTextWatcher(expiryScanned, expiryField);
    FormViewUtils.setInputType(securityCodeField, 18);
    // The security code listener's key is the mode resolved from the content layout, so it varies
    // by layout.
    onEditorAction = new FieldActionListener(this, securityCodeMode);
    FormViewUtils.addTextWatcher(securityCodeWatcher, securityCodeField);
    FormViewUtils.addTextWatcher(onEditorAction, securityCodeField);
    onEditorAction = new FieldActionListener(this, 9);
    FormViewUtils.addTextWatcher(this.zipWatcher, this.zipField);
    FormViewUtils.addTextWatcher(onEditorAction, this.zipField);
    // The cardholder field gets a listener only when visible at this point; showing it later does
    // not attach one.
    if(isCardholderNameVisible(this)) {
      FormViewUtils.addTextWatcher(new FieldActionListener(this, 10), FormViewUtils.requireCardholderNameField(this));
    }
    // Alt forms use editor action mode 5 and the others mode 4. The result also picks the country
    // listener below.
    boolean isAltForm = this instanceof AltCardFormFragment;
    int v1;
    if(isAltForm) {
      v1 = 5;
    }
    else {
      v1 = 4;
    }

    EditorActionListener onEditorAction2 = new EditorActionListener(this, v1);
    this.cardNumberField.editText.setOnEditorActionListener(onEditorAction2);
    this.expiryField.editText.setOnEditorActionListener(onEditorAction2);
    this.securityCodeField.editText.setOnEditorActionListener(onEditorAction2);
    this.zipField.editText.setOnEditorActionListener(onEditorAction2);
    if(CardFormV2Fragment.isCardholderNameVisible(this)) {
      FormViewUtils.requireCardholderNameField(this).editText.setOnEditorActionListener(onEditorAction2);
    }
    // The TXN_HUB style uses the registry's own card style provider, and every other style looks
    // up its provider through getCardFormStyleAssociation.
    CardFormPresenter viewPresenter = this.presenter;
    CardFormStyleRegistry styleRegistry = viewPresenter.styleRegistry;
    CardFormStyle cardFormStyle = CardFormParams.getCommonParams(viewPresenter).cardFormStyle;
    CardFormController controller = (CardFormController) (cardFormStyle == CardFormStyle.TXN_HUB
            ? styleRegistry.cardStyleProvider
            : CardFormStyleRegistry.getCardFormStyleAssociation(cardFormStyle, styleRegistry).provider).get();

    this.cardFormController = controller;
    // The controller shares the stateListener given to the presenter.
    controller.addListener(this.stateListener);
    // The primary view is inserted at index 0 so it sits above any existing children of the extra
    // fields layout; the secondary view is appended after.
    ShippingView primaryView = controller.createPrimaryView(this.extraFieldsLayout, this.presenter.cardFormParams);
    if(primaryView != null) {
      this.extraFieldsLayout.addView(((View)primaryView), 0);
    }

    CardFormController secondaryController = this.cardFormController;
    Objects.requireNonNull(this.userSession);
    ShippingView secondaryView = secondaryController.createSecondaryView(this.extraFieldsLayout, this.presenter.cardFormParams);
    // Kept so submitForm can check for a P2P shipping view and its save checkbox.
    this.extraFormView = secondaryView;
    if(secondaryView != null) {
      this.extraFieldsLayout.addView(((View)secondaryView));
    }

    // Button visibility and text come from the style params, which are already available here.
    this.setupSubmitButton();
    FormViewUtils.setHintText(MiscUtils.getFragmentResources(this), countryField, 2132021782);
    PaymentItemsProvider paymentItemsProvider = (PaymentItemsProvider)this.itemsProvider.get();
    Objects.requireNonNull(this.userSession);
    // The country picker is built from the payment items that match this form's payment item type.
    ImmutableList v11 = paymentItemsProvider.getItemsForType(CardFormParams.getFragmentParams(this).paymentItemType);
    CountryCodeSelector countryCodeSelector = this.countryPicker = this.pickerFactory.createCountryCodeSelector(this.getContext(), v11, false);

    CountryChangeListener onCountrySelected;
    // Alt forms wrap the country handler in a CountryChangeListenerImpl; the base form uses the
    // handler directly.
    if(isAltForm) {
      CountryChangeHandler countryChangeHandler = new CountryChangeHandler(this, 2);
      onCountrySelected = new CountryChangeListenerImpl(this, countryChangeHandler, 0);
    }
    else {
      onCountrySelected = new CountryChangeHandler(this, 2);
    }
    countryCodeSelector.selectionListener = onCountrySelected;
    // Clicks on the country field go through the dispatcher with key 86.
    ClickDispatcher9.attachTo(countryField, this, 86);
    boolean hideCountrySelector = CardFormParams.getFragmentParams(this).hideCountrySelector;
    View countryView = countryField;
    // When the selector is hidden, the country field is GONE and keeps no display text.
    if(hideCountrySelector) {
      countryView.setVisibility(8);
    }
    else {
      countryView.setVisibility(0);
      countryField.setText(((LocaleMember)selectedCountry).locale.getDisplayCountry());
    }

    // Runs after selectedCountry is final, so the zip visibility, hint, length limit and input
    // type match the shown country.
    updateZipField(selectedCountry, this);
    FbPaymentCard fbPaymentCard = CardFormParams.getFormParams(presenter).fbPaymentCard;
    // A stored card fills every field and locks the number, which cannot be edited.
    if(fbPaymentCard != null) {
      PaymentFormEditTextView cardNumberField = this.cardNumberField;
      FbPaymentCardType cardType = fbPaymentCard.getCardType();
      Checks.checkNotNull(cardType);
      String card_number = fbPaymentCard.getCardNumber();
      // Mask groups built with buildMaskString arguments 4, 6 and 1 for Amex, and 4, 4 and 4 each
      // followed by a space for other cards, are combined with the card number by buildString.
      StringBuilder sb = CollectionFactory.createStringBuilder();
      FbPaymentCardType amex = FbPaymentCardType.AMEX;
      sb.append(CardTypeUtil.buildMaskString(4));
      if(cardType == amex) {
        sb.append(" ");
        sb.append(CardTypeUtil.buildMaskString(6));
        sb.append(" ");
        sb.append(CardTypeUtil.buildMaskString(1));
      }
      else {
        sb.append(" ");
        sb.append(CardTypeUtil.buildMaskString(4));
        sb.append(" ");
        sb.append(CardTypeUtil.buildMaskString(4));
        sb.append(" ");
      }

      // The masked number is set before the field is locked below.
      cardNumberField.setText(CollectionFactory.buildString(card_number, sb));
      String expiry_str = "";
      // Keeps only the last two characters of the year. For example, year "2027" of length 4 gives
      // substring(2, 4) = "27", which is joined to the month with '/'.
      try {
        String expiryMonth = fbPaymentCard.getExpiryMonth();
        String expiryYear = fbPaymentCard.getExpiryYear();
        int length = expiryYear.length();
        String substring = expiryYear.substring(length - 2, length);
        expiry_str = Strings2.concatStringCharString(expiryMonth, substring, '/');
      }
      catch(IndexOutOfBoundsException e) {
        // A year shorter than two characters leaves the expiry empty
      }

      // An expiry that could not be built leaves the field empty instead of stopping setup.
      this.expiryField.setText(expiry_str);
      this.zipField.setText(fbPaymentCard.getZipCode());
      if(isCardholderNameVisible(this)) {
        FormViewUtils.requireCardholderNameField(this).setText(fbPaymentCard.getCardholderName());
      }

      // enabledLocked and disabling the inner edit text stop the number from being edited; then
      // setError(null) and setErrorEnabled(false) are called on the field.
      PaymentFormEditTextView cardNumberfield = this.cardNumberField;
      cardNumberfield.enabledLocked = true;
      cardNumberfield.editText.setEnabled(false);
      TextInputLayout lockedLayout = this.cardNumberField;
      lockedLayout.setError(null);
      lockedLayout.setErrorEnabled(false);
    }

    FbPaymentCard card = CardFormParams.getFormParams(presenter).fbPaymentCard;
    // When only errored fields should show and the stored card has error fields, everything is
    // hidden first and then only the security code and the errored fields are shown again.
    if(CardFormParams.getFormParams(presenter).showOnlyErroredFields && card != null && !card.getErrorFields().isEmpty()) {
        View hiddenView = this.cardNumberField;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = expiryField;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = securityCodeField;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = cardNumberErrorView;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = zipField;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = expiryErrorView;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = countryField;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = generalErrorView;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = cardIconView;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = contentLayout;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        hiddenView = this.cardholderLayout;
        if(hiddenView != null) {
          hiddenView.setVisibility(8);
        }

        // The security code field is always shown again. Ordinal 2 shows the expiry field and
        // ordinal 1 shows the zip field; any other ordinal is skipped.
        ImmutableList errorFields = card.getErrorFields();
        if(!errorFields.isEmpty()) {
          securityCodeField.setVisibility(0);
          Iterator v2 = errorFields.iterator();
          while(v2.hasNext()) {
            int v5 = ((VerifyField) v2.next()).ordinal();
            View erroredView;
            if(v5 != 2) {
              if(v5 != 1) {
                continue;
              }
              erroredView = zipField;
            }
            else {
              erroredView = expiryField;
            }
            erroredView.setVisibility(0);
          }
        }

        // All four fields are put into the error state, then clearErrors runs, which does nothing
        // unless errorShown was already set, and then the general error banner is shown.
        this.cardNumberField.showErrorState();
        securityCodeField.showErrorState();
        zipField.showErrorState();
        expiryField.showErrorState();
        this.clearErrors();
        CardFormV2Fragment.showGeneralError(this);
    }

    // Expiry and security code hints are set after any stored card values have been filled.
    FormViewUtils.setHintText(MiscUtils.getFragmentResources(this), expiryField, 2132038125);
    FormViewUtils.setHintText(MiscUtils.getFragmentResources(this), securityCodeField, 2132038126);
    // The redesign style is applied only for the simple item layout, and to the cardholder field
    // only when visible.
    if(isSimplePaymentItem()) {
      this.cardNumberField.applyRedesignStyle();
      expiryField.applyRedesignStyle();
      securityCodeField.applyRedesignStyle();
      zipField.applyRedesignStyle();
      countryField.applyRedesignStyle();
      if(CardFormV2Fragment.isCardholderNameVisible(this)) {
        FormViewUtils.requireCardholderNameField(this).applyRedesignStyle();
      }
    }

    // The banner depends on the container found earlier and on paymentMethodDisabled.
    CardFormV2Fragment.showCardFormContainer(this);
    CardFormPresenter presenter = this.presenter;
    CardFormCommonParams commonbbb = CardFormParams.getCommonParams(presenter);
    // Padding is stripped only when the style params ask for it, through the presenter's fragment
    // reference.
    if(commonbbb.cardFormStyleParams.shouldStripPadding) {
      presenter.fragment.applyPadding();
    }

    // The title is set before the presenter is initialized; the helper checks below may call
    // updateTitle again.
    presenter.fragment.updateTitle();
    // Presenter initialization runs once every field, watcher and listener is in place.
    presenter.initialize();
    NewCreditCardOption newCreditCardOption = CardFormParams.getCommonParams(presenter).newCreditCardOption;
    // The bubble applies only to a new credit card option. Without a bubble component the bubble
    // view is GONE.
    if(newCreditCardOption != null) {
      CardFormV2Fragment whp = presenter.fragment;
      BubbleComponent bubbleComponent = newCreditCardOption.bubbleComponent;
      // A present component with no description logs a warning and leaves the bubble view's
      // visibility unchanged.
      if(bubbleComponent == null) {
        whp.bubbleView.setVisibility(8);
      }
      else {
        try {
          if (false)
            throw (EmptyException) null;
          // The description becomes linkable text with a BubbleLinkListener created with key 1.
          EmptyMessage1 description = bubbleComponent.description;
          if (description != null) {
            whp.bubbleView.setVisibility(0);
            PaymentMethodBubbleView paymentMethodBubbleView = whp.bubbleView;
            
            BubbleLinkListener bubbleLinkListener = new BubbleLinkListener(whp, 1);
            
            paymentMethodBubbleView.labelView.setLinkableText(description, bubbleLinkListener);
          }
          else {
            CoroutineUtils.getCrashReporter(whp.logger).logWarning("CardFormV2Fragment", "CheckoutInformation: BannerScreenComponent: DescriptionWithEntity is null");

          }
        } catch (EmptyException ex) {
            CoroutineUtils.getCrashReporter(whp.logger).logWarning(
                    "CardFormV2Fragment", Strings2.describeError("Unable to set FbPay Bubble Linkable Text: ", ex));

        }

          // A non-empty image URL shows the icon view, hides the glyph view, moves the guideline,
          // swaps the background and loads the image; an empty URL only logs a warning.
          String imageUrl = bubbleComponent.imageUrl;
          if(!TextUtils.isEmpty(imageUrl)) {
              PaymentMethodBubbleView paymentMethodBubbleView2 = whp.bubbleView;

              paymentMethodBubbleView2.iconView.setVisibility(0);
              paymentMethodBubbleView2.glyphView.setVisibility(8);
              Guideline guideline = paymentMethodBubbleView2.bubbleGuideline;

              GuidelineLayoutParams lp = (GuidelineLayoutParams)guideline.getLayoutParams();

              // Layout params are set again only when A00 is false or the guide percent differs
              // from 0.0804, so an already correct guideline does not trigger a new layout.
              if (!guideline.A00 || lp.guidePercent != 0.0804f) {
                  lp.guidePercent = 0.0804f;
                  guideline.setLayoutParams(lp);
              }

              Context paymentMethodBubbleContext = paymentMethodBubbleView2.getContext();
              // The background drawable is replaced before it is tinted, so the color applies to
              // the new drawable.
              paymentMethodBubbleView2.setBackground(paymentMethodBubbleContext.getDrawable(2132542655));

              // Only a GradientDrawable background is tinted. A custom theme color wins; otherwise
              // the flat card background color from the color scheme is used.
              if(paymentMethodBubbleView2.getBackground() instanceof GradientDrawable) {
                  GradientDrawable gradientDrawable = (GradientDrawable)paymentMethodBubbleView2.getBackground();
                  DisplayHelper displayHelper = AlertBuilderFactory.getDisplayHelper(paymentMethodBubbleContext, paymentMethodBubbleView2.themeProvider);

                  int bgColor;
                  if(DisplayHelper.hasCustomColor(displayHelper)) {
                      bgColor = DisplayHelper.getThemeColorScheme(displayHelper).getBackgroundColor();
                  } else {
                      bgColor = DrawableFactory.getColorForKey(displayHelper.colorScheme, BackgroundType.CARD_BACKGROUND_FLAT);
                  }

                  gradientDrawable.setColor(bgColor);
              }

              // The URL is parsed and loaded into the glyph view with a caller context tied to
              // ImageDetailView.
              PaymentMethodBubbleView bubbleView = whp.bubbleView;
              if(!TextUtils.isEmpty(imageUrl)) {
                  bubbleView.glyphView.setImageURI(UriParser.parse(imageUrl), CallerContext.fromClass(ImageDetailView.class));
              }
          }
          else {
              CoroutineUtils.getCrashReporter(whp.logger)
                      .logWarning("CardFormV2Fragment", "CheckoutInformation: BannerScreenComponent: ImageUrl is null");

          }
      }
    }

    // A helper built from the params and style registry decides which fields need extra handling
    // on first load.
    CardFormStyleRegistry styleRegistry2 = presenter.styleRegistry;
    CardFormHelper helper = CardFormParams.createCardFormHelper(presenter.cardFormParams, styleRegistry2);

    boolean v1_1;
    // A postal requirement calls setFieldError(true, null) for key FIRST and marks that the title
    // needs a refresh.
    if (helper.isPostalRequired(presenter.cardFormParams)) {
      presenter.fragment.setFieldError(true, null, LazyMode.FIRST);
      v1_1 = true;
    }
    else {
      v1_1 = false;
    }

    // A name requirement clears the field for key THIRD and calls setFieldError(true, null) for
    // the same key.
    if (helper.isNameRequired(presenter.cardFormParams)) {
      CardFormV2Fragment display = presenter.fragment;
      Integer t2 = LazyMode.THIRD;
      display.clearField(t2);
      presenter.fragment.setFieldError(true, null, t2);
      v1_1 = true;
    }

    // The save checkbox case does the same for key FOURTH and always refreshes the title;
    // otherwise the title is refreshed only when one of the earlier cases ran.
    if(helper.shouldShowSaveCheckbox(presenter.cardFormParams)) {
      CardFormV2Fragment paymentForm = presenter.fragment;
      Integer v0_4 = LazyMode.FOURTH;
      paymentForm.clearField(v0_4);
      presenter.fragment.setFieldError(true, null, v0_4);
      presenter.fragment.updateTitle();
    }
    else if(v1_1) {
      presenter.fragment.updateTitle();
    }

    // A fresh helper decides which fields start enabled. Through setFieldEnabled, key SECOND
    // follows the CVV check, THIRD the security code check and FOURTH the card number check.
    CardFormHelper helper1 = CardFormParams.createCardFormHelper(presenter.cardFormParams, styleRegistry2);
    presenter.fragment.setFieldEnabled(helper1.isCvvRequired(presenter.cardFormParams), LazyMode.SECOND);
    presenter.fragment.setFieldEnabled(helper1.isSecurityCodeRequired(presenter.cardFormParams), LazyMode.THIRD);
    presenter.fragment.setFieldEnabled(helper1.isCardNumberRequired(presenter.cardFormParams), LazyMode.FOURTH);
    // Clearing the flag last marks that the whole first setup pass has finished.
    firstLoad.set(false);
  }

}
