/*
 * Exposes an id and a name through BooleanStringHelper, plus an optional target: the node from
 * MessengerUtils.getSponsorTree wrapped as TargetUriLeaf, or null when there is none.
 */
package app.messaging;

public final class TargetHolder3 extends BaseModel2 implements TargetView {

     @Override
     public TargetUriView getTarget() {
         ElementNode target = MessengerUtils.getSponsorTree(this);

        return target !=null? new TargetUriLeaf(target):null;
    }

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }

     @Override
     public String getName() {
        return BooleanStringHelper.getNameString(this);
    }


    public TargetHolder3(ElementNode node) {
        super(node);
    }
}
