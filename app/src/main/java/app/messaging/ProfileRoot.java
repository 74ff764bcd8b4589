/*
 * The root of the thread profile chain, under the response wrapper: it leads to the ProfileOwner.
 */
package app.messaging;

public interface ProfileRoot {
    ProfileOwner getProfileOwner();
}
