/*
 * Final EmptyBase subtype that declares no fields or methods.
 */
package app.messaging;

public final class EmptyState9 extends EmptyBase {
}
