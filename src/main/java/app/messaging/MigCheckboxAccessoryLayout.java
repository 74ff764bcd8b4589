/*
 * Wraps a ThreadCheckboxComponent prop into a ToggleComponent, taking its color scheme, checked
 * state, label and click handler. When the checkbox carries a visibility listener, onCreateLayout
 * registers an event handler whose id matches the -952092468 case in onEvent. That case passes the
 * event's flag to the listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class MigCheckboxAccessoryLayout extends BaseComponent2{
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadCheckboxComponent threadCheckbox;

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        FbUserSession userSession = this.userSession;
        ThreadCheckboxComponent threadCheckboxComponent = this.threadCheckbox;
        RuntimeHelpers.checkNotNull3(componentContext, userSession, threadCheckboxComponent);
        ToggleComponentBuilder dbnCreate = ToggleComponent.create(componentContext);
        dbnCreate.setUserSession(userSession);
        dbnCreate.setColorScheme(threadCheckboxComponent.colorScheme);
        boolean checked = threadCheckboxComponent.checked;
        dbnCreate.spec.checked = checked;
        dbnCreate.setLabel(threadCheckboxComponent.label);
        VisibilityListener visibilityListener = threadCheckboxComponent.visibilityListener;
        // No listener means no handler, so the toggle raises no such event for a checkbox without
        // one.
        EventHandler6 eventHandler6NewEventHandler = visibilityListener != null ? componentContext.newEventHandler(MigCheckboxAccessoryLayout.class, "MigCheckboxAccessoryLayout", -952092468) : null;
        dbnCreate.spec.eventHandler = eventHandler6NewEventHandler;
        dbnCreate.setClickHandler(threadCheckboxComponent.clickHandler);
        // hasListener repeats the same null test that chose the handler above, so the two spec
        // fields always agree.
        boolean hasListener = CollectionFactory.isNonNull(visibilityListener);
        dbnCreate.spec.hasListener = hasListener;
        ToggleComponent dblVarBuild = dbnCreate.build();
        Preconditions2.checkResultNotNull(dblVarBuild);
        return dblVarBuild;
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Any other registered handler id falls through to the shared default dispatch.
            case -1048037474:
                AppointmentEventHelper.dispatchDefault(eventHandler, obj);
                return null;
            case -952092468:
                ToggleEvent rww = (ToggleEvent) obj;
                // The checkbox is read from the component stored in the handler's ref, not from
                // this instance, so the event reaches the props of the layout that created the
                // handler.
                Component2 component = eventHandler.ref.component;
                boolean z = rww.flag;
                ThreadCheckboxComponent threadCheckboxComponent = ((MigCheckboxAccessoryLayout) component).threadCheckbox;
                Preconditions2.checkPropNotNull(threadCheckboxComponent);
                VisibilityListener visibilityListener = threadCheckboxComponent.visibilityListener;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(z);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.userSession, this.threadCheckbox};
    }

    public MigCheckboxAccessoryLayout() {
        super("MigCheckboxAccessoryLayout");
    }
}
