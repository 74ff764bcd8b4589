/*
 * Builds a list section from a group context. populateState fetches the group's items once through
 * GroupFetcher and creates the GroupSection that goes with them, and render turns those items into
 * child nodes under a single children builder keyed to this class. Items and section live in a
 * ListSourceState2, which copyContent carries across state copies. resolvedGroup is captured in
 * createFetchState, moved to the kept instance in transferState, and serves as the diff key.
 * handleEvent answers two events: one rebuilds a node from a rebound pair, the other returns the
 * template sizes of a current and previous pair.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.List;

public final class NtGroupSection extends Component3 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GroupOptions options;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext group;
    /**
     * Not a prop, so isEquivalentTo ignores it; it holds the group seen when fetch state was
     * created and only changes through createFetchState or transferState.
     */
    public GarvoriaContext resolvedGroup;

    public NtGroupSection() {
        super("NTGroupSection");
    }

    @Override
    public Object getDiffKey(Component3 component) {
        // Reads the key from the component passed in, not from this instance.
        return ((NtGroupSection) component).resolvedGroup;
    }

    @Override
    public void transferState(Component3 newComponent, Component3 globalKeyHolder) {
        // Moves the new component's resolvedGroup onto the key holder, so the value captured at
        // createFetchState follows the instance that is kept.
        final NtGroupSection last = (NtGroupSection) newComponent;
        ((NtGroupSection) globalKeyHolder).resolvedGroup = last.resolvedGroup;
    }

    @Override
    public void createFetchState(ComponentContext2 context2) {
        resolvedGroup = this.group;
    }

    @Override
    public SectionTree render(ComponentContext2 context2) {
        ListSourceState2 listSourceState = (ListSourceState2) super.state;
        GarvoriaContext group = this.group;
        List items = listSourceState.items;
        GroupSection section = listSourceState.source;
        ErrorReporter.report(group);
        ArrayList nodes = NodeConverter.convertNodes(group, items);
        // The section's context is reset to the current render context on every render, not only
        // when it is first created.
        section.context = context2;
        // Only the first section stored on the group's provider is kept; later renders leave it in
        // place even when state holds a different GroupSection.
        if (Provider3.getProvider(group).section == null) {
            Provider3.getProvider(group).section = section;
        }

        final SectionTreeBuilder builder = new SectionTreeBuilder();
        ChildrenBuilder childrenBuilder = ChildrenBuilderFactory.create(context2);
        childrenBuilder.setChildren(nodes);
        // Key and event handler are both derived from this class and the same name, so events
        // raised by the children come back to handleEvent here.
        childrenBuilder.setKey(ComponentUtils.getComponentKey(context2, NtGroupSection.class, "NTGroupSection"));
        EventHandler6 handler = ComponentUtils.createHandler(context2, NtGroupSection.class, "NTGroupSection");
        childrenBuilder.builder.handler = handler;
        builder.add(childrenBuilder);
        return builder.tree;
    }

    @Override
    public Object handleEvent(EventHandler6 eventHandler6, Object eventState) {
        int id = eventHandler6.id;
        // Id 239257522 rebuilds a node from the rebound pair, id 1171108835 compares template
        // sizes, and any other id yields null.
        if (id != 239257522) {
            if (id != 1171108835) {
                return null;
            }
            DiffParams diffParams = (DiffParams) eventState;
            final Pair pair = (Pair) diffParams.current;
            final Pair previousPair = (Pair) diffParams.previous;
            // The result pair holds the current template's size first and the previous one's
            // second.
            return CollectionFactory.newPair(((GarvoriaTemplate) pair.first).getSize(), ((GarvoriaTemplate) previousPair.first).getSize());
        }
        return NodeConverter.createNodeFromPair((Pair) ((RebindParams) eventState).value);
    }

    @Override
    public void copyContent(StateContainer from, StateContainer to) {
        ListSourceState2 source = (ListSourceState2) from;
        ListSourceState2 dest = (ListSourceState2) to;
        dest.source = source.source;
        dest.items = source.items;
    }

    @Override
    public void populateState(ComponentContext2 searchContext) {
        ListSourceState2 state = (ListSourceState2) super.state;
        List nodes = null;
        GroupSection section = null;
        GarvoriaContext group = this.group;
        // A null group leaves both items and source null; a failed fetch is reported and leaves
        // items null, but a section is still created.
        if (group != null) {
            try {
                nodes = GroupFetcher.fetchGroups(group);
            } catch (Exception e) {
                ErrorReporter.reportError(group, e);
            }
            section = new GroupSection();
            section.context = searchContext;
        }
        state.items = nodes;
        state.source = section;
    }

    @Override
    public StateContainer createStateContainer() {
        return new ListSourceState2(0);
    }

    @Override
    public Component3 makeCopy(boolean executeOnly) {
        Component3 component = super.makeCopy(executeOnly);
        if (!executeOnly) {
            // A full copy gets its own empty ListSourceState2, while an executeOnly copy keeps
            // whatever state super.makeCopy gave it.
            component.state = new ListSourceState2(0);
        }
        return component;
    }

    @Override
    public boolean isEquivalentTo(Component3 component) {
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                final NtGroupSection other = (NtGroupSection) component;
                // Compares group, options and session with null-aware equals; resolvedGroup and
                // state take no part.
                if (group != null ? !group.equals(other.group) : other.group != null) {
                    return false;
                }
                if (options != null ? !options.equals(other.options) : other.options != null) {
                    return false;
                }
                if (session != null) {
                    return session.equals(other.session);
                }
                return other.session == null;
            }
            return false;
        }
        return true;
    }
}
