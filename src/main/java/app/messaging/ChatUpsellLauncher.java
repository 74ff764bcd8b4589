/*
 * Zero-argument callback that starts a chat session and, for some kinds, also opens the contextual
 * intent sheet, with kind choosing the source types and the steps. Kinds 1, 3 and 5 call
 * AiBotSetup.startSession and then open the sheet, while kinds 2, 4 and 6 only call
 * startSessionAlt. Kind 0 delegates to ChatUpsellSection.launch. The session's entry source is
 * parsed from targetUrl, but the sheet always gets a fixed chat URL literal, so changing targetUrl
 * does not change the sheet's URL. Known kinds return Unit and any other kind returns null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatUpsellLauncher extends LambdaBase implements Function0 {
    public final int kind;
    public final Object options;
    public final Object state;
    public final Object host;
    public final String targetUrl;

    /**
     * General constructor: the caller must pair kind with host, state and options of the types
     * invoke casts them to for that kind.
     */
    public ChatUpsellLauncher(Object host, Object state, Object options, String targetUrl, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.host = host;
        this.targetUrl = targetUrl;
        this.options = options;
    }

    /**
     * Fixes targetUrl to the chat URL; it fits kinds 1 and 2, which cast host to SelectionContext
     * and state to ScrollCallback.
     */
    public ChatUpsellLauncher(SelectionContext selectionContext, ScrollCallback scrollCallback, UpsellActionConfig actionConfig, int kind) {
        super(0);
        this.kind = kind;
        options = actionConfig;
        state = scrollCallback;
        host = selectionContext;
        targetUrl = "meta-ai://chat";
    }

    /**
     * Fixes targetUrl to the chat URL; it fits kinds 5 and 6, which cast state to
     * InspirationCanvasRenderer and read the context from host.
     */
    public ChatUpsellLauncher(BubbleWrapper bubble, InspirationCanvasRenderer renderer, UpsellActionConfig actionConfig, int kind) {
        super(0);
        this.kind = kind;
        options = actionConfig;
        state = renderer;
        host = bubble;
        targetUrl = "meta-ai://chat";
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (kind) {
            case 0: {
                ChatUpsellSection launcher = (ChatUpsellSection) state;
                BubbleWrapper bubble = (BubbleWrapper) host;
                String s = targetUrl;
                // Options are cast to ActionHelper here and the last argument is always null.
                ChatUpsellSection.launch(bubble, launcher, (ActionHelper) options, s, null);
                break;
            }
            case 1: {
                ScrollCallback scrollCallback = (ScrollCallback) state;
                TitleProvider session = scrollCallback.session;
                Context context = ((SelectionContext) host).delegate.appContext;
                String s = targetUrl;
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullValue(context);
                // After the session starts, the session is read again from the callback for the
                // sheet, so the sheet gets the field's value at that moment.
                AiBotSetup.startSession(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                TitleProvider session1 = scrollCallback.session;
                Preconditions2.checkNotNull(session1);
                EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                Preconditions2.checkNotNullValue(context);
                ImagineIntentLauncher.openImagineIntentSheet(context, ImagineEntryPoint.CONTEXTUAL, session1, "fb_imagine_intent_sheet_contextual_upsell", "meta-ai://chat");
                break;
            }
            case 2: {
                TitleProvider session = ((ScrollCallback) state).session;
                Context context = ((SelectionContext) host).delegate.appContext;
                String s = targetUrl;
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullValue(context);
                // Same setup as kind 1, but through startSessionAlt and without opening the sheet.
                AiBotSetup.startSessionAlt(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                break;
            }
            case 3: {
                ScrollCallbackAlt scrollCallbackAlt = (ScrollCallbackAlt) state;
                TitleProvider session = scrollCallbackAlt.session;
                // Unlike kinds 1 and 2, a null session makes this kind do nothing and still return
                // Unit.
                if (session != null) {
                    SelectionContext selectionContext = (SelectionContext) host;
                    String s = targetUrl;
                    Context context = selectionContext.delegate.appContext;
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkNotNullValue(context);
                    AiBotSetup.startSession(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                    Preconditions2.checkNotNull(scrollCallbackAlt.session);
                    EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                    Preconditions2.checkNotNullValue(context);
                    // The sheet gets the session read before the null test, while the check just
                    // above re-reads the field.
                    ImagineIntentLauncher.openImagineIntentSheet(context, ImagineEntryPoint.CONTEXTUAL, session, "fb_imagine_intent_sheet_contextual_upsell", "meta-ai://chat");
                    break;
                }
                break;
            }
            case 4: {
                TitleProvider session = ((ScrollCallbackAlt) state).session;
                if (session != null) {
                    SelectionContext selectionContext = (SelectionContext) host;
                    String s = targetUrl;
                    Context context = selectionContext.delegate.appContext;
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkNotNullValue(context);
                    AiBotSetup.startSessionAlt(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                    break;
                }
                break;
            }
            case 5: {
                InspirationCanvasRenderer renderer = (InspirationCanvasRenderer) state;
                TitleProvider session = renderer.userSession;
                BubbleWrapper bubble = (BubbleWrapper) host;
                // Context comes from the bubble. The renderer's session and the bubble's context
                // are both fetched again before the sheet opens.
                Context context = DrawableFactory.getContext(bubble);
                String s = targetUrl;
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullValue(context);
                AiBotSetup.startSession(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                TitleProvider session1 = renderer.userSession;
                Context context1 = DrawableFactory.getContext(bubble);
                Preconditions2.checkNotNull(session1);
                EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                Preconditions2.checkNotNullValue(context1);
                ImagineIntentLauncher.openImagineIntentSheet(context1, ImagineEntryPoint.CONTEXTUAL, session1, "fb_imagine_intent_sheet_contextual_upsell", "meta-ai://chat");
                break;
            }
            case 6: {
                TitleProvider session = ((InspirationCanvasRenderer) state).userSession;
                // Unlike kind 2, the context is derived from host through UiFactory.contextOf
                // rather than from a SelectionContext delegate.
                Context context = UiFactory.contextOf(host);
                String s = targetUrl;
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullValue(context);
                AiBotSetup.startSessionAlt(context, (FbUserSession) session, LazyMode.CHAT_MODE, EntryPointParser.resolveSource(s));
                break;
            }
            default:
                // Unknown kinds return null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
