/*
 * Untyped mapping contract that turns one Object into another Object.
 */
package app.messaging;

public interface ObjectMapper2 {
    Object mapObject(Object obj);
}
