/*
 * Holds a lazy flag; loading the class calls BlueFBPayGatingProvider.A01 once.
 */
package app.messaging;

import com.facebook.fbpay.gating.BlueFBPayGatingProvider;

public final class FbPayGatingConfig {
    public final LazyValue flag = SerializerFactory.getProvider(99);

    static {
        BlueFBPayGatingProvider.A01();
    }
}
