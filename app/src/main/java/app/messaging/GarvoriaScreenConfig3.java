/*
 * The interface that CacheKeyedDelegate, GarvoriaRequestDelegate and SessionParamsBuilder
 * implement under the name GarvoriaScreenConfig, which the first commit also gives to a class
 * (GarvoriaScreenConfig.java); it stands here under its own name.
 */
package app.messaging;

import android.content.Context;
import java.util.Map;

public interface GarvoriaScreenConfig3 {
    Map getExtraParams();
    Map getParams();
    String getScreenName();
    void launch(GarvoriaLauncher garvoriaLauncher, IdProvider2[] idProvider2Arr);
    void launchInTarget(GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr, boolean z, boolean z2);
    void launchInTargetWithContext(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr);
    void launchWithContext(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr);
    void present(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr);
}
