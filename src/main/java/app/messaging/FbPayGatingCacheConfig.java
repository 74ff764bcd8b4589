/*
 * Holds a lazy flag; loading the class calls BlueFBPayGatingProvider.A01 and converts five minutes
 * and seven days to milliseconds.
 */
package app.messaging;

import com.facebook.fbpay.gating.BlueFBPayGatingProvider;

import java.util.concurrent.TimeUnit;

public final class FbPayGatingCacheConfig {
    public final LazyValue flag = SerializerFactory.getProvider(100);

    static {
        BlueFBPayGatingProvider.A01();
        TimeUnit.MINUTES.toMillis(5);
        TimeUnit.DAYS.toMillis(7);
    }
}
