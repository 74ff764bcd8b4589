/*
 * Performs one of five actions chosen by kind, and source and sizeLimit are reinterpreted for each
 * kind. Kind 0 fills a log map with component and size details. Kinds 1 and 2 are predicates
 * against sizeLimit. Kind 3 sends a friend invite, with sizeLimit turned into a string. Kind 4
 * rewrites pending messages inside the given map. Every other kind annotates a perf marker with
 * the size of the argument. All branches except the predicates return Unit.
 */
package app.messaging;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction6 extends LambdaBase implements Function1 {

    public final int kind;
    /**
     * Its type follows kind: a ComponentSpec, a ComponentHolder, a Set of keys, an object passed
     * to getFeatureValue, a Collection of map keys, or an AnnotationRecorder.
     */
    public final Object source;
    public final long sizeLimit;

    public MultiActionFunction6(Object source, long sizeLimit, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.sizeLimit = sizeLimit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Map map = (Map) obj;
                Preconditions2.requireNonNull(map);
                map.put("component", ((ComponentSpec) source)
                        .descriptor.componentClass.getSimpleName());
                // The same packed long is decoded twice, once as a measure spec and once for the
                // maximum height.
                long constraints = sizeLimit;
                map.put("sizeConstraints", MeasureSpec.fromLong(constraints));
                map.put("MaxPossibleHeightValue", RangeChecker.maxHeight(constraints));
                return Unit.INSTANCE;
            }

            case 1: {
                Function1 lengthFn = ((ComponentHolder) source).lengthFn;
                Object val = obj;
                long length = CollectionFactory.toLong(lengthFn.invoke(val));
                // The comparison is strict, so a length equal to sizeLimit gives false.
                return length < sizeLimit;
            }

            case 2: {
                ComposerEvent2 event = (ComposerEvent2) obj;
                Preconditions2.requireNonNull(event);
                String key = ExtractorUtils.extractKey(event);
                // A key already in the source set rejects the event before any size check runs.
                if (key != null && ((java.util.Set) source).contains(key)) {
                    return false;
                }
                Number size;
                if (event instanceof CardEvent) {
                    size = ((CardEvent) event).size;
                } else if (event instanceof PlaceholderRowItem) {
                    size = ((PlaceholderRowItem) event).size;
                } else if (event instanceof MerlinRowItem) {
                    size = ((MerlinRowItem) event).size;
                } else if (event instanceof RecordTypeB) {
                    size = ((RecordTypeB) event).size;
                } else if (event instanceof CurationRowItem) {
                    // Curation rows pass without a size check; any event type not listed here
                    // throws.
                    return true;
                } else {
                    throw CoroutineUtils.illegalTypeError();
                }
                // A missing size passes. With sizeLimit 100, a size of 99 is rejected, while 100
                // or null is kept.
                if (size != null && size.longValue() < sizeLimit) {
                    return false;
                }
                return true;
            }

            case 3: {
                ClickEvent shareEvent = EventCasts.asShareEvent(obj);
                FriendInviteSender fis = (FriendInviteSender)
                        MessagingUtils.getFeatureValue(source, 164137);
                String resolvedContext = ContextUtil.resolveContext(shareEvent.getView());
                FriendInviteSender.send(
                        fis,
                        resolvedContext,
                        String.valueOf(sizeLimit),
                        2,
                        null,
                        null,
                        new LazyValueFactory2(144),
                        new LazyValueFactory2(145)
                );
                return Unit.INSTANCE;
            }

            case 4: {
                Map map = (Map) obj;
                Preconditions2.requireNonNull(map);
                // The loop walks the source keys rather than the map, so the map can be written
                // with put during the loop and keys missing from the map are skipped.
                java.util.Iterator it = ((Collection) source).iterator();
                while (it.hasNext()) {
                    Object key = it.next();
                    PendingMessage pending = (PendingMessage) map.get(key);
                    if (pending != null) {
                        PendingMessageState state = pending.state;
                        // Only messages that are still PENDING with zero attempts are replaced.
                        // The new PendingMessage copies the fields shown and takes limit as its
                        // seventh argument.
                        if (state == PendingMessageState.PENDING && pending.attempts == 0L) {
                            long limit = sizeLimit;
                            String str = pending.threadKey;
                            // A null threadKey throws here, before the map is changed for this
                            // key.
                            Preconditions2.requireNonNull(str);
                            map.put(key, new PendingMessage(
                                    state,
                                    str,
                                    pending.text,
                                    pending.createdAt,
                                    pending.lastAttempt,
                                    pending.updatedAt,
                                    limit,
                                    pending.urgent
                            ));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // The argument's size, a string from the table and sizeLimit are attached to a
                // fixed marker id through the logger bound from perfLoggerLazy.
                int size = CollectionFactory.sizeOf(obj);
                LazyProvider4.bindLogger(((AnnotationRecorder) source).perfLoggerLazy)
                        .markerAnnotate(553063503, size, StringTable7.getString(14), sizeLimit);
                return Unit.INSTANCE;
            }
        }
    }
}
