/*
 * Builds a typeahead text input from a GarvoriaTemplate of keyed values, and in some modes wraps it
 * in a row with a clear-text button. Its text, clear-button visibility and query source live in a
 * TextFlagState. initState creates the VariableHandler source, starts the bootstrap query fetch
 * and sets the first visibility, and createLayout reads that state on every render. Handlers
 * registered in createLayout come back through handleStateUpdate by their ids. Text changes update
 * the stored text and query, focus changes toggle the button and run focus or blur actions, and a
 * clear-button click sends empty text to the input found through the "edit_text_key" trigger.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ComponentModelState extends BaseComponent2 {
    /**
     * Template that holds every setting read by createLayout and initState, looked up by integer
     * key, with a default wherever the call takes one.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate props;
    /**
     * Trigger bound in attachEventTrigger; when it is null, no binding happens.
     */
    public ComponentTrigger eventTrigger;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext contextWrapper;
    public ComponentModelState() {
        super("NTTypeaheadInputComponent");
    }

    @Override
    public Component2 createLayout(ComponentContext view) {
        Component2 clearButton;
        // This render state is written by initState and by the state updates in handleStateUpdate.
        // text is the current input value, and visible decides whether the clear button is built.
        TextFlagState state = (TextFlagState) UiFactory.getRenderState(view);
        Object[] textChangedArgs = new Object[1];
        GarvoriaTemplate template = this.props;
        GarvoriaContext garvoriaContext = this.contextWrapper;
        String str = state.text;
        boolean clearButtonVisible = state.visible;
        GarvoriaTemplate onFocusAction = template.getNested(65);
        GarvoriaTemplate onBlurAction = template.getNested(63);
        // Clear-button mode; a missing value falls back to "NEVER". It is also the only argument
        // of the text-change handler, so that handler can check for "ALWAYS".
        String clearButtonMode = template.getStringOr(81, "NEVER");
        textChangedArgs[0] = clearButtonMode;
        TriggerBoundGrid inputBuilder = TriggerGridFactory.createGrid(view);
        // This key is how onEvent and the clear-button click find the input's trigger again.
        inputBuilder.setTriggerKey("edit_text_key");
        inputBuilder.spec.text = str;
        inputBuilder.spec.hint = template.getStringOr(66, "");
        // The float size is cut to a whole number before conversion, so 13.7 becomes 13, and the
        // default gives 13.
        inputBuilder.spec.textSize = inputBuilder.resourceResolver.toScaledPixels((float) ((int) template.getFloatOr(54, 13.0f)));
        inputBuilder.spec.textAlignment = StyleParser.parseAlignment(template.getStringOr(56, "START"));
        inputBuilder.spec.typeface = StyleParser.parseTypeface(template, 55);
        inputBuilder.setContentDescription(template.getString(33));
        // Both the length and line limits default to Integer.MAX_VALUE when their key is absent.
        inputBuilder.spec.maxLength = template.getInt(61, Integer.MAX_VALUE);
        inputBuilder.spec.maxLines = template.getInt(59, Integer.MAX_VALUE);
        inputBuilder.spec.singleLine = RuntimeHelpers.isNonZero(template.getInt(61, Integer.MAX_VALUE));
        // Id 378110312 routes typing back to the matching case in handleStateUpdate.
        inputBuilder.spec.textChangedHandler = view.createEventHandler(ComponentModelState.class, "NTTypeaheadInputComponent", textChangedArgs, 378110312);
        int i = 0;
        String string = template.getString(82);
        // Picks the input type from the first and last characters of the keyboard type name
        try {
            if (string != null) {
                // The switch key is the first character times 31 plus the last character. For
                // example, "AB" gives 65 * 31 + 66 = 2081, which matches no case and keeps 0. An
                // empty string throws on charAt, the catch swallows it and i stays 0, the same as
                // for a null value.
                switch ((string.charAt(0) * 31) + string.charAt(string.length() - 1)) {
                    case 2177:
                        i = 6;
                        break;
                    case 2280:
                        i = 2;
                        break;
                    case 2487:
                        i = 1;
                        break;
                    case 2502:
                        i = 5;
                        break;
                    case 2563:
                        i = 7;
                        break;
                    case 2641:
                        i = 4;
                        break;
                    case 2645:
                        i = 3;
                        break;
                    default:
                        i = 0;
                        break;
                }
            }
        } catch (Exception e) {
        }
        inputBuilder.spec.inputType = i;
        // Hint and text colors use the template's color keys when set, and otherwise fall back to
        // the placeholder and primary text colors resolved from the GarvoriaContext.
        inputBuilder.spec.hintColor = template.getColorOr(garvoriaContext, 67, 80, ColorResolver6.DEFAULT.resolve(garvoriaContext.context, BackgroundType.PLACEHOLDER_TEXT));
        inputBuilder.spec.textColor = template.getColorOr(garvoriaContext, 50, 79, ColorResolver6.DEFAULT.resolve(garvoriaContext.context, BackgroundType.PRIMARY_TEXT));
        if (template.getBoolean(74, false)) {
            inputBuilder.setVisibility(0);
        }
        // Focus events carry the mode, the context and both actions, so handleStateUpdate can act
        // without rereading the template.
        inputBuilder.addEventHandler(view.createEventHandler(ComponentModelState.class, "NTTypeaheadInputComponent", new Object[]{clearButtonMode, garvoriaContext, onFocusAction, onBlurAction}, -1974694341));
        // In "NEVER" mode the input is returned on its own and no clear button can appear.
        if ("NEVER".equals(clearButtonMode)) {
            TriggerBoundGrid.bindTriggers(inputBuilder);
            inputBuilder.finish();
            return inputBuilder.spec;
        }
        // Every other mode puts the input in a row, followed by the clear-button slot.
        ButtonRowBuilder rowBuilder = new ButtonRowBuilder(view, null);
        inputBuilder.enableLazy();
        inputBuilder.spec.lazyExpectedProps = LazyMode.DEFAULT_MODE;
        TriggerBoundGrid.bindTriggers(inputBuilder);
        inputBuilder.finish();
        rowBuilder.addChild(inputBuilder.spec);
        // The button is built only while the state flag is set; otherwise null is added in its
        // place.
        if (clearButtonVisible) {
            ProfilePhotoHost buttonHost = ButtonFactory.createButton(view);
            StandardIconBuilder iconBuilder = IconBuilder2.createStandard(view);
            iconBuilder.setIconFromSource(IconGlyph.CLEAR);
            iconBuilder.setVariantFilled();
            iconBuilder.setIconSize(IconSize.SIZE_16);
            iconBuilder.setIconColor(BackgroundType.SECONDARY_ICON);
            iconBuilder.setAlignment(Alignment3.CENTER);
            iconBuilder.setWidth(24.0f);
            iconBuilder.setHeight(24.0f);
            // Uses the class-wide callerContext; a null icon leaves the button without one.
            Component2 iconComponent = iconBuilder.buildComponent(callerContext);
            if (iconComponent != null) {
                ButtonSpecHelper.attachIcon(buttonHost, iconComponent);
            }
            // Clicks route to case 542582362, which clears the input.
            buttonHost.clickHandler = view.newEventHandler(ComponentModelState.class, "NTTypeaheadInputComponent", 542582362);
            buttonHost.label = view.getResString(2132017918);
            Preconditions2.checkNotNull(view);
            OverlayDescriptor.createCircular(buttonHost, MediaType.NON_MEDIA, view);
            ButtonSpecHelper.applyDefaults(buttonHost);
            buttonHost.className = "android.widget.Button";
            clearButton = ButtonSpecHelper.buildButton(buttonHost);
        } else {
            clearButton = null;
        }
        rowBuilder.addChild(clearButton);
        return rowBuilder.build();
    }

    @Override
    public StateContainer createStateContainer() {
        return new TextFlagState(0);
    }

    @Override
    public Object onEvent(ComponentTrigger trigger, Object obj, Object[] args) {
        // Forwards the event's text to the input through the same "edit_text_key" trigger set in
        // createLayout. Other trigger types do nothing, and every call returns null.
        if (trigger.type == -1738163875) {
            ComposerText textEvent = (ComposerText) obj;
            ComponentContext view = trigger.context;
            CharSequence text = textEvent.text;
            ComponentTrigger inputTrigger = Component2.getEventTrigger(view, 638451776, "edit_text_key");
            if (inputTrigger != null) {
                // Forwards the text to the input field's trigger
                ComposerText forwarded = new ComposerText(0);
                forwarded.text = text;
                TriggerDispatcher.dispatch(inputTrigger, forwarded);
            }
        }
        return null;
    }

    @Override
    public Object handleStateUpdate(EventHandler6 handler, Object obj) {
        switch (handler.eventId) {
            // Focus change. Only "WHILE-EDITING" and "UNLESS-EDITING" set the button flag, to the
            // focus value; for any other mode bool stays null and the flag is left as it is.
            case -1974694341:
                EventPayload focusEvent = (EventPayload) obj;
                ComponentContext view = handler.trigger.context;
                Object[] args = handler.args;
                Object clearButtonMode = args[0];
                GarvoriaContext garvoriaContext = (GarvoriaContext) args[1];
                GarvoriaTemplate onFocusAction = (GarvoriaTemplate) args[2];
                GarvoriaTemplate onBlurAction = (GarvoriaTemplate) args[3];
                boolean focused = focusEvent.flag;
                view.resetStateUpdates();
                Boolean bool = null;
                if ("WHILE-EDITING".equals(clearButtonMode)) {
                    bool = Boolean.valueOf(focused);
                } else if ("UNLESS-EDITING".equals(clearButtonMode)) {
                    bool = Boolean.valueOf(focused);
                }
                if ("UNLESS-EDITING".equals(clearButtonMode)) {
                    bool = DrawableFactory.box(focused);
                }
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // State is written only while a current component exists; the focus and blur
                    // actions below still run either way.
                    if (view.currentComponent != null) {
                        view.updateStateValueTagged(CallbackNotificationFallback.ofBoolean(booleanValue), ComponentModelState.class, "updateState:NTTypeaheadInputComponent.updateIsClearTextButtonVisible");
                    }
                }
                // On losing focus the blur action runs if present, and on gaining focus the focus
                // action runs if present. A missing action means nothing runs for that change.
                if (onBlurAction == null || focused) {
                    if (onFocusAction != null && focused) {
                        NativeTemplatesAction action = HandlerHolder5.createAction(onFocusAction, garvoriaContext);
                        action.performAction();
                    }
                } else {
                    NativeTemplatesAction action = HandlerHolder5.createAction(onBlurAction, garvoriaContext);
                    action.performAction();
                }
                break;
            case -1048037474:
                AppointmentEventHelper.handleAppointmentEvent(handler, obj);
                break;
            // Text change: stores the new text and passes it to the source as the query before
            // handling visibility.
            case 378110312:
                ComposerEventBuilder textChange = (ComposerEventBuilder) obj;
                ComponentContext view2 = handler.trigger.context;
                Object mode = handler.args[0];
                String str = textChange.text;
                TextFlagState state = (TextFlagState) UiFactory.getRenderState(view2);
                VariableHandler source = state.source;
                boolean clearButtonVisible = state.visible;
                if (view2.currentComponent != null) {
                    view2.updateStateValue(ExecutorHolder4.createText(str), ComponentModelState.class);
                }
                source.setQuery(str);
                // Only in "ALWAYS" mode does text drive the button. Clearing the text while the
                // button shows hides it, and entering text while it is hidden shows it through a
                // lazy update. Any other combination changes nothing.
                if ("ALWAYS".equals(mode)) {
                    if (TextUtils.isEmpty(str) && clearButtonVisible) {
                        if (view2.currentComponent != null) {
                            view2.updateStateValueTagged(CallbackNotificationFallback.ofBoolean(false), ComponentModelState.class, "updateState:NTTypeaheadInputComponent.updateIsClearTextButtonVisible");
                        }
                    } else if (TextUtils.isEmpty(str) || clearButtonVisible || view2.currentComponent == null) {
                        return null;
                    } else {
                        view2.updateStateValueLazy(ExecutorHolder4.createFlagValue(true, 0), ComponentModelState.class, "updateState:NTTypeaheadInputComponent.updateIsClearTextButtonVisible");
                    }
                }
                break;
            // Clear click: sends an empty ComposerText to the input; if the trigger is not found,
            // nothing happens.
            case 542582362:
                ComponentContext view3 = handler.trigger.context;
                view3.resetStateUpdates();
                ComponentTrigger inputTrigger = Component2.getEventTrigger(view3, 638451776, "edit_text_key");
                if (inputTrigger != null) {
                    ComposerText clearText = new ComposerText(0);
                    clearText.text = "";
                    inputTrigger.dispatch(clearText, new Object[0]);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void attachEventTrigger(ComponentContext view, LayoutState3 layoutState) {
        ComponentTrigger trigger = this.eventTrigger;
        if (trigger != null) {
            ViewHelpers3.bindItemAndDispatch(view, trigger, this, layoutState);
        }
    }

    @Override
    public void initState(ComponentContext view, StateContainer container) {
        TextFlagState state = (TextFlagState) container;
        GarvoriaTemplate template = this.props;
        GarvoriaContext garvoriaContext = this.contextWrapper;
        // The located service builds the VariableHandler from the context, the nested template's
        // ids and lists, key 70 and flag 84.
        Object service = ServiceLocator5.getService(513);
        GarvoriaTemplate nested = template.getNested(69);
        VariableHandler source = ((GdprComponentFactory) service).createVariableHandler(ResponseFields.create(garvoriaContext, StringTable5.lookupString(247)), GarvoriaTemplate.getPrimaryId(nested), GarvoriaTemplate.getSecondaryId(nested), template.getString(70), ListHelper.getList(nested, 41), ListHelper.getList(nested, 40), template.getBoolean(84, false));
        // The button starts visible only for "UNLESS-EDITING"; every other mode, including the
        // default "NEVER", starts hidden.
        boolean equals = template.getStringOr(81, "NEVER").equals("UNLESS-EDITING");
        String str = source.bootstrapQuery;
        // A null or empty bootstrap query is only logged and no fetch runs. Otherwise the fetch
        // result goes to a QueryCallback on the source's executor.
        if (TextTrimmer.isEmpty(str)) {
            Logger4.logError("NTTypeaheadSource", "Received null or empty mBootstrapQuery");
        } else {
            FutureCallbacks.addCallback(source.executor, new QueryCallback(source, 9), VariableHandler.fetchQuery(SessionUtil.getSessionFromView(source.session), source, str, ""));
        }
        state.source = source;
        // The stored text starts empty whatever the bootstrap query is.
        state.text = "";
        state.visible = equals;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        // Only the two @Prop fields count as props; eventTrigger is left out.
        return new Object[]{this.contextWrapper, this.props};
    }

    /**
     * Shared by every instance and passed when building the clear icon.
     */
    public static final CallerContext callerContext = CallerContext.fromName("NTTypeaheadInputComponentSpec");
}
