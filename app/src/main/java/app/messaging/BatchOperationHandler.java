/*
 * Handles a batch described by an ImmutableSet and a Map, and returns a single OperationResult for
 * the whole call.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

public interface BatchOperationHandler {
    OperationResult handleBatch(ImmutableSet service, Map params);
}
