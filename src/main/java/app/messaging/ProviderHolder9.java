/*
 * Holds a state of ProviderFactory's default float, passed through asReadOnly once at class load.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ProviderHolder9 {
    public static final MutableStateFlow value = ThreadSettingsHelpers.asReadOnly(DrawableFactory.stateOf(ProviderFactory.defaultFloat()));
}
