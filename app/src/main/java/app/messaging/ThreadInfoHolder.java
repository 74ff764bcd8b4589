/*
 * A thread's theme texts: header, body, footer and label; the tree nodes that stand for it
 * implement it.
 */
package app.messaging;

public interface ThreadInfoHolder {
	String getHeader();

	String getBody();

	String getFooter();

	String getLabel();
}
