/*
 * Configures one of two things by kind. Kind 0 fills a ConfigurationResult with the captured flag
 * and the config from the captured factory, then builds it for the captured class. Kind 1
 * registers renderer stacks on a thread section builder: a text stack made of the text renderer
 * plus the builder list, and an emoji stack made of the emoji renderer plus the common builder
 * alone.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class XappComposerConfigFunction extends LambdaBase implements Function1 {
    public final boolean flag;
    public final Object source;
    public final int kind;
    public final Object target;

    public XappComposerConfigFunction(ComposerSessionState2 composerSessionState, Class targetClass, boolean z) {
        super(1);
        this.kind = 0;
        this.flag = z;
        // The session state is later cast to BaseXappComposerConfigurationFactory, so it must also
        // be one.
        this.source = composerSessionState;
        this.target = targetClass;
    }

    public XappComposerConfigFunction(AiBotTextMessageFeature aiBotTextMessageFeature) {
        super(1);
        this.kind = 1;
        this.target = null;
        this.source = aiBotTextMessageFeature;
        // Flag is always true for this constructor, so the optional text builder is always in the
        // text list.
        this.flag = true;
    }

    @Override
    public Object invoke(Object o) {
        if (this.kind == 0) {
            ConfigurationResult cfg = (ConfigurationResult) o;
            Preconditions2.checkNotNull(cfg);
            cfg.enabled = this.flag;
            cfg.config = ((BaseXappComposerConfigurationFactory)this.source).getConfig();
            return cfg.build((Class)this.target);
        } else {
            ThreadSectionBuilder threadSectionBuilder = (ThreadSectionBuilder) o;
            Preconditions2.checkNotNullAt(threadSectionBuilder, 0);
            MediaStackType mediaStackType = MediaStackType.TEXT_MESSAGE;
            ThreadSectionItem item = (ThreadSectionItem) this.target;
            FeatureContext source = (FeatureContext) this.source;
            // Order is fixed: target, body, common, decoration, optional, footer; a false flag
            // would leave a null in the optional slot rather than dropping it.
            List textBuilders = SetFactory2.toList(new PromptRequestBuilder[]{item, LambdaBase.components(source).textBodyBuilder(), LambdaBase.components(source).commonBuilder(), LambdaBase.components(source).textDecorationBuilder(), this.flag ? LambdaBase.components(source).optionalTextBuilder() : null, LambdaBase.components(source).textFooterBuilder()});
            threadSectionBuilder.register(mediaStackType, ListUtils.combine(LambdaBase.components(source).textMessageRenderer(), textBuilders));
            List emojiBuilders = Collections.singletonList(LambdaBase.components(source).commonBuilder());
            threadSectionBuilder.register(MediaStackType.EMOJI_MESSAGE, ListUtils.combine(LambdaBase.components(source).emojiMessageRenderer(), emojiBuilders));
            return Unit.INSTANCE;
        }
    }
}
