/*
 * Holds a mutable static flag, false until set, beside a shared LockObject created with 0.
 */
package app.messaging;

public abstract class FlagHolderA2 {

    public static boolean enabled;
    public static final LockObject lock;

    static {
        lock = new LockObject(0);
    }

}
