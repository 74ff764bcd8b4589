/*
 * Pairs an int with a WorkKey, zero and null by default.
 */
package app.messaging;

public final class IntWorkKeyHolder {
    public int count;
    public WorkKey workKey;
}
