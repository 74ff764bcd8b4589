/*
 * Holder interface that returns a ProfileList2, one step above the profiles list.
 */
package app.messaging;

public interface ProfileHolder2 extends GraphQlNodeMarker {
    ProfileList2 getProfileList();
}
