package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The reels viewer data provider as its fetches' error handlers see it: the flow of whether it is
 * loading, which they set back to false when a fetch fails.
 */
public class ServiceLocatorGroup {
    public MutableStateFlow loadingState;
}
