/*
 * Wraps an element as a NamedLink2. The display title comes from a keyed string field and the name
 * from ContinuationHelper.getName.
 */
package app.messaging;

public final class NamedNode6 extends BaseModel2
    implements NamedLink2 {

    @Override
    public String getDisplayTitle() {
        return tree.getString(-1724546052);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedNode6(ElementNode element) {
        super(element);
    }
}
