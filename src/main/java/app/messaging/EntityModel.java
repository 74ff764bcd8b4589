/*
 * Wraps a child fetched with getDirectTreeField as a SurveyHolderWrapper, or returns null when
 * that lookup finds nothing.
 */
package app.messaging;

public final class EntityModel extends BaseModel2 implements Entity3 {

    @Override
    public HasSurveyHolder getEntity() {
        ElementNode node = tree.getDirectTreeField(1386809595);
        HasSurveyHolder result = null;
        if (node != null) {
            result = new SurveyHolderWrapper(node);
        }
        return result;
    }

    public EntityModel(ElementNode node) {
        super(node);
    }
}
