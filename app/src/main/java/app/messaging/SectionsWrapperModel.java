/*
 * Wraps one optional child tree as a SectionsModel, returning null from getSectionsInfo when the
 * child is absent.
 */
package app.messaging;

public final class SectionsWrapperModel extends BaseModel2 implements SectionsWrapper {

    @Override
    public Sections getSectionsInfo() {
        ElementNode node = tree.getTreeField(1736553176);
        Sections result = null;
        if (node != null) {
            result = new SectionsModel(node);
        }
        return result;
    }

    public SectionsWrapperModel(ElementNode node) {
        super(node);
    }
}
