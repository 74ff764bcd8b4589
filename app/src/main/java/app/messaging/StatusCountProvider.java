/*
 * The interface that StatusCount implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StatusCountProvider {
    StatusCode getStatus();
    int getCount();
}
