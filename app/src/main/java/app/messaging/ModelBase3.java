/*
 * The base of small value models (a drawable with its intrinsic size, an int value).
 */
package app.messaging;

public abstract class ModelBase3 {
}
