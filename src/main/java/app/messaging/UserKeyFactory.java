/*
 * Builds a UserHeaderComponent3 from a UserKeyModel. The name becomes a ColoredText and the raw
 * user key is converted to a UserKey. The remaining profile, status and callback fields are copied
 * across along with the context and session. Four of those fields must be present before the
 * component is created; the rest pass through unchecked.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class UserKeyFactory implements ComponentFactory {

    public UserKeyFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        UserKeyModel keyModel = (UserKeyModel) model;

        RuntimeHelpers.checkArgs(session, context, keyModel);

        // A null result from createIfNotBlank ends the call by throwing the value from
        // throwNullIllegalState, before any other model field is read.
        ColoredText contact = ColoredText.createIfNotBlank(keyModel.name);
        if (contact == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        UserKey userKey = ProviderFactory.toUserKey(keyModel.userKey);

        ImmutableList participants = keyModel.participants;
        String title = keyModel.title;
        InfoSection primaryInfo = keyModel.primaryInfo;
        InfoSection secondaryInfo = keyModel.secondaryInfo;
        LoaderSpec loader = keyModel.loader;
        MigColorScheme colorScheme = keyModel.colorScheme;

        // isOnline and lastActiveTime are boxed and copied as they are, so a null stays null in
        // the component.
        Boolean isOnline = keyModel.isOnline;
        Long lastActiveTime = keyModel.lastActiveTime;
        boolean showActiveStatus = keyModel.showActiveStatus;
        boolean hasUnread = keyModel.hasUnread;
        Function0 callback = keyModel.callback;
        ParticipantInfo participant = keyModel.participant;
        boolean isCompact = keyModel.isCompact;

        // Only primary info, secondary info, loader and color scheme are checked; participants,
        // title, callback and participant are not.
        Preconditions2.requireNonNullBase(primaryInfo);
        Preconditions2.requireNonNullAlt(secondaryInfo);
        Preconditions2.requireNonNullSpec(loader);
        Preconditions2.requireNonNullScheme(colorScheme);

        UserHeaderComponent3 component = new UserHeaderComponent3();
        component.componentContext = context;
        component.userSession = session;
        component.contact = contact;
        component.userKey = userKey;
        component.participants = participants;
        component.title = title;
        component.primaryInfo = primaryInfo;
        component.secondaryInfo = secondaryInfo;
        component.loader = loader;
        component.colorScheme = colorScheme;
        component.isOnline = isOnline;
        component.lastActiveTime = lastActiveTime;
        component.showActiveStatus = showActiveStatus;
        component.hasUnread = hasUnread;
        component.callback = callback;
        component.participant = participant;
        component.isCompact = isCompact;
        // All seventeen fields are assigned before this volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return UserKeyModel.class;
    }

    public UserKeyFactory(int i) {}
 }
