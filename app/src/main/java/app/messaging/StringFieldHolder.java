/*
 * Wraps an optional child tree field as StringFieldLeaf; getRuleC returns null when the field
 * holds no node.
 */
package app.messaging;

public final class StringFieldHolder extends BaseModel2 implements RuleHolderC {

     @Override
     public StringFieldView getRuleC() {
         ElementNode ruleNode = reader.getTreeField(180492740);

        return ruleNode !=null? new StringFieldLeaf(ruleNode):null;
    }


    public StringFieldHolder(ElementNode node) {
        super(node);
    }
}
