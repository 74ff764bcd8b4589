package app.messaging;

import X._5VR;

public interface CoroutineRepository {
    /**
     * Each method returns Object, so callers cast the result themselves.
     */
    Object fetchData(_5VR continuation);

    Object loadByKey(String key, _5VR continuation);

    Object refreshData(_5VR continuation);

    Object saveData(_5VR continuation);
}
