/*
 * Packs many different two-argument calls into one class. The constructor fixes an id, a captured
 * object and two ints, and invoke() switches on the id to choose which static call to make with
 * its own two arguments. Id 0 treats the captured object as a ProgressDrawable, reads a float from
 * the first argument and updates the arc. Every other id casts the first argument to Composer, reads
 * the captured object as a Modifier through extractPayload, derives flags with flagsOf and
 * forwards defaults unchanged. attach builds an instance and stores it as the callback of a
 * DispatchHolder. All fields are final, so an instance always performs the same call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Extends Lambda and implements Function2; the constructor passes 2 to Lambda, the same number of
 * parameters that invoke takes.
 */
public final class IndexedDispatchLambda extends Lambda implements Function2 {
    // Selects which wrapped call invoke() performs.
    public final int $id;
    /**
     * Holds a ProgressDrawable when $id is 0 and a Modifier for every other id. invoke casts it
     * according to $id, so a mismatched pairing throws ClassCastException at invoke rather than at
     * construction.
     */
    public final Object captured;
    /**
     * Raw bits from the caller. Id 0 passes them straight to setArc; all other ids only see them
     * after flagsOf has set the lowest bit.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every non-zero call, and as the fifth argument
     * of setArc for id 0.
     */
    public final int defaults;

    /**
     * Parameters arrive as (captured, changed, defaults, id) and are stored without checks, so a
     * null captured or an id with no case is accepted here and only matters inside invoke.
     */
    public IndexedDispatchLambda(Object captured, int changed, int defaults, int id) {
        super(2);
        this.$id = id;
        this.captured = captured;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets the lowest bit of changed before handing it to ChangeFlags.markChanged, so the input is
     * always odd whatever the caller stored: for example, changed 6 becomes 7 and changed 7 stays
     * 7. It only reads the field and is recomputed on every invoke.
     */
    public static int flagsOf(IndexedDispatchLambda lambda) {
        return ChangeFlags.updateChangedFlags(lambda.changed | 1);
    }

    /**
     * The index is unboxed only as a check: a null index throws NullPointerException and a
     * non-Number throws ClassCastException, while its value is discarded. The result is always the
     * captured object cast to Modifier, so the second invoke argument never changes what is
     * passed on.
     */
    public static Modifier extractPayload(Object index, IndexedDispatchLambda lambda) {
        ((Number) index).intValue();
        return (Modifier) lambda.captured;
    }

    /**
     * Builds an instance and installs it as the target's callback, replacing whatever was there.
     * The names shift on the way through: flags becomes changed, index becomes defaults and tag
     * becomes $id. For example, tag 3 with index 0 yields a lambda that calls CartBanner with
     * defaults 0. The target must be a DispatchHolder, otherwise the cast throws before anything
     * is stored.
     */
    public static void attach(Object payload, int flags, Object target, int index, int tag) {
        IndexedDispatchLambda lambda = new IndexedDispatchLambda(payload, flags, index, tag);
        ((DispatchHolder) target).callback = lambda;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The default branch also covers every id without a case, so a negative id or one above 67
        // calls bindVoicePreview instead of failing.
        switch (this.$id) {
            case 0:
                // Only id 0 reads the first argument this way; CoroutineUtils.asFloat supplies the
                // float used as setArc's fourth argument.
                float value = CoroutineUtils.asFloat(first);
                ((Number) second).floatValue();
                ProgressDrawable progressDrawable = (ProgressDrawable) this.captured;
                // The first three arguments are fixed at -1.0f and the last at 0.0f. Only value,
                // defaults and the raw changed bits vary between instances, and flagsOf is not
                // applied on this path.
                progressDrawable.setArc(-1.0f, -1.0f, -1.0f, value, this.defaults, 1.0f, this.changed, 0.0f);
                // Runs only after setArc has stored its values, so the invalidation follows the
                // updated arc.
                progressDrawable.invalidateSelf();
                break;
            case 1:
                // From here on every case has the same shape: first cast to Composer, captured read
                // through extractPayload with second, flags from flagsOf and defaults as is. Only
                // the static target differs.
                ShareSheetUi.shareSheet((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 2:
                HatchConnectorUi.showLookupLoading((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 3:
                ShoppingCartSummary.CartBanner((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 4:
                ShoppingCartSummary.CartEmptyState((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 5:
            // Ids 5 and 6 share one target, so either value produces the same call.
            case 6:
                PermissionPromptKt.PermissionPrompt((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 7:
                ApprovalBadgeContent.renderApprovalBadge((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 8:
                PermissionSheets.SheetTitleButton((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 9:
                LoadingSpinner3.renderLoadingSpinner((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 10:
            // Ids 10 and 11 both reach AttachmentThumbnailRow.
            case 11:
                ThumbnailStrip.AttachmentThumbnailRow((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 12:
                ThumbnailStrip.ReplyPreviewBar((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 13:
            // Ids 13 and 14 both reach renderChatScreenWithModifier.
            case 14:
                ChatScreenContent.renderChatScreenWithModifier((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 15:
                SheetComposables.renderSheet((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 16:
                SheetComposables.renderSheetContent((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 17:
                FrameComposables.renderFrame((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 18:
                LinkPreviewComposables.LinkPreviewPlaceholder((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 19:
                ChatAgentScreens.PermissionsHost((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 20:
                LoadingSpinner2.renderLoadingSpinner((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 21:
                ChatPlaceholders.renderPlaceholder((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 22:
                ChatPlaceholders.renderEmptyState((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 23:
                LinkTextComposables.learnMoreText((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 24:
                CallbackRow.renderCallbackRow((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 25:
                CallbackRow.renderCallbackAction((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 26:
            // Ids 26 and 27 share renderCallbackContent.
            case 27:
                CallbackRow.renderCallbackContent((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            // Numbering resumes at 30, so ids 28 and 29 land in the default branch.
            case 30:
                ActionCardContent.Divider((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 31:
                LocalizedString.renderLocalizedLabel((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 32:
                FlightCardComposables.renderProgressCard((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 33:
                ProductDetailRenderer.renderHeader((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 34:
                ProductDetailRenderer.renderSubheader((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 35:
                PdpDetailsSection.showDetails((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 36:
                OverlayComposables.AnimatedPulse((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 37:
                MediaControls.renderMediaControls((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 38:
                TextContent2.renderTextContent((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 39:
                FilePreviewComposables2.showEmptyMessage((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 40:
                HtmlUtils.HtmlLoadingIndicator((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 41:
                HatchScreensKt.IdeasScreen((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 42:
                ComposeLayouts.SuccessIcon((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 43:
                CaptionStrip.renderLoadingIndicator((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 44:
                CaptionStrip.renderErrorState((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 45:
                IdeaImageView.drawSectionTitle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 46:
                LibraryScreenKt.LibraryScreen((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 47:
                ModalWrapper.renderTitle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 48:
                IdeaOnboardingComposables.drawShimmer((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 49:
                ButtonRow2.ScreenBackground((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 50:
                ResourceIcon.ResourceIcon((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 51:
                BrowserContent.ChevronIcon((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 52:
                BrowserContent.CatalogTitle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 53:
                BrowserContent.CatalogButton((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 54:
                BrowserContent.ConnectorCatalogScreen((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 55:
                ChipComposables.renderChip((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 56:
                ConnectorSheetComposable.CredentialsTitle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 57:
                IdentityCardBuilder.buildIdentityCard((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 58:
                PermissionsScreens.ConnectorPermissionsScreen((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 59:
                PermissionsScreens.PermissionSettingsContent((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 60:
                PermissionsScreens.DefaultPolicyScreen((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 61:
                CaptionContent.PromptWithButton((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 62:
                RageShakeComposables.rageShakeToggle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 63:
                RepositoryHelper.renderRepositoryRow((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 64:
                DialogComposables.renderDialog((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 65:
                SettingsComposables.renderSettingsRow((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 66:
                SettingsComposables.renderSettingsToggle((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            case 67:
                BrowserTaskViewsKt.ScreenshotLabel((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
            // Reached for 68 and for every unlisted id. It uses the same argument shape as the
            // other non-zero cases, so it also needs a Modifier in captured.
            default:
                VoicePreviewScreen.bindVoicePreview((Composer) first, extractPayload(second, this), flagsOf(this), this.defaults);
                break;
        }
        // Every id, including 0, returns Unit.INSTANCE, so callers receive no result from the
        // dispatch.
        return Unit.INSTANCE;
    }
}
