package app.messaging;

import X._5VR;

/**
 * Returns Object, so callers must cast or inspect the result before use.
 */
public interface SuspendingFetcher
{
    Object fetch(String key, _5VR cont);
}
