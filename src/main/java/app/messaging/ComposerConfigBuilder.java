/*
 * Assembles a ComposerConfig from the caller's parts. A ComposerArgs bundle feeds both the action
 * runner and, when no send action is given, a default compose action. Voice support and one
 * feature flag are resolved at build time, and five action factories with fixed ids 45 to 49 are
 * attached.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposerConfigBuilder {
    public static final ComposerConfig buildComposerConfig(Context context, ExecutorContext executorContext, EntryView entryView, Plugin plugin, ComposerCallbacks callbacks, Exchange exchange, Function0 sendAction, Function1 onCompose, ItemList itemList) {
        // Only context and itemList are checked here; a null exchange or a null sendAction is
        // handled below.
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParameter(itemList);

        ComposerArgs args = new ComposerArgs(10, exchange, executorContext, itemList, entryView);

        ActionRunner runner = ActionRunner.create(context, args, 23);

        Function0 sendCompose = sendAction;
        if (sendAction == null) {
            // create default action otherwise
            sendCompose = new DefaultComposeAction(14, context, callbacks, itemList, executorContext, exchange, args);
        }

        // Read once per build from mobile config, so a change only shows in configs built
        // afterwards.
        boolean voiceEnabled = AlphaMath.getBoolean(MobileConfigProvider.getConfig(), 36321928537130236L);
        // Sets both line limits to 1 and turns on send, attachments and placeholder; voice follows
        // the config flag read above.
        ComposerInputOptions inputOptions = new ComposerInputOptions(0);
        inputOptions.allowSend = true;
        inputOptions.maxLines = 1;
        inputOptions.allowAttachments = true;
        inputOptions.minLines = 1;
        inputOptions.enableVoice = voiceEnabled;
        inputOptions.showPlaceholder = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        boolean featureEnabled;
        Function0 isMetaAiEnabled;
        // The exchange's override function wins when both the exchange and the function are
        // non-null; a null exchange, for example, falls back to AnalyticsLogger.
        if (exchange != null && (isMetaAiEnabled = exchange.isMetaAIMapCarouselOverlayEnabledOverride) != null) {
            featureEnabled = BooleanUtils2.evaluate(isMetaAiEnabled);
        } else {
            featureEnabled = AnalyticsLogger.isFeatureEnabled();
        }

        MultiFunction enableMultiFunction = MultiFunction.create(exchange, executorContext, 48);

        IntConstantFactory primaryAction = IntConstantFactory.create(45);
        IntConstantFactory secondaryAction = IntConstantFactory.create(46);
        IntConstantFactory tertiaryAction = IntConstantFactory.create(47);
        IntConstantFactory quaternaryAction = IntConstantFactory.create(48);
        IntConstantFactory quinaryAction = IntConstantFactory.create(49);

        ComposerConfig config = new ComposerConfig();

        // Callbacks, plugin, entryView and onCompose pass through unchanged; the rest comes from
        // the values built above.
        config.callbacks = callbacks;
        config.actionRunner = runner;
        config.onCancel = sendCompose;
        config.onSend = sendCompose;
        config.multiFunction = enableMultiFunction;
        config.inputOptions = inputOptions;
        config.plugin = plugin;
        config.entryView = entryView;
        config.featureEnabled = featureEnabled;
        config.showVoiceButton = true;
        config.primaryAction = primaryAction;
        config.secondaryAction = secondaryAction;
        config.showAttachments = true;
        config.onCompose = onCompose;
        config.showEmoji = true;
        config.tertiaryAction = tertiaryAction;
        config.quaternaryAction = quaternaryAction;
        config.quinaryAction = quinaryAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
}
