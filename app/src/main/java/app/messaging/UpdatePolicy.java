/*
 * A policy interface for applying a set of changes, clearing pending work and building an update
 * Runnable. DEFAULT_POLICY is implicitly public static final and holds UpdateMode.DEFAULT.
 */
package app.messaging;

import java.util.List;

public interface UpdatePolicy {
    UpdateMode DEFAULT_POLICY = UpdateMode.DEFAULT;

    boolean applyChanges(java.util.Set set);

    void clearPending();

    Runnable createUpdateRunnable(UpdateRequest updateRequest, List list);
}
