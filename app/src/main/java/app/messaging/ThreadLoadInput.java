/*
 * The input that a ThreadLoader4 loads a thread from.
 */
package app.messaging;

public interface ThreadLoadInput {
}
