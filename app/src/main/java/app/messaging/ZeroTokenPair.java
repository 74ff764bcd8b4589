/*
 * Pairs a primary and a fallback zero token; a shared default instance, with both set to
 * ZeroToken.A0N, is built once during class initialization, yet its fields remain public and
 * mutable.
 */
package app.messaging;

import com.facebook.zero.common.ZeroToken;

import redex.$StoreFenceHelper;

public final class ZeroTokenPair {
    public ZeroToken primaryToken;
    public ZeroToken fallbackToken;
    public static final ZeroTokenPair defaultInstance;
    
    static {
        ZeroToken token = ZeroToken.A0N;
        ZeroTokenPair pair = new ZeroTokenPair();
        pair.primaryToken = token;
        pair.fallbackToken = token;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultInstance = pair;
    }

    public ZeroTokenPair() {
    }
}
