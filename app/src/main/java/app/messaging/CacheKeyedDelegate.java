/*
 * Implements GarvoriaScreenConfig3 by forwarding two launch paths to a settable delegate of the
 * same interface. launchWithContext and launchInTarget check their arguments, then pass the
 * delegate a fresh copy of the IdProvider2 array, so delegate must be set before either is called.
 * getParams returns the public params field and getScreenName returns null. KEYS is a static set
 * of five parameter names.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;

public final class CacheKeyedDelegate implements GarvoriaScreenConfig3 {
    public static final java.util.Set KEYS = SetHelpers.setOfAll(new String[]{"cache_version", "encrypted_subno", "feature_key", "network_type", "qpl_join_id"});
    /**
     * Not assigned in this class, so a null delegate makes both forwarding launches throw a
     * NullPointerException when they reach it.
     */
    public GarvoriaScreenConfig3 delegate;
    /**
     * Public and mutable, and getParams returns this same reference, so every caller shares one
     * map.
     */
    public Map params;
    public Map extraParams;

    @Override
    public Map getExtraParams() {
        throw CollectionUtils2.createNotImplementedError();
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void launch(GarvoriaLauncher garvoriaLauncher, IdProvider2[] idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
    }

    @Override
    public void launchWithContext(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr) {
        CommonHelpers.checkAllNotNull(context, garvoriaLauncher, idProvider2Arr);
        // Arrays.copyOf gives the delegate its own array, so changes the delegate makes to it
        // never reach the caller's varargs array.
        this.delegate.launchWithContext(context, garvoriaLauncher, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length));
    }

    @Override
    public void launchInTargetWithContext(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
    }

    @Override
    public void launchInTarget(GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr, boolean z, boolean z2) {
        Preconditions2.checkArray(idProvider2Arr);
        Preconditions2.checkLauncher(garvoriaLauncher);
        this.delegate.launchInTarget(garvoriaLauncher, garvoriaTarget, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length), z, z2);
    }

    @Override
    public void present(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
    }
}
