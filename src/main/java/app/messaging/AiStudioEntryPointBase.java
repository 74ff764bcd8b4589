/*
 * Handles back presses, bot events and AI Studio creation launches for an entry point whose state
 * lives in EntryPointState; each method casts this to that type, so any other subclass throws
 * ClassCastException. The surface read from the optional resolver decides where back presses go
 * and is passed along with events and launches. Equality and hashing use only entryId.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.common.AiBotPickerEntryPointResolver;
import com.facebook.messaging.aibot.launcher.activity.AiStudioCreationFragmentActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class AiStudioEntryPointBase {
    /**
     * Sole identity key: instances with the same entryId are equal whatever their other state, and
     * hashCode needs it to be non-null.
     */
    public String entryId;

    public void handleBackPress() {
        EntryPointState entryPointState = (EntryPointState) this;
        AiBotPickerEntryPointResolver aiBotPickerEntryPointResolver = entryPointState.entryPointResolver;
        AgentSurface agentSurface = aiBotPickerEntryPointResolver != null ? aiBotPickerEntryPointResolver.entryPoint : null;
        // INBOX_LEFT_NAV and MENU_TAB always go to the listener; the three AI Studio tab surfaces
        // do so only while the session config flag is on. A null resolver gives a null surface,
        // which takes the content view path.
        if (agentSurface == AgentSurface.INBOX_LEFT_NAV || agentSurface == AgentSurface.MENU_TAB || ((agentSurface == AgentSurface.AI_STUDIO_TAB || agentSurface == AgentSurface.MENU_TAB_AI_STUDIO_TAB || agentSurface == AgentSurface.INBOX_LEFT_NAV_AI_STUDIO_TAB) && MiscUtils.isEnabled(SessionMobileConfig.get(entryPointState.session), 72339691788111326L))) {
            AiStudioBackPressListener aiStudioBackPressListener = entryPointState.backPressListener;
            // With no listener the press is dropped and does not fall through to the content view
            // stack.
            if (aiStudioBackPressListener != null) {
                aiStudioBackPressListener.onBackPressed();
                return;
            }
            return;
        }
        ContentViewManager2 contentViewManager2 = entryPointState.contentViewManager;
        // Pops only when a back entry exists, using the same fragmentTag that openAiStudioCreation
        // looks up.
        if (contentViewManager2.canNavigateBack()) {
            contentViewManager2.navigateBack(entryPointState.fragmentTag);
        }
    }

    public void sendBotEvent(long botId, String str, String extraValue) {
        EntryPointState entryPointState = (EntryPointState) this;
        Context context = entryPointState.context;
        String viewerId = ((ThreadIdResolver) ServiceLocator.get(114962)).resolve(context);
        Preconditions.checkNotNull(viewerId);
        // Pairs the bot id with the viewer id from the context; a non-numeric viewer id makes
        // parseLong throw NumberFormatException.
        ThreadKey threadKey = ThreadKey.fromUserIds(botId, Long.parseLong(viewerId));
        BotEventSender botEventSender = entryPointState.botEventSender;
        AiBotPickerEntryPointResolver aiBotPickerEntryPointResolver = entryPointState.entryPointResolver;
        botEventSender.send(aiBotPickerEntryPointResolver != null ? aiBotPickerEntryPointResolver.entryPoint : null, threadKey, null, str, extraValue);
    }

    @Override
    public int hashCode() {
        return this.entryId.hashCode();
    }

    public void openAiStudioCreation(AgentSurface agentSurface) {
        EntryPointState entryPointState = (EntryPointState) this;
        // An attached fragment under fragmentTag selects the result-returning path; otherwise the
        // launcher's own launch is used.
        Fragment fragment = entryPointState.fragmentManager.findFragmentByTag(entryPointState.fragmentTag);
        if (fragment != null) {
            AiStudioLauncher aiStudioLauncher = entryPointState.aiStudioLauncher;
            if (aiStudioLauncher != null) {
                FbUserSession fbUserSession = entryPointState.session;
                Context context = entryPointState.context;
                AiStudioLauncherImpl launcherImpl = (AiStudioLauncherImpl) aiStudioLauncher;
                Preconditions.requireNotNull(fbUserSession);
                Preconditions.assertNotNull(context);
                AiStudioLauncherImpl.prepare(launcherImpl);
                // Starts the creation activity, with the surface as an extra and request code
                // 35986 returned to the fragment, only while this flag is on; either way the
                // method returns without calling launch().
                if (MiscUtils.isEnabled(GlobalMobileConfig.get(), 72340026792350280L)) {
                    IntentLauncher intentLauncher = IntentLaunchers.get();
                    Intent intent = MiscUtils.newIntent(context, AiStudioCreationFragmentActivity.class);
                    intent.putExtra(ExtraKeys.get(169), agentSurface);
                    intentLauncher.internal().startForResult(intent, fragment, 35986);
                }
                return;
            }
        }
        AiStudioLauncher aiStudioLauncher2 = entryPointState.aiStudioLauncher;
        if (aiStudioLauncher2 != null) {
            aiStudioLauncher2.launch(entryPointState.context, agentSurface, entryPointState.session);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AiStudioEntryPointBase) && Preconditions.areEqual(this.entryId, ((AiStudioEntryPointBase) obj).entryId));
    }
}
