/*
 * The page references of a message's attachment (MessageParams.getPageRefs); no file reads any
 * member of it.
 */
package app.messaging;

public interface PageRefs {
}
