/*
 * Gives an id and a name through BooleanStringHelper, plus two optional children, each null when
 * its helper finds no node: the MessagingUiHelpers.getUserNode node as KindLeaf2, and the
 * MessengerUtils.getSponsorTree node as LinkLeaf.
 */
package app.messaging;

public final class ActorNode7 extends BaseModel2 implements ActorView {

     @Override
     public TypedKindView getActor() {
         ElementNode actor = MessagingUiHelpers.getUserNode(this);

        return actor !=null? new KindLeaf2(actor):null;
    }

     @Override
     public LinkView getLink() {
         ElementNode linkNode = MessengerUtils.getSponsorTree(this);

        return linkNode !=null? new LinkLeaf(linkNode):null;
    }

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }

     @Override
     public String getName() {
        return BooleanStringHelper.getNameString(this);
    }


    public ActorNode7(ElementNode node) {
        super(node);
    }
}
