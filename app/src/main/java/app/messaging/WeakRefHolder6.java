/*
 * Holds one static, mutable WeakReference slot, starting null, beside a shared instance.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefHolder6 {
    public static final WeakRefHolder6 INSTANCE = new WeakRefHolder6(0);
    public static WeakReference cachedRef;

    public WeakRefHolder6() {
    }

    public WeakRefHolder6(int i) {
    }
}
