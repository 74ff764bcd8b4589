/*
 * A user who reacted to a message: their user id, the nickname and display name the reactions
 * list shows, their picture's URL, and whether they are the signed-in user.
 */
package com.facebook.xapp.messaging.reactions.reactors.model;

public final class Reactor {
    public String id;
    public String nickname;
    public String displayName;
    public String imageUrl;
    public boolean isSelf;
}
