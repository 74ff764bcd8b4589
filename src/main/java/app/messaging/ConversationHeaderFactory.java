/*
 * Maps a conversation header row model onto a PremiumClubMessageRequestsListItemComponent, copying
 * seventeen model values plus the context and session onto it. The title is first converted to
 * ColoredText and the user id to a UserKey; every other value is passed through unchanged. The
 * required inputs are the session, context, model, title, both action items, the action listener
 * and the color scheme. The remaining fields go unchecked here.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ConversationHeaderFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ConversationHeaderModel.class;
    }

    public ConversationHeaderFactory() {
    }

    public ConversationHeaderFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ConversationHeaderModel conversationHeaderModel = (ConversationHeaderModel) rowComponent;
        // One call rejects a null session, context or model before any field is read.
        RuntimeHelpers.checkNotNull3(fbUserSession, componentContext, conversationHeaderModel);
        ColoredText a = ColoredText.from(conversationHeaderModel.titleText);
        // A title that ColoredText.from turns into null ends the method with CollectionFactory's
        // missing-value exception, instead of building a component with no title.
        if (a == null) {
            throw CollectionFactory.missingValueException();
        }
        // The user id is converted before the remaining fields are read, and the resulting key is
        // not null-checked here.
        UserKey b = MessagingUtils.userKeyFromId(conversationHeaderModel.userId);
        ImmutableList itemState = conversationHeaderModel.state;
        String str = conversationHeaderModel.subtitle;
        ExpandedImageLoader expandedImageLoader = conversationHeaderModel.binding;
        boolean z = conversationHeaderModel.isActive;
        String str2 = conversationHeaderModel.avatarUrl;
        ActionItem actionItem = conversationHeaderModel.primaryAction;
        ActionItem actionItem2 = conversationHeaderModel.secondaryAction;
        ActionListener actionListener = conversationHeaderModel.actionListener;
        MigColorScheme migColorScheme = conversationHeaderModel.colorScheme;
        // isUnread and timestamp are boxed types, so they can hold null and reach the component as
        // null.
        Boolean bool = conversationHeaderModel.isUnread;
        Long l = conversationHeaderModel.timestamp;
        String str3 = conversationHeaderModel.footer;
        boolean z2 = conversationHeaderModel.isPinned;
        boolean z3 = conversationHeaderModel.isMuted;
        Function0 function0 = conversationHeaderModel.onClick;
        // These checks run only after all fields are read, so they guard the component's
        // construction rather than the reads.
        NullChecks.checkNotNullField(actionItem);
        NullChecks.checkNotNullElement(actionItem2);
        NullChecks.checkNotNullListener(actionListener);
        NullChecks.checkNotNullParameter(migColorScheme, 12);
        PremiumClubMessageRequestsListItemComponent premiumClubMessageRequestsListItemComponent = new PremiumClubMessageRequestsListItemComponent();
        premiumClubMessageRequestsListItemComponent.context = componentContext;
        premiumClubMessageRequestsListItemComponent.userSession = fbUserSession;
        premiumClubMessageRequestsListItemComponent.title = a;
        premiumClubMessageRequestsListItemComponent.userKey = b;
        premiumClubMessageRequestsListItemComponent.state = itemState;
        premiumClubMessageRequestsListItemComponent.subtitle = str;
        premiumClubMessageRequestsListItemComponent.binding = expandedImageLoader;
        premiumClubMessageRequestsListItemComponent.isActive = z;
        premiumClubMessageRequestsListItemComponent.avatarUrl = str2;
        premiumClubMessageRequestsListItemComponent.primaryAction = actionItem;
        premiumClubMessageRequestsListItemComponent.secondaryAction = actionItem2;
        premiumClubMessageRequestsListItemComponent.actionListener = actionListener;
        premiumClubMessageRequestsListItemComponent.colorScheme = migColorScheme;
        premiumClubMessageRequestsListItemComponent.isUnread = bool;
        premiumClubMessageRequestsListItemComponent.timestamp = l;
        premiumClubMessageRequestsListItemComponent.footer = str3;
        premiumClubMessageRequestsListItemComponent.isPinned = z2;
        premiumClubMessageRequestsListItemComponent.isMuted = z3;
        premiumClubMessageRequestsListItemComponent.onClick = function0;
        // Placed after the last field store, onClick.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return premiumClubMessageRequestsListItemComponent;
    }
}
