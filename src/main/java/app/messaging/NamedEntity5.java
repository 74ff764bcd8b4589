/*
 * Exposes a named entity whose id and name come from BaseModelWithTree helpers and whose image is
 * a tree field cast to NamedImage, while the representation is built by AlertBuilderFactory.
 */
package app.messaging;

public final class NamedEntity5 extends BaseModelWithTree implements NamedEntityType {
    public NamedEntity5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedImage getImage() {
        return (NamedImage) getTree(ActionSection.class, 331873067);
    }

    @Override
    public RepresentationBase getRepresentation() {
        return AlertBuilderFactory.toRepresentation(this);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
