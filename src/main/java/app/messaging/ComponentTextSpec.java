/*
 * Builds a list cell that carries a toggle as its accessory and turns toggle activity into a
 * ListCellToggleEvent sent to onToggleHandler. createLayout picks a toggle builder by the ordinal
 * of toggleVariant, turns off the toggle's own clicks and focus, and attaches it to listCell. The
 * row itself gets a click handler and an accessibility handler. handleEvent switches on the event
 * id. Ids -1351902487 and -1131858126 both end by dispatching to the onToggleHandler of the
 * component held in the event's context. Id 466811311 fills the accessibility node from
 * accessibilityText, checked and enabled.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import redex.$StoreFenceHelper;

public final class ComponentTextSpec extends BaseComponent2 {
    /**
     * Target of every ListCellToggleEvent. It is read from the context's component at event time,
     * and when it is null the event is dropped without error.
     */
    public ArcadeArgs onToggleHandler;

    @Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence accessibilityText;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PhotoContext photoContext;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public BaseListCell listCell;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ToggleVariant toggleVariant;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean checked;

    /**
     * Defaults to true. When false, the row gets no click handler and the accessibility node is
     * marked disabled, though the toggle is still built and shows checked.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean enabled = true;

    public ComponentTextSpec() {
        super("FDSToggleListCellImplComponent");
    }

    @Override
    public Component createLayout(ComponentContext10 c) {
        ProfilePhotoHost toggleBuilder;
        BaseListCell baseListCell = this.listCell;
        ToggleVariant toggleVariant = this.toggleVariant;
        PhotoContext photoContext = this.photoContext;
        boolean z = this.checked;
        boolean z2 = this.enabled;
        // Validates c and the three required props before toggleVariant.ordinal() and listCell are
        // dereferenced below.
        MultiChecks.requireAll(c, baseListCell, toggleVariant, photoContext);
        // The constant's position picks the builder: 0 gives CheckableButtonComponent, 1 gives
        // CheckableTextButtonComponent and 2 gives CheckableIconButtonComponent. Reordering
        // ToggleVariant therefore changes which toggle each variant draws.
        int ordinal = toggleVariant.ordinal();
        if (ordinal == 0) {
            CheckableButtonComponent checkableButtonComponent = new CheckableButtonComponent(c);
            toggleBuilder = checkableButtonComponent;
            checkableButtonComponent.enabled = true;
            checkableButtonComponent.clickable = true;
            checkableButtonComponent.checked = z;
            checkableButtonComponent.enabled = z2;
            // Each branch leaves the toggle non-clickable, non-focusable and at accessibility
            // importance 2. Input and focus go to the row instead, whose handlers are set after
            // the switch.
            checkableButtonComponent.clickable = false;
            toggleBuilder.setFocusable(false);
            ProfilePhotoHost.setImportantForAccessibility(toggleBuilder, 2);
            // Id -1131858126 leads to the shared tail of handleEvent, which dispatches without the
            // radio-button check that guards id -1351902487.
            checkableButtonComponent.checkedChangeHandler = c.newEventHandler(ComponentTextSpec.class, "FDSToggleListCellImplComponent", -1131858126);
        } else if (ordinal == 1) {
            CheckableTextButtonComponent checkableTextButtonComponent = new CheckableTextButtonComponent(c);
            toggleBuilder = checkableTextButtonComponent;
            checkableTextButtonComponent.enabled = true;
            checkableTextButtonComponent.clickable = true;
            checkableTextButtonComponent.checked = z;
            checkableTextButtonComponent.enabled = z2;
            checkableTextButtonComponent.clickable = false;
            toggleBuilder.setFocusable(false);
            ProfilePhotoHost.setImportantForAccessibility(toggleBuilder, 2);
            checkableTextButtonComponent.checkedChangeHandler = c.newEventHandler(ComponentTextSpec.class, "FDSToggleListCellImplComponent", -1131858126);
        } else if (ordinal == 2) {
            CheckableIconButtonComponent checkableIconButtonComponent = new CheckableIconButtonComponent(c);
            toggleBuilder = checkableIconButtonComponent;
            checkableIconButtonComponent.enabled = true;
            checkableIconButtonComponent.clickable = true;
            checkableIconButtonComponent.checked = z;
            checkableIconButtonComponent.enabled = z2;
            checkableIconButtonComponent.clickable = false;
            toggleBuilder.setFocusable(false);
            ProfilePhotoHost.setImportantForAccessibility(toggleBuilder, 2);
            checkableIconButtonComponent.checkedChangeHandler = c.newEventHandler(ComponentTextSpec.class, "FDSToggleListCellImplComponent", -1131858126);
        } else {
            // Reached only for a ToggleVariant constant beyond the three handled here, so a new
            // constant needs its own branch.
            throw QueryFlags.noWhenBranchMatched();
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        baseListCell.accessory = CellAccessory.from(toggleBuilder);
        // A disabled cell gets a null click handler, so the row takes no clicks; the accessory's
        // own clicks are already off.
        baseListCell.clickHandler = z2 ? c.newClickHandler(ComponentTextSpec.class, "FDSToggleListCellImplComponent") : null;
        // Id 466811311 routes node-info population to the accessibility branch of handleEvent,
        // which reads the owner's props when the event arrives.
        ArcadeArgs a11yHandler = c.newEventHandler(ComponentTextSpec.class, "FDSToggleListCellImplComponent", 466811311);
        ProfilePhotoHost.commonProps(baseListCell).setAccessibilityHandler(a11yHandler);
        baseListCell.accessibilityRole = toggleVariant.accessibilityRole;
        ComponentBuilder4 builder = baseListCell.buildFor(photoContext);
        // buildFor may yield no builder, and the layout is then null rather than an error.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public Object handleEvent(ArcadeArgs arcadeArgs, Object obj) {
        ComponentContext10 componentContext10;
        int i = arcadeArgs.id;
        if (i == -1351902487) {
            EventDispatch eventDispatch = arcadeArgs.dispatchInfo;
            Component2 componentRef = eventDispatch.owner;
            ComponentContext10 componentContext102 = eventDispatch.context;
            // Props come from the owner, the instance that made the handler. The onToggleHandler
            // called below comes from the context's component instead.
            ToggleVariant toggleVariant = ((ComponentTextSpec) componentRef).toggleVariant;
            boolean z = ((ComponentTextSpec) componentRef).checked;
            Preconditions2.requireContext(componentContext102);
            Preconditions2.requireArgument(toggleVariant);
            // A checked radio button is not unchecked by clicking it again
            if (z && toggleVariant == ToggleVariant.RADIO_BUTTON) {
                return null;
            }
            // A missing context component or a null onToggleHandler ends the event quietly.
            Component component = componentContext102.component;
            if (component == null) {
                return null;
            }
            ArcadeArgs arcadeArgs2 = ((ComponentTextSpec) component).onToggleHandler;
            if (arcadeArgs2 == null) {
                return null;
            }
            arcadeArgs2.dispatchEvent(new ListCellToggleEvent(0));
            return null;
        } else if (i != -1131858126) {
            if (i != -1048037474) {
                if (i != 466811311) {
                    return null;
                }
                ViewBinder3 viewBinder3 = (ViewBinder3) obj;
                Component2 componentRef2 = arcadeArgs.dispatchInfo.owner;
                View view = viewBinder3.view;
                AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = viewBinder3.info;
                AccessibilityDelegateCompat eventListener3 = viewBinder3.superDelegate;
                CharSequence charSequence = ((ComponentTextSpec) componentRef2).accessibilityText;
                boolean z2 = ((ComponentTextSpec) componentRef2).checked;
                boolean z3 = ((ComponentTextSpec) componentRef2).enabled;
                ViewChecks.requireAll(view, accessibilityNodeInfoCompat, eventListener3);
                // The super delegate fills the node first. The calls after it then apply true,
                // checked, enabled and accessibilityText on top of what it set.
                eventListener3.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCheckable(true);
                accessibilityNodeInfoCompat.setChecked(z2);
                accessibilityNodeInfoCompat.unwrap().setEnabled(z3);
                accessibilityNodeInfoCompat.setContentDescription(charSequence);
                return null;
            }
            // Id -1048037474 is handed to AtomicFlags.dispatchErrorEvent.
            AtomicFlags.dispatchErrorEvent(arcadeArgs, obj);
            return null;
        } else {
            // This id only supplies the context; the null checks and the dispatch after the if
            // chain are its handling.
            componentContext10 = arcadeArgs.dispatchInfo.context;
        }
        Preconditions2.requireContext(componentContext10);
        Component component2 = componentContext10.component;
        if (component2 == null) {
            return null;
        }
        ArcadeArgs arcadeArgs3 = ((ComponentTextSpec) component2).onToggleHandler;
        if (arcadeArgs3 == null) {
            return null;
        }
        arcadeArgs3.dispatchEvent(new ListCellToggleEvent(0));
        return null;
    }

    @Override // X.BaseComponent2
    public final Object[] getProps() {
        // Nine slots in a fixed order: checked, accessibilityText, enabled, photoContext,
        // listCell, a CollectionFactory default, two nulls and toggleVariant. onToggleHandler is
        // not among them.
        return new Object[]{Boolean.valueOf(this.checked), this.accessibilityText, Boolean.valueOf(this.enabled), this.photoContext, this.listCell, CollectionFactory.defaultProp(), null, null, this.toggleVariant};
    }
}
