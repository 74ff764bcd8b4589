/*
 * An asset node that holds its media list; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface AssetApi {
	default ListInfo getMedia() {
	    return null;
	}

    default ListInfo getThreadSettings() {
        return null;
    }
}
