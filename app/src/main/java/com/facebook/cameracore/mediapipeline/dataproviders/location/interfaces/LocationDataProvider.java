/*
 * The provider of the device's location to camera effects, as LocationProviderHolder keeps it; its
 * callers call no method of it.
 */
package com.facebook.cameracore.mediapipeline.dataproviders.location.interfaces;

public interface LocationDataProvider {
}
