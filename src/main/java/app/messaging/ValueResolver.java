/*
 * Returns the given MutableStateFlow passed through ThreadSettingsHelpers.asReadOnly, typed as a
 * DefaultLogger.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ValueResolver {
    public static final DefaultLogger resolve(MutableStateFlow stateFlowHolder) {
        return ThreadSettingsHelpers.asReadOnly(stateFlowHolder);
    }
}
