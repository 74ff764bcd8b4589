/*
 * The per-API-level implementation that InputConfigWrapper holds and forwards equals, hashCode and
 * toString to.
 */
package app.messaging;

public interface InputConfigImpl {
}
