/*
 * Runs one QuickPerformanceLogger marker at a time for an avatar loading flow. startMarker opens
 * the marker under a random instance key, stores it in the volatile markerId, and annotates the
 * trigger, surface, source and avatar config. markEvent adds numbered points, and endMarker closes
 * the marker with a result and resets the state. While markerId is null, every method except
 * startMarker does nothing, so calls made before a start or after an end are dropped. Only
 * startMarker is synchronized.
 */
package app.messaging;

import com.facebook.fbavatar.config.AvatarConfigRepository;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AvatarLoggingTracker {
    public static final NoOpLogger sEmptyLogger = new NoOpLogger();
    public ServiceLocator7 avatarRepositoryProvider;
    public ServiceLocator7 loggerProvider;
    /**
     * Surfaces that have already had a marker started; SHOWN_BEFORE is derived from this set.
     */
    public Set trayTabs;
    /**
     * Per event class, the number of points already logged in the current marker.
     */
    public ConcurrentHashMap counters;
    public volatile Integer markerId;

    /**
     * Any number not listed here, including 8, falls through to "avatar_id".
     */
    public static String annotationKeyName(Integer num) {
        switch (num.intValue()) {
            case 0:
                return StringResources.getString(106);
            case 1:
                return StringTable2.lookupString(347);
            case 2:
                return "e2ee";
            case 3:
                return "network_error";
            case 4:
                return "first_load";
            case 5:
                return "surface";
            case 6:
                return "revision_id";
            case 7:
                return StringTable5.lookupString(169);
            case 9:
                return "style_id";
            default:
                return "avatar_id";
        }
    }

    public final void endMarker(StringHolder7 stringHolder7) {
        Number number = this.markerId;
        if (number != null) {
            int intValue = number.intValue();
            // The result is annotated while markerId is still set, because annotate does nothing
            // once it is cleared.
            annotate(LazyMode.RESULT, stringHolder7.text);
            QuickPerformanceLogger logger;
            int action;
            // The three success states end the marker with action 3 and the two failure states
            // with action 2. Any other holder throws and leaves the marker open.
            if (!stringHolder7.equals(SuccessStateA.INSTANCE)
                    && !stringHolder7.equals(SuccessStateB.INSTANCE)
                    && !stringHolder7.equals(SuccessStateC.INSTANCE)) {
                if (!stringHolder7.equals(FailureStateA.INSTANCE)
                        && !stringHolder7.equals(FailureStateB.INSTANCE)) {
                    throw CoroutineErrors.noMatchingBranch();
                }
                logger = ServiceLocator7.getLogger(this.loggerProvider);
                action = 2;
            } else {
                logger = ServiceLocator7.getLogger(this.loggerProvider);
                action = 3;
            }
            logger.markerEnd(744830963, intValue, (short) action);
            // Clearing the counters and the id lets the next startMarker open a fresh marker with
            // numbering back at 0.
            this.counters.clear();
            this.markerId = null;
        }
    }

    public final void markEvent(LabelHolder3 labelHolder3) {
        Number number = this.markerId;
        if (number == null) {
            return;
        }
        int intValue = number.intValue();
        ConcurrentHashMap concurrentHashMap = this.counters;
        Class eventClass = labelHolder3.getClass();
        // Counters are keyed by the event's runtime class, so all events of one class share a
        // single sequence.
        ClassKey key = MessagingHelpers2.newClassKey(eventClass);
        Object count = concurrentHashMap.get(key);
        if (count == null) {
            count = 0;
            // If another thread inserted a counter first, putIfAbsent returns that value and it is
            // used instead of 0.
            Object existing = concurrentHashMap.putIfAbsent(key, count);
            if (existing != null) {
                count = existing;
            }
        }
        Number current = (Number) count;
        ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerPoint(744830963, intValue,
                StringFormatter3.concat(current, "_", CollectionFactory.stringOf(labelHolder3.label)));
        // Stores the next index for this class.
        CollectionFactory.putInt(MessagingHelpers2.newClassKey(eventClass), concurrentHashMap, current.intValue() + 1);
    }

    public final synchronized void startMarker(Integer trigger, Integer surface, String source, boolean skipAvatarId) {
        // A second start while a marker is open is ignored, so the first marker's annotations are
        // kept.
        if (this.markerId != null) return;
        int instanceKey = new Random().nextInt();
        ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerStart(744830963, instanceKey, true);
        // markerId is set before any annotation, because annotate drops everything while the id is
        // null.
        this.markerId = instanceKey;
        String surfaceName;
        switch (surface.intValue()) {
            case 0:
                surfaceName = "stax_suggested_tab";
                break;
            case 1:
                surfaceName = "stax_avatar_sticker_tray";
                break;
            default:
                surfaceName = StringTable8.getConstant(63);
                break;
        }
        // A trigger of 0 is annotated as "keyboard_shown", and any other value as
        // "retry_button_pressed".
        this.annotate(LazyMode.INITIAL, trigger.intValue() != 0 ? "retry_button_pressed" : "keyboard_shown");
        this.annotate(LazyMode.SKIP_AVATAR_ID, skipAvatarId);
        this.annotate(LazyMode.SURFACE, surfaceName);
        Set tabs = this.trayTabs;
        // This is read before the surface is added at the end, so the first start on a surface
        // annotates false and later starts annotate true.
        this.annotate(LazyMode.SHOWN_BEFORE, DrawableFactory.boxBoolean(tabs.contains(surfaceName)));
        AvatarConfigData config =
                ((AvatarConfigRepository) ServiceLocator7.get(this.avatarRepositoryProvider)).currentConfig;
        Integer style = null;
        // Without a current config, the revision is annotated as an empty string.
        this.annotate(LazyMode.REVISION, config != null ? String.valueOf(config.revision) : "");
        this.annotate(LazyMode.SOURCE, source);
        if (!skipAvatarId) {
            AvatarConfigData avatarConfig =
                    ((AvatarConfigRepository) ServiceLocator7.get(this.avatarRepositoryProvider)).currentConfig;
            // Without a config, the avatar id is null; annotate ignores null, so no avatar id key
            // is written.
            this.annotate(LazyMode.AVATAR_ID, avatarConfig != null ? Long.valueOf(avatarConfig.avatarId) : null);
        }
        AvatarConfigData styleConfig =
                ((AvatarConfigRepository) ServiceLocator7.get(this.avatarRepositoryProvider)).currentConfig;
        if (styleConfig != null) {
            Number styleKind = styleConfig.styleKind;
            if (styleKind != null) {
                // Style kind 0 is logged as 1 and kind 1 as 2; any other kind throws. A missing
                // config or kind leaves style null, and nothing is annotated.
                int kind = styleKind.intValue();
                int mapped = 1;
                if (kind != 0) {
                    mapped = 2;
                    if (kind != 1) {
                        throw CoroutineErrors.noMatchingBranch();
                    }
                }
                style = mapped;
            }
        }
        this.annotate(LazyMode.STYLE, style);
        tabs.add(surfaceName);
    }

    public final void annotate(Integer num, Object object) {
        Number number = this.markerId;
        if (number == null) {
            return;
        }
        int n = number.intValue();
        // Dispatches on the runtime type to the matching markerAnnotate overload; null and any
        // other type are silently ignored.
        if (object instanceof String) {
            ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(744830963, n, AvatarLoggingTracker.annotationKeyName(num), (String) object);
        } else if (object instanceof Boolean) {
            ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(744830963, n, AvatarLoggingTracker.annotationKeyName(num), CollectionFactory.unboxBoolean(object));
        } else {
            if (object instanceof Integer) {
                ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(744830963, n, AvatarLoggingTracker.annotationKeyName(num), CollectionFactory.unboxInt(object));
                return;
            }
            if (object instanceof Long) {
                ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(744830963, n, AvatarLoggingTracker.annotationKeyName(num), CollectionFactory.unboxLong(object));
            }
        }
    }
}
