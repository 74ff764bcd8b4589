/*
 * The access policy that a PolicyHolder2 keeps.
 */
package app.messaging;

public interface AccessPolicy {
}
