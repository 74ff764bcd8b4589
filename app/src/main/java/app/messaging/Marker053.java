/*
 * Has no methods; implementers gain only this type, no behaviour.
 */
package app.messaging;

public interface Marker053 {
}
