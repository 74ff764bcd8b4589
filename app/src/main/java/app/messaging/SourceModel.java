/*
 * The text is not read by a key; it comes from ModelAccessors.getLastName applied to this model.
 */
package app.messaging;

public final class SourceModel extends BaseModel2 implements NamedRef2 {
    @Override
    final public String getText ( ) {
        return (String) ModelAccessors.getLastName(this);
    }

    public SourceModel(ElementNode node ) {
        super(node);
    }

}
