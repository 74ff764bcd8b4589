/*
 * Where a logged event comes from (an XMA, the in-app browser's share, more-info and open-in-browser
 * clicks, buyer education, details, the quicksnap archive), or NONE.
 */
package app.messaging;

public enum EventSource {
	NONE,
	XMA,
	BUYER_EDUCATION,
	SHARE_CLICKED,
	MORE_INFO_CLICKED,
	OPEN_IN_EXTERNAL_BROWSER,
	DETAILS,
	QUICKSNAP_ARCHIVE
}
