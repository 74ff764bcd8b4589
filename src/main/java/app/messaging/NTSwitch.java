/*
 * Renders a switch driven by a native template and keeps the checked value in sync between local
 * state and the template's stored values. updateState seeds the checked flag from the template's
 * boolean 57 and remembers the template. buildLayout resyncs when that boolean differs from the
 * remembered template's, then builds a tinted switch whose click handler carries the on and off
 * actions. handleEvent writes a toggle into the value holder, state and template store, then runs
 * the matching action.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class NTSwitch extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate switchProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext sectionContext;

    public NTSwitch() {
        super("NTSwitchComponent");
    }

    @Override
    public Object handleEvent(EventHandler6 eventHandler, Object object) {
        switch (eventHandler.id) {
            // This id is the one given to newEventHandler in buildLayout.
            case -1554445437:
                ViewFlagHolderA viewFlagHolder = (ViewFlagHolderA) object;
                Component2 componentRef = eventHandler.dispatch.componentRef;
                ComponentContext context = eventHandler.dispatch.context;

                boolean isChecked = viewFlagHolder.flag;
                Object[] params = eventHandler.params;
                // The params array holds the on action first and the off action second, as packed
                // in buildLayout.
                NativeTemplatesAction onAction = (NativeTemplatesAction) params[0];
                NativeTemplatesAction offAction = (NativeTemplatesAction) params[1];
                NTSwitch switchComponent = (NTSwitch) componentRef;
                GarvoriaTemplate switchProps = switchComponent.switchProps;
                GarvoriaContext sectionContext = switchComponent.sectionContext;

                ObjectArrayHolder propAccessor = TemplateStateAccess.getValuesHolder(switchProps, sectionContext);
                Boolean checkedValue = isChecked;
                // Slot 1 of the values holder carries the checked value; buildLayout and
                // updateState write the same slot.
                propAccessor.values[1] = checkedValue;

                // Local state is queued only when the context has a state updater; the template
                // store update below runs either way.
                if (context.stateUpdater != null) {
                    context.enqueueStateUpdate(ExecutorHolder4.wrapBoolean(checkedValue), NTSwitch.class);
                }
                UniversalTemplateStore templateStore = Provider3.getStore(sectionContext).store;
                templateStore.runUpdates(sectionContext, new TemplateUpdateRunnable(templateStore, switchProps, sectionContext, isChecked));

                // Only the action matching the new value runs, and a missing action is skipped.
                if (isChecked) {
                    if (onAction != null) {
                        onAction.performAction();
                    }
                } else {
                    if (offAction != null) {
                        offAction.performAction();
                    }
                }
                break;
            case -1048037474:
                // Any other event id is passed to the shared handler.
                AppointmentEventHelper.handleUnknownEvent(eventHandler, object);
                break;
        }
        return null;
    }

    @Override
    public Component2 buildLayout(ComponentContext context) {
        NTSwitchState switchState = (NTSwitchState) LayoutHelpers.getRenderState(context);
        GarvoriaTemplate template = this.switchProps;
        GarvoriaContext sectionContext = this.sectionContext;
        boolean isChecked = switchState.checked;
        GarvoriaTemplate templatePrev = switchState.previousTemplate;

        // Both child templates are optional; a missing one leaves its action null.
        GarvoriaTemplate templateOff = template.getNested(56);
        GarvoriaTemplate templateOn = template.getNested(58);
        Context androidContext = sectionContext.context;
        ColorResolver7 colorResolver = ColorResolver6.DEFAULT;

        // The fallback color is the resolved ALWAYS_TRANSPARENT color, used when the template
        // holds no color for key 67.
        int activeColor = template.getColorOr(sectionContext, 67, 0x49, colorResolver.resolve(androidContext, BackgroundType.ALWAYS_TRANSPARENT));
        NativeTemplatesAction offAction = templateOff != null ? HandlerHolder5.getAction(templateOff, sectionContext) : null;
        NativeTemplatesAction onAction = templateOn != null ? HandlerHolder5.getAction(templateOn, sectionContext) : null;

        boolean forceChecked = template.getBoolean(57, false);
        // If the template's forced value differs from the remembered template's, it overrides the
        // current state. For example, previous false and new true gives isChecked true whatever
        // the user last toggled.
        if (templatePrev.getBoolean(57, false) != forceChecked) {
            ObjectArrayHolder propAccessor = (ObjectArrayHolder) Provider3.getValues(template, sectionContext);
            if (propAccessor != null) {
                propAccessor.values[1] = forceChecked;
            }
            if (context.stateUpdater != null) {
                // Each update is queued only when a state updater exists; the local isChecked is
                // overridden regardless, so this render already shows the forced value.
                context.enqueueStateUpdate(DrawableFactory.createKey(new Object[]{template}, -2147483647), NTSwitch.class);
            }
            if (context.stateUpdater != null) {
                context.enqueueStateUpdate(ExecutorHolder4.wrapBoolean(forceChecked), NTSwitch.class);
            }
            isChecked = forceChecked;
        }

        ComponentSwitchComponent switchComponent = new ComponentSwitchComponent();
        SwitchComponentBuilder builder = new SwitchComponentBuilder(switchComponent, context, 0);
        builder.component = switchComponent;
        builder.context = context;
        switchComponent.checked = isChecked;
        // The key is taken from the template size, so templates of different size get different
        // switch keys.
        builder.key(Integer.toString(template.getSize()));
        EventHandler6 clickHandler = context.newEventHandler(NTSwitch.class, "NTSwitchComponent", new Object[]{onAction, offAction}, -1554445437);
        builder.component.clickHandler = clickHandler;
        builder.applyDefaults();
        builder.paddingYogaEdgeDip(LayoutEdge.LEFT, 1);
        builder.paddingYogaEdgeDip(LayoutEdge.RIGHT, 1);
        // Tints are set only for a non-zero active color. The thumb uses the active color when
        // checked and white otherwise; the track uses the active color at 0.3 alpha when checked
        // and the divider color otherwise.
        if (activeColor != 0) {
            Context viewContext = context.androidContext;
            ColorStateList thumbTint = CheckedColorStateListFactory.createCheckedStateList(activeColor, colorResolver.resolve(viewContext, BackgroundType.ALWAYS_WHITE));
            builder.component.thumbTint = thumbTint;
            int dividerColor = colorResolver.resolve(viewContext, BackgroundType.DIVIDER);
            ColorStateList trackTint = CheckedColorStateListFactory.createCheckedStateList(ColorMath.withAlpha(activeColor, 0.3f), dividerColor);
            builder.component.trackTint = trackTint;
        }
        builder.prepare();
        return builder.component;
    }

    @Override
    public StateContainer createStateContainer() {
        return new NTSwitchState(0);
    }

    @Override
    public void updateState(ComponentContext context, StateContainer stateContainer) {
        NTSwitchState switchState = (NTSwitchState) stateContainer;
        GarvoriaTemplate template = this.switchProps;
        GarvoriaContext sectionContext = this.sectionContext;
        // This runs once when state is created, so the template value is the starting point and
        // later toggles go through handleEvent.
        Boolean isChecked = template.getBoolean(57, false);
        ((ObjectArrayHolder) TemplateStateAccess.getValuesHolder(template, sectionContext)).values[1] = isChecked;
        switchState.checked = isChecked;
        switchState.previousTemplate = template;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.sectionContext, this.switchProps};
    }
}
