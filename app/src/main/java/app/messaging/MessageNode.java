/*
 * Casts the wrapped node to GraphQlTree and returns its cached reinterpret of one field as a
 * GraphQlTreeType.
 */
package app.messaging;

public final class MessageNode extends BaseModel2 implements CreatedDateProvider {
    @Override
    public GraphQlTreeType getCreatedDate() {
        return (GraphQlTreeType) ((GraphQlTree) this.realm).getCachedReinterpret(759722059, GraphQlTreeType.class, 1861910286);
    }

    public MessageNode(ElementNode realm){
        super(realm);
    }
}
