/*
 * Builds a level-3 list cell from optional text models and a required callback, sized to the photo
 * context's width.
 */
package app.messaging;

public final class ConfiguredComponent extends ProfilePhotoHost {
    public CallbackHolder5 config;
    public TextModelB touchListener;
    public TextModel listener;

    public ConfiguredComponent(RenderContext context) {
        super(context);
    }

    public ComponentBuilder4 createComponent(PhotoContext photoContext) {
        ConfigBuilderA builder1;
        Renderer3 callback;

        Preconditions2.checkNotNull(photoContext);
        builder1 = BaseListCell.create(context);

        builder1.level = TextLevel.LEVEL_3;

        TextModel textModel = listener;
        // Primary and tertiary text are replaced only when their models are set; otherwise the
        // builder keeps what BaseListCell.create gave it.
        if (textModel != null) {
            builder1.primaryText = new TextSpecA(textModel);
        }
        TextModelB textModelB = touchListener;
        if (textModelB != null) {
            builder1.tertiaryText = new TextSpecB(textModelB);
        }
        CallbackHolder5 callbackHolder = config;
        // A missing config throws before the cell is built.
        if (callbackHolder == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        callback = callbackHolder.callback;
        builder1.addOn = new RendererAddOn(callback);
        builder1.onClickHandler = null;
        // The width is truncated to an int, so for example 360.7 becomes 360.
        builder1.listWidth = (int) photoContext.sizeSpec.getSize(SizeKey.WIDTH);

        return builder1.build(photoContext);
    }
}
