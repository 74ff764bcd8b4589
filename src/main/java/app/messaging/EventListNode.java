/*
 * Describes a group of options: the option list becomes EventLink wrappers, alongside a kind enum
 * and a required flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventListNode extends ReactionEntry implements ButtonListNode {
    public EventListNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList readOptions() {
        // Options are re-read and re-wrapped on every call and frozen with ImmutableList.copyOf,
        // so the caller cannot alter the result.
        var options = treeReader.getNodeList(-1233097483);
        var copied = ListCopier2.copyToList(options);
        for (var itr = options.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new EventLink(elem));
        }
        return ImmutableList.copyOf(copied);
    }

    @Override
    public SectionKind readKind() {
        // Uses the same key and SectionKind fallback as EventDetail.readKind.
        return (SectionKind) treeReader.getEnum(-987494927, SectionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isRequired() {
        return treeReader.getBoolean(-370678752);
    }
}
