package app.messaging;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers that data classes call from hashCode to fold a long field into the running hash
 * (31 * hash + Long.hashCode(value), as the other hash helpers do), matchers that tell a composer
 * event's kind from its name, and a set factory.
 */
public final class EventMatcher {
    private EventMatcher() {}

    public static int combineLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int combineLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLongSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLong(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int addLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongInto(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongSeeded(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWithSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongMixed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int eventHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }


    // Composer events are routed by name, and an event's name is its class's name.
    private static final String CTA_CLICK = "com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent";
    private static final String MESSAGE_SENT = "com.facebook.xapp.messaging.composer.send.event.MessageSentEvent";
    private static final String DATA_SOURCE = "com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent";
    private static final String START_SEND = "com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent";
    private static final String PERFORMANCE = "com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent";

    public static boolean matchesCtaClick(Object event, String eventName) { return CTA_CLICK.equals(eventName); }
    public static boolean isCtaClickEvent(Object event, String eventName) { return CTA_CLICK.equals(eventName); }
    public static boolean matchesEvent(Object event, String eventName) { return CTA_CLICK.equals(eventName); }
    public static boolean matchesMessageSent(Object event, String eventName) { return MESSAGE_SENT.equals(eventName); }
    public static boolean isMessageSentEvent(Object event, String eventName) { return MESSAGE_SENT.equals(eventName); }
    public static boolean matchesDataSource(Object event, String eventName) { return DATA_SOURCE.equals(eventName); }
    public static boolean isDataSourceEvent(Object event, String eventName) { return DATA_SOURCE.equals(eventName); }
    public static boolean isStartSendEvent(Object event, String eventName) { return START_SEND.equals(eventName); }
    public static boolean matchesPerformance(Object event, String eventName) { return PERFORMANCE.equals(eventName); }


    public static int combine(long value, int hash) { return 31 * hash + Long.hashCode(value); }

    /** Closes a data class's toString with the last boolean field and ')'. */
    public static String finish(StringBuilder builder, boolean value) { return builder.append(value).append(')').toString(); }

    // Dedup steps of distinctBy loops: the element is kept only when its key is seen for the first time.
    public static void addIfNew(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void addIfAbsent(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void addUnique(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void addIfUnique(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void addUniqueTo(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void collectIfNew(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void collectUnique(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }
    public static void addIfNewKey(Object key, Object element, Set seen, Collection kept) { if (seen.add(key)) kept.add(element); }

    /**
     * The media node under a feedback core's "dimension" field, read as the MediaNode5 model; the
     * model is found by name (as ServiceTable finds its classes), so null while it is not built.
     */
    public static MediaNodeModel matchDimension(GraphQlTree node) {
        Class<?> model;
        try {
            model = Class.forName("app.messaging.MediaNode5");
        } catch (ClassNotFoundException e) {
            return null;
        }
        return (MediaNodeModel) node.fragment(model, 0, "dimension");
    }

    /** A new mutable set sized for the given number of elements. */
    public static Set newSet(int expectedSize) { return new HashSet(expectedSize); }
}
