/*
 * The common type of ListHolder23 and StringHolder12.
 */
package app.messaging;

public interface ValueModel {
}
