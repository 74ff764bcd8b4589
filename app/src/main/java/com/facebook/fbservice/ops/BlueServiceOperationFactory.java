/*
 * Makes the app's service operations; holders fetch it from the service locator.
 */
package com.facebook.fbservice.ops;

public interface BlueServiceOperationFactory {
}
