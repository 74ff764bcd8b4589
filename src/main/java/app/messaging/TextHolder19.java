/*
 * Wraps a node with one child, built as CountedText2 by the cached nullable lookup and returned as
 * TextModel3.
 */
package app.messaging;

public final class TextHolder19 extends GraphQlTree implements TextRefModel {
    public TextHolder19(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public TextModel3 getTextRef() {
        return (TextModel3)this.getCachedNullableTree(1003689066, CountedText2.class, 1370969570);
    }
}
