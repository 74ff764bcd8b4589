/*
 * A mutable holder of a page of items with its page index, a cursor string and several millisecond
 * timestamps, all set directly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPage extends DataClassSuper {
	public long createdMs;
	public List items;
	public long startMs;
	public long endMs;
	public int pageIndex;
	public String cursor;
	public long updatedMs;

	public ListPage() {
		super(0);
	}
}
