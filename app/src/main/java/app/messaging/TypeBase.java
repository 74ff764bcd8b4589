/*
 * The kind of primitive value that a serial descriptor describes (float, int, string, ...); each
 * kind is one shared subclass instance, such as FloatTypeHelper.INSTANCE.
 */
package app.messaging;

public abstract class TypeBase {
}
