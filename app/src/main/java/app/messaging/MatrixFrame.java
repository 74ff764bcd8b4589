/*
 * The frame that a MatrixHolder2 keeps beside its base and transform matrices; null until one is
 * set.
 */
package app.messaging;

public interface MatrixFrame {
}
