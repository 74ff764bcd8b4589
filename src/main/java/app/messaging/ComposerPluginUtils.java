/*
 * Wires up the composer plugins for an AI-bot text message feature. addComposerPlugins reads the
 * session and thread data from the feature's state, which must be a MessengerPhotoState, and
 * decides the audio setting from a config check or a feature flag. It registers a setup
 * ComposerConfig and a list action holding one AudioPlayerPlugin. For threads that are not
 * broadcast channels, and only when a config flag is on, it also appends a MediaLoaderPlugin.
 * Every gate is read at call time, so the resulting plugins reflect the config state when the
 * method runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Collections;
import java.util.List;

public abstract class ComposerPluginUtils {
    public static final void addComposerPlugins(ComposerHost composerHost, AiBotTextMessageFeature aiBotTextMessageFeature, boolean z) {
        MessengerPhotoState messengerPhotoState = (MessengerPhotoState) aiBotTextMessageFeature.state;
        ThreadEnvironment threadData = messengerPhotoState.threadData;
        FbUserSession userSession = threadData.getUserSession();
        ThreadEnvironment viewParams = aiBotTextMessageFeature.viewParams;
        ComponentController callController = viewParams.getCallController();
        PluginContext pluginContext = new PluginContext(userSession, callController);
        boolean a;
        // a is true when the AI-bot config is enabled for AUDIO_MODE; only otherwise is the
        // "play_audio_interstitial" flag consulted, and its value is used.
        if (((AiBotConfig) ServiceLocator6.get(82511)).isEnabled(userSession, LazyMode.AUDIO_MODE)) {
            a = true;
        } else {
            a = ((FeatureFlags8) ServiceLocator6.get(131162)).isEnabled("play_audio_interstitial");
        }

        // The same value a fills two constructor arguments, and the list holding the plugin is an
        // immutable singleton.
        List listBuilderAction = Collections.singletonList(new AudioPlayerPlugin(userSession, pluginContext, null, a, a, false));
        MigColorScheme colorScheme = messengerPhotoState.getColorScheme();
        SwitchLambda7 firstLambda = new SwitchLambda7(102);
        LazyWrapper firstWrapper = new LazyWrapper(firstLambda);
        LazyValue4 lazyState = messengerPhotoState.getLazyState();
        SwitchLambda7 secondLambda = new SwitchLambda7(103);
        LazyWrapper secondWrapper = new LazyWrapper(secondLambda);
        // These three gates are read once and captured in ComposerConfig, so later config changes
        // do not reach this config.
        boolean isCTWAEligibleAdContext = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(),72340168526730380L);
        boolean isVoipEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(),72340168526861454L);
        boolean isVideoEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(),72344149960964696L);
        FeatureCallback featureCallback = new FeatureCallback(aiBotTextMessageFeature, 51);
        ThemedCallback themedCallback = new ThemedCallback(colorScheme, featureCallback);
        // lazyState must be non-null before it goes into ComposerConfig.
        Preconditions2.checkNotNullResult(lazyState);
        ComposerConfig composerConfig = new ComposerConfig(colorScheme, themedCallback, composerHost, aiBotTextMessageFeature, firstWrapper, lazyState, secondWrapper, z, isCTWAEligibleAdContext, isVoipEnabled, isVideoEnabled);

        aiBotTextMessageFeature.addSetupPlugin(composerConfig);

        aiBotTextMessageFeature.addListAction(new ListBuilderAction(aiBotTextMessageFeature, listBuilderAction,1));

        new ComposerFlags(false);

        // The broadcast check comes first, so for broadcast channels the config value is never
        // read; the plugin is added straight to the feature's plugins list rather than through the
        // list action.
        if (!threadData.getThreadKey().isBroadcastChannel() && ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(36315516151539187L)) {
            EventBus3 mediaLoader = viewParams.getMediaLoader();

            MediaLoaderPlugin mediaLoaderPlugin = new MediaLoaderPlugin(userSession, colorScheme, mediaLoader);
            aiBotTextMessageFeature.plugins.add(mediaLoaderPlugin);
        }
    }
}
