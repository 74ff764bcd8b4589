/*
 * Wraps an optional child tree field as OptionalFlagLeaf; getScopeB returns null when the field
 * holds no node.
 */
package app.messaging;

public final class FlagHolder56 extends BaseModel2 implements ScopeHolderB {

     @Override
     public FlagView getScopeB() {
         ElementNode flagNode = reader.getTreeField(240329036);

        return flagNode !=null? new OptionalFlagLeaf(flagNode):null;
    }


    public FlagHolder56(ElementNode node) {
        super(node);
    }
}
