/*
 * Builds at class load a SchemaStateImpl over constant 49, and a separate StateHolder4 built with
 * 0.
 */
package app.messaging;

public abstract class SchemaStateHolder {
    public static final SchemaState schema;

    public static final StateHolder4 state;

    static {
        ConstantFactory factory = ConstantFactory.constantValue(49);

        schema = new SchemaStateImpl(factory);

        state = new StateHolder4(0);
    }
}
