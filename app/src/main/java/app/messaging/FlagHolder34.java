/*
 * Carries an id and seven boolean flags, all primitives, so no flag can be absent.
 */
package app.messaging;

public interface FlagHolder34 extends GraphQlNodeMarker {
    String getId();

    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();

    boolean isFlagE();

    boolean isFlagF();

    boolean isFlagG();
}
