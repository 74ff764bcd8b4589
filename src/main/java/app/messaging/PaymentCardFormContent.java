/*
 * Fills a component list, passed in at render time, with the payment-card part of a checkout form.
 * The constructor captures one snapshot of form state, input texts, setter callbacks and input
 * handles, and invoke only reads those fields and appends children. Append order fixes what comes
 * first: the entry dropdown, an optional card-number field, the CVV group (with an optional expiry
 * field), a card-network badge, an add-new entry, then two feature-gated extras. Which inputs
 * appear, and whether they are enabled, depends on whether the selected card is unbound or
 * expired, on the content-change variant flag, and on the loading flag.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Works as a one-argument function whose argument is the list to fill. The Function1 fields are
 * never called here; they are handed unchanged to child components, so this class writes no form
 * state itself.
 */
public final class PaymentCardFormContent extends LambdaBase implements Function1 {
   public final PaymentStateA $state;
   public final int $selectedPaymentEntryIndex;
   public final Function1 $setSelectedPaymentEntryIndex;
   /**
    * Kept as a holder rather than a boolean and read through StateUtils.readBoolean inside invoke,
    * so the dropdown gets the value current when the list is built.
    */
   public final MutableStateHolder2 $isShowingPaymentEntryDropdown;
   public final Function1 $setIsShowingPaymentEntryDropdown;
   public final boolean $isSelectedCardUnbound;
   public final ComponentContext3 $this_render;
   public final boolean $hasEnteredCompletePan;
   public final boolean $hasEnteredIncorrectPan;
   public final boolean $isLoading;
   public final String $panInputText;
   public final int $expectedPanLength;
   public final Function1 $setPanInputText;
   public final ComponentHandle $panTextInputHandle;
   public final boolean $shouldShowContentChangeVariant;
   public final CardDetails $selectedCard;
   public final boolean $shouldShowInPlaceAddNew;
   public final String $cvvInputText;
   public final int $maxInputLength;
   public final Function1 $setCvvInputText;
   public final boolean $hasEnteredIncorrectCvv;
   public final ComponentHandle $cvvTextInputHandle;
   public final boolean $hasEnteredValidCvv;
   public final boolean $isSelectedCardExpired;
   public final boolean $hasEnteredCompleteExpiryMonthYear;
   /**
    * Also kept as a holder: invoke reads it for the expiry error, and it is passed as-is to
    * CardInputFocusLambda, which keeps the holder itself rather than a copied boolean.
    */
   public final MutableStateHolder2 $hasEnteredValidExpiryMonthYear;
   public final String $expiryMonthYearInputText;
   public final Function1 $setExpiryMonthYearInputText;
   public final boolean $isMetaBrandingEnabled;
   public final ComponentHandle $expiryMonthYearInputHandle;

   /**
    * Parameter order differs from field order and many parameters share a type (fifteen booleans
    * and ints, several Function1 and handle values), so a caller that swaps two of them still
    * compiles; match arguments by name when editing either side.
    */
   public PaymentCardFormContent(PaymentStateA state, ComponentContext3 render, ComponentHandle panTextInputHandle, ComponentHandle cvvTextInputHandle, ComponentHandle expiryMonthYearInputHandle, MutableStateHolder2 isShowingPaymentEntryDropdown, MutableStateHolder2 hasEnteredValidExpiryMonthYear, CardDetails selectedCard, String panInputText, String cvvInputText, String expiryMonthYearInputText, Function1 setSelectedPaymentEntryIndex, Function1 setIsShowingPaymentEntryDropdown, Function1 setPanInputText, Function1 setCvvInputText, Function1 setExpiryMonthYearInputText, int selectedPaymentEntryIndex, int expectedPanLength, int maxInputLength, boolean isMetaBrandingEnabled, boolean isSelectedCardUnbound, boolean hasEnteredCompletePan, boolean hasEnteredIncorrectPan, boolean isLoading, boolean shouldShowContentChangeVariant, boolean shouldShowInPlaceAddNew, boolean hasEnteredIncorrectCvv, boolean hasEnteredValidCvv, boolean isSelectedCardExpired, boolean hasEnteredCompleteExpiryMonthYear) {
      // Passes arity one to LambdaBase, matching the single-argument invoke.
      super(1);
      this.$state = state;
      this.$selectedPaymentEntryIndex = selectedPaymentEntryIndex;
      this.$setSelectedPaymentEntryIndex = setSelectedPaymentEntryIndex;
      this.$isShowingPaymentEntryDropdown = isShowingPaymentEntryDropdown;
      this.$setIsShowingPaymentEntryDropdown = setIsShowingPaymentEntryDropdown;
      this.$isMetaBrandingEnabled = isMetaBrandingEnabled;
      this.$isSelectedCardUnbound = isSelectedCardUnbound;
      this.$this_render = render;
      this.$hasEnteredCompletePan = hasEnteredCompletePan;
      this.$hasEnteredIncorrectPan = hasEnteredIncorrectPan;
      this.$isLoading = isLoading;
      this.$panInputText = panInputText;
      this.$expectedPanLength = expectedPanLength;
      this.$setPanInputText = setPanInputText;
      this.$panTextInputHandle = panTextInputHandle;
      this.$shouldShowContentChangeVariant = shouldShowContentChangeVariant;
      this.$selectedCard = selectedCard;
      this.$shouldShowInPlaceAddNew = shouldShowInPlaceAddNew;
      this.$cvvInputText = cvvInputText;
      this.$maxInputLength = maxInputLength;
      this.$setCvvInputText = setCvvInputText;
      this.$hasEnteredIncorrectCvv = hasEnteredIncorrectCvv;
      this.$cvvTextInputHandle = cvvTextInputHandle;
      this.$hasEnteredValidCvv = hasEnteredValidCvv;
      this.$isSelectedCardExpired = isSelectedCardExpired;
      this.$hasEnteredCompleteExpiryMonthYear = hasEnteredCompleteExpiryMonthYear;
      this.$hasEnteredValidExpiryMonthYear = hasEnteredValidExpiryMonthYear;
      this.$expiryMonthYearInputText = expiryMonthYearInputText;
      this.$setExpiryMonthYearInputText = setExpiryMonthYearInputText;
      this.$expiryMonthYearInputHandle = expiryMonthYearInputHandle;
   }

   @Override
   public Object invoke(Object arg) {
      ComponentList components = (ComponentList)arg;
      // The raw argument is cast first and checked before anything is appended, so a null list is
      // caught before any component is built.
      Preconditions2.checkNotNull(components, 0);
      AutofillService2 checkoutContext = this.$state.checkoutContext;
      // The dropdown is added unconditionally and always comes first; its open state comes from
      // the holder, and the branding flag is forwarded unchanged.
      components.add(new PaymentEntryDropdownComponent(checkoutContext, this.$state.paymentEntries, this.$setSelectedPaymentEntryIndex, this.$setIsShowingPaymentEntryDropdown, this.$selectedPaymentEntryIndex, StateUtils.readBoolean(this.$isShowingPaymentEntryDropdown), false, this.$isMetaBrandingEnabled));
      // The card-number field is shown only for an unbound card, the one case where the number has
      // to be entered again.
      if(this.$isSelectedCardUnbound) {
         String panLabel = StringResolver.getString(this.$this_render, R.string.string_0x7f1400ac);
         String panSupportText = StringResolver.getString(this.$this_render, R.string.string_0x7f1400f1);
         boolean hasPanError;
         // An error shows only when the number is both complete and incorrect: with
         // hasEnteredCompletePan false and hasEnteredIncorrectPan true, hasPanError stays false
         // until the last digit is typed.
         if(this.$hasEnteredCompletePan && this.$hasEnteredIncorrectPan) {
            hasPanError = true;
         } else {
            hasPanError = false;
         }

         boolean isPanEnabled;
         // Every text input built in invoke uses this same rule and is disabled while loading.
         if(!this.$isLoading) {
            isPanEnabled = true;
         } else {
            isPanEnabled = false;
         }

         EmptyFocusListener panFocusListener = new EmptyFocusListener(0);
         EmptyActionListener panActionListener = new EmptyActionListener(0);
         String panInputText = this.$panInputText;
         int expectedPanLength = this.$expectedPanLength;
         Function1 setPanInputText = this.$setPanInputText;
         // expectedPanLength goes in the length slot that the CVV and expiry inputs fill with
         // maxInputLength, and the enabled flag is the last argument.
         components.add(new PanInputComponent(panActionListener, panFocusListener, checkoutContext, this.$panTextInputHandle, null, null, panLabel, panInputText, panSupportText, null, LazyValueFactory2.createInstance(97), setPanInputText, null, expectedPanLength, 4, hasPanError, true, isPanEnabled));
      }

      // style is assigned in both branches because the add-new block below reuses it for its
      // margin, so every path must set it before that point.
      BaseStyle style;
      // Content-change variant: the CVV box and a fixed-width icon box become the items of one
      // ColumnComponent with CENTER alignment, and no expiry field is offered here.
      if(this.$shouldShowContentChangeVariant) {
         Alignment3 alignment = Alignment3.CENTER;
         String cvvInputText = this.$cvvInputText;
         int maxInputLength = this.$maxInputLength;
         Function1 setCvvInputText = this.$setCvvInputText;
         boolean hasEnteredIncorrectCvv = this.$hasEnteredIncorrectCvv;
         ComponentHandle cvvTextInputHandle = this.$cvvTextInputHandle;
         boolean isLoading = this.$isLoading;
         boolean hasEnteredValidCvv = this.$hasEnteredValidCvv;
         style = ComponentBox.DEFAULT_STYLE;
         ArrayList items = CollectionFactory.newArrayList();
         ComponentBox cvvBox = BoxBuilder.create(style, null, Float.valueOf(1.0F), null, null);
         ArrayList cvvChildren = CollectionFactory.newArrayList();
         String cvvLabel = StringResolver.getString(this.$this_render, R.string.string_0x7f1400a0);
         String cvvSupportText = StringResolver.getString(this.$this_render, R.string.string_0x7f1400d6);
         // In this variant the CVV callback gets only the state and the CVV validity, unlike the
         // other branch, whose callback also receives the card-number and expiry handles.
         DeferredActionRunner3 cvvCallback = new DeferredActionRunner3(0, this.$state, hasEnteredValidCvv);
         cvvChildren.add(new PanInputComponent(null, null, checkoutContext, cvvTextInputHandle, null, null, cvvLabel, cvvInputText, cvvSupportText, null, cvvCallback, setCvvInputText, null, maxInputLength, 4, hasEnteredIncorrectCvv, true, !isLoading));
         items.add(new ComponentResult(cvvBox, null, null, null, null, null, null, null, cvvChildren, false));
         // The icon box is built like the CVV box and then given a width of 26 dp.
         ComponentBox iconBox = BoxBuilder.withWidth(BoxBuilder.create(style, null, Float.valueOf(1.0F), null, null), Dimension2.fromDp(26));
         ArrayList iconChildren = CollectionFactory.newArrayList();
         ViewHostContext hostContext = this.$this_render.componentContext;
         ThemeColorSet themeColors = checkoutContext.themeColors;
         // One clock reading is taken and passed twice, so both time arguments of the icon are
         // equal.
         long now = Clock4.now();
         iconChildren.add(IconComponentFactory.create(checkoutContext, hostContext, ThemeColorSet.getColor(themeColors, BackgroundType.PRIMARY_ICON), 2132476303, now, now));
         items.add(new ComponentResult(iconBox, null, null, null, null, null, null, null, iconChildren, false));
         components.add(new ColumnComponent(style, null, null, null, null, alignment, null, null, null, items, false));
      } else {
         // The column in this branch uses zero spacing, where the variant branch passes no spacing
         // at all.
         Dimension2 spacing = SpacingFactory.getZeroDimension();
         boolean isSelectedCardExpired = this.$isSelectedCardExpired;
         boolean hasEnteredCompleteExpiryMonthYear = this.$hasEnteredCompleteExpiryMonthYear;
         MutableStateHolder2 hasEnteredValidExpiryMonthYear = this.$hasEnteredValidExpiryMonthYear;
         boolean isSelectedCardUnbound = this.$isSelectedCardUnbound;
         boolean isLoading = this.$isLoading;
         String expiryMonthYearInputText = this.$expiryMonthYearInputText;
         int maxInputLength = this.$maxInputLength;
         Function1 setExpiryMonthYearInputText = this.$setExpiryMonthYearInputText;
         ComponentHandle expiryMonthYearInputHandle = this.$expiryMonthYearInputHandle;
         String cvvInputText = this.$cvvInputText;
         Function1 setCvvInputText = this.$setCvvInputText;
         boolean hasEnteredIncorrectCvv = this.$hasEnteredIncorrectCvv;
         ComponentHandle cvvTextInputHandle = this.$cvvTextInputHandle;
         boolean hasEnteredIncorrectPan = this.$hasEnteredIncorrectPan;
         boolean hasEnteredValidCvv = this.$hasEnteredValidCvv;
         ComponentHandle panTextInputHandle = this.$panTextInputHandle;
         style = ComponentBox.DEFAULT_STYLE;
         ArrayList items = CollectionFactory.newArrayList();
         // An expired card needs a new expiry date next to the CVV
         if(isSelectedCardExpired) {
            ComponentBox expiryBox = BoxBuilder.create(style, ViewHelpers2Kt.getZeroDimension(), Float.valueOf(1.0F), Float.valueOf(0.0F), null);
            ArrayList expiryChildren = CollectionFactory.newArrayList();
            String expiryLabel = StringResolver.getString(this.$this_render, R.string.string_0x7f140092);
            String expirySupportText = StringResolver.getString(this.$this_render, R.string.string_0x7f1400f0);
            boolean hasExpiryError;
            // Error only when the date is complete and the holder reads false: complete true with
            // holder false gives an error, while complete false gives none whatever the holder
            // says.
            if(hasEnteredCompleteExpiryMonthYear && !StateUtils.readBoolean(hasEnteredValidExpiryMonthYear)) {
               hasExpiryError = true;
            } else {
               hasExpiryError = false;
            }

            boolean isCardBound;
            // Goes in the same argument slot that receives true for the card-number field and
            // isCardUsable for the CVV.
            if(!isSelectedCardUnbound) {
               isCardBound = true;
            } else {
               isCardBound = false;
            }

            boolean isExpiryEnabled;
            if(!isLoading) {
               isExpiryEnabled = true;
            } else {
               isExpiryEnabled = false;
            }

            EmptyFocusListener2 expiryFocusListener = new EmptyFocusListener2(0);
            EmptyActionListener2 expiryActionListener = new EmptyActionListener2(0);
            LazyValueFactory2 expiryCallback = LazyValueFactory2.createInstance(97);
            expiryChildren.add(new PanInputComponent(expiryActionListener, expiryFocusListener, checkoutContext, expiryMonthYearInputHandle, null, null, expiryLabel, expiryMonthYearInputText, expirySupportText, null, expiryCallback, setExpiryMonthYearInputText, null, maxInputLength, 4, hasExpiryError, isCardBound, isExpiryEnabled));
            items.add(new ComponentResult(expiryBox, null, null, null, null, null, null, null, expiryChildren, false));
         }

         ComponentBox cvvBox = BoxBuilder.create(style, ViewHelpers2Kt.getZeroDimension(), Float.valueOf(1.0F), Float.valueOf(0.0F), null);
         ArrayList cvvChildren = CollectionFactory.newArrayList();
         String cvvLabel = StringResolver.getString(this.$this_render, R.string.string_0x7f1400a0);
         String cvvSupportText = StringResolver.getString(this.$this_render, R.string.string_0x7f1400d6);
         boolean isCardUsable;
         // True only for a card that is neither unbound nor expired: a bound but expired card
         // gives false, and so does an unbound one.
         if(!isSelectedCardUnbound && !isSelectedCardExpired) {
            isCardUsable = true;
         } else {
            isCardUsable = false;
         }

         boolean isCvvEnabled;
         if(!isLoading) {
            isCvvEnabled = true;
         } else {
            isCvvEnabled = false;
         }

         // This callback receives the card-number and expiry handles, the expiry validity holder
         // and the state flags, so it can work with the sibling inputs as well as the CVV.
         CardInputFocusLambda cvvCallback = new CardInputFocusLambda(this.$state, this.$this_render, panTextInputHandle, expiryMonthYearInputHandle, hasEnteredValidExpiryMonthYear, isSelectedCardUnbound, hasEnteredIncorrectPan, isSelectedCardExpired, hasEnteredValidCvv);
         cvvChildren.add(new PanInputComponent(null, null, checkoutContext, cvvTextInputHandle, null, null, cvvLabel, cvvInputText, cvvSupportText, null, cvvCallback, setCvvInputText, null, maxInputLength, 4, hasEnteredIncorrectCvv, isCardUsable, isCvvEnabled));
         items.add(new ComponentResult(cvvBox, null, null, null, null, null, null, null, cvvChildren, false));
         components.add(new ColumnComponent(style, spacing, null, null, null, null, null, null, null, items, false));
      }

      // The network badge is added only when the selected card passes the state's card validator.
      if(AppointmentEventHelper.isCardSelectionValid(this.$selectedCard, this.$state.cardValidator)) {
         CardDetails selectedCard = this.$selectedCard;
         // Linear search of CardNetwork.VALUES for the first entry whose enum name equals
         // selectedCard.A0C, ignoring case.
         Iterator iterator = CardNetwork.VALUES.iterator();

         Object match;
         while(true) {
            if(iterator.hasNext()) {
               match = iterator.next();
               if(!((CardNetwork)match).name().equalsIgnoreCase(selectedCard.A0C)) {
                  continue;
               }
               break;
            }

            // Reached only when the iterator runs out, so match is null exactly when no name
            // matched.
            match = null;
            break;
         }

         // Unknown card brands fall back to Visa
         CardNetwork cardNetwork = (CardNetwork)match;
         if(cardNetwork == null) {
            cardNetwork = CardNetwork.VISA;
         }

         // The action is built from the state, and the badge receives it unchanged.
         ConfigLambdaProvider action = ConfigLambdaProvider.createWithKey(this.$state, 75);
         long defaultId = CardNetworkComponent.DEFAULT_ID;
         // The context is checked before the badge is built, because it is stored on the badge by
         // direct field assignment rather than through a constructor.
         Preconditions2.checkNotNull(checkoutContext, 0);
         CardNetworkComponent cardNetworkComponent = new CardNetworkComponent();
         cardNetworkComponent.checkoutContext = checkoutContext;
         cardNetworkComponent.cardNetwork = cardNetwork;
         cardNetworkComponent.action = action;
         // Memory fence after initializing the component's fields
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Appended only after all three fields are set and the fence write is done.
         components.add(cardNetworkComponent);
      }

      // The add-new entry is hidden while loading, even when shouldShowInPlaceAddNew is set.
      if(this.$shouldShowInPlaceAddNew && !this.$isLoading) {
         // Uses the style left by whichever branch ran and adds the default margin around the
         // add-new component.
         ComponentBox addNewBox = ModifierFactory2.applyMargin(style, SpacingFactory.getDefaultDimension());
         ArrayList addNewChildren = CollectionFactory.newArrayList();
         // The state's add-new callback is handed straight to the component and is not invoked
         // here.
         Function0 addNewCardCallback = this.$state.addNewCardCallback;
         addNewChildren.add(new AddNewCardComponent(checkoutContext, addNewCardCallback));
         components.add(new ComponentResult(addNewBox, null, null, null, null, null, null, null, addNewChildren, false));
      }

      // The list itself is passed to the navigation call along with a start text alignment and a
      // string resource.
      if(FeatureVisibility.isNavigationEnabled(checkoutContext)) {
         Utils.postNavigationEvent(checkoutContext, components, TextAlignment.TEXT_START, null, R.string.string_0x7f140042);
      }

      // Gated separately from the earlier add-new entry, so both can appear in one render when
      // both flags are on.
      if(FeatureVisibility.isInPlaceAddNewEnabled(checkoutContext)) {
         components.add(new InPlaceAddNewComponent(checkoutContext));
      }

      // The list has been filled in place; Unit is returned only because Function1's invoke must
      // return an object.
      return Unit.INSTANCE;
   }
}
