/*
 * Tag entry with a label and a URL, both nullable strings read by key, and a name from
 * getNameValue, which takes no key.
 */
package app.messaging;

public final class TagNode2 extends GraphQlTree implements TagNodeModel {
    public TagNode2(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getTagLabel() {
        return this.getCachedNullableString(629233382);
    }
    
    @Override
    public String getTagUrl() {
        return this.getCachedNullableString(3226745);
    }
    
    @Override
    public String getName() {
        return this.getNameValue();
    }
}
