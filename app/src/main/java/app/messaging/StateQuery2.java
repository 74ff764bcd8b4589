/*
 * Boolean query contract exposing only the no-argument checkFlag method.
 */
package app.messaging;

public interface StateQuery2 {
    boolean checkFlag();
}
