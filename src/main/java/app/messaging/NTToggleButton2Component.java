/*
 * Renders a two-state toggle button from an int-keyed template prop bag, keeping pressed and
 * checked flags in a ToggleState. renderLayout reads that state, picks content and handler
 * templates whose keys depend on the two flags, and wraps them with ToggleHelper. When the key 54
 * flag is true, which is its default, a touch handler is attached. handleEvent then turns touch
 * down, up and cancel into state updates through updateToggleState, and a release inside the view
 * flips checked and runs the action template chosen for the rendered state. initState seeds
 * checked from key 62 and starts unpressed.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class NTToggleButton2Component extends BaseComponent2 {

    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public GarvoriaTemplate propsBag;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public RenderEnvironment dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    public NTToggleButton2Component() {
        super("NTToggleButton2Component");
    }

    /**
     * Tries the keys in order and returns the first nested prop that exists, or null when none
     * does or no keys are given. For keys 58, 65, 49 with 58 missing and 65 present, the result is
     * the prop at 65.
     */
    public static GarvoriaTemplate firstNonNullProp(GarvoriaTemplate garvoriaTemplate, int... keys) {
        for (int i = 0; i < keys.length; i++) {
            GarvoriaTemplate nestedProp = garvoriaTemplate.getNestedProp(keys[i]);
            if (nestedProp != null) {
                return nestedProp;
            }
        }
        return null;
    }

    public static void updateToggleState(ComponentContext2 c, boolean isPressed, boolean isChecked) {
        // With no state manager, the update is dropped without any other effect.
        if (c.stateManager != null) {
            c.updateStateWithArgs(ArrayUtil.prepend(new Object[]{isPressed, isChecked}, 0),
                    NTToggleButton2Component.class, "updateState:NTToggleButton2Component.onUpdateState");
        }
    }

    @Override
    public Component2 renderLayout(ComponentContext2 c) {
        ToggleState state = (ToggleState) UiFactory.getRenderState(c);
        GarvoriaTemplate garvoriaTemplate = propsBag;
        RenderEnvironment renderEnvironment = dataSource;
        boolean pressed = state.pressed;
        boolean checked = state.checked;
        // The action template depends only on checked, so the action run on release belongs to the
        // state shown in this render.
        GarvoriaTemplate jsiTemplate = garvoriaTemplate.getNestedProp(checked ? 50 : 61);
        NativeTemplatesAction action = jsiTemplate != null
                ? ToggleComponentFactory.createAction(jsiTemplate, renderEnvironment)
                : null;
        boolean booleanNullable = garvoriaTemplate.getBoolean(54, true);
        GarvoriaTemplate jsiTemplate2 = null;
        GarvoriaTemplate jsiTemplate3 = null;
        // With the flag on, templates follow the live state. When pressed, keys 58 and 57 are
        // tried first, then the checked or unchecked key, then the unchecked one. When checked and
        // not pressed, the pressed keys are skipped. When unchecked and not pressed, only 49 and
        // 42 are used.
        if (booleanNullable) {
            if (pressed) {
                int[] iArr = new int[3];
                iArr[0] = 58;
                iArr[1] = !checked ? 49 : 65;
                iArr[2] = 49;
                jsiTemplate2 = firstNonNullProp(garvoriaTemplate, iArr);
                int[] iArr2 = new int[3];
                iArr2[0] = 57;
                iArr2[1] = !checked ? 42 : 63;
                iArr2[2] = 42;
                jsiTemplate3 = firstNonNullProp(garvoriaTemplate, iArr2);
            } else if (checked) {
                jsiTemplate2 = firstNonNullProp(garvoriaTemplate, 65, 49);
                jsiTemplate3 = firstNonNullProp(garvoriaTemplate, 63, 42);
            } else {
                jsiTemplate2 = firstNonNullProp(garvoriaTemplate, 49);
                jsiTemplate3 = firstNonNullProp(garvoriaTemplate, 42);
            }
        } else {
            // With the flag off, no touch handler is attached, so pressed stays false and checked
            // keeps its initial value. Keys 52 and 51 are tried ahead of the checked-dependent
            // chain.
            jsiTemplate2 = firstNonNullProp(garvoriaTemplate, 52, !checked ? 49 : 65, 49);
            jsiTemplate3 = firstNonNullProp(garvoriaTemplate, 51, !checked ? 42 : 63, 42);
        }
        Component2 fromPropsBagOrDefault = jsiTemplate2 != null
                ? ToggleComponentFactory.createComponent(c, jsiTemplate2, renderEnvironment)
                : null;
        ComponentSource nTToggleHandler = jsiTemplate3 != null
                ? ToggleComponentFactory.createHandler(jsiTemplate3, renderEnvironment)
                : null;
        // With no content template, a default base component is built, so the wrapper always has
        // content.
        if (fromPropsBagOrDefault == null) {
            fromPropsBagOrDefault = ToggleBaseFactory.create(c).build();
        }
        ComponentBuilderBase toggleWrapper = ToggleHelper.create(fromPropsBagOrDefault, c, nTToggleHandler, booleanNullable);
        if (booleanNullable) {
            // The handler args hold the action and this render's checked value, and handleEvent
            // reads them back by position.
            toggleWrapper.setTouchHandler(c.newEventHandler(NTToggleButton2Component.class, "NTToggleButton2Component",
                    EventArgs.of(action, checked), -1336101728));
        }
        // Reports itself with the Android ToggleButton class name.
        toggleWrapper.setClassName("android.widget.ToggleButton");
        return toggleWrapper.build();
    }

    @Override
    public StateContainer createStateContainer() {
        return new ToggleState(0);
    }

    @Override
    public Object handleEvent(EventHandler v, Object obj) {
        switch (v.eventId) {
            case -1336101728: {
                MotionHolder holder = (MotionHolder) obj;
                ComponentContext2 ctx = v.dispatch.context;
                MotionEvent motionEvent = holder.motionEvent;
                View view = holder.view;
                Object[] objArr = v.args;
                NativeTemplatesAction action = (NativeTemplatesAction) objArr[0];
                boolean checked = ViewHelpers3.getBooleanAt(objArr, 1);
                // These are MotionEvent codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
                // ACTION_CANCEL. Other actions, such as moves, leave the state unchanged.
                int action2 = motionEvent.getActionMasked();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 3) {
                            // Cancel clears pressed and keeps checked.
                            updateToggleState(ctx, false, checked);
                        }
                    } else if (ToggleHelper.isTouchInside(view, motionEvent)) {
                        // Release inside the view flips the checked state.
                        updateToggleState(ctx, false, !checked);
                        // The action runs after the state update is requested, and only if the
                        // render found an action template.
                        if (action != null) {
                            action.performAction();
                        }
                    } else {
                        // A release outside the view only clears pressed.
                        updateToggleState(ctx, false, checked);
                    }
                } else {
                    updateToggleState(ctx, true, checked);
                }
                // Returning true reports every touch as handled, including the moves that change
                // nothing.
                return true;
            }
            case -1048037474:
                AtomicFlags.handleUnhandled(v, obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void initState(ComponentContext2 c, StateContainer stateContainer) {
        ToggleState toggleState = (ToggleState) stateContainer;
        // checked starts from key 62 and defaults to false when that key is absent; pressed always
        // starts false.
        Boolean boolNullable = propsBag.getBoolean(62, false);
        toggleState.pressed = false;
        toggleState.checked = ((Boolean) boolNullable).booleanValue();
    }

    @Override
    public boolean isSafeToReuse() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{dataSource, userSession, propsBag};
    }
}
