package app.messaging;

import java.util.Map;
import java.util.Set;

/**
 * Told which keys of a store changed; the second form also gets the changed entries.
 */
public interface ChangedListener {
    void onChanged(Set keys);

    void onChangedWithPayload(Set keys, Map payload);
}
