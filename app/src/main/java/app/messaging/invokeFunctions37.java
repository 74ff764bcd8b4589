/*
 * The tree model that each of a suggested profile's thumbnails is read as
 * (ProfileView2Tree.getThumbnailList).
 */
package app.messaging;

public final class invokeFunctions37 extends GraphQlTree {
    public invokeFunctions37(int i, int[] data) {
        super(i, data, 0);
    }
}
