/*
 * The interface that Pair7 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PairBase {
    String getFirst();
    String getSecond();
}
