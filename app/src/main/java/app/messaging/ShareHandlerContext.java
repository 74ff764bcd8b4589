/*
 * Despite its name, declares no methods; it contributes only a type.
 */
package app.messaging;

public interface ShareHandlerContext {
}
