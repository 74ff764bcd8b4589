/*
 * Wraps an optional child tree as ListHolderA6, null when absent; CodeListHolder reads the same
 * key but wraps it as CodeList.
 */
package app.messaging;

public final class ListContainer5 extends BaseModel2 implements ScopeHolderC {

     @Override
     public ListView2 getScopeC() {
         ElementNode scopeNode = reader.getTreeField(625409519);

        return scopeNode !=null? new ListHolderA6(scopeNode):null;
    }


    public ListContainer5(ElementNode node) {
        super(node);
    }
}
