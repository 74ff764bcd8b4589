/*
 * Configures a centered text layout with vertical margins, adds two bottom add-on components
 * rendered through the perf logger's gate, and returns the built component.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class TextLayoutBottomAddOns extends LambdaBase implements Function0 {
    public final TextLayoutBuilder2 textLayout;
    public final float verticalSpacing;
    public final boolean useDenseContentBottomMargin;
    public final PerfLoggerHolder4 perfLogger;
    public final PhotoContext context;
    public final AddOnComponent bottomAddOn;
    public final AddOnComponent additionalBottomAddOn;

    public TextLayoutBottomAddOns(PhotoContext context, PerfLoggerHolder4 perfLogger, TextLayoutBuilder2 textLayout, float verticalSpacing) {
        super(0);
        boolean useDenseContentBottomMargin = false;
        this.textLayout = textLayout;
        this.verticalSpacing = verticalSpacing;
        this.useDenseContentBottomMargin = useDenseContentBottomMargin;
        this.perfLogger = perfLogger;
        this.context = context;
        this.bottomAddOn = null;
        this.additionalBottomAddOn = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextLayoutBuilder2 builder = this.textLayout;

        builder.setAlignment(Alignment3.CENTER);
        builder.setMargin(BorderPosition.TOP, this.verticalSpacing);
        // The bottom margin mirrors the top margin unless the dense flag replaces it with 8.
        float marginBottom = verticalSpacing;
        if (this.useDenseContentBottomMargin) {
            marginBottom = 8.0F;
        }
        builder.setMargin(BorderPosition.BOTTOM, marginBottom);
        builder.applyDefaults();
        ProfilePhotoHost.getBuilderFor(builder).setScale(1.0F);
        builder.layoutParams.verticalAlignment = Alignment2.CENTER;
        ComponentBuilder4 builder2 = null;
        ComponentBuilder4 val;
        PerfLoggerHolder4 logger;
        boolean isLoggerActive;
        logger = this.perfLogger;
        // The gate is queried again before each add-on. A renderer is built only when isEnabled
        // returns false; otherwise null is passed to addExtraComponent.
        isLoggerActive = logger.gate.isEnabled();
        if (!isLoggerActive) {
            // Renderer kind 0 goes with the content bottom add-on name, and kind 1 at the second
            // call goes with the additional add-on name.
            val = logger.gate.renderComponent("render_content_bottom_addon", new BottomAddOnRenderer(this.context, this.verticalSpacing, 0));
        } else {
            val = null;
        }
        builder.addExtraComponent(val);
        logger = this.perfLogger;
        isLoggerActive = logger.gate.isEnabled();
        if (!isLoggerActive) {
            builder2 = logger.gate.renderComponent("render_content_additional_bottom_addon", new BottomAddOnRenderer(this.context, this.verticalSpacing, 1));
        }
        builder.addExtraComponent(builder2);
        // Built with the captured context only after both add-on slots have been filled.
        return builder.buildComponent(this.context);
    }
}
