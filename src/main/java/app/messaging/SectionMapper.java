/*
 * Builds a VideoComponent from a SectionModel's video metadata, the title provider, image source
 * extras from the container config and an action that wraps the first TimedEventListener in items.
 * Config and its container config may be null: the extras then fall back to an empty map, and the
 * listener search still runs. Other payloads give null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

public final class SectionMapper implements ComponentFactory3 {
    public SectionMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        ArgChecks.checkFourNotNull(context, titleProvider, payload, items);
        if (payload instanceof SectionModel) {
            SectionModel sectionModel = (SectionModel) payload;
            RichResponseContainerConfig containerConfig = config != null ? config.richResponseConfig : null;

            TimedEventListener listener = null;

            Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
            // The listener starts null and stays null if the loop ends without a match or if the
            // matching value is not a TimedEventListener.
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                Object valueOrNull = entry.getValue();
                if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                    listener = (TimedEventListener) (valueOrNull instanceof TimedEventListener ? valueOrNull : null);
                    break;
                }
            }

            VideoMetadata metadata = sectionModel.metadata;
            Map imageSourceExtras = containerConfig != null ? containerConfig.imageSourceExtras : null;

            // Null extras, whether from a missing config, a missing container config or a missing
            // map, are replaced with MapFactory2.emptyMap().
            if (imageSourceExtras == null) {
                imageSourceExtras = MapFactory2.emptyMap();
            }

            ActionLambda videoAction = ActionLambda.create(listener, 91);

            CacheStrategy videoConfig = CacheStrategy.of(0.0f);

            // The remaining constructor slots receive null or false, and the cache strategy is
            // built from 0.0f.
            VideoComponent videoComponent = new VideoComponent(videoConfig, null, titleProvider, metadata, null, null, null, imageSourceExtras, videoAction, false);
            return videoComponent;
        }
        return null;
    }

    public SectionMapper(int i) {
    }
}
