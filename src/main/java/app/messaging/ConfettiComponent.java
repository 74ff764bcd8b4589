/*
 * Litho view component that mounts a ConfettiView whose background ConfettiDrawable draws
 * particles, and hands the view to a CelebrationEffectsCoordinator while it is bound.
 * onCreateMountContent builds the view and drawable once, starting with an empty particle list.
 * bind keys the drawable to instanceId, applies the corner radius and registers the view with the
 * coordinator, and unbind unregisters it under the same id. shouldUpdate looks only at instanceId
 * and cornerRadius when deciding on a rebind, while isEquivalentProps also compares the
 * coordinator.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ConfettiComponent extends BaseComponent2 {
    /**
     * Gets the view in bind and gives it up in unbind, both times keyed by instanceId.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public CelebrationEffectsCoordinator celebrationEffectsCoordinator;
    /**
     * Resolved as a pixel offset and handed to the drawable as a float on every bind.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public int cornerRadius;
    /**
     * Ties the drawable's particles to one instance; a new id clears them in bind.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String instanceId;

    /**
     * Resets the drawable only when the id changes, so a rebind with the same id keeps the
     * particles already on screen; the radius and coordinator registration are applied on every
     * bind.
     */
    @Override
    public void bind(ComponentContext componentContext, ComponentState componentState, Object obj) {
        ConfettiView confettiView = (ConfettiView) obj;
        String id = this.instanceId;
        CelebrationEffectsCoordinator coordinator = this.celebrationEffectsCoordinator;
        int radius = this.cornerRadius;
        ParameterChecks.checkAllNotNull(confettiView, id, coordinator);
        ConfettiDrawable confettiDrawable = confettiView.confettiDrawable;
        // If the drawable has no id yet (null), equals returns false and the reset runs.
        if (!id.equals(confettiDrawable.instanceId)) {
            confettiDrawable.instanceId = id;
            confettiDrawable.particles.clear();
            // Requests a redraw so the emptied particle list shows at once.
            confettiDrawable.invalidateSelf();
        }
        confettiView.confettiDrawable.setCornerRadius((float) radius);
        // Runs after the drawable is keyed and sized, so the coordinator gets a view already set
        // up for this id.
        coordinator.bindView(confettiView, id);
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public final boolean implementsShouldUpdate() {
        return true;
    }

    /**
     * Null-aware equality over coordinator, cornerRadius and instanceId in that order; two nulls
     * count as equal, and the first difference returns false.
     */
    @Override
    public final boolean isEquivalentProps(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        ConfettiComponent confettiComponent = (ConfettiComponent) component;
        CelebrationEffectsCoordinator celebrationEffectsCoordinator2 = this.celebrationEffectsCoordinator;
        CelebrationEffectsCoordinator celebrationEffectsCoordinator3 = confettiComponent.celebrationEffectsCoordinator;
        if (celebrationEffectsCoordinator2 != null) {
            if (!celebrationEffectsCoordinator2.equals(celebrationEffectsCoordinator3)) {
                return false;
            }
        } else if (celebrationEffectsCoordinator3 != null) {
            return false;
        }
        if (this.cornerRadius == confettiComponent.cornerRadius) {
            String str = this.instanceId;
            String str2 = confettiComponent.instanceId;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    /**
     * The view keeps a direct reference to the drawable it also uses as background, which bind
     * reads through confettiView.confettiDrawable.
     */
    @Override
    public final Object onCreateMountContent(Context context) {
        NullChecks.checkNotNullParameter(context, 0);
        ConfettiView confettiView = new ConfettiView(context, null, 0);
        EmptyList particles = EmptyList.INSTANCE;
        ConfettiDrawable confettiDrawable = new ConfettiDrawable(context, particles, 180.0f, 0.4f, 4000L);
        confettiView.setBackground(confettiDrawable);
        confettiView.confettiDrawable = confettiDrawable;
        ConfettiViewCallback callback = new ConfettiViewCallback(confettiView, 23);
        confettiView.eventListener = new ConfettiEventListener(confettiView, callback);
        confettiView.resetTask = new ConfettiResetTask(confettiView);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return confettiView;
    }

    /**
     * Returns true when either component is null, the old instanceId is null, or the id or radius
     * differs. Example: old ("a", 8) to new ("a", 8) gives false; to ("b", 8) or ("a", 12) gives
     * true. A changed coordinator alone does not make this return true.
     */
    @Override
    public final boolean shouldUpdate(Component component, StateContainer stateContainer, Component component2, StateContainer stateContainer2) {
        ConfettiComponent confettiComponent = (ConfettiComponent) component;
        ConfettiComponent confettiComponent2 = (ConfettiComponent) component2;
        String str = null;
        String str2 = confettiComponent == null ? null : confettiComponent.instanceId;
        if (confettiComponent2 != null) {
            str = confettiComponent2.instanceId;
        }
        Object obj = confettiComponent == null ? null : Integer.valueOf(confettiComponent.cornerRadius);
        Object obj2 = null;
        if (confettiComponent2 != null) {
            obj2 = Integer.valueOf(confettiComponent2.cornerRadius);
        }
        // Boxed Integer values compare by value through equals, so equal radii match.
        if (str2 == null || !str2.equals(str) || obj == null || !obj.equals(obj2)) {
            return true;
        }
        return false;
    }

    public ConfettiComponent() {
        super("ConfettiBubbleComponent");
    }

    /**
     * Clears the required-props bit set, so none of the three required props counts as set when
     * the builder is returned.
     */
    public static ConfettiBuilder createBuilder(ComponentContext componentContext) {
        ConfettiComponent confettiComponent = new ConfettiComponent();
        ConfettiBuilder confettiBuilder = new ConfettiBuilder(confettiComponent, componentContext, 0);
        confettiBuilder.requiredPropNames = new String[]{"celebrationEffectsCoordinator", "cornerRadius", "instanceId"};
        BitSet requiredProps = confettiBuilder.requiredProps = BuilderHelpers.newRequiredPropsSet();
        confettiBuilder.component = confettiComponent;
        confettiBuilder.context = componentContext;
        requiredProps.clear();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return confettiBuilder;
    }

    /**
     * Unregisters the view under the current instanceId; the drawable and its particles are left
     * as they are.
     */
    @Override
    public void unbind(ComponentContext componentContext, ComponentState componentState, Object obj) {
        ConfettiView confettiView = (ConfettiView) obj;
        String id = this.instanceId;
        CelebrationEffectsCoordinator coordinator = this.celebrationEffectsCoordinator;
        ParameterChecks.checkAllNotNull(confettiView, id, coordinator);
        coordinator.unbindView(confettiView, id);
    }
}
