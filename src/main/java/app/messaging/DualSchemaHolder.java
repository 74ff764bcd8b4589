/*
 * Two DualSchema instances, one of each implementation, created once at class load and shared.
 */
package app.messaging;

public abstract class DualSchemaHolder {
    public static final DualSchema alternateSchema =
            new DualSchemaImplA();

    public static final DualSchema defaultSchema =
            new DualSchemaImplB();
}
