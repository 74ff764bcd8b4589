/*
 * A node that holds one URI string (a channel's link, a life event's subject).
 */
package app.messaging;

public interface UriSource4 {
    String getUri();
}
