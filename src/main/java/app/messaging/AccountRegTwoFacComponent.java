/*
 * Builds the two-factor code screen and carries typed codes back to its controller's fragment. The
 * layout has a title row, a subtitle row and a pin field wrapper inside a root box sized from the
 * second measure spec. These are wrapped in a NoteItem with an optional scroll callback and no
 * padding style. An empty or missing title or subtitle is replaced by a string resource. When the
 * text changes, onEvent stores it in pinState.pin, sets it as the segue's twoFacCode, and notifies
 * the fragment before touching its submit handler.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueTwoFacAuth;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AccountRegTwoFacComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TwoFacController controllerRef;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ScrollListener scrollListener;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RowContext theme;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String title;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String subtitle;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TwoFacPinState pinState;

    public AccountRegTwoFacComponent() {
        super("AccountRegTwoFacComponent");
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext, int i, int i2) {
        FbUserSession fbUserSession = this.userSession;
        MigColorScheme migColorScheme = this.colorScheme;
        RowContext rowContext = this.theme;
        TwoFacPinState state = this.pinState;
        String str = this.title;
        String str2 = this.subtitle;
        ScrollListener listener = this.scrollListener;
        int sessionFlag = SessionChecks.checkSession(componentContext, fbUserSession) ? 1 : 0;
        MessagingHelpers2.requireAllTypes(migColorScheme, rowContext, state);
        int size = View.MeasureSpec.getSize(i2);
        // The scroll callback exists only when scrollListener is non-null, and it is built with
        // the value 12.
        DispatchFunction6 scrollFunction = listener != null ? new DispatchFunction6(listener, 12) : null;
        BaseStyle step = ComponentBox.BASE_STYLE;
        SizeEnum xlarge = SizeEnum.XLARGE;
        long j = xlarge.toDimension();
        long longBits = xlarge.toDimension();
        ComponentBox rootStyle = BoxStyleUtils.applyMaskedTransform(step, Dimension2.fromSize(xlarge), Dimension2.fromLongBits(j), Dimension2.fromLongBits(longBits), size);
        ArrayList children = CollectionFactory.newArrayList();
        // Both null and "" fall back to the resource string, so a title of "" never shows as an
        // empty row.
        if (str == null || str.length() == 0) {
            str = StringResolver.getString(componentContext, 2132017984);
        }
        children.add(new RowItemB(fbUserSession, rowContext, null, str));
        // The subtitle follows the same rule, so null and "" both become the resource string.
        if (str2 == null || str2.length() == 0) {
            str2 = StringResolver.getString(componentContext, 2132017983);
        }
        SubtitleRowItem subtitleRow = new SubtitleRowItem();
        subtitleRow.userSession = fbUserSession;
        subtitleRow.rowContext = rowContext;
        subtitleRow.text = str2;
        // Publishes the row's fields before the row is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(subtitleRow);
        // The pin box's float pair comes from the XLARGE and MEDIUM values.
        float largeSize = xlarge.getValue();
        float mediumSize = SizeEnum.MEDIUM.getValue();
        Alignment3 center = Alignment3.CENTER;
        ComponentBox pinBoxStyle = BoxStyleUtils.applyFloatPair(step, largeSize, mediumSize);
        ArrayList pinChildren = CollectionFactory.newArrayList();
        ColorSchemeRowBuilder pinBuilder = PinFieldComponent.create(componentContext);
        pinBuilder.component.userSession = fbUserSession;
        pinBuilder.requiredProps.set(1);
        pinBuilder.key("pin_filed");
        // The field starts from state.pin. onEvent updates that value, so relayouts keep the
        // entered code.
        pinBuilder.component.text = state.pin;
        // Id 677066169 matches the text-changed branch in onEvent.
        pinBuilder.component.textChangedHandler = componentContext.newEventHandler(AccountRegTwoFacComponent.class, "AccountRegTwoFacComponent", 677066169);
        // This field gets neither a fieldId nor a maxLength, so no length cap is set here.
        PinFieldComponent pinField = pinBuilder.component;
        ColorSchemeRowBuilder.applyColorScheme(pinBuilder, pinField, migColorScheme, pinChildren, sessionFlag);
        ComponentBox wrapperStyle = BoxBuilder.flex(step, null, ListUtils2.addAndReturnOne(new ComponentResult(pinBoxStyle, null, null, null, center, null, null, null, pinChildren, sessionFlag != 0), children), null, null);
        ArrayList emptyChildren = CollectionFactory.newArrayList();
        children.add(new ComponentResult(wrapperStyle, null, null, null, null, null, null, null, emptyChildren, sessionFlag != 0));
        ComponentResult content = new ComponentResult(rootStyle, null, null, null, null, null, null, null, children, sessionFlag != 0);
        return new NoteItem(content, null, null, null, scrollFunction, 47102, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0, sessionFlag != 0);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        // Dispatch is by handler id. -1048037474 goes to the shared helper, 677066169 is the text
        // change, and any other id returns null.
        int i2 = eventHandler.id;
        if (i2 != -1048037474) {
            if (i2 != 677066169) {
                return null;
            }
            TextChangedEvent event = (TextChangedEvent) obj;
            EventTarget target = eventHandler.dispatchInfo.target;
            String str = event.text;
            AccountRegTwoFacComponent component = (AccountRegTwoFacComponent) target;
            TwoFacPinState state = component.pinState;
            TwoFacController controller = component.controllerRef;
            // The state and the new text must both be non-null before pinState.pin is overwritten.
            Preconditions2.requireNonNullValue(state);
            Preconditions2.requireNonNullText(str);
            state.pin = str;
            // Without a controller only the local state changes. With one, the code reaches the
            // fragment's segue before onPinChanged, and ensureOpen is called on the submit handler
            // after that.
            if (controller != null) {
                TwoFacFragment fragment = controller.fragment;
                ((AccountLoginSegueTwoFacAuth) ((AccountLoginBaseFragment) fragment).segue).twoFacCode = str;
                TwoFacFragment.onPinChanged(fragment);
                ServiceLocator7.ensureOpen(fragment.submitHandler);
                return null;
            }
            return null;
        }
        AppointmentEventHelper.handleSharedEvent(eventHandler, obj);
        return null;
    }

    @Override
    public final Object[] getProps() {
        // This array lists the same eight props that are declared as fields.
        return new Object[]{this.colorScheme, this.userSession, this.controllerRef, this.theme, this.subtitle, this.scrollListener, this.pinState, this.title};
    }
}
