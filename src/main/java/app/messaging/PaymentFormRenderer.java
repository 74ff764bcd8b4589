/*
 * Builds the card-payment part of a form into the ComponentList it is given. The card number,
 * expiry and CVV inputs are always added. Depending on the captured flags, it may also add a row
 * that expands the billing address section, the billing selector or form, and a row that collapses
 * the section. Everything sits inside one padded column. Every value, state holder and setter
 * comes from the enclosing render and is stored at construction. invoke reads the holders, hands
 * values and setters to the child forms, and appends exactly one ColumnComponent.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PaymentFormRenderer extends LambdaBase implements Function1 {
    /**
     * Enclosing component. Only its styleContext is read, and it is used by every child form and
     * row.
     */
    public final AutofillContactsComponent this$0;
    /**
     * Card number and expiry arrive as plain strings. CVV, by contrast, is read from its holder on
     * each invoke.
     */
    public final String $cardNumberInputValueValue;
    public final Function1 $setCardNumberInputValue;
    public final String $expiryMonthYearInputValueValue;
    public final Function1 $setExpiryMonthYearInputValue;
    /**
     * State holders are read through getValue or StateUtils.isTrue inside invoke. Each is paired
     * with a setter function that the child form receives for writing new values.
     */
    public final MutableStateHolder2 $cvvInputValue;
    public final Function1 $setCvvInputValue;
    public final MutableStateHolder2 $isCardNumberInvalid;
    public final Function1 $setIsCardNumberInvalid;
    public final MutableStateHolder2 $isExpiryMonthYearInvalid;
    public final Function1 $setIsExpiryMonthYearInvalid;
    public final MutableStateHolder2 $isCvvInvalid;
    public final Function1 $setIsCvvInvalid;
    /**
     * Handles for the three card inputs, passed to CardInputForm unchanged.
     */
    public final ComponentHandle $cardNumberInputHandle;
    public final ComponentHandle $expiryMonthYearInputHandle;
    public final ComponentHandle $cvvInputHandle;
    /**
     * Saved billing addresses. When the list is empty and the section is collapsed, invoke adds
     * the expand row.
     */
    public final List $addressEntries;
    /**
     * Expansion flag: true adds the collapse row and suppresses the expand row.
     */
    public final MutableStateHolder2 $isAddBillingAddressExpanded;
    /**
     * The billing column is added when either flag is true, and both flags are also passed to the
     * form.
     */
    public final boolean $showBillingAddressSelector;
    public final boolean $showBillingAddressForm;
    /**
     * Toggle shared by the expand and collapse rows.
     */
    public final Function0 $toggleIsAddBillingAddressExpanded;
    /**
     * Render context that supplies the resource resolver and the string lookups.
     */
    public final ComponentContext3 $this_render;
    /**
     * Current billing text values, read only when the billing column is built.
     */
    public final MutableStateHolder2 $nameTextInputValue;
    public final MutableStateHolder2 $addressLine1TextInputValue;
    public final MutableStateHolder2 $addressLine2TextInputValue;
    public final MutableStateHolder2 $cityTextInputValue;
    public final MutableStateHolder2 $stateTextInputValue;
    public final MutableStateHolder2 $zipCodeTextInputValue;
    public final Function1 $setNameTextInputValue;
    public final Function1 $setAddressLine1TextInputValue;
    public final Function1 $setAddressLine2TextInputValue;
    public final Function1 $setCityTextInputValue;
    public final Function1 $setStateTextInputValue;
    public final Function1 $setZipCodeTextInputValue;
    /**
     * Handles for the six billing inputs, passed to BillingAddressForm unchanged.
     */
    public final ComponentHandle $nameTextInputHandle;
    public final ComponentHandle $addressLine1TextInputHandle;
    public final ComponentHandle $addressLine2TextInputHandle;
    public final ComponentHandle $cityTextInputHandle;
    public final ComponentHandle $stateTextInputHandle;
    public final ComponentHandle $zipCodeTextInputHandle;
    /**
     * Selected saved-address index, read as an Integer, followed by its setter.
     */
    public final MutableStateHolder2 $selectedBillingEntryIndex;
    public final Function1 $setSelectedBillingEntryIndex;
    /**
     * Combined with the index setter into the single action placed in the form's actions map.
     */
    public final Function1 $setIsAddBillingAddressExpanded;

    /**
     * Only stores its arguments; every check runs later, inside invoke.
     */
    public PaymentFormRenderer(AutofillContactsComponent outer, ComponentContext3 renderContext,
            ComponentHandle cardNumberInputHandle, ComponentHandle expiryMonthYearInputHandle,
            ComponentHandle cvvInputHandle, ComponentHandle nameTextInputHandle,
            ComponentHandle addressLine1TextInputHandle, ComponentHandle addressLine2TextInputHandle,
            ComponentHandle cityTextInputHandle, ComponentHandle stateTextInputHandle,
            ComponentHandle zipCodeTextInputHandle, MutableStateHolder2 cvvInputValue,
            MutableStateHolder2 isCardNumberInvalid, MutableStateHolder2 isExpiryMonthYearInvalid,
            MutableStateHolder2 isCvvInvalid, MutableStateHolder2 isAddBillingAddressExpanded,
            MutableStateHolder2 nameTextInputValue, MutableStateHolder2 addressLine1TextInputValue,
            MutableStateHolder2 addressLine2TextInputValue, MutableStateHolder2 cityTextInputValue,
            MutableStateHolder2 stateTextInputValue, MutableStateHolder2 zipCodeTextInputValue,
            MutableStateHolder2 selectedBillingEntryIndex, String cardNumberInputValueValue,
            String expiryMonthYearInputValueValue, List addressEntries,
            Function0 toggleIsAddBillingAddressExpanded, Function1 setCardNumberInputValue,
            Function1 setExpiryMonthYearInputValue, Function1 setCvvInputValue,
            Function1 setIsCardNumberInvalid, Function1 setIsExpiryMonthYearInvalid, Function1 setIsCvvInvalid,
            Function1 setNameTextInputValue, Function1 setAddressLine1TextInputValue,
            Function1 setAddressLine2TextInputValue, Function1 setCityTextInputValue,
            Function1 setStateTextInputValue, Function1 setZipCodeTextInputValue,
            Function1 setSelectedBillingEntryIndex, Function1 setIsAddBillingAddressExpanded,
            boolean showBillingAddressSelector, boolean showBillingAddressForm) {
        super(1);
        this.this$0 = outer;
        this.$cardNumberInputValueValue = cardNumberInputValueValue;
        this.$setCardNumberInputValue = setCardNumberInputValue;
        this.$expiryMonthYearInputValueValue = expiryMonthYearInputValueValue;
        this.$setExpiryMonthYearInputValue = setExpiryMonthYearInputValue;
        this.$cvvInputValue = cvvInputValue;
        this.$setCvvInputValue = setCvvInputValue;
        this.$isCardNumberInvalid = isCardNumberInvalid;
        this.$setIsCardNumberInvalid = setIsCardNumberInvalid;
        this.$isExpiryMonthYearInvalid = isExpiryMonthYearInvalid;
        this.$setIsExpiryMonthYearInvalid = setIsExpiryMonthYearInvalid;
        this.$isCvvInvalid = isCvvInvalid;
        this.$setIsCvvInvalid = setIsCvvInvalid;
        this.$cardNumberInputHandle = cardNumberInputHandle;
        this.$expiryMonthYearInputHandle = expiryMonthYearInputHandle;
        this.$cvvInputHandle = cvvInputHandle;
        this.$addressEntries = addressEntries;
        this.$isAddBillingAddressExpanded = isAddBillingAddressExpanded;
        this.$showBillingAddressSelector = showBillingAddressSelector;
        this.$showBillingAddressForm = showBillingAddressForm;
        this.$toggleIsAddBillingAddressExpanded = toggleIsAddBillingAddressExpanded;
        this.$this_render = renderContext;
        this.$nameTextInputValue = nameTextInputValue;
        this.$addressLine1TextInputValue = addressLine1TextInputValue;
        this.$addressLine2TextInputValue = addressLine2TextInputValue;
        this.$cityTextInputValue = cityTextInputValue;
        this.$stateTextInputValue = stateTextInputValue;
        this.$zipCodeTextInputValue = zipCodeTextInputValue;
        this.$setNameTextInputValue = setNameTextInputValue;
        this.$setAddressLine1TextInputValue = setAddressLine1TextInputValue;
        this.$setAddressLine2TextInputValue = setAddressLine2TextInputValue;
        this.$setCityTextInputValue = setCityTextInputValue;
        this.$setStateTextInputValue = setStateTextInputValue;
        this.$setZipCodeTextInputValue = setZipCodeTextInputValue;
        this.$nameTextInputHandle = nameTextInputHandle;
        this.$addressLine1TextInputHandle = addressLine1TextInputHandle;
        this.$addressLine2TextInputHandle = addressLine2TextInputHandle;
        this.$cityTextInputHandle = cityTextInputHandle;
        this.$stateTextInputHandle = stateTextInputHandle;
        this.$zipCodeTextInputHandle = zipCodeTextInputHandle;
        this.$selectedBillingEntryIndex = selectedBillingEntryIndex;
        this.$setSelectedBillingEntryIndex = setSelectedBillingEntryIndex;
        this.$setIsAddBillingAddressExpanded = setIsAddBillingAddressExpanded;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the list that receives the rendered column; it must be a ComponentList.
        ComponentList componentList = (ComponentList) obj;
        Checks.checkParameter(componentList, 0);
        // The root column puts no gap between its sections. Its 12dp padding comes from rootStyle
        // instead.
        Spacing rootSpacing = Spacing.of(Units.zero());
        Style baseStyle = CombinedStyle.EMPTY;
        // This 12dp value is used twice: as the root padding and as the gap inside the billing
        // column.
        long padding = Units.dp(12);
        CombinedStyle rootStyle = StyleExtensions.padding(baseStyle, Spacing.of(padding));
        // Sections collect in display order: card inputs, expand row, billing column, collapse
        // row.
        ArrayList sections = CommonUtils.newArrayList();

        // Card number, expiry and CVV inputs
        StyleContext styleContext = this$0.styleContext;
        // Values are copied into the form fields below, so the form sees them as they stood at
        // this invoke.
        String cvv = (String) $cvvInputValue.getValue();
        // StateUtils.isTrue turns each flag holder into the primitive boolean the form field
        // takes.
        boolean cardNumberInvalid = StateUtils.isTrue($isCardNumberInvalid);
        boolean expiryMonthYearInvalid = StateUtils.isTrue($isExpiryMonthYearInvalid);
        boolean cvvInvalid = StateUtils.isTrue($isCvvInvalid);
        Checks.checkParameter(styleContext, 0);
        // The indices follow the order of the CardInputForm fields set below: 0 is styleContext, 1
        // to 5 are the strings and setters, 6 is setCvv, 8, 10 and 12 are the flag setters, and 13
        // to 15 are the handles. Indices 7, 9 and 11 fall on the three boolean flags, which are
        // primitives and are not checked.
        FirstParameterChecks.checkParameters1To5($cardNumberInputValueValue, $setCardNumberInputValue,
                $expiryMonthYearInputValueValue, $setExpiryMonthYearInputValue, cvv);
        Checks.checkParameter6($setCvvInputValue);
        Checks.checkParameter8($setIsCardNumberInvalid);
        Checks.checkParameter10($setIsExpiryMonthYearInvalid);
        Checks.checkParameter($setIsCvvInvalid, 12);
        ParameterPairChecks.checkPair($cardNumberInputHandle, 13, $expiryMonthYearInputHandle);
        Checks.checkParameter($cvvInputHandle, 15);
        // A new form object is created on each invoke and filled by plain field assignments.
        CardInputForm cardForm = new CardInputForm();
        cardForm.styleContext = styleContext;
        cardForm.cardNumber = $cardNumberInputValueValue;
        cardForm.setCardNumber = $setCardNumberInputValue;
        cardForm.expiryMonthYear = $expiryMonthYearInputValueValue;
        cardForm.setExpiryMonthYear = $setExpiryMonthYearInputValue;
        cardForm.cvv = cvv;
        cardForm.setCvv = $setCvvInputValue;
        cardForm.isCardNumberInvalid = cardNumberInvalid;
        cardForm.setIsCardNumberInvalid = $setIsCardNumberInvalid;
        cardForm.isExpiryMonthYearInvalid = expiryMonthYearInvalid;
        cardForm.setIsExpiryMonthYearInvalid = $setIsExpiryMonthYearInvalid;
        cardForm.isCvvInvalid = cvvInvalid;
        cardForm.setIsCvvInvalid = $setIsCvvInvalid;
        cardForm.cardNumberHandle = $cardNumberInputHandle;
        cardForm.expiryMonthYearHandle = $expiryMonthYearInputHandle;
        cardForm.cvvHandle = $cvvInputHandle;
        // A volatile store placed after all the form's field assignments, before the form is added
        // to the sections.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sections.add(cardForm);

        // Clickable row that expands the billing address section
        if ($addressEntries.isEmpty() && !StateUtils.isTrue($isAddBillingAddressExpanded)) {
            Alignment alignment = Alignment.CENTER;
            Spacing rowSpacing = Spacing.ofDp(8);
            CombinedStyle rowStyle = ClickStyles.onClick(baseStyle,
                    InvokeLambda.create($toggleIsAddBillingAddressExpanded, 61));
            ArrayList rowChildren = CommonUtils.newArrayList();
            StyleContext rowContext = this$0.styleContext;
            ResourceResolver resolver = $this_render.resolver;
            ColorScheme colors = rowContext.colors;
            // The icon is a 16dp square tinted with the text color.
            long iconSize = Units.dp(16);
            UiNode icon = IconFactory.create(rowContext, resolver, colors.textColor(), null, 2132476543, iconSize,
                    iconSize).component;
            // IconFactory can return no component, in which case the row holds only its label.
            if (icon != null) {
                rowChildren.add(icon);
            }
            // The label comes from the render context's strings, drawn in the text color at the
            // standard size.
            rowChildren.add(TextFactory.create($this_render, Strings.get($this_render, R.string.string_0x7f140001),
                    colors.textColor(), Units.standard()));
            // Children sit in a centered row with an 8dp gap, and the click style applies to the
            // whole row.
            sections.add(new RowComponent(rowStyle, rowSpacing, null, null, null, alignment, null, null, null,
                    rowChildren, false));
        }

        // Billing address selector and/or form
        if ($showBillingAddressSelector || $showBillingAddressForm) {
            Spacing columnSpacing = Spacing.of(padding);
            ArrayList columnChildren = CommonUtils.newArrayList();
            StyleContext formContext = this$0.styleContext;
            // Current text of each billing field, copied into the form below.
            String name = (String) $nameTextInputValue.getValue();
            String addressLine1 = (String) $addressLine1TextInputValue.getValue();
            String addressLine2 = (String) $addressLine2TextInputValue.getValue();
            String city = (String) $cityTextInputValue.getValue();
            String state = (String) $stateTextInputValue.getValue();
            String zipCode = (String) $zipCodeTextInputValue.getValue();
            Integer selectedIndex = (Integer) $selectedBillingEntryIndex.getValue();
            // The actions map has a single entry: a label string mapped to a two-argument lambda
            // built from the index setter and the expansion setter.
            Map actions = MapHelpers.singletonMap(Strings.get($this_render, R.string.string_0x7f140156),
                    TwoArgLambda.create($setSelectedBillingEntryIndex, $setIsAddBillingAddressExpanded, 33));
            LeadingParameterChecks.checkParameters(0, formContext, name, addressLine1);
            MiddleParameterChecks.checkParameters4To6(addressLine2, city, state);
            Checks.checkParameter7(zipCode);
            Checks.checkParameter($setNameTextInputValue, 8);
            Checks.checkParameter9($setAddressLine1TextInputValue);
            Checks.checkParameter10($setAddressLine2TextInputValue);
            Checks.checkParameter11($setCityTextInputValue);
            Checks.checkParameter($setStateTextInputValue, 12);
            ParameterPairChecks.checkPair($setZipCodeTextInputValue, 13, $nameTextInputHandle);
            Checks.checkParameter($addressLine1TextInputHandle, 15);
            Checks.checkParameter($addressLine2TextInputHandle, 16);
            Checks.checkParameter($cityTextInputHandle, 17);
            Checks.checkParameter($stateTextInputHandle, 18);
            Checks.checkParameter($zipCodeTextInputHandle, 19);
            Checks.checkParameter($setSelectedBillingEntryIndex, 21);
            Checks.checkParameter(actions, 24);
            // Like the card form, this one is created on each invoke and filled with the values
            // and setters read above.
            BillingAddressForm addressForm = new BillingAddressForm();
            addressForm.styleContext = formContext;
            addressForm.addressEntries = $addressEntries;
            addressForm.name = name;
            addressForm.addressLine1 = addressLine1;
            addressForm.addressLine2 = addressLine2;
            addressForm.city = city;
            addressForm.state = state;
            addressForm.zipCode = zipCode;
            addressForm.setName = $setNameTextInputValue;
            addressForm.setAddressLine1 = $setAddressLine1TextInputValue;
            addressForm.setAddressLine2 = $setAddressLine2TextInputValue;
            addressForm.setCity = $setCityTextInputValue;
            addressForm.setState = $setStateTextInputValue;
            addressForm.setZipCode = $setZipCodeTextInputValue;
            addressForm.nameHandle = $nameTextInputHandle;
            addressForm.addressLine1Handle = $addressLine1TextInputHandle;
            addressForm.addressLine2Handle = $addressLine2TextInputHandle;
            addressForm.cityHandle = $cityTextInputHandle;
            addressForm.stateHandle = $stateTextInputHandle;
            addressForm.zipCodeHandle = $zipCodeTextInputHandle;
            addressForm.selectedIndex = selectedIndex;
            addressForm.setSelectedIndex = $setSelectedBillingEntryIndex;
            addressForm.showSelector = $showBillingAddressSelector;
            addressForm.showForm = $showBillingAddressForm;
            addressForm.actions = actions;
            // Same volatile store as for the card form, placed after all the form's fields are
            // set.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            columnChildren.add(addressForm);
            // The billing form sits alone in a column whose gap equals the 12dp root padding.
            sections.add(new ColumnComponent(baseStyle, columnSpacing, null, null, null, null, null, null,
                    columnChildren, false));
        }

        // Clickable row that collapses the billing address section
        if (StateUtils.isTrue($isAddBillingAddressExpanded)) {
            Alignment alignment = Alignment.CENTER;
            Spacing rowSpacing = Spacing.ofDp(8);
            CombinedStyle rowStyle = ClickStyles.onClick(baseStyle,
                    InvokeLambda.create($toggleIsAddBillingAddressExpanded, 62));
            ArrayList rowChildren = CommonUtils.newArrayList();
            StyleContext rowContext = this$0.styleContext;
            ResourceResolver resolver = $this_render.resolver;
            ColorScheme colors = rowContext.colors;
            long iconSize = Units.dp(16);
            // Same 16dp icon setup as the expand row, with a different drawable.
            UiNode icon = IconFactory.create(rowContext, resolver, colors.textColor(), null, 2132476496, iconSize,
                    iconSize).component;
            if (icon != null) {
                rowChildren.add(icon);
            }
            // The label uses a different string resource from the expand row.
            rowChildren.add(TextFactory.create($this_render, Strings.get($this_render, R.string.string_0x7f14015f),
                    colors.textColor(), Units.standard()));
            sections.add(new RowComponent(rowStyle, rowSpacing, null, null, null, alignment, null, null, null,
                    rowChildren, false));
        }
        // The whole result is a single column: 12dp padding from rootStyle and zero gap between
        // the sections gathered above.
        componentList.add(new ColumnComponent(rootStyle, rootSpacing, null, null, null, null, null, null, sections,
                false));
        // The useful result is the column added to componentList; the return value is only Unit.
        return Unit.INSTANCE;
    }
}
