/*
 * Function reference to AudienceOptionMapper2.mapEarlierPage. invoke walks an AudienceListResponse
 * from edge to page to node to items to owner. It maps that owner through
 * AudienceOptionMapper2.mapOwner with a null second argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AudienceEarlierPageMapper extends FunctionReferenceImpl implements Function1 {
    public static final AudienceEarlierPageMapper INSTANCE = new AudienceEarlierPageMapper();

    public AudienceEarlierPageMapper() {
        super(1, AudienceOptionMapper2.class, "mapEarlierPage", "mapEarlierPage(Lcom/facebook/messaging/quicksnap/creation/audiencedial/audience/datasource/options/FBQuicksnapAudienceListsAroundQueryResponse;)Lcom/facebook/messaging/quicksnap/creation/audiencedial/audience/model/MsgrQuicksnapAudienceOptionPage;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        AudienceListResponse p0 = (AudienceListResponse) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        AudienceListResponseEdge edge = p0.getEdge();
        // A null at any link in the chain ends the walk and the method returns null instead of
        // throwing; only the response itself must be non-null.
        if (edge != null) {
            AudienceListPage page = edge.getPage();
            if (page != null) {
                AudienceListNode node = page.getNode();
                if (node != null) {
                    AudienceListItems items = node.getItems();
                    if (items != null) {
                        AudienceListOwner owner = items.getOwner();
                        if (owner != null) {
                            // The second argument is null here, whereas AudienceWindowMapper
                            // passes its normalized options cursor to the same mapOwner call.
                            return AudienceOptionMapper2.mapOwner(owner, null);
                        }
                    }
                }
            }
        }
        return null;
    }
}
