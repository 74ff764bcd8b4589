/*
 * Wraps the node from getChildNode for this model as NamedIdHolder, and returns null when no child
 * is found.
 */
package app.messaging;

public final class NamedRefHolder2 extends BaseModel2 implements RuleHolderD {

     @Override
     public NamedCountView getRuleD() {
         ElementNode namedNode = getChildNode(this);

        return namedNode !=null? new NamedIdHolder(namedNode):null;
    }


    public NamedRefHolder2(ElementNode node) {
        super(node);
    }
}
