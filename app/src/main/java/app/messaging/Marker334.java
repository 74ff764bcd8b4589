/*
 * Empty interface; implementers need provide no methods at all.
 */
package app.messaging;

public interface Marker334 {
}
