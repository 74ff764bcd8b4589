/*
 * Passthrough request whose delegate and maps are public fields assigned after construction.
 * Argument checks run before the varargs add and the apply call reach the delegate; the other
 * dispatch calls and getHeaders throw, and the endpoint is null.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class PassthroughRequestC implements Dispatcher {
    /**
     * References KeySets.DEFAULT, the same set the other two passthrough variants hold.
     */
    public static final Set PARAM_KEYS = KeySets.DEFAULT;
    /**
     * Read at each call, so assigning a new delegate affects only later dispatches.
     */
    public Dispatcher delegate;
    public Map params;
    public Map optionalParams;

    @Override
    public final Map getHeaders() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final Map getParams() {
        // Gives back the field as assigned, or null before assignment.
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
        // Modifiers are forwarded with their length alongside the delegate.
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
        // The delegate gets a fresh copy, so any changes it makes to the array stay out of the
        // caller's.
        this.delegate.applyItems(garvoriaLauncher, target, Arrays.copyOf(garvoriaModifierArr, garvoriaModifierArr.length), z, z2);
    }

    @Override
    public final void removeItems(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaModifier... garvoriaModifierArr) {
        throw ExceptionFactory.createAndThrow();
    }
}
