/*
 * One search session, told to search listeners with each batch of results.
 */
package app.messaging;

public interface SearchSession {
}
