/*
 * A registry of listeners that can be walked while it changes: acquire (snapshot,
 * beginIteration) hands out the current list and release (endIteration) gives it back; a change
 * made while a list is out goes to a fresh copy, so a walk never sees it.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ListRegistry {
	private List items = new ArrayList();
	private int iterations;

	public ListRegistry() {
	}

	public synchronized List acquire() {
		this.iterations++;
		return this.items;
	}

	public List snapshot() {
		return acquire();
	}

	public List beginIteration() {
		return acquire();
	}

	public synchronized void release() {
		if (this.iterations > 0) {
			this.iterations--;
		}
	}

	public void endIteration() {
		release();
	}

	public synchronized List getAll() {
		return new ArrayList(this.items);
	}

	public synchronized void add(Object item) {
		ensureOwnCopy();
		this.items.add(item);
	}

	public synchronized boolean remove(Object item) {
		ensureOwnCopy();
		return this.items.remove(item);
	}

	public synchronized void clear() {
		ensureOwnCopy();
		this.items.clear();
	}

	private void ensureOwnCopy() {
		if (this.iterations > 0) {
			this.items = new ArrayList(this.items);
		}
	}
}
