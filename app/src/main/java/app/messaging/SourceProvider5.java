/*
 * Supplies a SourceHandle, taking no arguments.
 */
package app.messaging;

public interface SourceProvider5 {
    SourceHandle getSource();
}
