package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMapHolderA {

    public static final ConcurrentHashMap cache;


    static {
        cache = CoroutineUtils.newConcurrentMap();
    }

}
