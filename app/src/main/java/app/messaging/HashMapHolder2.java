/*
 * Starts each holder with a HashMap from CoroutineUtils.newHashMap, passed 10.
 */
package app.messaging;

import java.util.HashMap;

public final class HashMapHolder2 {

    public final HashMap value = CoroutineUtils.newHashMap(10);
}
