/*
 * Makes the preference keys of one store: each name goes under the store's root key.
 */
package app.messaging;

public class PrefKeyFactory {
	public final PrefKey root;

	public PrefKeyFactory(PrefKey root) {
		this.root = root;
	}

	public PrefKey create(String name) {
		return this.root.extend(name);
	}

	public PrefKey key(String name) {
		return create(name);
	}

	public PrefKey forKey(String name) {
		return create(name);
	}

	public PrefKey keyOf(String name) {
		return create(name);
	}

	public PrefKey derive(PrefKey parent, String name) {
		return parent.extend(name);
	}
}
