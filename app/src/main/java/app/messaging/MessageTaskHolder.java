/*
 * One shared lazy value from constant 38 and one SyncLock, both created at class load.
 */
package app.messaging;

public abstract class MessageTaskHolder {
    public static final LazyValue task = ConstantFactory.lazyValue(38);
    public static final SyncLock sharedLock = new SyncLock();
}
