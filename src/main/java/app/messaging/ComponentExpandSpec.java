/*
 * Builds an icon button that looks filled when checked and outlined otherwise, with padding, shape
 * and colors from props. The caller holds the checked state, and this component never changes it.
 * Clicks go to the supplied clickHandler or, when none is given, to a handler with id -192506059.
 * The accessibility handler captures checked at layout. At event time it reads toggleable from the
 * owner to decide whether the node carries toggle state.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ComponentExpandSpec extends BaseComponent2 {
    /**
     * Optional; when null, createLayout substitutes its own handler with id -192506059.
     */
    @Comparable(type = 12)
    @Prop(resType = ResType.NONE)
    public ArcadeArgs clickHandler;

    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence contentDescription;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PhotoContext photoContext;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public IconSource icon;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ButtonColors buttonColors;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public IconButtonSize buttonSize;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RenderTarget renderTarget;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ButtonShape buttonShape;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int paddingBottom;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int paddingEnd;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int paddingStart;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int paddingTop;

    /**
     * Read only in the accessibility branch of handleEvent, never in layout.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean toggleable;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean disabled;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean checked;

    public ComponentExpandSpec() {
        super("FDSIconToggleButtonImplComponent");
    }

    @Override
    public Component createLayout(ComponentContext10 c) {
        ArcadeArgs arcadeArgs = this.clickHandler;
        CharSequence charSequence = this.contentDescription;
        PhotoContext photoContext = this.photoContext;
        IconSource iconSource = this.icon;
        ButtonColors buttonColors = this.buttonColors;
        RenderTarget renderTarget = this.renderTarget;
        IconButtonSize iconButtonSize = this.buttonSize;
        boolean z = this.checked;
        ButtonShape buttonShape = this.buttonShape;
        int i = this.paddingTop;
        int i2 = this.paddingBottom;
        int i3 = this.paddingStart;
        int i4 = this.paddingEnd;
        boolean z2 = this.disabled;
        Preconditions2.requireContext(c);
        // Required props are checked here. contentDescription and clickHandler are not checked,
        // and either may be null.
        ViewHelpers2.requireAll(photoContext, iconSource, buttonColors, renderTarget, iconButtonSize);
        Preconditions2.requireValue(buttonShape);
        IconButtonBuilder iconButtonBuilder = new IconButtonBuilder(c);
        iconButtonBuilder.renderTarget = renderTarget;
        iconButtonBuilder.contentDescription = charSequence;
        // Checked shows FILLED, unchecked shows OUTLINE.
        iconButtonBuilder.variant = z ? ButtonVariant2.FILLED : ButtonVariant2.OUTLINE;
        iconButtonBuilder.size = iconButtonSize;
        iconButtonBuilder.setIcon(iconSource);
        iconButtonBuilder.colors = buttonColors;
        // Without a caller handler, clicks route to this class's -192506059 branch.
        if (arcadeArgs == null) {
            arcadeArgs = c.newEventHandler(ComponentExpandSpec.class, "FDSIconToggleButtonImplComponent", -192506059);
        }
        iconButtonBuilder.clickHandler = arcadeArgs;
        iconButtonBuilder.setAccessibilityClassName("android.widget.Button");
        // checked is fixed as parameter 0 at layout, so the node reports the value from the last
        // layout.
        ArcadeArgs a11yHandler = c.newEventHandlerWithParams(ComponentExpandSpec.class, "FDSIconToggleButtonImplComponent", SingleBooleanParam.of(z), 466811311);
        ProfilePhotoHost.commonProps(iconButtonBuilder).setAccessibilityHandler(a11yHandler);
        // All four sides are set on every layout; the int props default to 0, which gives zero
        // padding.
        iconButtonBuilder.setPadding(BorderPosition.TOP, i);
        iconButtonBuilder.setPadding(BorderPosition.BOTTOM, i2);
        iconButtonBuilder.setPadding(BorderPosition.START, i3);
        iconButtonBuilder.setPadding(BorderPosition.END, i4);
        iconButtonBuilder.shape = buttonShape;
        iconButtonBuilder.disabled = z2;
        // A null builder from buildFor gives a null layout.
        ComponentBuilder4 builder = iconButtonBuilder.buildFor(photoContext);
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public Object handleEvent(ArcadeArgs arcadeArgs, Object obj) {
        int i = arcadeArgs.id;
        if (i == -1048037474) {
            AtomicFlags.dispatchErrorEvent(arcadeArgs, obj);
            return null;
        } else if (i == -192506059) {
            // Fallback click path: it validates its context and view and returns without
            // dispatching anything or changing checked.
            ClickEvent shareEvent2 = (ClickEvent) obj;
            ComponentContext10 componentContext10 = arcadeArgs.dispatchInfo.context;
            View view = shareEvent2.view;
            Preconditions2.requireContext(componentContext10);
            Preconditions2.requireArgument(view);
            return null;
        } else if (i != 466811311) {
            return null;
        } else {
            ViewBinder3 viewBinder3 = (ViewBinder3) obj;
            EventDispatch eventDispatch = arcadeArgs.dispatchInfo;
            Component2 componentRef = eventDispatch.owner;
            ComponentContext10 componentContext102 = eventDispatch.context;
            View view2 = viewBinder3.view;
            AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = viewBinder3.info;
            AccessibilityDelegateCompat eventListener3 = viewBinder3.superDelegate;
            boolean isChecked = EventParams.getBoolean(arcadeArgs.params, 0);
            boolean z = ((ComponentExpandSpec) componentRef).toggleable;
            // The context, view, node and super delegate are validated before the super delegate
            // fills the node.
            AnimationFinisher.checkAccessibilityArgs(componentContext102, view2, accessibilityNodeInfoCompat, eventListener3);
            eventListener3.onInitializeAccessibilityNodeInfo(view2, accessibilityNodeInfoCompat);
            String hint = componentContext102.getString(2132023758);
            // The hint is set on every node, whether toggleable or not.
            accessibilityNodeInfoCompat.unwrap().setHintText(hint);
            // Without toggleable, the node keeps the super delegate's values plus the hint. With
            // it, A0M receives toggleable, which is true here, and A0N receives the captured
            // checked.
            if (!z) {
                return null;
            }
            accessibilityNodeInfoCompat.setCheckable(z);
            accessibilityNodeInfoCompat.setChecked(isChecked);
            return null;
        }
    }

    @Override // X.BaseComponent2
    public final Object[] getProps() {
        // Fifteen slots in a fixed order, starting with toggleable and ending with icon.
        return new Object[]{Boolean.valueOf(this.toggleable), this.clickHandler, this.contentDescription, this.photoContext, Boolean.valueOf(this.disabled), this.renderTarget, this.buttonSize, Boolean.valueOf(this.checked), Integer.valueOf(this.paddingBottom), Integer.valueOf(this.paddingEnd), Integer.valueOf(this.paddingStart), Integer.valueOf(this.paddingTop), this.buttonShape, this.buttonColors, this.icon};
    }
}
