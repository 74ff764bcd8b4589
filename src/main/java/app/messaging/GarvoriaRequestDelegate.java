/*
 * Adapts the GarvoriaScreenConfig3 interface onto a GarvoriaScreenRequest, forwarding launch,
 * launchInTarget and present to it. Each forwarding method runs its argument checks first and then
 * passes a copy of the IdProvider2 array, never the caller's own array. getScreenName returns
 * null, and KEYS is the empty Kotlin set.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import kotlin.collections.EmptySet;

/**
 * Wraps a GarvoriaScreenRequest built in the constructor. getParams returns the constructor's map
 * directly, while getExtraParams asks the wrapped request.
 */
public final class GarvoriaRequestDelegate implements GarvoriaScreenConfig3 {
    public static final java.util.Set KEYS = EmptySet.INSTANCE;
    public final Map params;
    public final Map extraParams;
    public final GarvoriaScreenConfig delegate;

    /**
     * map and map2 are stored as fields and also handed to the request, so this object and the
     * request hold the same map references, while bool and j go straight through to the request.
     */
    public GarvoriaRequestDelegate(Boolean bool, Map map, Map map2, long j) {
        this.params = map;
        this.extraParams = map2;
        // The request's screen name comes from StringTable entry 1152, while the number 719983200
        // and the trailing true are the same for every instance.
        String a = StringTable.get(1152);
        this.delegate = new GarvoriaScreenRequest(bool, null, a, null, null, map, map2, 719983200, j, true);
    }

    @Override
    public Map getExtraParams() {
        return this.delegate.getExtraParams();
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
        Preconditions2.checkArray(idProvider2Arr);
        // launch checks the launcher with verifyLauncher, while launchInTarget uses checkLauncher;
        // these are separate Preconditions2 methods.
        Preconditions2.verifyLauncher(garvoriaLauncher);
        this.delegate.launch(garvoriaLauncher, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length));
    }

    @Override
    public void launchWithContext(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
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
        // All three arguments go to checkAllNotNull before the array is copied and the call is
        // forwarded to the request's present.
        CommonHelpers.checkAllNotNull(context, garvoriaLauncher, idProvider2Arr);
        this.delegate.present(context, garvoriaLauncher, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length));
    }
}
