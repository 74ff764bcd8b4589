/*
 * The interface that NoOpCompletionHandler, NoOpProgressHandler and NoOpResultHandler implement
 * under the name GraphQlResultHandler, which the first commit also gives to a class
 * (GraphQlResultHandler.java); it stands here under its own name.
 */
package app.messaging;

public interface GraphQlResultHandler3 {
    void handle(ArchiveGridResult result);
}
