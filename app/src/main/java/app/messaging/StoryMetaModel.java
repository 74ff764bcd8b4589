/*
 * Flat metadata view in which summary, label and caption are each read as a plain string field
 * from the backing tree, with no wrapping or fallback.
 */
package app.messaging;

public final class StoryMetaModel extends BaseModel2 implements StoryMeta {

    public StoryMetaModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getSummary() {
        return ModelRuntime.getStringField(2036780306);
    }

    @Override
    public String getLabel() {
        return ModelRuntime.getStringField(2045164741);
    }

    @Override
    public String getCaption() {
        return ModelRuntime.getStringField(94842723);
    }

}
