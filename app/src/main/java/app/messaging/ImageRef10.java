/*
 * Declares no getters of its own and only forwards construction to GraphQlTree.
 */
package app.messaging;

public final class ImageRef10 extends GraphQlTree implements ImageRefModel2 {
    public ImageRef10(int type, int[] fields) {
        super(type, fields, 0);
    }
}
