/*
 * Wraps an optional child tree as OwnerNode10, null when absent, and reads a link name string
 * directly from this node's reader.
 */
package app.messaging;

public final class RootOwnerNode extends BaseModel2 implements RootOwnerView {

     @Override
     public OwnerRefView2 getOwnerRef() {
         ElementNode ownerRef = reader.getTreeField(266399994);

        return ownerRef !=null? new OwnerNode10(ownerRef):null;
    }

     @Override
     public String getLinkName() {
        return reader.getStringField(70690926);
    }


    public RootOwnerNode(ElementNode node) {
        super(node);
    }
}
