package app.messaging;

import java.util.LinkedHashMap;

/**
 * Each instance keeps the LinkedHashMap that CoroutineUtils.newMap() returns when it is built.
 */
public final class LinkedMapHolder {
    public final LinkedHashMap map = CoroutineUtils.newMap();
}
