/*
 * Delivers a launch result for the stored request code to the registry, choosing between two
 * dispatchResult overloads by whether a result holder was supplied.
 */
package app.messaging;

/**
 * Hands the launch result to the registry, or reports a missing result when none was produced.
 */
public final class LaunchResultDispatcher implements Runnable {
    public final ValueHolder10 result;
    public final LoaderParams registry;
    public final int requestCode;
    public static final String __redex_internal_original_name = "HatchActivitylessResultRegistryOwner$Registry$onLaunch$1";

    public LaunchResultDispatcher(ValueHolder10 valueHolder10, LoaderParams loaderParams, int i) {
        this.result = valueHolder10;
        this.registry = loaderParams;
        this.requestCode = i;
    }

    @Override
    public final void run() {
        ValueHolder10 valueHolder10 = this.result;
        if (valueHolder10 != null) {
            // Passes only the holder's value, not the holder itself.
            this.registry.dispatchResult(this.requestCode, valueHolder10.value);
        } else {
            // With a null holder the registry instead gets 0 and a null payload for the same
            // request code.
            this.registry.dispatchResult(this.requestCode, 0, null);
        }
    }
}
