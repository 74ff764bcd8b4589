/*
 * Wraps a nested template's component with touch, click and long-click handlers that run the tap
 * and long-press actions read from keys 54 and 59. Key 48, default true, picks between two
 * wirings. onEvent then decides, per handler id, which action runs on press-down or release and
 * whether the event is reported as handled.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class TapActionWrapperComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate params;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext bridge;

    public TapActionWrapperComponent() {
        super("NTTapActionWrapperComponent");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        GarvoriaTemplate naTemplate = this.params;
        GarvoriaContext b = this.bridge;
        GarvoriaTemplate innerTemplate = GarvoriaTemplate.getNestedRoot(naTemplate);
        if (innerTemplate == null) {
            return null;
        }
        ComponentBuilder4 componentBuilder = HandlerHolder5.buildWithBuilder(componentContext, innerTemplate, b);
        // Either action may be null; every use in onEvent checks for null first.
        NativeTemplatesAction onTapAction = HandlerHolder5.createActionFromKey(naTemplate, b, 54);
        NativeTemplatesAction onLongPressAction = HandlerHolder5.createActionFromKey(naTemplate, b, 59);
        // In this branch the touch handler only reports the event as handled, and actions run
        // through the click handler. The long-click handler's id has no case in onEvent, so it
        // returns null.
        if (naTemplate.getBoolean(48, true)) {
            componentBuilder.setTouchHandler(componentContext.newEventHandler(TapActionWrapperComponent.class, "NTTapActionWrapperComponent", -1615766424));
            Object[] actions = {onTapAction, onLongPressAction};
            componentBuilder.setClickHandler(componentContext.newEventHandler(TapActionWrapperComponent.class, "NTTapActionWrapperComponent", actions, -1824988210));
            componentBuilder.setLongClickHandler(componentContext.newEventHandler(TapActionWrapperComponent.class, "NTTapActionWrapperComponent", 744681735));
        } else {
            // Here the touch handler itself runs the actions and reports them as unhandled, and no
            // long-click handler is set.
            Object[] actions2 = {onTapAction, onLongPressAction};
            componentBuilder.setTouchHandler(componentContext.newEventHandler(TapActionWrapperComponent.class, "NTTapActionWrapperComponent", actions2, 389827567));
            Object[] actions3 = {onTapAction, onLongPressAction};
            componentBuilder.setClickHandler(componentContext.newEventHandler(TapActionWrapperComponent.class, "NTTapActionWrapperComponent", actions3, -1824988210));
        }
        return componentBuilder.build();
    }

    @Override
    public Object onEvent(EventHandler6 handler, Object eventData) {
        boolean handled;
        switch (handler.id) {
            case -1824988210: {
                TouchEvent clickEvent = (TouchEvent) eventData;
                Object[] actions = handler.params;
                NativeTemplatesAction onTapAction = (NativeTemplatesAction) actions[0];
                NativeTemplatesAction onLongPressAction = (NativeTemplatesAction) actions[1];
                View view = clickEvent.view;
                MotionEvent event = clickEvent.event;
                // MotionEvent action 1 is ACTION_UP and 0 is ACTION_DOWN: release runs the tap
                // action and then performClick on the view, while press-down runs the long-press
                // action.
                if (event.getAction() == 1 && onTapAction != null) {
                    onTapAction.performAction();
                    view.performClick();
                } else if (event.getAction() == 0 && onLongPressAction != null) {
                    onLongPressAction.performAction();
                }
                // Reported as handled whatever action ran, including none.
                handled = true;
                break;
            }
            case -1615766424:
                // The touch handler from the default branch claims the event without running
                // anything.
                handled = true;
                break;
            case -1048037474:
                AppointmentEventHelper.handleUnknownEvent(handler, eventData);
                return null;
            case 389827567: {
                TouchEvent touchEvent = (TouchEvent) eventData;
                Object[] actions = handler.params;
                NativeTemplatesAction onTapAction = (NativeTemplatesAction) actions[0];
                NativeTemplatesAction onLongPressAction = (NativeTemplatesAction) actions[1];
                MotionEvent event = touchEvent.event;
                event.toString();
                // Same release and press-down split as the click case, but without calling
                // performClick on the view.
                if (event.getAction() == 1 && onTapAction != null) {
                    onTapAction.performAction();
                } else if (event.getAction() == 0 && onLongPressAction != null) {
                    onLongPressAction.performAction();
                }
                // Returns false even after running an action.
                handled = false;
                break;
            }
            default:
                return null;
        }
        // The boolean is autoboxed as the event result; ids sent to the helper or not recognized
        // return null instead.
        return handled;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.bridge, this.userSession, this.params};
    }
}
