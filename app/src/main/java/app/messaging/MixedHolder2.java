/*
 * Groups two optional children, each null when absent: a keyed tree field wrapped as TypeEnumLeaf,
 * and the node from ModelAccessors.getSecondaryTree wrapped as FlagHolder56.
 */
package app.messaging;

public final class MixedHolder2 extends BaseModel2 implements MixedView {

     @Override
     public ScopeHolderA getMixed() {
         ElementNode typeEnum = reader.getTreeField(1296998087);

        return typeEnum !=null? new TypeEnumLeaf(typeEnum):null;
    }

     @Override
     public ScopeHolderB getOther() {
         ElementNode flag = ModelAccessors.getSecondaryTree(this);

        return flag !=null? new FlagHolder56(flag):null;
    }


    public MixedHolder2(ElementNode node) {
        super(node);
    }
}
