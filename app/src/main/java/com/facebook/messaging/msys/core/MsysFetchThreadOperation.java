/*
 * One pending fetch of a Msys thread; PendingOperationHolder keeps the one that is running.
 */
package com.facebook.messaging.msys.core;

public final class MsysFetchThreadOperation {
}
