/*
 * Six independent booleans, A through F, and no other data.
 */
package app.messaging;

public interface SixFlags extends GraphNode {
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagC();
    boolean isFlagD();
    boolean isFlagE();
    boolean isFlagF();
}
