/*
 * Maps a ContentHolder payload to a rendering component, choosing between two builders by
 * ViewHelpers2Kt.isFeatureEnabled(). Both paths first find a TimedEventListener in items and read
 * the content source. With the feature off, a ContentComponent is filled directly with the
 * container config, the dismiss callback, the listener, items and two ContentLambda actions. With
 * it on, ComposerConfigBuilder builds the component and also receives the context and the config's
 * entry view. Config may be null, in which case its fields are passed as null, and other payloads
 * give null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ContentMapper implements ComponentFactory3 {
    public ContentMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        MessagingUtils2.checkFourNotNull(context, titleProvider, payload, items);
        if (payload instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) payload;
            // Both arms of the conditional yield instance, so activeConfig is just the possibly
            // null config.
            Config activeConfig = instance != null ? instance : null;
            TimedEventListener listener = null;
            Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
            // The scan stops at the first entry whose key is assignable to TimedEventListener; if
            // the value on that entry is not one, or no entry matches, listener is null.
            while (true) {
                if (!iterator.hasNext()) {
                    listener = null;
                    break;
                }
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                Object valueOrNull = entry.getValue();
                if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                    listener = (TimedEventListener) (valueOrNull instanceof TimedEventListener ? valueOrNull : null);
                    break;
                }
            }

            // The flag is read once and decides which builder is used; the source is read before
            // branching because both paths need it.
            boolean featureEnabled = ViewHelpers2Kt.isFeatureEnabled();
            ContentSource source = contentHolder.wrapper.source;
            if (!featureEnabled) {
                RichResponseContainerConfig containerConfig = activeConfig != null ? activeConfig.richResponseConfig : null;
                Function0 onDismiss = activeConfig != null ? activeConfig.onDismiss : null;

                // Two actions are created with different integer selectors and only stored on the
                // component here, not run.
                ContentLambda primaryAction = ContentLambda.create(43);
                ContentLambda secondaryAction = ContentLambda.create(44);
                ContentComponent contentComponent = new ContentComponent();
                contentComponent.titleProvider = titleProvider;
                contentComponent.source = source;
                contentComponent.containerConfig = containerConfig;
                contentComponent.onDismiss = onDismiss;
                contentComponent.listener = listener;
                contentComponent.items = items;
                contentComponent.primaryAction = primaryAction;
                contentComponent.secondaryAction = secondaryAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contentComponent;
            }

            // These stay null when config is null, so the builder receives nulls rather than this
            // method failing.
            RichResponseContainerConfig containerConfig2 = null;
            Function0 onDismiss2 = null;
            EntryView entryView = null;
            if (activeConfig != null) {
                containerConfig2 = activeConfig.richResponseConfig;
                onDismiss2 = activeConfig.onDismiss;
                entryView = activeConfig.entryView;
            }

            // The action captures activeConfig, which may be null.
            ActionLambda contentAction = ActionLambda.create(activeConfig, 89);
            BaseComponent composerConfig = ComposerConfigBuilder.buildComposerConfig(context, titleProvider, entryView, listener, source, containerConfig2, onDismiss2, contentAction, items);
            return composerConfig;
        }
        return null;
    }

    public ContentMapper(int i) {
    }
}
