/*
 * Renders a settings form: a title, a bordered text input, a description, a folder request picker
 * and a save button. Three values are remembered across renders: the input state, the request
 * state and an `AtomicBoolean`. The submit handler and the save handler are both built from all
 * three together with this component. The save button is enabled only while the input is
 * non-empty, and the picker writes changes back into the request state.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class SettingsSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public SuspendFunction2 callback;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        // Each remembered value has its own group, which is closed here only when the lookup fails.
        c.startGroup(1197465267, 0);
        Object[] keys;
        MutableStateService inputState;
        try {
            ValueSupplier2 inputFactory = ValueSupplier2.factory(83);
            // `keys` is reused for the request state, so both states are remembered against the
            // same keys.
            keys = ArgsHolder.DEFAULT_KEYS;
            inputState = UiFactory.rememberState(c, inputFactory, keys);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.startGroup(1197465268, 0);
        MutableStateService requestState;
        try {
            requestState = ValueSupplier2.rememberState(c, keys, 84);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.startGroup(1197465269, 0);
        AtomicBoolean busy;
        try {
            // A single `AtomicBoolean` instance, remembered with no keys, is handed to both
            // lambdas, so they share one flag.
            busy = (AtomicBoolean) ValueSupplier2.remember(c, new Object[0], 85);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        BaseStyle base = DrawableFactory.base(c);
        SheetKey2 large = SheetKey2.LARGE;
        ComponentBox box = BoxUtils.paddingAll(base, Dimension2.ofSize(large));
        ArrayList children = CollectionFactory.newArrayList();
        String title = StringResources2.getString(c, 2132018728);
        MigColorScheme scheme = colorScheme;
        TextStyle2 titleStyle = TextStyle2.TITLE_2;
        TextColor primary = TextColor.PRIMARY;
        TextAlignment textAlignment = TextAlignment.LAYOUT_START;
        ComponentBox titleBox = ViewHelpers2.bottomMargin(base, large);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment top = VerticalAlignment.TOP;
        // The title has no line limit and is aligned to the layout start.
        children.add(new TextComponent(alignment, truncateAt, fontStyle, null, titleBox, textAlignment, top, primary,
                null, titleStyle, scheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        FbUserSession session = userSession;
        String hint = StringResources2.getString(c, 2132018727);
        // Each text change is dispatched into `inputState`, which `enabled` reads below.
        DispatchFunction onTextChange = DispatchFunction.of(inputState, 138);
        ButtonActionSpec textChangeHandler = new ButtonActionSpec(null, null, onTextChange);
        // The submit handler, attached to the input, and the save handler below receive the same
        // input state, request state, flag and component, differing only in the final selector.
        SettingsLambda submitLambda = new SettingsLambda(inputState, requestState, this, busy, 5);
        ButtonActionSpec submitHandler = new ButtonActionSpec(null, null, submitLambda);
        ComponentBox inputBox = ViewHelpers2.bottomMargin(base, large);
        TextClearMode clearMode = TextClearMode.NONE;
        InputStyle inputStyle = InputStyle.BORDERED;
        int padding = large.value();
        TextStyle2 labelStyle = TextStyle2.LABEL;
        children.add(new TextInputComponent(session, textChangeHandler, null, submitHandler, null, null, inputBox,
                labelStyle, inputStyle, clearMode, scheme, hint, "", null, 128, 1, 6, padding, true, true));
        String description = StringResources2.getString(c, 2132018726);
        TextStyle2 bodyStyle = TextStyle2.BODY_2;
        TextColor secondary = TextColor.SECONDARY;
        SheetKey2 medium = SheetKey2.MEDIUM;
        ComponentBox descriptionBox = ViewHelpers2.bottomMargin(base, medium);
        children.add(new TextComponent(alignment, truncateAt, fontStyle, null, descriptionBox, textAlignment, top,
                secondary, null, bodyStyle, scheme, null, null, description, null, null, 1.0F, 0.0F,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // The current request is read from state at render time and must be non-null, so the
        // request state's factory has to provide an initial value.
        FolderRequest request = (FolderRequest) requestState.getValue();
        // Picker changes are dispatched into `requestState`, which the next render reads.
        DispatchFunction onRequestChange = DispatchFunction.of(requestState, 140);
        ComponentBox requestBox = ViewHelpers2.bottomMargin(base, large);
        Preconditions2.checkNotNull(request);
        FolderRequestComponent requestComponent = new FolderRequestComponent();
        requestComponent.colorScheme = scheme;
        requestComponent.request = request;
        requestComponent.onChange = onRequestChange;
        requestComponent.box = requestBox;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(requestComponent);
        String buttonText = StringResources2.getString(c, 2132018724);
        // `enabled` is recomputed on every render from the input state: while the input is empty,
        // the button is disabled.
        boolean enabled = !UiHelpers.isEmpty(inputState);
        SettingsLambda saveLambda = new SettingsLambda(inputState, requestState, this, busy, 6);
        ButtonActionSpec saveHandler = new ButtonActionSpec(null, null, saveLambda);
        ComponentBox buttonBox = ViewHelpers2.topMargin(base, medium);
        ButtonSize buttonSize = ButtonSize.NORMAL;
        ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
        children.add(new SettingsButtonComponent(session, null, saveHandler, buttonBox, buttonSize, toggleStyle,
                scheme, buttonText, null, enabled));
        return new Section(box, null, null, null, null, null, null, null, children, false);
    }
}
