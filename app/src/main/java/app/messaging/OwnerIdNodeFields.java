/*
 * An owner read for its id.
 */
package app.messaging;

public interface OwnerIdNodeFields {
    String getId();
}
