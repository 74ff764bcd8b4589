/*
 * Builds the recovery code entry screen and handles its events. The layout stacks several parts
 * inside a root box sized from the second measure spec: a title row, a group of two centered body
 * text rows (the second formats accountIdentifier into a string resource), a pin field wrapper,
 * and a keyed resend button. The whole stack is wrapped in a NoteItem with top padding and an
 * optional scroll callback. Typing flows back through onEvent: it writes the text into
 * pinState.pin, stores it as the segue's recoveryCode, and notifies the fragment. Resend clicks
 * log an action and then perform RESEND_CODE on the controller's fragment.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecBaseData;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AccountRecPinRootComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecoveryPinController resendController;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecoveryPinState pinState;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RowContext theme;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String accountIdentifier;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public long resendInterval;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int pinLength;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ScrollListener errorData;

    public AccountRecPinRootComponent() {
        super("AccountRecPinRootComponent");
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext, int i, int i2) {
        FbUserSession fbUserSession = this.userSession;
        RowContext rowContext = this.theme;
        RecoveryPinState state = this.pinState;
        String str = this.accountIdentifier;
        MigColorScheme migColorScheme = this.colorScheme;
        ScrollListener listener = this.errorData;
        long j = this.resendInterval;
        int i3 = this.pinLength;
        // The session check is kept as a 0/1 flag. It is reused as the boolean for every
        // ComponentResult and NoteItem flag below.
        int sessionFlag = SessionChecks.checkSession(componentContext, fbUserSession) ? 1 : 0;
        MessagingHelpers2.requireAllTypes(rowContext, state, str);
        // colorScheme must be non-null because both text rows, the pin field and the resend button
        // are styled with it.
        Preconditions2.requireNonNullScheme(migColorScheme);
        int size = View.MeasureSpec.getSize(i2);
        // The MEDIUM pixel size is used twice, as the second value of the pin box float pair and
        // as the resend button's start padding.
        int mediumSize = SizeEnum.MEDIUM.pixelSize();
        BaseStyle step = ComponentBox.BASE_STYLE;
        SizeEnum xlarge = SizeEnum.XLARGE;
        long j2 = xlarge.toDimension();
        long longBits = xlarge.toDimension();
        ComponentBox rootStyle = BoxStyleUtils.applyMaskedTransform(step, Dimension2.fromSize(xlarge), Dimension2.fromLongBits(j2), Dimension2.fromLongBits(longBits), size);
        ArrayList children = CollectionFactory.newArrayList();
        AppHelpers.addRow(fbUserSession, rowContext, StringResolver.getString(componentContext, 2132017957), children);
        ArrayList textChildren = CollectionFactory.newArrayList();
        BottomSheetRow row = ViewHelpers.createFlaggedBuilder(componentContext, sessionFlag != 0);
        row.applyBodyStyle();
        row.textRes(2132017955);
        row.applyCentered();
        row.applyMultiline();
        row.colorScheme(migColorScheme);
        AppointmentEventHelper.addBuilt(row, textChildren);
        BottomSheetRow row2 = ViewHelpers.createFlaggedBuilder(componentContext, sessionFlag != 0);
        row2.applyBodyStyle();
        row2.text(RuntimeHelpers.formatString(componentContext.androidContext, str, 2132017956));
        row2.applyCentered();
        row2.applyMultiline();
        row2.colorScheme(migColorScheme);
        AppointmentEventHelper.addBuilt(row2, textChildren);
        // The two body rows are grouped into one base-style ComponentResult, so they are added to
        // children as a single child.
        children.add(new ComponentResult(step, null, null, null, null, null, null, null, textChildren, sessionFlag != 0));
        float largeSize = SizeEnum.LARGE.getValue();
        float f = (float) mediumSize;
        Alignment3 center = Alignment3.CENTER;
        ComponentBox pinBoxStyle = BoxStyleUtils.applyFloatPair(step, largeSize, f);
        ArrayList pinChildren = CollectionFactory.newArrayList();
        ColorSchemeRowBuilder pinBuilder = PinFieldComponent.create(componentContext);
        pinBuilder.component.userSession = fbUserSession;
        pinBuilder.requiredProps.set(1);
        pinBuilder.key("pin_filed");
        // The field shows state.pin. Because onEvent writes typed text into that same state, the
        // next layout shows what was typed.
        pinBuilder.component.text = state.pin;
        pinBuilder.component.fieldId = "pin_field";
        // Id 677066169 matches the text-changed case in onEvent.
        pinBuilder.component.textChangedHandler = componentContext.newEventHandler(AccountRecPinRootComponent.class, "AccountRecPinRootComponent", 677066169);
        // pinLength caps how many characters the field accepts.
        pinBuilder.component.maxLength = i3;
        ColorSchemeRowBuilder.applyColorScheme(pinBuilder, pinBuilder.component, migColorScheme, pinChildren, sessionFlag);
        // The pin group is referenced only here. It is passed with children into
        // ListUtils2.addAndReturnOne, and the result feeds BoxBuilder.flex to make the wrapper
        // style. The wrapper itself is then added with an empty child list.
        ComponentBox wrapperStyle = BoxBuilder.flex(step, null, ListUtils2.addAndReturnOne(new ComponentResult(pinBoxStyle, null, null, null, center, null, null, null, pinChildren, sessionFlag != 0), children), null, null);
        ArrayList emptyChildren = CollectionFactory.newArrayList();
        children.add(new ComponentResult(wrapperStyle, null, null, null, null, null, null, null, emptyChildren, sessionFlag != 0));
        ToggleBuilder resendBuilder = ResendButtonComponent.create(componentContext);
        resendBuilder.key("resend_button");
        resendBuilder.component.resendInterval = j;
        // The cooldown is fixed at 30000 ms, 30 seconds, whatever resendInterval is.
        resendBuilder.component.cooldownMillis = 30000L;
        // Id -417937898 matches the resend case in onEvent.
        resendBuilder.component.clickHandler = componentContext.newEventHandler(AccountRecPinRootComponent.class, "AccountRecPinRootComponent", -417937898);
        resendBuilder.paddingStart(f);
        resendBuilder.paddingEnd(0.0f);
        resendBuilder.component.colorScheme = migColorScheme;
        resendBuilder.requiredProps.set(sessionFlag);
        ComponentBuilder4.checkRequiredProps(resendBuilder.requiredProps, resendBuilder.requiredPropNames, 1);
        resendBuilder.finishBuild();
        ResendButtonComponent resendButton = resendBuilder.component;
        Preconditions2.requireNonNullComponent(resendButton);
        children.add(resendButton);
        ComponentResult content = new ComponentResult(rootStyle, null, null, null, null, null, null, null, children, sessionFlag != 0);
        // No scroll callback is created when errorData is null, and NoteItem then receives null.
        DispatchFunction6 scrollFunction = listener != null ? new DispatchFunction6(listener, 7) : null;
        ComponentBox paddingStyle = ComponentPadding.withPadding(step, CallbackFactory3.dimensionValue(componentContext, 23), 0.0f, 0.0f);
        return new NoteItem(content, paddingStyle, null, null, scrollFunction, 14334, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        // Dispatch is by handler id. Ids not listed return null.
        switch (eventHandler.id) {
            case -1048037474:
                AppointmentEventHelper.handleSharedEvent(eventHandler, obj);
                return null;
            case -417937898:
            // 1998236502 is never registered in onCreateLayout, but it takes the same resend path
            // as the button id -417937898.
            case 1998236502:
                // Reading from the dispatch target uses the controller prop of the component that
                // owns the handler. A null controller ignores the click.
                RecoveryPinController controller = ((AccountRecPinRootComponent) eventHandler.dispatchInfo.target).resendController;
                if (controller == null) {
                    return null;
                }
                RecoveryPinFragment fragment = controller.fragment;
                // The action is logged before the resend runs, so it is recorded even if the
                // resend fails.
                fragment.logAction("action_recovery_resend_code");
                RecoveryPinFragment.performAction(fragment, ActionContext.RESEND_CODE);
                return null;
            case 677066169:
                TextChangedEvent event = (TextChangedEvent) obj;
                EventTarget target = eventHandler.dispatchInfo.target;
                String str = event.text;
                AccountRecPinRootComponent component = (AccountRecPinRootComponent) target;
                RecoveryPinState state = component.pinState;
                RecoveryPinController pinController = component.resendController;
                // Both the new text and the state must be non-null before the state is changed.
                Preconditions2.requireNonNullValue(str);
                Preconditions2.requireNonNullState(state);
                // The state is updated even when there is no controller, so the field keeps the
                // typed text on relayout.
                state.pin = str;
                if (pinController == null) {
                    return null;
                }
                // The fragment's segue is cast to the recovery data type and given the code before
                // onPinChanged runs, so the fragment sees the new code when notified.
                RecoveryPinFragment pinFragment = pinController.fragment;
                ((AccountLoginSegueRecBaseData) ((AccountLoginBaseFragment) pinFragment).segue).recoveryCode = str;
                RecoveryPinFragment.onPinChanged(pinFragment);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        // resendInterval and pinLength are boxed to fit the Object array.
        return new Object[]{this.colorScheme, this.accountIdentifier, Long.valueOf(this.resendInterval), this.userSession, this.resendController, this.theme, this.errorData, Integer.valueOf(this.pinLength), this.pinState};
    }
}
