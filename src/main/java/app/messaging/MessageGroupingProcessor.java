/*
 * Collapses runs of consecutive sent messages into grouped entries. transform scans the list,
 * collecting the indices of groupable messages into a run and passing each run to
 * GroupingConfig.flushGroup when it breaks, which fills a map from index to grouping result. The
 * map is cached in config against the exact input instance. A second pass rebuilds the list from
 * that map, dropping, wrapping or keeping each message.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MessageGroupingProcessor implements MessageCollapser {
    public final GroupingConfig config;

    public MessageGroupingProcessor() {
        // Defaults are a 610000 ms window between neighbouring messages and a minDuration of 0,
        // which disables the timestamp limit.
        this(610000L, 0L);
    }

    public MessageGroupingProcessor(long timeWindowMs, long minDuration) {
        GroupingConfig cfg = new GroupingConfig(0);
        cfg.timeWindowMs = timeWindowMs;
        cfg.minDuration = minDuration;
        cfg.minGroupSize = 2;
        cfg.lastOutput = MapFactory2.emptyMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.config = cfg;
    }

    @Override // X.MessageCollapser
    public ImmutableList transform(ImmutableList input) {
        Preconditions2.checkFirstArgNotNull(input);
        GroupingConfig config = this.config;
        Map groupingResults;

        // The cache compares by reference, so only the very same list instance reuses lastOutput;
        // an equal but different list is grouped again.
        if (input == config.lastInput) {
            groupingResults = config.lastOutput;
        } else {
            LinkedHashMap pendingResults = CoroutineErrors.newLinkedHashMap();
            ObjectRef currentGroup = DrawableFactory.newObjectRef();
            currentGroup.element = CollectionUtils2.newArrayList();

            int size = input.size();
            for (int i = 0; i < size; i++) {
                SendContext message = (SendContext) input.get(i);
                // A message is groupable only if it is one of the two sticker-pack types, has
                // status SENT, has no reply field, and is not skipped by MessageStateChecker; when
                // minDuration is positive, its timestamp must also be no greater than minDuration.
                boolean canBeGrouped = (message instanceof StickerPackSourceAlt || message instanceof StickerPackSource)
                    && ((AdminMessageGroup) message).status == KeyScope.SENT
                    && !((AdminMessageGroup) message).containsKey(MessageFieldKey.INSTANCE)
                    && !MessageStateChecker.shouldSkip(message)
                    && (config.minDuration <= 0L || ((AdminMessageGroup) message).timestamp <= config.minDuration);

                if (canBeGrouped) {
                    if (!((List) currentGroup.element).isEmpty()) {
                        SendContext lastMessageInGroup = (SendContext) input.get(CollectionUtils2.toInt(ListUtils2.last((List) currentGroup.element)));
                        SendContext currentMessage = (SendContext) input.get(i);

                        // A new group starts when the status, encryption or time window changes
                        if (!Preconditions2.areEqual(lastMessageInGroup.getStatus(), currentMessage.getStatus())
                                || !Preconditions2.areEqual(lastMessageInGroup.getMessageSource().encryption, currentMessage.getMessageSource().encryption)
                                || Math.abs(currentMessage.getUpdatedTime() - lastMessageInGroup.getUpdatedTime()) > config.timeWindowMs) {
                            // Example with the default window: messages updated at 0 and 600000 ms
                            // share a run, but a third at 1300000 ms is 700000 ms from the run's
                            // last message and breaks it; a gap of exactly 610000 does not.
                            GroupingConfig.flushGroup(config, pendingResults, currentGroup);
                        }
                    }
                    ((List) currentGroup.element).add(Integer.valueOf(i));
                } else {
                    // A message that cannot be grouped closes any open run, so no run ever spans
                    // across it.
                    GroupingConfig.flushGroup(config, pendingResults, currentGroup);
                }
            }

            // Flushes the last run, then records the input and the read-only result so a later
            // call with the same list skips the scan.
            GroupingConfig.flushGroup(config, pendingResults, currentGroup);
            config.lastInput = input;
            groupingResults = MapFactory2.toReadOnlyMap(pendingResults);
            config.lastOutput = groupingResults;
        }

        if (!groupingResults.isEmpty()) {
            AbstractCollection finalResults = CollectionUtils2.newArrayList();
            int size = input.size();
            for (int i = 0; i < size; i++) {
                // Indices missing from the map give null and keep their message; EmptyGroup drops
                // the message, ListGroup wraps it, and any other result type throws.
                GroupingResult groupingResult = (GroupingResult) CollectionUtils2.getByIntKey(groupingResults, i);
                if (groupingResult instanceof EmptyGroup) continue;

                Object message;
                if (groupingResult instanceof ListGroup) {
                    List groupIndices = ((ListGroup) groupingResult).items;
                    ArrayList groupMessages = CollectionUtils2.newArrayList();
                    Iterator indexIterator = groupIndices.iterator();

                    while (indexIterator.hasNext()) {
                        Object item = ListUtils2.getOrNull(input, BooleanUtils2.nextInt(indexIterator));
                        if (item != null) {
                            groupMessages.add(item);
                        }
                    }

                    // When none of the group's indices resolve to a message, the original message
                    // is kept instead of an empty wrapper.
                    message = !groupMessages.isEmpty()
                        ? new ThreadEditPayload((SendContext) input.get(i), groupMessages)
                        : input.get(i);
                } else {
                    if (groupingResult != null) {
                        throw CoroutineErrors.noWhenBranchMatched();
                    }
                    message = input.get(i);
                }

                finalResults.add(message);
            }
            // The rebuilt list is used only when its size differs from the input's; with equal
            // sizes the input instance is returned.
            input = finalResults.size() != input.size()
                ? ImmutableList.copyOf((Iterable) finalResults)
                : input;
        }

        return input;
    }
}
