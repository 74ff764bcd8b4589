package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins an event channel and a coroutine scope into one type and adds no members.
 */
public interface CombinedListener extends Channel, CoroutineScope {
}
