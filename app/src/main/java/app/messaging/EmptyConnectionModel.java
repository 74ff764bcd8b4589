/*
 * Field-less model whose type alone serves as the MarkerLinkE that FeatureHolder returns; the
 * model form of EmptyConnectionNode.
 */
package app.messaging;

public final class EmptyConnectionModel extends BaseModel implements MarkerLinkE {

    public EmptyConnectionModel(ElementNode node) {
        super(node);
    }

}
