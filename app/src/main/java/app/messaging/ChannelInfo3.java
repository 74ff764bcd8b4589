/*
 * The interface that Channel implements under the name ChannelInfo, which the first commit also
 * gives to a class (ChannelInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ChannelInfo3 {
    String getLogo();
    String getHost();
}
