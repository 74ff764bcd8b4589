/*
 * An account as a story card's reactors read it (StoryCard2.getReactors, AccountModel): its id,
 * name, handle, status and picture. The first commit gives the interface this name.
 */
package app.messaging;

public interface newPairArray {
    String getId();

    String getName();

    String getHandle();

    String getStatus();

    AccountPicture getPicture();
}
