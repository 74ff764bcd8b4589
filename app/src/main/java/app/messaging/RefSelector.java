/*
 * Asks MessagingUiHelpers.getUserNode for a node under this model and wraps it as
 * UriHolderWrapper3; a null node gives a null result.
 */
package app.messaging;

public final class RefSelector extends BaseModel2 implements UriHolderG {

     @Override
     public UriHolderF getUriRefE() {
         ElementNode targetUserNode = MessagingUiHelpers.getUserNode(this);

        return targetUserNode !=null? new UriHolderWrapper3(targetUserNode):null;
    }


    public RefSelector(ElementNode node) {
        super(node);
    }
}
