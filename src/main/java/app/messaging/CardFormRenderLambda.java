/*
 * Turns the state captured by the constructor into the card form's child components, appended in
 * order to the ComponentList passed to invoke. A payment entry dropdown is added first in every
 * case. Unless the action is AutofillWithSavedCvv, the card fields follow: a PAN field for an
 * unbound card, one of two CVV layouts, and a CVV save toggle for most actions. The trailing rows
 * are an add-new card row and two rows gated by feature flags, and they do not depend on that
 * action. Edits flow back only through the Function0/Function1 callbacks handed to the children;
 * invoke itself changes none of its fields.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every captured value is final, so repeated invoke calls rebuild the same layout except for the
 * dropdown flag, which is read from its ValueState at call time.
 */
public final class CardFormRenderLambda extends LambdaBase implements Function1 {
    public final GarvoriaCardFormComponent this$0;
    /**
     * Index into the component's paymentEntries list; the dropdown uses it to show which entry is
     * selected.
     */
    public final int $selectedPaymentEntryIndex;
    public final Function1 $setSelectedPaymentEntryIndex;
    /**
     * Kept as a ValueState rather than a boolean and unwrapped inside invoke, so the dropdown sees
     * the value current at render time.
     */
    public final ValueState $isShowingPaymentEntryDropdown;
    public final Function1 $setIsShowingPaymentEntryDropdown;
    public final boolean $isMetaBrandingEnabled;
    public final UsageAcceptAction $onUsageAcceptAction;
    public final boolean $isSelectedCardUnbound;
    public final RenderContext $this_render;
    public final boolean $hasEnteredCompletePan;
    public final boolean $hasEnteredIncorrectPan;
    public final boolean $isLoading;
    public final String $panInputText;
    /**
     * Passed to the PAN field in the same argument slot where the CVV field receives
     * maxInputLength.
     */
    public final int $expectedPanLength;
    public final Function1 $setPanInputText;
    public final String $cvvInputText;
    public final int $maxInputLength;
    public final Function1 $setCvvInputText;
    public final boolean $hasEnteredIncorrectCvv;
    public final boolean $isCvvSaveToggleChecked;
    public final Function0 $toggleSaveCvvCheck;
    /**
     * Combined with the loading flag in invoke: the add-new row appears only when this is true and
     * nothing is loading.
     */
    public final boolean $shouldShowInPlaceAddNew;
    public final boolean $hasEnteredValidCvv;

    public CardFormRenderLambda(UsageAcceptAction onUsageAcceptAction, GarvoriaCardFormComponent garvoriaCardFormComponent, RenderContext renderContext, ValueState isShowingPaymentEntryDropdown, String panInputText, String cvvInputText, Function0 toggleSaveCvvCheck, Function1 setSelectedPaymentEntryIndex, Function1 setIsShowingPaymentEntryDropdown, Function1 setPanInputText, Function1 setCvvInputText, int selectedPaymentEntryIndex, int expectedPanLength, int maxInputLength, boolean isMetaBrandingEnabled, boolean isSelectedCardUnbound, boolean hasEnteredCompletePan, boolean hasEnteredIncorrectPan, boolean isLoading, boolean hasEnteredIncorrectCvv, boolean isCvvSaveToggleChecked, boolean shouldShowInPlaceAddNew, boolean hasEnteredValidCvv) {
        super(1);
        this.this$0 = garvoriaCardFormComponent;
        this.$selectedPaymentEntryIndex = selectedPaymentEntryIndex;
        this.$setSelectedPaymentEntryIndex = setSelectedPaymentEntryIndex;
        this.$isShowingPaymentEntryDropdown = isShowingPaymentEntryDropdown;
        this.$setIsShowingPaymentEntryDropdown = setIsShowingPaymentEntryDropdown;
        this.$isMetaBrandingEnabled = isMetaBrandingEnabled;
        this.$onUsageAcceptAction = onUsageAcceptAction;
        this.$isSelectedCardUnbound = isSelectedCardUnbound;
        this.$this_render = renderContext;
        this.$hasEnteredCompletePan = hasEnteredCompletePan;
        this.$hasEnteredIncorrectPan = hasEnteredIncorrectPan;
        this.$isLoading = isLoading;
        this.$panInputText = panInputText;
        this.$expectedPanLength = expectedPanLength;
        this.$setPanInputText = setPanInputText;
        this.$cvvInputText = cvvInputText;
        this.$maxInputLength = maxInputLength;
        this.$setCvvInputText = setCvvInputText;
        this.$hasEnteredIncorrectCvv = hasEnteredIncorrectCvv;
        this.$isCvvSaveToggleChecked = isCvvSaveToggleChecked;
        this.$toggleSaveCvvCheck = toggleSaveCvvCheck;
        this.$shouldShowInPlaceAddNew = shouldShowInPlaceAddNew;
        this.$hasEnteredValidCvv = hasEnteredValidCvv;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ComponentList; any other type fails the cast with
        // ClassCastException before the null check runs.
        ComponentList componentList = (ComponentList) obj;
        Preconditions2.checkNotNull(componentList, 0);
        GarvoriaCardFormComponent cardFormComponent = this.this$0;
        AutofillService autofillService = cardFormComponent.autofillService;
        List paymentEntries = cardFormComponent.paymentEntries;
        int selectedPaymentEntryIndex = this.$selectedPaymentEntryIndex;
        Function1 setSelectedPaymentEntryIndex = this.$setSelectedPaymentEntryIndex;
        boolean isShowingDropdown = BooleanUtils3.getBooleanValue(this.$isShowingPaymentEntryDropdown);
        Function1 setIsShowingDropdown = this.$setIsShowingPaymentEntryDropdown;
        boolean isMetaBrandingEnabled = this.$isMetaBrandingEnabled;
        // Added before any branching, so the dropdown is always the first child, whatever the
        // action or loading state.
        componentList.add(new PaymentEntryDropdownComponent(autofillService, paymentEntries, setSelectedPaymentEntryIndex, setIsShowingDropdown, selectedPaymentEntryIndex, isShowingDropdown, false, isMetaBrandingEnabled));
        // With AutofillWithSavedCvv, no PAN field, no CVV field and no save toggle are added. The
        // list then holds only the dropdown plus whichever trailing rows apply.
        if (this.$onUsageAcceptAction != UsageAcceptAction.AutofillWithSavedCvv) {
            // The PAN field is added only for an unbound card; a bound card goes straight to CVV
            // entry.
            if (this.$isSelectedCardUnbound) {
                AutofillService panService = this.this$0.autofillService;
                String panLabel = StringResources2.getString(this.$this_render, R.string.string_0x7f1400ac);
                String panSupportingText = StringResources2.getString(this.$this_render, R.string.string_0x7f1400f1);
                // The PAN error is only shown once a complete but incorrect PAN was entered
                boolean showPanError = this.$hasEnteredCompletePan && this.$hasEnteredIncorrectPan;
                FieldHandle panHandle = this.this$0.panHandle;
                // The field stays disabled for the whole time a request is loading.
                boolean panEnabled = !this.$isLoading;
                IconWidthController iconWidthController = new IconWidthController(0);
                CallbackWrapper2 callbackWrapper = new CallbackWrapper2(0);
                String panInputText = this.$panInputText;
                int expectedPanLength = this.$expectedPanLength;
                Function1 setPanInputText = this.$setPanInputText;
                LazyValueFactory2 panInputFormat = LazyValueFactory2.createInstance(97);
                componentList.add(new PanInputComponent(callbackWrapper, iconWidthController, panService, panHandle, null, null, panLabel, panInputText, panSupportingText, null, panInputFormat, setPanInputText, null, expectedPanLength, 4, showPanError, true, panEnabled));
            }
            GarvoriaCardFormComponent cvvCardForm = this.this$0;
            // The icon layout needs both conditions. With showCvvIcon true but an unbound card,
            // the else branch runs and the CVV field appears below the PAN field without the icon
            // column.
            if (cvvCardForm.showCvvIcon && !this.$isSelectedCardUnbound) {
                // CVV input next to an icon column
                Alignment alignment = Alignment.CENTER;
                RenderContext renderContext = this.$this_render;
                String cvvInputText = this.$cvvInputText;
                int maxInputLength = this.$maxInputLength;
                Function1 setCvvInputText = this.$setCvvInputText;
                boolean hasEnteredIncorrectCvv = this.$hasEnteredIncorrectCvv;
                boolean isLoading = this.$isLoading;
                boolean hasEnteredIncorrectPan = this.$hasEnteredIncorrectPan;
                boolean hasEnteredValidCvv = this.$hasEnteredValidCvv;
                BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                ArrayList children = CollectionFactory.newArrayList();
                // The input box and the icon box are built from the same style and weight; only
                // the icon box then gets a fixed width.
                Float weight = ProviderFactory.getDefaultFloat();
                ComponentBox inputBox = BoxBuilder.build(baseStyle, null, weight, null, null);
                ArrayList inputChildren = CollectionFactory.newArrayList();
                AutofillService cvvService = cvvCardForm.autofillService;
                String cvvLabel = StringResources2.getString(renderContext, R.string.string_0x7f1400a0);
                String cvvSupportingText = StringResources2.getString(renderContext, R.string.string_0x7f1400d6);
                FieldHandle cvvHandle = cvvCardForm.cvvHandle;
                // The trailing element of the CVV field receives the PAN-error and valid-CVV
                // flags, so its state depends on both entries, not just the CVV text.
                ProgressIconWrapper progressIconWrapper = new ProgressIconWrapper(cvvCardForm, renderContext, hasEnteredIncorrectPan, hasEnteredValidCvv);
                // Unlike the plain branch, this always passes true in the second-to-last slot; the
                // enabled flag is the negation of loading.
                inputChildren.add(new PanInputComponent(null, null, cvvService, cvvHandle, null, null, cvvLabel, cvvInputText, cvvSupportingText, null, progressIconWrapper, setCvvInputText, null, maxInputLength, 2, hasEnteredIncorrectCvv, true, !isLoading));
                children.add(new ComponentResult(inputBox, null, null, null, null, null, null, null, inputChildren, false));
                // The icon column is pinned to a width of 26 units, leaving the rest of the row to
                // the input box.
                ComponentBox iconBox = BoxBuilder.withWidth(BoxBuilder.build(baseStyle, null, weight, null, null), Dimension2.ofValue(26));
                ArrayList iconChildren = CollectionFactory.newArrayList();
                ComponentContext componentContext = renderContext.componentContext;
                ThemeColorSet themeColorSet = cvvService.themeColorSet;
                // One timestamp is read once and passed in both time slots, so the two values
                // passed to the icon are always equal.
                long nowMillis = Clock4.nowMillis();
                iconChildren.add(IconComponentFactory.createIcon(cvvService, componentContext, ThemeColorSet.getColor(themeColorSet, BackgroundType.PRIMARY_ICON), 2132476303, nowMillis, nowMillis));
                children.add(new ComponentResult(iconBox, null, null, null, null, null, null, null, iconChildren, false));
                componentList.add(new ColumnComponent(baseStyle, null, null, null, null, alignment, null, null, null, children, false));
            } else {
                AutofillService cvvService = cvvCardForm.autofillService;
                String cvvLabel = StringResources2.getString(this.$this_render, R.string.string_0x7f1400a0);
                String cvvInputText = this.$cvvInputText;
                int maxInputLength = this.$maxInputLength;
                String cvvSupportingText = StringResources2.getString(this.$this_render, R.string.string_0x7f1400d6);
                Function1 setCvvInputText = this.$setCvvInputText;
                boolean hasEnteredIncorrectCvv = this.$hasEnteredIncorrectCvv;
                GarvoriaCardFormComponent cardFormComponent2 = this.this$0;
                FieldHandle cvvHandle = cardFormComponent2.cvvHandle;
                boolean isSelectedCardUnbound = this.$isSelectedCardUnbound;
                boolean cvvEnabled = !this.$isLoading;
                boolean hasEnteredIncorrectPan = this.$hasEnteredIncorrectPan;
                boolean hasEnteredValidCvv = this.$hasEnteredValidCvv;
                RenderContext renderContext = this.$this_render;
                // A different ProgressIconWrapper constructor from the icon branch; this one also
                // takes the unbound flag and the constant 1.
                ProgressIconWrapper progressIconWrapper = new ProgressIconWrapper(renderContext, cardFormComponent2, 1, isSelectedCardUnbound, hasEnteredValidCvv, hasEnteredIncorrectPan);
                // Here the second-to-last argument is !isSelectedCardUnbound. It is false when the
                // PAN field was added above and true for a bound card, matching the constant true
                // used in the icon layout.
                componentList.add(new PanInputComponent(null, null, cvvService, cvvHandle, null, null, cvvLabel, cvvInputText, cvvSupportingText, null, progressIconWrapper, setCvvInputText, null, maxInputLength, 2, hasEnteredIncorrectCvv, !isSelectedCardUnbound, cvvEnabled));
            }
            UsageAcceptAction usageAcceptAction = this.$onUsageAcceptAction;
            // Together with the outer check, the toggle is shown for every action except
            // AutofillWithSavedCvv, BiometricFailedAutofillWithoutSavedCvv and
            // AutofillCvvSaveNotEligible.
            if (usageAcceptAction != UsageAcceptAction.BiometricFailedAutofillWithoutSavedCvv && usageAcceptAction != UsageAcceptAction.AutofillCvvSaveNotEligible) {
                GarvoriaCardFormComponent toggleCardForm = this.this$0;
                AutofillService toggleService = toggleCardForm.autofillService;
                boolean isCvvSaveToggleChecked = this.$isCvvSaveToggleChecked;
                Function0 toggleSaveCvvCheck = this.$toggleSaveCvvCheck;
                // The info action is built from the component and the render context before the
                // null checks; only the service and the toggle callback are checked.
                DispatchTask infoAction = DispatchTask.create(toggleCardForm, this.$this_render, 32);
                Preconditions2.checkNotNull(toggleService, 0);
                Preconditions2.checkNotNull(toggleSaveCvvCheck, 2);
                // Fields are set directly after construction, with no secondary action. The info
                // action is the only extra handler.
                CvvSaveToggleComponent cvvSaveToggle = new CvvSaveToggleComponent();
                cvvSaveToggle.service = toggleService;
                cvvSaveToggle.checked = isCvvSaveToggleChecked;
                cvvSaveToggle.onToggle = toggleSaveCvvCheck;
                cvvSaveToggle.secondaryAction = null;
                cvvSaveToggle.infoAction = infoAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The toggle is appended after the CVV field, so it always sits below the card
                // inputs.
                componentList.add(cvvSaveToggle);
            }
        }
        // Hidden while loading even when requested, so the user cannot start adding a card during
        // a pending request.
        if (this.$shouldShowInPlaceAddNew && !this.$isLoading) {
            // The row height comes from Clock4.getDimension, wrapped through
            // Dimension2.ofDimension; the add-new component sits inside that sized box.
            ComponentBox addNewBox = BoxBuilder.withHeight(ComponentBox.DEFAULT_STYLE, Dimension2.ofDimension(Clock4.getDimension()));
            GarvoriaCardFormComponent addNewCardForm = this.this$0;
            ArrayList addNewChildren = CollectionFactory.newArrayList();
            AutofillService addNewService = addNewCardForm.autofillService;
            Function0 onAddNewClick = addNewCardForm.onAddNewClick;
            addNewChildren.add(new AddNewCardComponent(addNewService, onAddNewClick));
            componentList.add(new ComponentResult(addNewBox, null, null, null, null, null, null, null, addNewChildren, false));
        }
        // These two feature checks run for every action, including AutofillWithSavedCvv, and use
        // only the component's autofillService.
        if (FeatureVisibility.isTextStartRowEnabled(this.this$0.autofillService)) {
            // Unlike the other rows, this one is appended by a helper that receives the
            // ComponentList itself, with start text alignment.
            Utils.postNavigationEvent(this.this$0.autofillService, componentList, TextAlignment.TEXT_START, null, R.string.string_0x7f140042);
        }
        if (FeatureVisibility.isInPlaceAddNewEnabled(this.this$0.autofillService)) {
            AutofillService inPlaceService = this.this$0.autofillService;
            componentList.add(new InPlaceAddNewComponent(inPlaceService));
        }
        // All output goes into componentList; the return value is just the Unit that Function1
        // requires.
        return Unit.INSTANCE;
    }
}
