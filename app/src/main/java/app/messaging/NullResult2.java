/*
 * An empty booster result, with one shared instance kept in sInstance.
 */
package app.messaging;

public final class NullResult2 extends BoosterResult {
    public static final NullResult2 sInstance = new NullResult2(0);

    public NullResult2() {}

    public NullResult2(int i) {}
}
