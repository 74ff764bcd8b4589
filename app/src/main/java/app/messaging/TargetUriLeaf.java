/*
 * Returns a URI string via BooleanStringHelper.getUriString; TargetHolder3 wraps its sponsor-tree
 * node in this type.
 */
package app.messaging;

public final class TargetUriLeaf extends BaseModel2 implements TargetUriView {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public TargetUriLeaf(ElementNode node) {
        super(node);
    }
}
