/*
 * The shared media that a pair of values points at; the holders only keep it.
 */
package app.messaging;

public interface SharedMediaRef {
}
