/*
 * A suggestion read from its element node (BaseModel2): the model that suggestion lists and the
 * Active Now row wrap each suggestion node in.
 */
package app.messaging;

public final class SuggestionModel extends BaseModel2 {
    public SuggestionModel(ElementNode node) {
        super(node);
    }
}
