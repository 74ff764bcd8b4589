/*
 * A request for one fixed screen query that exposes its required parameters and hands item
 * dispatch to an inner screen request built from both parameter maps. Only the varargs add and the
 * apply call reach that inner request, and the endpoint is always null.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a GarvoriaScreenRequest built once in the constructor. addItemsWithTarget, getHeaders,
 * addItems and removeItems always throw.
 */
public final class AvatarBridgesViewerRequest implements Dispatcher {
    /**
     * Two keys declared for this request type; the constructor does not check either map against
     * them.
     */
    public static final Set PARAM_KEYS = SetFactory2.setOfStrings("logging_parameters", "user_id");
    public final Dispatcher delegate;
    public final Map params;
    public final Map optionalParams;

    public AvatarBridgesViewerRequest(Boolean bool, Map params, Map optional, long j) {
        this.params = params;
        this.optionalParams = optional;
        // The boolean, both maps and the long are passed straight through; every other constructor
        // argument is fixed for this screen.
        this.delegate = new GarvoriaScreenRequest(bool, null, "com.garvoria.www.screen_query.avatar_bridges_viewer", null, null, params, optional, 719983200, j, true);
    }

    @Override
    public final Map getHeaders() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final Map getParams() {
        // Only the required map is returned; the optional map is seen only by the delegate.
        return this.params;
    }

    @Override
    public final String getEndpoint() {
        return null;
    }

    @Override
    public final void addItems(GarvoriaLauncher garvoriaLauncher, GarvoriaModifier[] garvoriaModifierArr) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void addItemsVarargs(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaModifier... garvoriaModifierArr) {
        RuntimeHelpers.checkArgs(context, garvoriaLauncher, garvoriaModifierArr);
        // The delegate, not this wrapper, receives the launcher and modifiers, along with the
        // array length.
        MessengerHelpers.dispatchWithArgs(context, this.delegate, garvoriaLauncher, garvoriaModifierArr, garvoriaModifierArr.length);
    }

    @Override
    public final void addItemsWithTarget(Context context, GarvoriaLauncher garvoriaLauncher, DispatchTarget target, GarvoriaModifier[] garvoriaModifierArr) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void applyItems(GarvoriaLauncher garvoriaLauncher, DispatchTarget target, GarvoriaModifier[] garvoriaModifierArr, boolean z, boolean z2) {
        Preconditions2.checkElementsNotNull(garvoriaModifierArr);
        Preconditions2.checkNotNull(garvoriaLauncher);
        // Both checks run before delegating, and the delegate gets a copy of the array, so writes
        // to it never reach the caller's array.
        this.delegate.applyItems(garvoriaLauncher, target, Arrays.copyOf(garvoriaModifierArr, garvoriaModifierArr.length), z, z2);
    }

    @Override
    public final void removeItems(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaModifier... garvoriaModifierArr) {
        throw ExceptionFactory.createAndThrow();
    }
}
