/*
 * Despite its name, declares no methods; implementers gain only the type.
 */
package app.messaging;

public interface ReactionsLayoutHelper {
}
