/*
 * One chunk of a streamed download that a progress source hands out by offset.
 */
package app.messaging;

public interface Chunk {
}
