/*
 * Binder whose only real work is resetting a host view on unbind. execute does nothing and
 * canHandle is always false, so changed values never trigger an update. onAction forwards to
 * cleanup, which returns visibility, listeners, id, tag, shadows, transforms, focus,
 * accessibility, background and layer settings to fixed values so the view can be reused.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewOutlineProvider;

import com.facebook.litho.ComponentHost;

public final class ViewStateResetter implements PropertyBinder {
    public ViewStateResetter() {}

    @Override
    public Object execute(final Context context, final BindContext bindContext, final Object target, final Object value, final Object hint) {
        Preconditions2.checkArgument(context);
        return null;
    }

    @Override
    public String getName() {
        return ClassNames.nameOf(ViewStateResetter.class);
    }

    @Override
    public BinderSpec getSpec() {
        return BinderDispatch.specOf(this);
    }

    @Override
    public boolean canHandle(final Object oldValue, final Object newValue, final Object oldHint, final Object newHint) {
        return false;
    }

    @Override
    public void onAction(final Context context, final BindContext bindContext, final Object target, final Object oldValue, final Object newValue, final Object hint) {
        Preconditions2.checkParameterAt(context, 2);
        this.cleanup(target, oldValue, newValue, hint);
    }

    // Restores the host view's properties to their defaults so it can be reused
    @Override
    public void cleanup(final Object o, final Object o2, final Object o3, final Object o4) {
        // The first argument must be a MountHostView; the other three are ignored.
        final MountHostView view = (MountHostView) o;
        Preconditions2.checkParameterAt(view, 1);
        final boolean b = view instanceof ComponentHost;
        if (b) {
            final ComponentHost componentHost = (ComponentHost)view;
            // A0I is set before the resets and cleared after them, and A0Y is called last, so
            // every reset below runs while A0I is true on a ComponentHost.
            componentHost.A0I = true;
        }
        view.setVisibility(0);
        view.setOnClickListener(null);
        view.setClickable(false);
        ViewListeners.resetClickHandlers(view);
        ViewListeners.resetKeyHandlers(view);
        ViewListeners.resetTouchHandlers(view);
        if (b) {
            ((ComponentHost)view).A0A = null;
        }
        view.setId(-1);
        view.setTag((Object)null);
        if (b) {
            ((ComponentHost)view).A02 = null;
        }
        if (view.getStateListAnimator() != null) {
            // The animator is moved to its current end state before it is detached, so no running
            // state animation is left on the view.
            view.getStateListAnimator().jumpToCurrentState();
            view.setStateListAnimator(null);
        }
        view.setElevation(0.0f);
        // -16777216 is opaque black (0xFF000000), the platform default shadow color.
        view.setOutlineAmbientShadowColor(-16777216);
        view.setOutlineSpotShadowColor(-16777216);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(false);
        view.setClipChildren(true);
        view.setContentDescription(null);
        view.setTooltipText(null);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setAlpha(1.0f);
        view.setRotation(0.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setClickable(true);
        view.setLongClickable(true);
        // 16 is View.FOCUSABLE_AUTO.
        view.setFocusable(16);
        view.setEnabled(true);
        view.setSelected(false);
        view.setKeyboardNavigationCluster(false);
        view.setImportantForAccessibility(0);
        ViewListeners.resetAccessibility(view);
        view.setBackground(null);
        view.setForeground(null);
        // 2 is LAYOUT_DIRECTION_INHERIT; the layer type 0 below is LAYER_TYPE_NONE.
        view.setLayoutDirection(2);
        view.setLayerType(0, null);
        ViewAnimations.applyList(view, EmptyValues.LIST);
        if (b) {
            final ComponentHost componentHost2 = (ComponentHost)view;
            componentHost2.A0I = false;
            componentHost2.A0Y();
        }
    }

    public ViewStateResetter(final int i) {}
}
