/*
 * Kotlin one-argument function that, when invoked with a MessageBuilder2, registers a rendering
 * flow for XMA messages and returns Unit. The color scheme, CTA handler provider, feature, render
 * configuration, presenter and width-eligibility rule are captured at construction. They are
 * handed to the delegate built on each invocation.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomTemplateXmaRenderer extends LambdaBase implements Function1 {
    public final AiBotTextMessageFeature customTemplateXmaFeature;
    public final MigColorScheme colorScheme;
    public final Function0 ctaHandlerProvider;
    public final XmaRenderConfiguration renderConfiguration;
    public final ThreadPresenter textSpannableManager;
    public final LegacyUserCompat limitMaxWidthEligibilityRule;

    public CustomTemplateXmaRenderer(MigColorScheme migColorScheme, LegacyUserCompat legacyUserCompat, XmaRenderConfiguration xmaRenderConfiguration, AiBotTextMessageFeature aiBotTextMessageFeature, ThreadPresenter threadPresenter, Function0 function0) {
        // Passes 1 to the base, matching the single argument invoke accepts.
        super(1);
        this.customTemplateXmaFeature = aiBotTextMessageFeature;
        this.colorScheme = migColorScheme;
        this.ctaHandlerProvider = function0;
        this.renderConfiguration = xmaRenderConfiguration;
        this.textSpannableManager = threadPresenter;
        this.limitMaxWidthEligibilityRule = legacyUserCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) obj;
        // The builder must be non-null; 0 tags its argument position.
        Preconditions2.checkNotNull(messageBuilder2, 0);
        // Each call creates a new flow on the XMA media stack and binds it to the XMA message
        // type, so invoking twice registers twice with fresh delegates.
        messageBuilder2.register(MessageType3.XMA_MESSAGE, FlowFactory2.create(MediaStackType.XMA_MESSAGE, new XmaRenderOptions(0), new SenderDelegate(2, this.colorScheme, this.ctaHandlerProvider, this.customTemplateXmaFeature, this.renderConfiguration, this.limitMaxWidthEligibilityRule, this.textSpannableManager)));
        return Unit.INSTANCE;
    }
}
