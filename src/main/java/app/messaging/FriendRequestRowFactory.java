/*
 * Builds a row component for a friend request, deriving header text, an optional badge, button
 * labels and callbacks from the request's status and note, then assembling them through
 * RequestRowBuilder. The flag z, the acceptability check and the status together decide whether a
 * badge appears.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class FriendRequestRowFactory {
    public static final RowComponent createRequestRow(BubbleWrapper bubbleWrapper, StringFunctionHolder stringFunctionHolder, ThreadUpdateListener threadUpdateListener, FriendRequestItem friendRequestItem, MigColorScheme migColorScheme, boolean z) {
        TextValue3 textValue3;
        String text;
        RequestBadge requestBadge;
        Preconditions2.checkNotNullAt(migColorScheme, 2);
        Preconditions2.checkNotNullAt(threadUpdateListener, 3);
        // The item is cast without a check, so any FriendRequestItem that is not a FriendRequest
        // fails with ClassCastException.
        FriendRequest friendRequest = (FriendRequest) friendRequestItem;
        RequestStatus requestStatus = friendRequest.status;
        // z2 means the request is still open: true for any status other than accepted, deleted or
        // dismissed.
        boolean z2 = (requestStatus == RequestStatus.ACCEPTED || requestStatus == RequestStatus.DELETED || requestStatus == RequestStatus.DISMISSED) ? false : true;
        String strResolve = StringResolver.resolve(bubbleWrapper, 2132023952);
        String str = friendRequest.note;
        // A blank note is treated as absent, so no badge text is built from whitespace.
        if (str == null || StringUtils.isBlank(str)) {
            textValue3 = null;
        } else {
            textValue3 = TextValue3.fromString(str);
        }
        // A badge needs z, an acceptable request and something to show: an accepted status, a note
        // or at least one mutual friend. For example, a pending request with no note and no mutual
        // friends gets none.
        if (z && RequestChecks.isAcceptable(friendRequestItem)
                && (requestStatus == RequestStatus.ACCEPTED || textValue3 != null || !friendRequest.mutualFriends.isEmpty())) {
            boolean z3 = requestStatus == RequestStatus.ACCEPTED;
            requestBadge = new RequestBadge(textValue3, strResolve, z3);
        } else {
            requestBadge = null;
        }
        // Header text is picked by ordinal: 2 reuses the badge string, 3 and 4 use a second
        // string, 0 and 1 use the raw note, which may be null, and any other ordinal throws.
        int iOrdinal = requestStatus.ordinal();
        if (iOrdinal == 2) {
            text = strResolve;
        } else if (iOrdinal == 3 || iOrdinal == 4) {
            text = StringResolver.resolve(bubbleWrapper, 2132023953);
        } else if (iOrdinal == 1 || iOrdinal == 0) {
            text = str;
        } else {
            throw CoroutineUtils.unknownStateError();
        }
        RequestRowBuilder requestRowBuilder = new RequestRowBuilder();
        String str2 = friendRequest.requestId;
        Preconditions2.checkNotNullAt(str2, 0);
        requestRowBuilder.requestId = str2;
        String str3 = friendRequest.userId;
        Preconditions2.checkNotNullAt(str3, 0);
        requestRowBuilder.userId = str3;
        // Mutual friends are shown only for open requests or when a badge exists; a dismissed
        // request without a badge shows none.
        requestRowBuilder.mutualFriends = z2 || requestBadge != null ? friendRequest.mutualFriends : null;
        requestRowBuilder.headerText = text;
        requestRowBuilder.badge = requestBadge;
        requestRowBuilder.showBadge = z && RequestChecks.isAcceptable(friendRequestItem);
        requestRowBuilder.colorScheme = migColorScheme;
        requestRowBuilder.profileImage = friendRequest.profileImage;
        requestRowBuilder.profileImageUrl = friendRequest.profileImageUrl;
        // Dismissal is offered only when stringFunctionHolder is non-null and the request is
        // dismissible.
        requestRowBuilder.isDismissible = stringFunctionHolder != null && RequestChecks.isDismissible(friendRequestItem);
        requestRowBuilder.verified = friendRequest.verified;
        requestRowBuilder.actions = ActionCallbacks.buildActions(friendRequestItem, stringFunctionHolder, 164);
        String strResolve2 = StringResolver.resolve(bubbleWrapper, 2132023947);
        String strResolve3 = StringResolver.resolve(bubbleWrapper, 2132023948);
        // Both buttons share the open flag, boxed from z2.
        Boolean boolValueOf = z2;
        requestRowBuilder.acceptButton = new RequestButton(boolValueOf, strResolve2, strResolve3, "accept_request_button", false);
        String strResolve4 = StringResolver.resolve(bubbleWrapper, 2132023949);
        String strResolve5 = StringResolver.resolve(bubbleWrapper, 2132023950);
        requestRowBuilder.deleteButton = new RequestButton(boolValueOf, strResolve4, strResolve5, "delete_request_button", false);
        requestRowBuilder.callbacks = new RequestRowCallbacks(stringFunctionHolder, threadUpdateListener, friendRequestItem, migColorScheme);
        return requestRowBuilder.build();
    }
}
