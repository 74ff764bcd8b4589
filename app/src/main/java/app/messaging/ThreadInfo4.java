/*
 * A thread's summary as its previews, drafts and headers show it: name, members, title, subtitle,
 * muted, avatar url and type.
 */
package app.messaging;

import java.util.List;

public interface ThreadInfo4 {
	String getName();

	List getMembers();

	String getTitle();

	String getSubtitle();

	Boolean isMuted();

	String getAvatarUrl();

	Integer getType();
}
