/*
 * Renders a button from stored label, size, text-style and width settings, using one of two
 * builders. When a config flag is on and the button is not full width, it builds a hosted view
 * from a `ButtonSpec`. In every other case it builds a `ButtonComponent` from a `ButtonConfig`.
 * The hosted path converts the boxed integer kinds into enums and throws for any value outside its
 * mapping, while the fallback path copies the raw integers into the config unchanged.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ButtonRow extends BaseComponent {
    public final ButtonBackground background;
    public final ComponentBox containerStyle;
    public final ButtonContentStyle contentStyle;
    public final ButtonIcon endIcon;
    public final boolean isEnabled;
    public final boolean isFullWidth;
    public final CharSequence label;
    public final ButtonIcon leadingIcon;
    public final Integer maxWidth;
    public final Integer minWidth;
    public final Function0 onClick;
    public final ComponentBox overrideStyle;
    /**
     * `render` expects 0 or 1 on the hosted path (Medium, Large). Any other value throws there.
     */
    public final Integer sizeKind;
    public final ButtonAppearance style;
    /**
     * `render` accepts 0 to 4 on the hosted path. Any other value throws there.
     */
    public final Integer textStyleKind;
    public final ButtonIcon trailingIcon;
    /**
     * Only 0 or 1 are accepted, and this value is read on both paths, so any other value throws
     * before either builder runs.
     */
    public final Integer widthMode;

    /**
     * Only the label is checked, but `render` unboxes `widthMode` unconditionally, so a null width
     * mode fails when the button is rendered.
     */
    public ButtonRow(ComponentBox containerStyle, ComponentBox overrideStyle, ButtonContentStyle contentStyle, ButtonIcon leadingIcon, ButtonIcon trailingIcon, ButtonIcon endIcon, ButtonBackground background, ButtonAppearance style, CharSequence charSequence, Integer sizeKind, Integer textStyleKind, Integer widthMode, Integer minWidth, Integer maxWidth, Function0 onClick, boolean z, boolean z2) {
        super();
        Preconditions.checkNotNull(charSequence);
        this.label = charSequence;
        this.sizeKind = sizeKind;
        this.textStyleKind = textStyleKind;
        this.widthMode = widthMode;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.endIcon = endIcon;
        this.isEnabled = z;
        this.contentStyle = contentStyle;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onClick = onClick;
        this.background = background;
        this.containerStyle = containerStyle;
        this.isFullWidth = z2;
        this.overrideStyle = overrideStyle;
    }

    @Override // X.BaseComponent
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNotNullAt(componentContext, 0);
        ConfigInitializer.ensureInitialized();
        // `ensureInitialized` runs first, so the flag is read only after configuration has been
        // set up.
        boolean useNewButton = ConfigUtils.getBoolean(ConfigProvider.get(), 36319278542568000L);
        Integer widthModeValue = this.widthMode;
        // Mapping: 0 gives FLEXIBLE and 1 gives CONSTRAINED. For example, `widthMode` 2 throws the
        // value returned by `unexpectedValue`, even when the fallback path would be taken.
        int intValue = widthModeValue.intValue();
        ButtonWidthMode buttonWidthMode;
        if (intValue != 0) {
            if (intValue != 1) {
                throw ConfigUtils.unexpectedValue();
            }
            buttonWidthMode = ButtonWidthMode.CONSTRAINED;
        } else {
            buttonWidthMode = ButtonWidthMode.FLEXIBLE;
        }
        // A full-width button always takes the `ButtonComponent` path, whatever the flag says.
        if (!this.isFullWidth && useNewButton) {
            Context context = componentContext.builderContext.androidContext;
            Preconditions.checkNotNull(context);
            // The same render-mode value goes both into the binding options and into the view
            // factory call below, so the two always agree.
            boolean active = RenderMode.isActive();
            ClassKey viewKey = new ClassKey(HostedButtonView.class);
            HostedButtonOptions options = new HostedButtonOptions();
            options.enabled = active;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Binding[] bindings = Binding.of(viewKey, options);
            CharSequence charSequence = this.label;
            // Mapping: 0 and 4 give Primary, 1 and 3 give Secondary, 2 gives Text. For example, 3
            // resolves to Secondary, and 5 throws.
            int intValue3 = this.textStyleKind.intValue();
            ButtonType buttonType;
            if (intValue3 != 0) {
                if (intValue3 != 1) {
                    if (intValue3 == 2) {
                        buttonType = ButtonType.Text;
                    } else if (intValue3 != 3) {
                        if (intValue3 != 4) {
                            throw ConfigUtils.unexpectedValue();
                        }
                        buttonType = ButtonType.Primary;
                    } else {
                        buttonType = ButtonType.Secondary;
                    }
                } else {
                    buttonType = ButtonType.Secondary;
                }
            } else {
                buttonType = ButtonType.Primary;
            }
            Function0 function0 = this.onClick;
            boolean enabled = this.isEnabled;
            int intValue2 = this.sizeKind.intValue();
            ButtonSize buttonSize;
            if (intValue2 != 0) {
                if (intValue2 != 1) {
                    throw ConfigUtils.unexpectedValue();
                }
                buttonSize = ButtonSize.Large;
            } else {
                buttonSize = ButtonSize.Medium;
            }
            ComponentBox componentBox = this.containerStyle;
            // The hosted view uses only the container style, size, type, width mode, label, click
            // callback and enabled flag. Icons, background, content style, min/max width and
            // `overrideStyle` do not reach it.
            return DrawableFactory.wrapView(ButtonViewFactory.create(context, new ButtonSpec(componentBox, buttonSize, buttonType, buttonWidthMode, charSequence, function0, enabled), active), null, bindings);
        }
        CharSequence charSequence = this.label;
        Integer sizeKindValue = this.sizeKind;
        Integer textStyleKindValue = this.textStyleKind;
        ButtonIcon leading = this.leadingIcon;
        ButtonIcon trailing = this.trailingIcon;
        ButtonAppearance appearance = this.style;
        ButtonIcon end = this.endIcon;
        ButtonBackground buttonBackground = this.background;
        ButtonContentStyle buttonContentStyle = this.contentStyle;
        Integer minWidthValue = this.minWidth;
        Integer maxWidthValue = this.maxWidth;
        // These index-tagged checks run only on this path. On the hosted path both values were
        // already unboxed above.
        Preconditions.checkNotNullAt(sizeKindValue, 0);
        Preconditions.checkNotNullAt(textStyleKindValue, 1);
        // The config stores the raw Integer kinds and width bounds without mapping them to enums.
        ButtonConfig buttonConfig = new ButtonConfig();
        buttonConfig.sizeKind = sizeKindValue;
        buttonConfig.textStyleKind = textStyleKindValue;
        buttonConfig.widthMode = widthModeValue;
        buttonConfig.leadingIcon = leading;
        buttonConfig.trailingIcon = trailing;
        buttonConfig.style = appearance;
        buttonConfig.endIcon = end;
        buttonConfig.background = buttonBackground;
        buttonConfig.contentStyle = buttonContentStyle;
        buttonConfig.minWidth = minWidthValue;
        buttonConfig.maxWidth = maxWidthValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Function0 function0 = this.onClick;
        boolean enabled = this.isEnabled;
        ComponentBox componentBox2 = this.overrideStyle;
        // `overrideStyle` wins when set. Otherwise the container style is used, so the hosted path
        // and this path share a style only when there is no override.
        if (componentBox2 == null) {
            componentBox2 = this.containerStyle;
        }
        // The label is passed twice, in two separate argument positions.
        return new ButtonComponent(componentBox2, buttonConfig, charSequence, charSequence, function0, enabled, false);
    }
}
