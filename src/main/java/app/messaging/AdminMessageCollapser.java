/*
 * Groups runs of qualifying admin messages in a timeline list. collapse walks the items once,
 * gathering consecutive AdminMessage items that the predicate accepts; each other item ends the
 * run, which collapseRun either copies through unchanged (fewer than two items) or replaces by one
 * collapsed item, before the item itself is appended. Only the first collapsed group gets the
 * avatar flag, and the mode field can add a name, time or badge flag to every group.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Collapses runs of two or more consecutive admin messages accepted by the predicate into one collapsed item.
public final class AdminMessageCollapser implements MessageCollapser
{
    public static final AdminMessageCollapser INSTANCE;

    /**
     * Compared by reference against the LazyMode constants in collapseRun, so it must be one of
     * those shared objects for a flag to be added.
     */
    public final Integer mode;

    /**
     * Called with each AdminMessage and its result cast to Boolean; a null result would fail on
     * unboxing in collapse.
     */
    public final Function1 predicate;

    static
    {
        Integer mode = LazyMode.DEFAULT;
        SwitchFunction12 defaultPredicate = new SwitchFunction12(18);
        INSTANCE = new AdminMessageCollapser(mode, defaultPredicate);
    }

    public AdminMessageCollapser(Integer mode, Function1 predicate)
    {
        this.mode = mode;
        this.predicate = predicate;
    }

    /**
     * Appends list to builder and returns whether it collapsed; a list of 0 or 1 items is added as
     * is and gives false, so flushing an empty run is harmless.
     */
    private final boolean collapseRun(
            ImmutableList.Builder builder,
            List list,
            boolean showBadge) 
    {
        if (list.size() < 2) 
        {
            builder.addAll(list);
            return false;
        }

        // The first message of the run supplies the group key and seeds the collapsed builder, so
        // it must be a PlaybackCapture as well as an AdminMessage.
        PlaybackCapture capture = (PlaybackCapture) ListUtils.getFirst(list);
        String groupKey = Strings2.concatStrings("collapsedAdmin:", capture.groupKey);
        ImmutableList.Builder rebuiltMessages = ImmutableList.builder();
        int aMessageCount = list.size();

        // Walking from the last index down to 0 stores the messages in reverse: a run [A, B, C]
        // becomes [C, B, A], each rebuilt with key "collapsedAdmin:" plus the first message's
        // groupKey.
        int index = aMessageCount - 1;

        // Rebuild the messages in reverse order under the shared group key
        if (index >= 0) 
        {
            do 
            {
                int prevIndex = index - 1;
                AdminMessage m = (AdminMessage) ListUtils.get(list, index);
                Preconditions2.checkNotNull(m);

                AdminMessageBuilder builder1 = m.toBuilder();
                builder1.key = groupKey;

                rebuiltMessages.add(builder1.build());

                if (prevIndex < 0) 
                {
                    break; 
                }
                index = prevIndex;
            } while (true);
        }

        ImmutableList messages = BuilderUtils.build(rebuiltMessages);
        CollapsedMessageBuilder collapsedBuilder = new CollapsedMessageBuilder(capture);
        ImmutableList emptyList = ImmutableList.of();
        collapsedBuilder.messages = emptyList;
        collapsedBuilder.key = groupKey;
        collapsedBuilder.messages = messages;

        // showBadge is true only for the first run that collapses within one call to collapse.
        if (showBadge)
        {
            collapsedBuilder.addFlag(AvatarFlag.INSTANCE, AvatarFlagValue.INSTANCE);
        }

        Integer var18 = mode;
        if (var18 == LazyMode.NAME)
        {
            collapsedBuilder.addFlag(NameFlag.INSTANCE, NameFlagValue.INSTANCE);
        }
        if (var18 == LazyMode.TIME)
        {
            collapsedBuilder.addFlag(TimeFlag.INSTANCE, TimeFlagValue.INSTANCE);
        }
        if (var18 == LazyMode.BADGE)
        {
            collapsedBuilder.addFlag(BadgeFlag.INSTANCE, BadgeFlagValue.INSTANCE);
        }

        CollapsedMessage item = collapsedBuilder.build();
        builder.add(item);
        return true;
    }

    @Override
    public ImmutableList collapse(ImmutableList items) 
    {
        Preconditions2.checkNotNullParam(items, 0);

        // A list of 0 or 1 items cannot hold a run of two, so the same instance comes back
        // untouched.
        if (items.size() < 2) 
        {
            return items;
        }

        List run = new ArrayList();
        ImmutableList.Builder resultBuilder = ImmutableList.builder();
        Iterator iterator = items.iterator();
        Preconditions2.checkNotNullResult(iterator);
        
        // This local shadows the predicate field and records whether any run has collapsed yet;
        // starting false lets the first collapsed run get the avatar flag.
        boolean predicate = false;
        
        do 
        {
            if (!iterator.hasNext()) 
            {
                // The pending run is flushed at the end. If nothing collapsed, the builder only
                // repeats the input, so the original list is returned. Example: [A1, A2, X, A3,
                // A4] with every A accepted yields [group(A2, A1) with avatar, X, group(A4, A3)].
                boolean tailCollapsed = collapseRun(resultBuilder, run, !predicate);
                if (predicate || tailCollapsed) 
                {
                    ImmutableList collapsedItems = resultBuilder.build();
                    Preconditions2.checkNotNullResult(collapsedItems);
                    return collapsedItems;
                }
                return items;
            }
            
            Object item = iterator.next();
            
            if ((item instanceof AdminMessage) && (Boolean) this.predicate.invoke(item)) 
            {
                run.add(item);
            } 
            else 
            {
                boolean runCollapsed = collapseRun(resultBuilder, run, !predicate);
                if (!predicate && runCollapsed) predicate = true;

                resultBuilder.add(item);
                // The run list is reused for the next stretch, after collapseRun has already moved
                // its contents into the builder.
                run.clear();
            }
        } while (true);
    }
}
