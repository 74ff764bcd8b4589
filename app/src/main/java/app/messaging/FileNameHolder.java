/*
 * A GraphNode exposing one string through getFileName.
 */
package app.messaging;

public interface FileNameHolder extends GraphNode {
    String getFileName();
}
