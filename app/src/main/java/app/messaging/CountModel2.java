/*
 * Reads one labelled count: a string label and an int count.
 */
package app.messaging;

public final class CountModel2 extends BaseModel2 implements CountFields3 {
    @Override
    final public String getCountLabel ( ) {
        return (String) TreeReader.getStringValue(1080916566);
    }

    @Override
    final public int getCount ( ) {
        return TreeReader.getIntValue(94851343);
    }

    public CountModel2(ElementNode node ) {
        super(node);
    }

}
