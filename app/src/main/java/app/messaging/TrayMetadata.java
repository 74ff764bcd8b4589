/*
 * The metadata of a tray (digest): its count and timestamp as decimal text, its badge flag, and its
 * items.
 */
package app.messaging;

import java.util.List;

public interface TrayMetadata {
	String getCountText();

	String getTimestampText();

	boolean hasBadgeFlag();

	boolean getBadgeFlag();

	List getItems();
}
