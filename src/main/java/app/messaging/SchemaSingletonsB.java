/*
 * Two shared subclass instances, SchemaImplG and SchemaImplH, each built with 0 at class load.
 */
package app.messaging;

public abstract class SchemaSingletonsB {
    public static final SchemaSingletonsB defaultSchema =
            new SchemaImplG(0);

    public static final SchemaSingletonsB alternateSchema =
            new SchemaImplH(0);
}
