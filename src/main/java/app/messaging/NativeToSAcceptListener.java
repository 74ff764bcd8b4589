/*
 * Handles accepting the terms screen for a chosen profile. It logs a click with the requested and
 * selected scopes, privacy option and, for gaming profiles, avatar details. It then resets the
 * component's loading state and submits the selection. The component's flagEnabled chooses the
 * GamingTosClient path, which has a dispatch callback, or the TosSubmitter path, which has a
 * TosCallback. profileType and permissions are required; the profile id may be null when there is
 * no profile.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class NativeToSAcceptListener implements RetryCallback {
    public final GamingLoginNativeToSComponent component;
    public final FbUserSession session;
    public final BubbleWrapper hostSource;
    public final ProfileRootLike profileSource;
    public final TosSelection selectedProfile;
    public final TosEventLogger eventLogger;

    public NativeToSAcceptListener(FbUserSession session, TosSelection selection, ProfileRootLike profileSource, GamingLoginNativeToSComponent component, TosEventLogger eventLogger, BubbleWrapper hostSource) {
        this.component = component;
        this.session = session;
        this.hostSource = hostSource;
        this.profileSource = profileSource;
        this.selectedProfile = selection;
        this.eventLogger = eventLogger;
    }

    @Override
    public void onRetry() {
        GamingLoginNativeToSComponent component = this.component;
        FbUserSession session = this.session;
        Context context = DrawableFactory.getContext(this.hostSource);
        TosResultListener resultListener = component.resultListener;
        ProfileRootLike profileSource = this.profileSource;
        TosSelection selection = this.selectedProfile;
        TosEventLogger eventLogger = this.eventLogger;
        FbUserSession componentSession = component.session;
        GameProfile profile = profileSource.getProfile();
        // The profile id is read once for the click log and again later for the submission; both
        // become null without a profile.
        String profileId = profile != null ? profile.getId() : null;
        TosClient tosClient = component.tosClient;
        TosLogger tosLogger = component.tosLogger;
        AbstractMap extras = CollectionFactory.newMap();
        // Scope lists are logged as single joined strings, and the logged selected scopes are the
        // full list taken before any filtering.
        extras.put("requestedScope", StringUtils2.join(",", "", "", profileSource.getRequestedScopes()));
        extras.put("selectedProfile", StringUtils2.join(",", "", "", selection.getScopes()));
        extras.put("selectedPrivacyOption", selection.getPrivacyOption());
        ProfileType profileType = selection.profileType;
        if (profileType == null) {
            Preconditions2.failMissing("selectedProfileType");
            throw ExceptionFactory.createAndThrow();
        }
        ProfileType gaming = ProfileType.GAMING;
        // Only the gaming profile type adds the avatar id and an AVATAR type to the click extras.
        if (profileType == gaming) {
            extras.put("avatarID", String.valueOf(selection.avatarId));
            extras.put("avatarType", "AVATAR");
        }
        TosEventLogger.logClick(tosClient, tosLogger, componentSession, profileId, "click", extras);
        // The loading state is reset after the click is logged and before either submission path
        // starts.
        component.loadingState.reset();
        // Both providers are looked up before branching, but only one of them is used.
        ServiceLocator7 submitterProvider = ServiceLocator4.lazy(164303);
        ServiceLocator7 clientProvider = ContextualProviderFactory.getService(context, 164306);
        GameProfile currentProfile = profileSource.getProfile();
        String id;
        if (currentProfile != null) {
            id = currentProfile.getId();
        } else {
            id = null;
        }
        List scopes = selection.getScopes();
        ProfileType selectedType = selection.profileType;
        if (selectedType == null) {
            Preconditions2.failMissing("selectedProfileType");
            throw ExceptionFactory.createAndThrow();
        }
        // For gaming profiles the gaming_user_picture scope is removed before submitting. For
        // example, scopes [email, gaming_user_picture] are submitted as [email] but still logged
        // in full.
        if (selectedType == gaming) {
            ArrayList filtered = CollectionFactory.newArrayList();
            for (Object scope : scopes) {
                if (!"gaming_user_picture".equals(scope)) {
                    filtered.add(scope);
                }
            }
            scopes = filtered;
        }
        if (component.flagEnabled) {
            // The flagged path submits through the context-scoped client, with a DispatchLambda7
            // built from the component and context as its callback.
            GamingTosClient client = (GamingTosClient) ServiceLocator7.get(clientProvider);
            List permissions = selection.permissions;
            if (permissions == null) {
                Preconditions2.failMissing("requestedPermissions");
                throw ExceptionFactory.createAndThrow();
            }
            client.submit(context, session, selectedType, id, selection.getPrivacyOption(), selection.sourceTag, scopes, permissions, DispatchLambda7.create(component, context, 23), false);
            return;
        }
        TosSubmitter submitter = (TosSubmitter) ServiceLocator7.get(submitterProvider);
        List permissions = selection.permissions;
        if (permissions == null) {
            Preconditions2.failMissing("requestedPermissions");
            throw ExceptionFactory.createAndThrow();
        }
        String privacyOption = selection.getPrivacyOption();
        // The TosCallback carries the context, component, event logger, the component's result
        // listener and the profile id.
        TosCallback callback = new TosCallback(context, component, eventLogger, resultListener, id);
        String avatarId = selection.avatarId;
        submitter.submit(selection.privacyOption, session, callback, id, privacyOption, avatarId, scopes, permissions);
    }
}
