/*
 * Declares a callback for an int page and another for a ThreadStateRecord.
 */
package app.messaging;

public interface PagerListener {
	void onPageSelected(int page);

	void onPageDataLoaded(ThreadStateRecord threadStateRecord);
}
