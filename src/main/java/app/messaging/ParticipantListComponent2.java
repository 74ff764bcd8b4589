/*
 * Builds a participant list from threadData. It follows the config's source to a filter provider
 * and its filter list, builds copyList from that list, and adds each filter's node to it. Every
 * non-null tree in copyList becomes a ParticipantRow with a display name and a user name text. A
 * non-empty copy becomes a ParticipantListSection with an accessibility string. A null anywhere
 * along the chain, or an empty copy, renders the empty component instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ParticipantListComponent2 extends BaseComponent {
    public ConfigProvider9 threadData;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        ConfigProvider9 data = this.threadData;
        if (data != null) {
            ConfigHolder config = data.getConfig();
            if (config != null) {
                // getSource() is not null-checked here, so a config without a source throws before
                // the provider check.
                FilterListProvider bucketList = config.getSource().getFilterProvider();
                if (bucketList != null) {
                    AbstractCollection filterList = bucketList.getFilters();
                    if (filterList != null) {
                        // copyList is built from filterList by ListCopier2 and then grows by one
                        // node per filter, so a non-empty filterList always leaves copyList
                        // non-empty.
                        AbstractCollection copyList = ListCopier2.copyOf(filterList);
                        // The loop walks filterList, not copyList, so adding to copyList does not
                        // disturb the loop. Every element must be a FilterItem or the loop throws
                        // a ClassCastException.
                        for (FilterItem user : (AbstractCollection<FilterItem>) filterList) {
                            copyList.add(user.getNode());
                        }
                        if (!copyList.isEmpty()) {
                            ImmutableList.Builder participantsList = ImmutableList.builder();
                            Iterator iterator = copyList.iterator();
                            while (iterator.hasNext()) {
                                // ResultWrapper.nextTree returns the next element as a tree. Null
                                // results are skipped, so there can be fewer rows than elements.
                                GraphQlTree participant = ResultWrapper.nextTree(iterator);
                                if (participant != null) {
                                    GraphQlTree participantOrNode =
                                            (GraphQlTree) participant
                                                    .getTypedNode(ParticipantNameType.class, -1449990429);
                                    String participantUserName = null;
                                    String participantName;
                                    // A missing name node or a null name falls back to "", so
                                    // every row has a non-null display name.
                                    if (participantOrNode == null || (participantName = participantOrNode.getName()) == null) {
                                        participantName = "";
                                    }

                                    GraphQlTree participantUserNode =
                                            GraphQlTreeHelper.getTree(
                                                    participant,
                                                    GraphQlTreeType.class,
                                                    3226745,
                                                    287579922
                                            );
                                    // The user name stays null when the nested user tree is
                                    // absent.
                                    if (participantUserNode != null) {
                                        participantUserName = participantUserNode.getText();
                                    }

                                    // Rows are added in the order they are iterated, and every row
                                    // gets the same null, 0 and false for its other arguments.
                                    participantsList.add(new ParticipantRow(participantName, null, participantUserName, 0, false));
                                }
                            }

                            // The accessibility string and the color scheme go to both the list
                            // data and the section.
                            String a11yChatContext = StringResolver.getString(context.componentContext, 2132021631);
                            MigColorScheme scheme = this.colorScheme;
                            ParticipantListData participantListData = new ParticipantListData(this.userSession, null, scheme, participantsList.build());
                            return new ParticipantListSection(participantListData, null, scheme, a11yChatContext, false);
                        }
                    }
                }
            }
        }
        return DrawableFactory.createEmptyComponent();
    }
}
