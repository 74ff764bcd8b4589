/*
 * Builds a toggle button whose label, fill variant and color state follow checked, and reports
 * clicks as a ToggleChangeEvent carrying the new state. createLayout picks colors from
 * toggleStyles and wires a click handler plus an accessibility handler. The accessibility
 * handler's parameters capture checked and whether both labels match. handleEvent later uses those
 * captured values for the accessibility node. The click path instead reads checked from the owner
 * and sends its negation to the onToggleHandler of the context's component.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ComponentSpecState extends BaseComponent2 {
    /**
     * Receives a ToggleChangeEvent with checked already inverted. When null, a click only triggers
     * the optional feedback.
     */
    public ArcadeArgs onToggleHandler;

    /**
     * Label shown while checked. It is also compared with uncheckedText to decide whether the node
     * reports checked state.
     */
    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence checkedText;

    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence uncheckedText;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PhotoContext photoContext;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ButtonIcon buttonIcon;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ButtonSize buttonSize;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ToggleStyles toggleStyles;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RenderTarget renderTarget;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SharedDefaults sharedDefaults;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String testKey;

    /**
     * Swaps which of toggleStyles.active and toggleStyles.inactive is used, without changing the
     * text or the variant.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean invertStyle;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean checked;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean disabled;

    public ComponentSpecState() {
        super("FDSToggleButtonImplComponent");
    }

    @Override
    public Component createLayout(ComponentContext10 c) {
        ColorState colorState;
        RenderTarget renderTarget = this.renderTarget;
        PhotoContext photoContext = this.photoContext;
        String str = this.testKey;
        CharSequence charSequence = this.checkedText;
        CharSequence charSequence2 = this.uncheckedText;
        boolean z = this.checked;
        ToggleStyles toggleStyles = this.toggleStyles;
        ButtonSize buttonSize = this.buttonSize;
        ButtonIcon buttonIcon = this.buttonIcon;
        SharedDefaults sharedDefaults = this.sharedDefaults;
        boolean z2 = this.invertStyle;
        boolean z3 = this.disabled;
        c.requireContextChain(ContextChain.class);
        Preconditions2.requireParameter(photoContext);
        Preconditions2.requireProperty(toggleStyles);
        // Only the context chain and the props dereferenced below are checked here; renderTarget,
        // testKey and the two texts are not.
        EntryFactory.requireAll(buttonSize, buttonIcon, sharedDefaults);
        // The active style applies when exactly one of checked and invertStyle is set
        if (!z ? !z2 : z2) {
            // Example: checked true with invertStyle true gives inactive, and checked false with
            // invertStyle true gives active.
            colorState = toggleStyles.inactive;
        } else {
            colorState = toggleStyles.active;
        }
        ItemBinderA itemBinderA = new ItemBinderA(c);
        itemBinderA.renderTarget = renderTarget;
        CharSequence charSequence3 = charSequence;
        if (!z) {
            charSequence3 = charSequence2;
        }
        itemBinderA.text = charSequence3;
        itemBinderA.setTestKey(str);
        // A null state from toggleStyles leaves the builder's own colorState untouched.
        if (colorState != null) {
            itemBinderA.colorState = colorState;
        }
        itemBinderA.icon = buttonIcon;
        itemBinderA.secondaryIcon = null;
        itemBinderA.size = buttonSize;
        // Checked shows FILLED, unchecked shows OUTLINE.
        itemBinderA.variant = z ? ButtonVariant2.FILLED : ButtonVariant2.OUTLINE;
        // The click handler is always attached; disabled is passed to the builder separately.
        itemBinderA.clickHandler = c.newClickHandler(ComponentSpecState.class, "FDSToggleButtonImplComponent");
        itemBinderA.disabled = z3;
        itemBinderA.setAccessibilityClassName("android.widget.Button");
        // Parameters are fixed at layout. Index 0 is checked, and index 1 is true only when
        // checkedText is non-null and equals uncheckedText, so a null checkedText never counts as
        // matching text.
        ArcadeArgs a11yHandler = c.newEventHandlerWithParams(ComponentSpecState.class, "FDSToggleButtonImplComponent", BooleanParams.of(z, charSequence != null && charSequence.equals(charSequence2)), 466811311);
        ProfilePhotoHost.commonProps(itemBinderA).setAccessibilityHandler(a11yHandler);
        itemBinderA.defaults = sharedDefaults;
        CallerContext callerContext = photoContext.callerContext;
        // A null callerContext on photoContext falls back to CallerContext.DEFAULT.
        return itemBinderA.buildWithCallerContext(callerContext == null ? CallerContext.DEFAULT : callerContext);
    }

    @Override
    public Object handleEvent(ArcadeArgs arcadeArgs, Object obj) {
        int i = arcadeArgs.id;
        if (i != -1351902487) {
            if (i != -1048037474) {
                if (i != 466811311) {
                    return null;
                }
                ViewBinder3 viewBinder3 = (ViewBinder3) obj;
                ComponentContext10 componentContext10 = arcadeArgs.dispatchInfo.context;
                View view = viewBinder3.view;
                AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = viewBinder3.info;
                AccessibilityDelegateCompat eventListener3 = viewBinder3.superDelegate;
                Object[] objArr = arcadeArgs.params;
                // These come from the handler parameters set in createLayout, not from current
                // props, so they reflect the last layout.
                boolean isChecked = EventParams.getBoolean(objArr, 0);
                boolean sameText = EventParams.getBoolean(objArr, 1);
                Preconditions2.requireContext(componentContext10);
                EntryFactory.requireAllFrom(1, view, accessibilityNodeInfoCompat, eventListener3);
                eventListener3.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // The hint from resource 2132023758 is set on every node, whatever sameText is.
                String hint = componentContext10.getString(2132023758);
                accessibilityNodeInfoCompat.unwrap().setHintText(hint);
                // Checked state is only exposed when the label does not change with it
                if (!sameText) {
                    return null;
                }
                accessibilityNodeInfoCompat.setCheckable(true);
                accessibilityNodeInfoCompat.setChecked(isChecked);
                return null;
            }
            AtomicFlags.dispatchErrorEvent(arcadeArgs, obj);
            return null;
        }
        ClickEvent shareEvent2 = (ClickEvent) obj;
        EventDispatch eventDispatch = arcadeArgs.dispatchInfo;
        Component2 componentRef = eventDispatch.owner;
        ComponentContext10 componentContext102 = eventDispatch.context;
        View view2 = shareEvent2.view;
        boolean z = ((ComponentSpecState) componentRef).checked;
        Preconditions2.requireContext(componentContext102);
        Preconditions2.requireArgument(view2);
        // Feedback is gated on a MobileConfigs flag and runs before the handler lookup, so it
        // fires even with no onToggleHandler. TOGGLE_ON is chosen when the button was unchecked.
        if (QueryFlags.getBoolean(MobileConfigs.get(), 72340645268625762L)) {
            FeedbackLogger.perform(view2, !z ? FeedbackType.TOGGLE_ON : FeedbackType.TOGGLE_OFF);
        }
        Component component = componentContext102.component;
        if (component == null) {
            return null;
        }
        ArcadeArgs arcadeArgs2 = ((ComponentSpecState) component).onToggleHandler;
        if (arcadeArgs2 == null) {
            return null;
        }
        // Example: an owner with checked false yields an event with checked true and the clicked
        // view.
        ToggleChangeEvent toggleChangeEvent = new ToggleChangeEvent(0);
        toggleChangeEvent.view = view2;
        toggleChangeEvent.checked = !z;
        arcadeArgs2.dispatchEvent(toggleChangeEvent);
        return null;
    }

    @Override // X.BaseComponent2
    public final Object[] getProps() {
        // Thirteen slots in a fixed order, with null at index 9; onToggleHandler is not included.
        return new Object[]{this.checkedText, this.photoContext, Boolean.valueOf(this.disabled), this.sharedDefaults, this.renderTarget, this.uncheckedText, Boolean.valueOf(this.invertStyle), Boolean.valueOf(this.checked), this.testKey, null, this.buttonIcon, this.toggleStyles, this.buttonSize};
    }
}
