/*
 * Builds one of two share cards as a framework callback, choosing by kind. The nonzero path lays
 * out a header, then a tappable row holding a sparkle icon beside the title and subtitle, then a
 * small button. Its click handlers are built from the model with codes 161, 162 and 163. The zero
 * path stacks an optional rounded image, a link-styled row, a single-line text field and a
 * multi-line field driven by the model's text. A toggle row is added only when the model asks for
 * it. Both paths return a ComponentResult whose child order is the order the items are added.
 */
package app.messaging;

import android.net.Uri;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds one of two share cards. A nonzero kind expects a ComponentContext3 argument and a
 * LoopProgress12 payload; zero expects a ComponentScope argument and a ShareCardModel payload. A
 * mismatch fails with ClassCastException at the casts.
 */
public final class ShareCardBuilder extends LambdaBase implements Function1 {
    /**
     * Shown in the nonzero card under the title; on the zero path it becomes the second field's
     * subtitle.
     */
    public final String subtitle;
    // Selects which of the two cards this function builds.
    public final int kind;
    /**
     * Model for whichever card kind selects; each branch casts it to its own type.
     */
    public final Object payload;
    /**
     * Shown as the row label in the nonzero card; on the zero path it becomes the text field's
     * label.
     */
    public final String title;

    public ShareCardBuilder(String title, String subtitle, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            ComponentContext3 c = (ComponentContext3) obj;
            BaseStyle style = DrawableFactory.createBaseStyle(c, 0);
            ComponentBox box = BoxUtils.createBox(style);
            LoopProgress12 model = (LoopProgress12) payload;
            // The root box carries click handler 161. accessibilityHidden true maps to AUTO and
            // false to NO_HIDE_DESCENDANTS.
            ComponentBox rootBox = LayoutSize.withHideMode(
                    ColumnFactory.createPadding(box, ClickHandlerFactory.create(model, 161), 0.0f, 0.0f),
                    model.accessibilityHidden ? AccessibilityHideMode.AUTO : AccessibilityHideMode.NO_HIDE_DESCENDANTS
            );
            ArrayList items = CollectionFactory.createList();
            MigColorScheme scheme = model.colorScheme;
            // Header line added first to items, so it renders above the content column.
            items.add(new ActionRowItem(
                    null, Typography.TITLE, null, scheme,
                    StringResolver.resolveString(c, 2132033836),
                    null, null, 1, false
            ));
            ComponentBox column = ModifierFactory2.applyMargin(style, SpacingFactory.getDimension());
            ArrayList children = CollectionFactory.createList();
            Dimension2 gap = SpacingFactory.getItemGap();
            Float flex = 1.0F;
            // Flexible box of fixed height that becomes the tappable second row once the flag,
            // handler 162 and button text are applied.
            ComponentBox contentBox = BoxUtils.withHeight(
                    FlexLayout.withFlex(style, null, flex, flex, null),
                    SpacingFactory.getSpacingB()
            );
            boolean hidden = model.accessibilityHidden;
            ComponentBox secondRow = ComponentFactory2.withButtonTextAfter(
                    ClickHandlerFactory.withClickHandler(BackgroundBuilder.createFlagged(contentBox, hidden), model, 162),
                    StringResolver.resolveString(c, 2132033834)
            );
            ArrayList imageRow = CollectionFactory.createList();
            MigColorScheme rowScheme = model.colorScheme;
            Float zero = 0.0F;
            ComponentBox iconBox = FlexLayout.withFlex(
                    UiFactory.applyColor(style, Clock4.createIconOffset()),
                    null, null, zero, null
            );
            // Icon with zero flex so it keeps its size while the text column beside it takes the
            // remaining width.
            Row row = new Row(
                    ImageView.ScaleType.FIT_CENTER,
                    IconType.PHOTO_SPARKLES,
                    IconSize.SIZE_32,
                    iconBox,
                    ColorRole.PRIMARY,
                    rowScheme,
                    LazyMode.ONE
            );
            imageRow.add(row);
            // Flex column that holds title over subtitle, both truncated at the end.
            ComponentBox column2 = LayoutSize.withWidth(
                    FlexLayout.withFlex(
                            style, null, flex, flex, null
                    )
            );
            ArrayList textList = CollectionFactory.createList();
            textList.add(new TextComponent5(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    Typography.BODY,
                    null,
                    null,
                    null,
                    VerticalAlignment.TOP,
                    TextColor.PRIMARY,
                    null,
                    TextStyle2.LABEL,
                    rowScheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
            ));
            textList.add(new TextComponent5(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    Typography.BODY,
                    null,
                    null,
                    null,
                    VerticalAlignment.TOP,
                    TextColor.SECONDARY,
                    null,
                    TextStyle2.BODY_2,
                    rowScheme, null, null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
            ));
            imageRow.add(new ComponentResult(
                    column2, null, null, null, null, null, null, null, textList, false
            ));
            // The icon and text pair becomes one centred row, spaced by the item gap, inside the
            // tappable second-row box.
            children.add(new ColumnComponent(
                    secondRow, gap, null, null, null, Alignment3.CENTER, null, null, null, imageRow, false
            ));
            ButtonSize buttonSize = ButtonSize.SMALL;
            String buttonLabel = StringResolver.resolveString(c, 2132033835);
            // The button's tap dispatches handler 163, and it takes the accessibilityHidden flag
            // as an argument.
            ButtonActionSpec signupAction = new ButtonActionSpec(
                    null,
                    null,
                    ClickHandlerFactory.create(model, 163)
            );
            ComponentBox buttonBox = FlexLayout.withFlex(style, null, null, zero, null);
            children.add(new SecondaryButtonComponent(
                    signupAction,
                    buttonBox,
                    buttonSize,
                    rowScheme,
                    buttonLabel,
                    hidden,
                    false
            ));
            // Children render top to bottom, the tappable row then the button, aligned to the
            // start of the margin column.
            items.add(new ColumnComponent(
                    column, null, null, null, null, Alignment3.FLEX_START, null, null, null, children, false
            ));
            return new ComponentResult(
                    rootBox, null, null, null, null, null, null, null, items, false
            );
        }
        // Zero path. The alignment read here is shared by the image and the returned result.
        ComponentScope scope = (ComponentScope) obj;
        Alignment3 alignment = DrawableFactory.getAlignment(scope, 0);
        ShareCardModel model = (ShareCardModel) payload;
        // These locals shadow the fields with the same values.
        String title = this.title;
        String subtitle = this.subtitle;
        BaseStyle style = ComponentBox.DEFAULT;
        ComponentList list = DrawableFactory.createComponentList();
        Uri uri = model.imageUri;
        // The image is built only when the model has a URI: rounded rectangle, 56 high, 140 wide
        // and capped at 140. Otherwise image stays null when added.
        ImageComponent image = null;
        if (uri != null) {
            ImageBuilder0 imageBuilder = ImageComponent.builder(scope.getContext());
            imageBuilder.setDefaults(ImageDefaults.DEFAULT);
            imageBuilder.setScheme(model.colorScheme);
            imageBuilder.setUri(uri);
            imageBuilder.component.shape = ImageShape.ROUND_RECT;
            imageBuilder.setAlignment(alignment);
            imageBuilder.setHeight(56.0f);
            imageBuilder.setWidth(140.0f);
            imageBuilder.setMaxWidth(140.0f);
            image = imageBuilder.build();
        }
        list.add(image);
        String titleString = StringResolver.resolveString(scope, 2132021274);
        // Row with the resolved text in the link colour, compact and emphasised, shifted up by the
        // small size. Taps dispatch code 86 with the model.
        BottomSheetRow session = UiFactory.getSessionState(scope);
        session.setDesign(model.colorScheme);
        session.setText(titleString);
        session.applyCompactStyle();
        session.setOffset(-ViewHelpers.getSmallSize());
        session.applyEmphasis();
        session.setTextColor(TextColor.LINK);
        ActionDispatcher2 action = ActionDispatcher2.of(scope, model, 86);
        session.setClickHandler(new ButtonActionSpec(null, null, action));
        list.add(ResultWrapper.wrapRow(session));
        String value = model.value;
        // Single-line field labelled with the card title and filled with model.value; edits go
        // through the watcher built with code 119.
        TextFieldBuilder textFieldBuilder = TextFieldProps.builder(scope.getContext());
        InternalHelpers.applyValue(textFieldBuilder, SizeEnum.XLARGE);
        UiFactory.setMargin(textFieldBuilder, SizeEnum.XSMALL, BorderPosition.BOTTOM);
        UiFactory.setPadding(textFieldBuilder, SizeEnum.LARGE, BorderPosition.HORIZONTAL);
        TextFieldProps textFieldProps = textFieldBuilder.props;
        // Raw InputType bit value written straight into the props.
        textFieldProps.inputType = 16385;
        // The CLEAR_TEXT mode is kept in a local so the second field below gets the same clear
        // behaviour.
        TextClearMode clearMode = textFieldProps.clearMode = TextClearMode.CLEAR_TEXT;
        textFieldProps.singleLine = true;
        textFieldBuilder.setLabel(title);
        textFieldProps.value = value;
        ButtonActionSpec textWatcherAction = new ButtonActionSpec(
                null,
                null,
                TextWatcherFactory.create(model, 119)
        );
        textFieldBuilder.setTextWatcher(textWatcherAction);
        textFieldBuilder.setColorScheme(model.colorScheme);
        // The limit is set twice, as a prop and as a LengthFilter, so typed or pasted text is
        // capped at 75 characters either way.
        textFieldBuilder.props.maxLength = 75;
        textFieldBuilder.setFilters(new InputFilter.LengthFilter(75));
        textFieldBuilder.setMinWidth(90.0f);
        TextFieldProps textField = textFieldBuilder.build();
        Preconditions2.checkArg(textField);
        list.add(textField);
        String string = model.placeholder;
        // Second field: labelled from model.label, subtitled with this card's subtitle, with
        // model.placeholder as placeholder, up to three lines. Its edits go through watcher code
        // 118.
        ButtonBuilder2 components = ButtonProps.builder(scope.getContext());
        components.setLabel(model.label);
        UiFactory.setPadding(components, SizeEnum.LARGE, BorderPosition.HORIZONTAL);
        InternalHelpers.applyValue(components, SizeEnum.XSMALL);
        UiFactory.setPadding(components, SizeEnum.MEDIUM, BorderPosition.BOTTOM);
        components.setFlags(16384);
        components.setClearMode(clearMode);
        components.setEnabled(true);
        components.setSubtitle(subtitle);
        components.setPlaceholder(string);
        ButtonActionSpec buttonTextWatcher = new ButtonActionSpec(
                null,
                null,
                TextWatcherFactory.create(model, 118)
        );
        components.setTextWatcher(buttonTextWatcher);
        components.setColorScheme(model.colorScheme);
        // Passes 3000 to AnimationFinisher.setDelay before the builder is built.
        AnimationFinisher.setDelay(components, 3000);
        components.setMinWidth(90.0f);
        components.setMaxLines(3);
        ButtonProps buttonProps = components.build();
        Preconditions2.checkArg(buttonProps);
        list.add(buttonProps);
        // The toggle row needs both showToggle and a non-null toggleState. If either is missing,
        // no row is added and no error is raised.
        if (model.showToggle) {
            Boolean bool = model.toggleState;
            if (bool != null) {
                boolean toggled = bool;
                ListenerHolder listener = model.listener;
                // The toggle counts as available only when the placeholder has text; its length is
                // read here.
                boolean nonEmpty = RuntimeHelpers.isNonEmpty(model.placeholder.length());
                ToggleRowBuilder row = new ToggleRowBuilder();
                OmnipickerBuilder option = DrawableFactory.createToggleBuilder();
                option.id = -842404525L;
                ViewHelpers.setIndexedTarget(option, scope, 2132021283);
                String label = StringResolver.resolveString(scope, 2132021282);
                option.title = TextModel.of(label);
                // Shown checked only if available and toggled. Example: toggled=true with an empty
                // placeholder shows unchecked.
                boolean checked = nonEmpty ? toggled : false;
                MigColorScheme scheme = model.colorScheme;
                PickerHelpers.setToggle(option, ToggleStateResolver.resolve(
                        scheme,
                        "pin_community_intro_toggle_id",
                        "",
                        0,
                        checked,
                        nonEmpty
                ));
                option.setColorScheme(scheme);
                String statusString;
                // The status text follows toggled alone, even when the checkbox above was forced
                // unchecked.
                if (toggled) {
                    statusString = StringResolver.resolveString(scope, 2132021281);
                } else {
                    statusString = StringResolver.resolveString(scope, 2132021280);
                }
                option.label = statusString;
                // The tap hands the current toggled value to the model's listener through action
                // kind 2.
                ToggleClickAction toggleClickAction = new ToggleClickAction(2, listener, toggled);
                option.clickAction = toggleClickAction;
                row.item = option.build();
                row.setStyle(EdgeSpacing.of(
                        BorderPosition.HORIZONTAL,
                        SizeEnum.MEDIUM.toDimension()
                ).modifier);
                list.add(row.build());
            }
        }
        // The result takes the collected items in add order, with the shared alignment.
        List items = list.items;
        return new ComponentResult(
                style, null, null, null, alignment, null, null, null, items, false
        );
    }
}
