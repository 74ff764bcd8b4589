/*
 * Maps a SyncInfoHolder payload to one of two components, chosen by the sync info's lazy mode.
 * Lazy sync info becomes a SyncSession holding the items, a streaming flag and a video source
 * message id from the container config. Any other mode becomes an OptionsHolder with the first
 * ParticipantRef in items and display settings from Config and its container config. Config may be
 * null on both paths, in which case defaults are used, and other payloads give null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewModelMapper implements ComponentFactory3 {
    public ViewModelMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        Preconditions2.requireNonNull(context);
        InternalHelpers.checkIndexedArg(1, titleProvider, payload, items);
        if (payload instanceof SyncInfoHolder) {
            SyncInfoHolder syncInfoHolder = (SyncInfoHolder) payload;
            // partnerId is assigned only on the lazy path, where it holds the message id read from
            // the container config.
            RichResponseContainerConfig containerConfig = null;
            String partnerId = null;
            if (config != null) {
                containerConfig = config.richResponseConfig;
            }
            SyncInfo syncInfo = syncInfoHolder.syncInfo;
            // syncInfo is dereferenced here without a check, so it must be non-null; the mode is
            // compared by reference with the LAZY constant.
            if (syncInfo.lazyMode == LazyMode.LAZY) {
                boolean enableImagineResultStreaming = false;
                if (containerConfig != null) {
                    // The message id is copied whether streaming is on or not, and only the flag
                    // depends on enableImagineResultStreaming. With a null container config, the
                    // flag stays false and the id stays null.
                    if (containerConfig.enableImagineResultStreaming) {
                        enableImagineResultStreaming = true;
                        partnerId = containerConfig.imagineResultVideoSourceMessageId;
                    } else {
                        partnerId = containerConfig.imagineResultVideoSourceMessageId;
                    }
                }
                SyncSession syncSession = new SyncSession();
                syncSession.syncInfo = syncInfo;
                syncSession.items = items;
                syncSession.streamingEnabled = enableImagineResultStreaming;
                syncSession.videoSourceMessageId = partnerId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return syncSession;
            } else {
                ParticipantRef participant;
                Iterator iterator = ClassIterables.iteratorOf(ParticipantRef.class, items);
                // The scan looks for the first entry whose key is assignable to ParticipantRef; a
                // non-matching value or no match gives null.
                while (true) {
                    if (!iterator.hasNext()) {
                        participant = null;
                        break;
                    }
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                    Object valueOrNull = entry.getValue();
                    if (ViewHelpers.isAssignableFromType(ParticipantRef.class, stableKey)) {
                        participant = (ParticipantRef) (valueOrNull instanceof ParticipantRef ? valueOrNull : null);
                        break;
                    }
                }
                // When config pieces are missing, the defaults are no double-tap, 0 max lines, no
                // description provider, not visible and no entry view.
                boolean doubleTapEnabled = containerConfig != null ? containerConfig.enableDoubleTapGesture : false;
                int maxLines = config != null ? config.maxLines : 0;
                Function1 imagineResultAccessibilityDescriptionProvider = containerConfig != null ? containerConfig.imagineResultAccessibilityDescriptionProvider : null;
                // visible is the inverse of config.hidden, so hidden false gives visible true, but
                // a null config gives false.
                boolean visible = config != null ? !config.hidden : false;
                EntryView entryView = config != null ? config.entryView : null;
                Map imageSourceExtras = containerConfig != null ? containerConfig.imageSourceExtras : null;
                // Missing extras are replaced with MapFactory2.emptyMap() before the non-null
                // check below.
                if (imageSourceExtras == null) {
                    imageSourceExtras = MapFactory2.emptyMap();
                }
                Set defaultSet = OptionsHolder.DEFAULT_SET;
                Preconditions2.requireNonNullMap(imageSourceExtras);
                OptionsHolder optionsHolder = new OptionsHolder();
                optionsHolder.syncInfo = syncInfo;
                optionsHolder.titleProvider = titleProvider;
                optionsHolder.participant = participant;
                optionsHolder.doubleTapEnabled = doubleTapEnabled;
                optionsHolder.maxLines = maxLines;
                optionsHolder.accessibilityDescriptionProvider = imagineResultAccessibilityDescriptionProvider;
                optionsHolder.visible = visible;
                // Leading and trailing content are always left null on this path.
                optionsHolder.leadingContent = null;
                optionsHolder.trailingContent = null;
                optionsHolder.entryView = entryView;
                optionsHolder.imageSourceExtras = imageSourceExtras;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return optionsHolder;
            }
        }
        return null;
    }

    public ViewModelMapper(int i) {
    }
}
