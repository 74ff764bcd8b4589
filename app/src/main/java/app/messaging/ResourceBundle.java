/*
 * Adds, applies and removes GarvoriaModifier items for a GarvoriaLauncher, some calls also taking
 * a Context or GarvoriaTarget, and exposes an endpoint string with raw header and parameter maps.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public interface ResourceBundle {
    void addItems(GarvoriaLauncher garvoriaLauncher, GarvoriaModifier[] garvoriaModifierArr);

    /**
     * Varargs form of addItems that also takes a Context; removeItems is varargs too, the other
     * two take arrays.
     */
    void addItemsVarargs(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaModifier... garvoriaModifierArr);

    void addItemsWithTarget(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, GarvoriaModifier[] garvoriaModifierArr);

    void applyItems(GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, GarvoriaModifier[] garvoriaModifierArr, boolean z, boolean z2);

    String getEndpoint();

    Map getHeaders();

    Map getParams();

    void removeItems(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaModifier... garvoriaModifierArr);
}
