/*
 * Draws one poll draft option as a column made of a leading control and an editable text input.
 * The control depends on whether the option's trimmed text is non-empty. A non-empty option gets a
 * toggle checked from its selected flag; an empty one gets a plus-circle icon tinted with the
 * secondary text color. The two controls get click handlers scoped to this component with
 * different scope values, so taps on each can be told apart. The input takes the session, text,
 * hint, scheme, callbacks, index and focus from draftOption, and is always editable.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.polling.datamodels.PollingDraftOption;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;

public final class PollDraftOptionComponent extends BaseComponent {
    public FbUserSession userSession;
    public PollDraftOptionModel draftOption;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        IconProvider2 iconProvider = AnimationFinisher.iconProvider(componentContext3, 0);
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox expanded = BoxUtils.expand(ComponentBox.EMPTY);
        SizeEnum sizeEnum = SizeEnum.MEDIUM;
        ComponentBox style = BoxUtils.withPaddingTopBottom(expanded, Dimension2.fromSize(sizeEnum), ViewHelpers2Kt.getLargeDimension());
        ArrayList children = Helpers.newArrayList();
        ComponentContext componentContext = componentContext3.componentContext;
        ContainerBuilder container = ComponentBuilderFactory.create(componentContext);
        FbUserSession session = this.userSession;
        PollDraftOptionModel model = this.draftOption;
        PollingDraftOption pollingDraftOption = model.option;
        String str = pollingDraftOption.text;
        // The option text is null-checked before trim is called on it.
        NullChecks.checkValue(str);
        // Text made only of whitespace counts as empty: "  " trims to length 0, so the add icon is
        // shown instead of the toggle.
        boolean hasText = BoolHelpers.isNonZero(StringHelpers.trim(str).length());
        boolean selected = pollingDraftOption.selected;
        MigColorScheme migColorScheme = model.colorScheme;
        ComponentBioText5BuilderHolder component;
        // A filled option shows a toggle, an empty one an add icon.
        if (hasText) {
            ToggleSpecBuilder toggleBuilder = ToggleComponent.create(componentContext);
            toggleBuilder.setUserSession(session);
            toggleBuilder.setChecked(selected);
            toggleBuilder.setColorScheme(migColorScheme);
            // The toggle's padding reuses the medium size that also sets the outer top padding.
            toggleBuilder.paddingDp(sizeEnum.getValue());
            ScopeFactory scope = ScopeFactory.create(componentContext3, this, 94);
            toggleBuilder.clickHandler(new ButtonActionSpec(null, null, scope));
            component = toggleBuilder.build();
        } else {
            ComponentBuilder iconBuilder = BuiltComponent.create(componentContext);
            ViewHelpers.setIcon(iconBuilder, IconType.PLUSE_CIRCLE, iconProvider);
            iconBuilder.setTint(migColorScheme.getSecondaryTextColor());
            iconBuilder.widthDp(36.0F);
            UiFactory.setIconPadding(iconBuilder, SizeEnum.XXSMALL);
            iconBuilder.paddingDp(14.0F);
            iconBuilder.contentDescriptionRes(2132034196);
            ScopeFactory scope = ScopeFactory.create(componentContext3, this, 95);
            iconBuilder.clickHandler(new ButtonActionSpec(null, null, scope));
            iconBuilder.finish();
            // The icon branch takes the component straight from the builder, while the toggle
            // branch calls build.
            component = iconBuilder.component;
        }
        // Whichever branch ran must have produced a component before it becomes the container's
        // only child.
        NullChecks.checkValue(component);
        container.setChild(component);
        container.finish();
        ViewHelpers.addTo(container, children);
        DraftOptionInputBuilder inputBuilder = DraftOptionInputComponent.create(componentContext);
        inputBuilder.component.userSession = session;
        // Required-prop bits are set as follows: 1 after the session, 2 after the hint, 0 after
        // the scheme, and 3 after the two callbacks. Text, index, focus and editable set no bit.
        inputBuilder.requiredProps.set(1);
        // The key is a fixed string, so every instance of this component uses the same key.
        inputBuilder.setKey("PollVotingDraftOptionComponent");
        inputBuilder.component.text = str;
        String hint = StringResolver.getString(componentContext3, 2132034181);
        DraftOptionInputComponent input = inputBuilder.component;
        input.hint = hint;
        BitSet bitSet = inputBuilder.requiredProps;
        bitSet.set(2);
        input.colorScheme = migColorScheme;
        bitSet.set(0);
        input.onTextChanged = model.onTextChanged;
        input.onRemove = model.onRemove;
        bitSet.set(3);
        input.index = model.index;
        input.isFocused = model.isFocused;
        input.isEditable = true;
        inputBuilder.finish();
        DraftOptionInputComponent built = inputBuilder.build();
        if (built != null) {
            children.add(built);
        }
        return new ColumnComponent(style, null, null, null, null, alignment3, null, null, null, children, false);
    }
}
