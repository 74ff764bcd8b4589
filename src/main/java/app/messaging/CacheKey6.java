/*
 * Receives span added, removed and touched notifications, each with its _9xe and _7ur arguments.
 */
package app.messaging;

import X._7ur;
import X._9xe;

public interface CacheKey6 {
    void onSpanAdded(_9xe cache, _7ur cacheSpan);

    void onSpanRemoved(_9xe cache, _7ur cacheSpan);

    void onSpanTouched(_9xe cache, _7ur cacheSpan, _7ur otherSpan, Integer segment);
}
