/*
 * The source that a SourceProvider5 hands out.
 */
package app.messaging;

public interface SourceHandle {
}
