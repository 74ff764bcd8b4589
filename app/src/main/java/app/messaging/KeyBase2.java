/*
 * The base of the string keys (SingleStringKey, TwoStringKey), which compare and hash by their strings.
 */
package app.messaging;

public abstract class KeyBase2 {
}
