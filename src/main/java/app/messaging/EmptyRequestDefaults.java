/*
 * Builds a shared empty request: a descriptor for code 111, and a PageStateHolder2 whose
 * page-state and cursor-state objects have every field set to null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class EmptyRequestDefaults {
    public static final LazyValue4 requestDescriptor;
    public static final PageStateHolder2 emptyRequest;

    static {
        LazyValue4 descriptor = ResultCodes.forCode(111);
        requestDescriptor = descriptor;

        PageStateFields pageState = new PageStateFields(0);
        // Each field is set to null after construction, so the shared request carries no page
        // tokens and no cursor values.
        pageState.pageToken = null;
        pageState.nextPageToken = null;
        pageState.previousPageToken = null;
        pageState.lastPageToken = null;

        CursorStateFields cursorState = new CursorStateFields(0);
        cursorState.anchorId = null;
        cursorState.participantId = null;
        cursorState.forward = null;
        cursorState.leadingCount = null;
        cursorState.trailingCount = null;
        cursorState.offset = null;

        PageStateHolder2 holder = new PageStateHolder2(0);
        holder.pageState = pageState;
        holder.cursorState = cursorState;
        // This volatile write follows every store into holder and its two parts, and comes before
        // holder is published through emptyRequest.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        emptyRequest = holder;
    }
}
