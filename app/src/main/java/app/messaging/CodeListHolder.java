/*
 * Wraps an optional child tree as CodeList and returns null when the field is absent; the key
 * matches the one ListContainer5 reads.
 */
package app.messaging;

public final class CodeListHolder extends BaseModel2 implements ListHolderS {

     @Override
     public ListHolderR getListRefH() {
         ElementNode codeList = reader.getTreeField(625409519);

        return codeList !=null? new CodeList(codeList):null;
    }


    public CodeListHolder(ElementNode node) {
        super(node);
    }
}
