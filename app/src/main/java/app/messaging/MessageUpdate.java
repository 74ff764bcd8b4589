/*
 * An update to a message that formatters, request senders and montage viewers take; its reaction
 * map holds, for each reaction, the users who gave it.
 */
package app.messaging;

import java.util.Map;

public interface MessageUpdate {
	Map getReactionMap();
}
