/*
 * The links of a thread that a ThreadLinkProvider gives.
 */
package app.messaging;

public interface ThreadLinks {
}
