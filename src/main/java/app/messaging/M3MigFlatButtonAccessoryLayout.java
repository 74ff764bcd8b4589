/*
 * Renders a FlatButtonComponent from a FlatButtonConfig, which supplies the style and whether the
 * button is clickable. When it is clickable, a handler tied to this class becomes the click
 * handler. onEvent's click case then hands the clicked view to the config's onClickListener.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Deprecated
public final class M3MigFlatButtonAccessoryLayout extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FlatButtonConfig buttonConfig;

    @Override
    public final Object[] getProps() {
        return new Object[]{this.userSession, this.buttonConfig};
    }

    public M3MigFlatButtonAccessoryLayout() {
        super("M3MigFlatButtonAccessoryLayout");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        FlatButtonConfig buttonConfig = this.buttonConfig;
        FbUserSession userSession = this.userSession;
        int hasAccess = RuntimeHelpers.hasAccess(componentContext, buttonConfig) ? 1 : 0;
        Preconditions2.checkSize(userSession, 2);
        FlatButtonComponentBuilder builder = FlatButtonComponent.create(componentContext);
        FlatButtonComponent flatButton = builder.component;
        flatButton.userSession = userSession;
        BitSet requiredProps = builder.requiredProps;
        requiredProps.set(0);
        flatButton.style = buttonConfig.style;
        requiredProps.set(hasAccess);
        // hasClick is both stored on the button and used to pick the handler; false leaves the
        // click handler null.
        builder.setClickHandler((flatButton.hasClick = buttonConfig.hasClick) ? componentContext.newEventHandler(M3MigFlatButtonAccessoryLayout.class, "M3MigFlatButtonAccessoryLayout") : null);
        // Checks that the two required props are set before the build is finished.
        PropValidator.checkArgs(builder.requiredProps, builder.propNames, 2);
        builder.finishBuild();
        FlatButtonComponent result = builder.component;
        Preconditions2.checkResultNotNull(result);
        return result;
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) obj;
                Component2 component = eventHandler.ref.component;
                View view = clickEvent.view;
                // The config is read from the component in the handler's ref, not from this
                // instance.
                FlatButtonConfig buttonConfig = ((M3MigFlatButtonAccessoryLayout) component).buttonConfig;
                Preconditions2.checkPropNotNull(buttonConfig);
                Preconditions2.checkArgNotNull(view);
                // Called without a null check, so a config with hasClick set must also carry a
                // non-null onClickListener.
                buttonConfig.onClickListener.onClick(view);
                return null;
            case -1048037474:
                AppointmentEventHelper.dispatchDefault(eventHandler, obj);
                return null;
            default:
                return null;
        }
    }
}
