/*
 * The viewer that ViewerWrapper gives: only its id.
 */
package app.messaging;

public interface ViewerModelFields {
    String getId();
}
