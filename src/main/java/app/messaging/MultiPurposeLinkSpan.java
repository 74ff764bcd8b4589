/*
 * Another kind-indexed ClickableSpan that carries two untyped references, target and owner, whose
 * roles change from kind to kind. Click branches open settings, privacy, help or opt-out pages,
 * start a compose-flow log, fire a component's link handler or open the magic words fragment. Each
 * branch casts target or owner to the type its kind expects, so a wrong pairing fails with
 * ClassCastException only at tap or draw time. Unlisted kinds pass the owner to LinkClickHelpers
 * on a tap and use plain super styling when drawn. Some branches throw when a session is missing,
 * while others quietly do nothing when a value is absent.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.LruCache;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.games.dmaconsent.optoutbottomsheet.FBGamingDMAOptoutSheetActivity;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.contactacquisition.GmailAcquisitionBottomSheetDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MultiPurposeLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object owner;
    public final Object target;

    public MultiPurposeLinkSpan(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public void onClick(View view) {
        MessengerBrowserLauncher messengerBrowserLauncher;
        switch (this.kind) {
            case 0:
                // Kind 0 uses only the target, as a NotificationHandler; the owner is ignored.
                NotificationHandler.handle((NotificationHandler) this.target);
                return;
            case 1:
                FBGamingDMAOptoutSheetActivity fBGamingDMAOptoutSheetActivity = (FBGamingDMAOptoutSheetActivity) this.target;
                FbUserSession fbUserSession = fBGamingDMAOptoutSheetActivity.session;
                // Kind 1 requires the activity's session before it reads the configured opt-out
                // URL, and throws without one.
                if (fbUserSession != null) {
                    String string = MobileConfigUnsafeContext.getString(MobileConfigProvider.getConfig(), 36873780342817018L);
                    // A null or empty configured URL makes the tap a no-op instead of launching an
                    // empty VIEW intent.
                    if (string != null && string.length() != 0) {
                        Intent intent = new Intent("android.intent.action.VIEW", UriParser.parse(string));
                        // The activity held as target is the launch context.
                        StateUtils.getInstance().getLauncher().launch(fBGamingDMAOptoutSheetActivity, intent);
                        return;
                    }
                    return;
                }
                CoroutineUtils.throwNoSession();
                throw ExceptionFactory.createAndThrow();
            case 2:
                GamingLoginNativeToSComponent gamingLoginNativeToSComponent = (GamingLoginNativeToSComponent) this.target;
                // Kind 2 uses the owner as a RenderContext for its Android context and the target
                // as the component that opens the privacy link.
                GamingLoginNativeToSComponent.openLink(((RenderContext) this.owner).androidContext, gamingLoginNativeToSComponent, "https://social.example/privacy/policy");
                return;
            case 3:
                ((View.OnClickListener) this.target).onClick(view);
                return;
            case 5:
                // With the gate on, the people settings URL opens through a named browser
                // launcher. With it off, a URL from the string table opens through a plain VIEW
                // intent.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36319622143687539L)) {
                    String peopleSettingsUrl = ((SettingsLinkBuilder) ScopedProviders5.get(82488)).peopleSettingsUrl();
                    Uri uri = null;
                    // Only SecurityException and UnsupportedOperationException are caught. Any
                    // other parse failure propagates out of onClick.
                    try {
                        uri = UriParser.parse(peopleSettingsUrl);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                        // An unparseable URL leaves nothing to open.
                    }
                    if (uri != null) {
                        IntentLauncher garvoriaLauncher = StateUtils.getInstance().getNavigator().getNamedBrowserLauncher("MESSENGER_GARVORIA_URI_MODULE");
                        Intent garvoriaIntent = new Intent("android.intent.action.VIEW", uri);
                        // The owner is converted to the Context used for the launch in both
                        // branches of kind 5.
                        garvoriaLauncher.launch(DrawableFactory.toContext(this.owner), garvoriaIntent);
                        return;
                    }
                    return;
                }
                String settingsUrl = StringTable12.lookupString(1293);
                LruCache cache = UriParser.cache;
                // Unlike the gated branch, this branch parses with Uri.parse and has no
                // surrounding catch.
                Intent settingsIntent = new Intent("android.intent.action.VIEW", Uri.parse(settingsUrl));
                ActivityLauncher.launch(DrawableFactory.toContext(this.owner), settingsIntent);
                return;
            case 6:
                ((ComposeFlowLogger) ScopedProviders5.get(83516)).logStart((FbUserSession) this.owner, DrawableFactory.toContext(this.target));
                return;
            case 7:
                GmailAcquisitionBottomSheetDialogFragment gmailAcquisitionBottomSheetDialogFragment = ((GmailAcquisitionHolder) this.target).fragment;
                Context context2 = gmailAcquisitionBottomSheetDialogFragment.getContext();
                // Kind 7 does nothing when the fragment has no context. It throws when the
                // fragment has a context but no user session.
                if (context2 != null) {
                    DialogLauncher3 dialogLauncher = (DialogLauncher3) ScopedProviders7.getService(gmailAcquisitionBottomSheetDialogFragment.serviceKey);
                    FbUserSession fbUserSession2 = gmailAcquisitionBottomSheetDialogFragment.userSession;
                    if (fbUserSession2 != null) {
                        dialogLauncher.openUrl(context2, MessagingHelpers2.parseUri("https://www.social.example/help/297947214257999?ref=m4a_gmail_acquisition"), fbUserSession2, "GmailAcquisitionBottomSheetDialogFragment.onLearnMore");
                        return;
                    }
                    throw CollectionFactory.throwNullIllegalState();
                }
                return;
            case 8:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                ComponentState componentState = (ComponentState) this.owner;
                // Kind 8 hands the target's component and the owner's state to the component's
                // link handler.
                ComponentHolder.handleLinkClick(componentHolder.component, componentState);
                return;
            case 14:
                LinkClickHelpers.onLinkClicked(this.target);
                return;
            case 15:
                NullChecks.checkNotNull(view);
                messengerBrowserLauncher = (MessengerBrowserLauncher) ScopedProviders7.getService(((ReportHolder) this.target).serviceKey);
                // Kinds 15 and 16 differ only in the help page URL. Both take the owner as the
                // session, get the launcher from the report holder's service key and use the
                // tapped view's context.
                MessengerBrowserLauncher.openInAppBrowser(view.getContext(), UriParser.parse("https://www.social.example/help/messenger-app/4203418376387602?ref=bugreporter"), (FbUserSession) this.owner, messengerBrowserLauncher, ReportSource.DEFAULT);
                return;
            case 16:
                NullChecks.checkNotNull(view);
                messengerBrowserLauncher = (MessengerBrowserLauncher) ScopedProviders7.getService(((ReportHolder) this.target).serviceKey);
                MessengerBrowserLauncher.openInAppBrowser(view.getContext(), UriParser.parse("https://www.social.example/help/messenger-app/833709093422928?ref=bugreporter"), (FbUserSession) this.owner, messengerBrowserLauncher, ReportSource.DEFAULT);
                return;
            case 17:
                NullChecks.checkNotNull(view);
                MagicWordContext magicWordContext = ((SessionHolder) this.target).holder;
                String str2 = ((AdminMessageGroup) this.owner).text;
                // The admin message text must be non-null before it is validated.
                NullChecks.checkNotNullArgument(str2);
                MagicWordController magicWordController = magicWordContext.controller;
                FbUserSession fbUserSession3 = magicWordContext.session;
                ThreadKey threadKey = magicWordContext.threadKey;
                // Validation runs before the visibility check, so it happens even when the
                // fragment is not opened.
                MagicWordController.validate(fbUserSession3, threadKey, str2);
                ContentViewManager2 controller = ControllerFactory2.findHost(view);
                // The magic words fragment opens, and the controller shows, only while the host
                // found from the view is visible.
                if (controller.isVisible()) {
                    MagicWordsFragmentLauncher.openMagicWordsFragment(controller, threadKey, "magic word");
                    magicWordController.show(fbUserSession3, threadKey, "magic word");
                    return;
                }
                return;
            default:
                // The default passes the owner, whereas kind 14 passes the target, to the same
                // helper.
                LinkClickHelpers.onLinkClicked(this.owner);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 1:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // Kinds 1 and 2 use the owner as a RenderContext for the color. Kind 2 uses the
                // on-color link type and fake bold.
                textPaint.setColor(ColorResolver3.resolveColor((RenderContext) this.owner, BackgroundType.BLUE_LINK));
                return;
            case 2:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ColorResolver3.resolveColor((RenderContext) this.owner, BackgroundType.LINK_ON_COLOR));
                textPaint.setFakeBoldText(true);
                return;
            case 3:
                super.updateDrawState(textPaint);
                // Kind 3 skips the null check and uses a fixed packed ARGB color instead of a
                // scheme color.
                textPaint.setColor(-16226561);
                textPaint.setUnderlineText(false);
                return;
            case 4:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                // Kind 4 reads the link color from a scheme on the target, while kind 7 reads it
                // from the owner.
                textPaint.setColor(((SchemeHolder) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 5:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 6:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 7:
                NullChecks.checkNotNull(textPaint);
                // Kind 7 skips super, so only the color changes and the paint keeps its existing
                // underline state.
                textPaint.setColor(((MigColorScheme) this.owner).getLinkColor());
                return;
            case 8:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // Kind 8 resolves the color through the owner's render context and clears fake
                // bold.
                textPaint.setColor(ColorResolver3.resolveColor(((ComponentState) this.owner).renderContext, BackgroundType.BLUE_LINK));
                textPaint.setFakeBoldText(false);
                return;
            case 9:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                // Kinds 9 through 13 all read the link color from a color scheme, each on a
                // differently typed target, so each kind fixes its own target type.
                textPaint.setColor(((StepHolderA) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 10:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setColor(((StepHolderC) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 11:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setColor(((GestureSettingsComponent) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 12:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setColor(((CloudLockComponent) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 13:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setColor(((FragmentHolderH) this.target).colorScheme.getLinkColor());
                textPaint.setUnderlineText(false);
                return;
            case 14:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setFakeBoldText(true);
                textPaint.setUnderlineText(false);
                // Kind 14 takes its color from the owner, cast to a color scheme, and draws fake
                // bold.
                textPaint.setColor(((MigColorScheme) this.owner).getLinkColor());
                return;
            case 17:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                // Kind 17 skips super, so no link color is applied and only the underline is
                // cleared.
                textPaint.setUnderlineText(false);
                return;
            default:
                // Kinds 15 and 16, and any other unlisted kind, keep super's default link color
                // and underline.
                super.updateDrawState(textPaint);
                return;
        }
    }
}
