/*
 * Renders a single-line-style text input field. A floating label sits above the entry text, an
 * error icon can appear beside the field, and a helper or error message can appear below it.
 * `render` runs one constant-key effect, then builds these parts and nests them: the label and
 * input in a centred column, that column and the icon in a bordered, focusable row, and that row
 * and the helper text in the outer column. `showError` drives the label colour, border colour,
 * icon and fallback message together. `inputText` serves as both the hint and the floating-label
 * text, while `text` is the current value.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextWatcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PanInputComponent extends BaseComponent {
    public final int inputType;
    public final InputFilter inputFilter;
    public final String inputText;
    public final String text;
    /**
     * Read only when no input filter is supplied. A supplied filter replaces the length limit
     * entirely.
     */
    public final int maxLength;
    public final String errorText;
    public final String helperText;
    public final Integer helperTextColorKind;
    public final Dimension2 bottomSpacing;
    public final Function1 onTextChanged;
    public final boolean showError;
    /**
     * Passed to the input component as its handle. The constructor requires it to be non-null.
     */
    public final ComponentHandle textConfig;
    public final boolean singleLine;
    public final boolean isEnabled;
    public final Function0 onClear;
    public final Function1 onSubmit;
    public final AutofillService2 themeParams;
    public final TextWatcher textWatcher;

    /**
     * The theme parameters, the current text, the text-change callback and the text handle are
     * checked. Everything else, including the helper and error strings and the optional callbacks,
     * may be null.
     */
    public PanInputComponent(InputFilter inputFilter, TextWatcher textWatcher, AutofillService2 autofillService2, ComponentHandle componentHandle, Dimension2 dimensionValue, Integer num, String str, String str2, String str3, String str4, Function0 function0, Function1 onTextChanged, Function1 onSubmit, int i, int i2, boolean z, boolean z2, boolean z3) {
        super();
        Preconditions.checkNotNull(autofillService2);
        Preconditions.checkTextNotNull(str2);
        Preconditions.checkParameterNotNull(onTextChanged);
        Preconditions.checkArgumentNotNull(componentHandle);
        this.themeParams = autofillService2;
        this.inputText = str;
        this.text = str2;
        this.maxLength = i;
        this.errorText = str3;
        this.helperText = str4;
        this.helperTextColorKind = num;
        this.bottomSpacing = dimensionValue;
        this.onTextChanged = onTextChanged;
        this.showError = z;
        this.textConfig = componentHandle;
        this.singleLine = z2;
        this.isEnabled = z3;
        this.onClear = function0;
        this.inputType = i2;
        this.inputFilter = inputFilter;
        this.onSubmit = onSubmit;
        this.textWatcher = textWatcher;
    }

    @Override // X.BaseComponent
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        componentContext.startGroup(-18000332, 0);
        try {
            Object[] objArr = {Unit.INSTANCE};
            // The effect key is the constant `Unit.INSTANCE`, so its key never changes. The
            // `finally` closes the group whether the effect call succeeds or throws.
            EffectBuilder.useEffect(componentContext, InputEffects.create(this, componentContext, 5), objArr);
        } finally {
            componentContext.endGroup();
        }
        String str = this.text;
        TextComponent floatingLabel;
        // With empty text there is no floating label and the input shows `inputText` as its hint.
        // Once text exists, the same string moves above the field as a label.
        if (str.length() == 0) {
            floatingLabel = null;
        } else {
            String label = this.inputText;
            long labelSize = Clock4.getDefaultSpacing();
            boolean error = this.showError;
            // The label turns to the negative colour while an error is shown, and uses the
            // active-input colour otherwise.
            floatingLabel = ListItemBuilder3.createTextItem(componentContext, label, ThemeColorSet.getColor(this.themeParams.themeColors, error ? BackgroundType.NEGATIVE : BackgroundType.TEXT_INPUT_ACTIVE_TEXT), labelSize);
        }
        String hint = this.inputText;
        long mediumSpacing = Clock4.getMediumSpacing();
        AutofillService2 autofillService2 = this.themeParams;
        ThemeColorSet colorScheme = autofillService2.themeColors;
        BackgroundType primaryText = BackgroundType.PRIMARY_TEXT;
        int color = ThemeColorSet.getColor(colorScheme, primaryText);
        Function1 textChanged = this.onTextChanged;
        InputFilter filter = this.inputFilter;
        if (filter == null) {
            // The default filter caps input at `maxLength` characters. For example, `maxLength` 16
            // rejects a 17th character. A caller-supplied filter is used as given.
            filter = new InputFilter.LengthFilter(this.maxLength);
        }
        BaseStyle componentBox = ComponentBox.EMPTY;
        Float fullPercent = FloatConstants.fullPercent();
        ComponentBox inputStyle = StyleBuilder.size(componentBox, null, fullPercent, null, null);
        ComponentHandle handle = this.textConfig;
        int type = this.inputType;
        boolean enabled = this.isEnabled;
        Function1 submit = this.onSubmit;
        TextWatcher watcher = this.textWatcher;
        DispatchFunction textChangeDispatcher = DispatchFunction.create(this, 12);
        Typeface typeface = Typeface.DEFAULT;
        Preconditions.checkFieldNotNull(typeface);
        TextInputComponent input = TextInputFactory.create(typeface, null, filter, null, watcher, handle, componentContext, inputStyle, str, hint, null, textChanged, null, submit, null, null, textChangeDispatcher, color, -3355444, 8388627, 1, type, 0, 6, mediumSpacing, enabled, false, true);
        boolean showErrorState = this.showError;
        ImageComponent errorIcon;
        // The error icon is created only in the error state. Otherwise it stays null and is not
        // placed in the row.
        if (showErrorState) {
            ComponentContext2 builderContext = componentContext.builderContext;
            int errorColor = ThemeColorSet.getColor(colorScheme, BackgroundType.NEGATIVE);
            long iconSize = Clock4.getLargeSpacing();
            errorIcon = IconComponentFactory.createIconWithStyle(autofillService2, builderContext, errorColor, 2132476305, iconSize, iconSize);
        } else {
            errorIcon = null;
        }
        String str2 = this.helperText;
        TextComponent helperComponent;
        // Helper text takes precedence even during an error. The error message appears only when
        // there is no helper text, `showError` is true and `errorText` is non-null. For example,
        // helper "x" with error "bad" shows "x".
        if (str2 != null) {
            long helperSize = Clock4.getDefaultSpacing();
            Number number = this.helperTextColorKind;
            // `helperTextColorKind` is used directly as the colour value when present. When it is
            // null, the helper falls back to the theme's primary text colour.
            helperComponent = ListItemBuilder3.createTextItem(componentContext, str2, number != null ? number.intValue() : ThemeColorSet.getColor(colorScheme, primaryText), helperSize);
        } else if (showErrorState) {
            String str3 = this.errorText;
            if (str3 != null) {
                long errorSize = Clock4.getDefaultSpacing();
                helperComponent = ListItemBuilder3.createTextItem(componentContext, str3, ThemeColorSet.getColor(colorScheme, BackgroundType.NEGATIVE), errorSize);
            } else {
                helperComponent = null;
            }
        } else {
            helperComponent = null;
        }
        ComponentBox rootStyle = StyleBuilder.size(componentBox, null, fullPercent, null, null);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        JustifyContent spaceBetween = JustifyContent.SPACE_BETWEEN;
        AlignItems centerAlignment = AlignItems.CENTER;
        Context context = colorScheme.context;
        ColorResolver colorResolver = ColorResolvers.DEFAULT;
        int backgroundColor = colorResolver.getBackgroundColor(context);
        float borderWidth = DrawableFactory.getFloatDimension(componentContext, Clock4.getSpacingSmall());
        int borderColor;
        // The field border uses the negative colour in the error state and the divider colour
        // otherwise, with the same width and background either way.
        if (showErrorState) {
            borderColor = colorResolver.getColor(colorScheme.context, BackgroundType.NEGATIVE);
        } else {
            borderColor = colorResolver.getColor(colorScheme.context, BackgroundType.DIVIDER);
        }
        ComponentBox fieldStyle = BoxUtils.combine(StyleBuilder.size(StyleExtensions.border(IconComponentFactory.createBorder(borderColor, borderWidth, backgroundColor, 1), componentBox), null, fullPercent, null, null), SpacingFactory.getSpacingDefault());
        Dimension2 height = this.bottomSpacing;
        // Minimum height is the `bottomSpacing` value when one is supplied, and 70dp converted to
        // pixels otherwise. The box clips to its outline, and a click on the field moves focus to
        // the input.
        ComponentBox focusableStyle = FocusHandlers.withClickToFocus(StyleExtensions.clipToOutline(BoxUtils.minHeight(fieldStyle, height != null ? height.value : Clock4.dpToPixels(70)), true), componentContext, this, 2);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        JustifyContent centerJustify = JustifyContent.CENTER;
        ComponentBox inputColumnStyle = StyleBuilder.size(componentBox, null, fullPercent, null, null);
        // A null label is dropped, so with empty text the inner column holds only the input.
        ArrayList inputChildren = InternalHelpers.listOfNotNull(floatingLabel);
        inputChildren.add(input);
        // The input column plus the optional error icon form the children of the bordered field
        // row.
        SpacingFactory.addIfNotNull(new ColumnComponent(inputColumnStyle, null, null, null, null, centerJustify, null, null, inputChildren, false), errorIcon, newArrayList2);
        SpacingFactory.addIfNotNull(new RowComponent(focusableStyle, null, null, null, null, centerAlignment, spaceBetween, null, null, newArrayList2, false), helperComponent, newArrayList);
        // The outer column stacks the bordered field row above the optional helper or error text,
        // at full width.
        return new ColumnComponent(rootStyle, null, null, null, null, null, null, null, newArrayList, false);
    }
}
