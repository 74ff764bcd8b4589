/*
 * The wrapped result that an EAC holder keeps.
 */
package app.messaging;

public interface ResultWrapper6 {
}
