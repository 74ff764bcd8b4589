/*
 * How a profile is connected to the viewer: the count and list of mutual friends and a context
 * line. A null count or list reads as none.
 */
package app.messaging;

import java.util.List;

public class ConnectionInfo {
    public Integer mutualCount;
    public List mutualFriends;
    public String contextLine;
}
