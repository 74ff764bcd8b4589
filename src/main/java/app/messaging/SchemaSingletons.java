/*
 * Two shared subclass instances, SchemaImplE and SchemaImplF, each built with 0 at class load.
 */
package app.messaging;

public abstract class SchemaSingletons {
    public static final SchemaSingletons defaultSchema =
            new SchemaImplE(0);

    public static final SchemaSingletons alternateSchema =
            new SchemaImplF(0);
}
