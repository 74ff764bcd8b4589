/*
 * Function reference to AudienceOptionMapper2.mapWindow. invoke follows an AudienceListResponse
 * down to its items and options page and builds an AudienceWindowResult from three parts. These
 * are a selection taken from the first option edge, the owner mapped with the options cursor, and
 * a window built from the window data's nodes. Each part can be null on its own. If any link from
 * edge to options page is null, the whole result is null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AudienceWindowMapper extends FunctionReferenceImpl implements Function1 {
    public static final AudienceWindowMapper INSTANCE = new AudienceWindowMapper();

    public AudienceWindowMapper() {
        super(1, AudienceOptionMapper2.class, "mapWindow", "mapWindow(Lcom/facebook/messaging/quicksnap/creation/audiencedial/audience/datasource/options/FBQuicksnapAudienceListsAroundQueryResponse;)Lcom/facebook/messaging/quicksnap/creation/audiencedial/audience/model/MsgrQuicksnapAudienceOptionWindow;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        AudienceListResponse p0 = (AudienceListResponse) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        // Stays null unless the options page has a first edge whose node maps to a non-null
        // option.
        AudienceSelection audienceSelection = null;
        AudienceListResponseEdge edge = p0.getEdge();
        if (edge != null) {
            AudienceListPage page = edge.getPage();
            if (page != null) {
                AudienceListNode node = page.getNode();
                if (node != null) {
                    AudienceListItems items = node.getItems();
                    if (items != null) {
                        AudienceOptionsPage optionsPage = items.getOptionsPage();
                        if (optionsPage != null) {
                            MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = null;
                            // Only the first edge is looked at, through ListUtils.firstOrNull; a
                            // null result leaves the option null.
                            AudienceOptionEdge audienceOptionEdge = (AudienceOptionEdge) ListUtils.firstOrNull(optionsPage.getEdges());
                            if (audienceOptionEdge != null) {
                                msgrQuicksnapAudienceOption = AudienceOptionMapper2.mapOption(audienceOptionEdge.getNode());
                            }
                            AudienceOptionCursor cursor = optionsPage.getCursor();
                            String cursorValue = cursor == null ? null : cursor.getCursorValue();
                            // An empty cursor string is treated like a missing one, so cursorValue
                            // is either null or non-empty from here on; for example, "" becomes
                            // null.
                            if (cursorValue == null || cursorValue.length() <= 0) {
                                cursorValue = null;
                            }
                            AudienceListOwner owner = items.getOwner();
                            // A null owner gives a null owner result; otherwise the owner is
                            // mapped together with the normalized options cursor.
                            AudienceResult mapOwner = owner == null ? null : AudienceOptionMapper2.mapOwner(owner, cursorValue);
                            AudienceWindowData windowData = items.getWindowData();
                            AudienceResult audienceResult = null;
                            // Without window data, the window part of the result stays null.
                            if (windowData != null) {
                                AudienceWindowCursor cursor2 = windowData.getCursor();
                                AbstractCollection edges = windowData.getEdges();
                                // Collects the node of each window edge, in edge order, into a new
                                // list.
                                ArrayList newArrayList = CollectionFactory.newArrayList();
                                for (AudienceWindowEdge windowEdge : (AbstractCollection<AudienceWindowEdge>) edges) {
                                    newArrayList.add(windowEdge.getNode());
                                }
                                // z is true when the window has no cursor object, reports no
                                // cursor, or reports the end of the list; only then is any cursor
                                // passed to mapOptions.
                                boolean z = cursor2 == null || !cursor2.hasCursor() || cursor2.isEndOfList();
                                // The window's own cursor wins when it is non-empty, else the options cursor is used
                                String windowCursorValue = cursorValue;
                                if (cursor2 != null) {
                                    String cursorValue2 = cursor2.getCursorValue();
                                    if (cursorValue2 != null && cursorValue2.length() > 0) {
                                        windowCursorValue = cursorValue2;
                                    }
                                }
                                // When z is false the cursor argument is null. For example, a
                                // window cursor with hasCursor true and isEndOfList false gives
                                // mapOptions(null, null, nodes), even if that cursor holds a
                                // value.
                                audienceResult = AudienceOptionMapper2.mapOptions(z ? windowCursorValue : null, null, newArrayList);
                            }
                            if (msgrQuicksnapAudienceOption != null) {
                                audienceSelection = new AudienceSelection();
                                audienceSelection.option = msgrQuicksnapAudienceOption;
                                // The selection's label reuses the normalized options cursor, not
                                // the window cursor chosen above.
                                audienceSelection.label = cursorValue;
                                // Volatile write after the selection's two field stores, ordering
                                // them before the selection is used below.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            AudienceWindowResult audienceWindowResult = new AudienceWindowResult();
                            audienceWindowResult.selection = audienceSelection;
                            audienceWindowResult.owner = mapOwner;
                            audienceWindowResult.window = audienceResult;
                            // Volatile write after the result's three fields are set, ordering
                            // those stores before the result is returned.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return audienceWindowResult;
                        }
                    }
                }
            }
        }
        return null;
    }
}
