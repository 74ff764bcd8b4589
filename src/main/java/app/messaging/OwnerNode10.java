/*
 * Exposes an owner model and an optional target model.
 */
package app.messaging;

public final class OwnerNode10 extends BaseModel2 implements OwnerRefView2 {

     /**
      * Passes the child straight to ActorNode8 with no null check, so, unlike getTarget, this
      * getter never returns null.
      */
     @Override
     public ActorSpec getOwner() {
         ElementNode owner = IteratorUtil.getNonNullChild(this.reader, -1589767999);

        return new ActorNode8(owner);
    }

     @Override
     public TextValueSpec getTarget() {
         ElementNode user = this.reader.getTreeFieldByType("User", -1442658308);

        return user !=null? new TextValueNode3(user):null;
    }


    public OwnerNode10(ElementNode node) {
        super(node);
    }
}
