/*
 * Id plus seven booleans: isEnabledFlag, then flags B through G.
 */
package app.messaging;

public interface FlagSet extends GraphNode {
    boolean isEnabledFlag();
    boolean isFlagB();
    boolean isFlagC();
    boolean isFlagD();
    boolean isFlagE();
    boolean isFlagF();
    boolean isFlagG();
    String getId();
}
