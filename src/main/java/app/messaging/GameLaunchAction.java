/*
 * One class serves as either a challenge launch handler or one of several button composables,
 * chosen by the variant passed to the constructor. Variant 0 reads the third invoke argument as
 * daily challenge info, builds a game URL from the lowercased slug and hands it to a
 * ContactChecker. If any step fails, it logs a launch failure and shows an error dialog. Variants
 * 1 to 5 each draw a button labeled with the vertical string, with their own icon and a remembered
 * ChipClickAction tagged 2 to 6. Every other variant draws the sixth icon with tag 7. The owner
 * and controller fields are untyped and cast only in variant 0.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class GameLaunchAction extends LambdaBase implements Function3 {
    /**
     * Selects the switch branch in invoke and is fixed for the life of the object.
     */
    public final int $variant;
    /**
     * Cast to GameLaunchController in variant 0. In the button variants it is only checked for
     * change and passed to ChipClickAction.
     */
    public final Object $controller;
    /**
     * Used as the Context in variant 0, and as an instance tracked for change and given to the
     * click action in the button variants.
     */
    public final Object $owner;
    /**
     * Serves as the extension id in variant 0 and as the button label in all other variants.
     */
    public final String $vertical;

    public GameLaunchAction(Object owner, Object controller, String vertical, int variant) {
        this.$variant = variant;
        this.$controller = controller;
        this.$owner = owner;
        this.$vertical = vertical;
        super(3);
    }

    @Override
    public Object invoke(Object value, Object changed, Object argument) {
        Composer composer;
        switch ($variant) {
            case 0:
                {
                    // Only the third argument is read in this variant, and the cast requires it to
                    // be challenge info.
                    DailyGameChallengeInfo challengeInfo = (DailyGameChallengeInfo) argument;
                    Preconditions.checkNotNullInput(challengeInfo);
                    String slug = challengeInfo.slug;
                    // A null slug goes straight to the failure path below the if block.
                    if (slug != null) {
                        GameLaunchController controller = (GameLaunchController) $controller;
                        FbUserSession session = controller.session;
                        Context context = (Context) $owner;
                        ThreadKey threadKey = controller.threadKey;
                        // The checker is built with the owner as Context and with the controller's
                        // session and thread key.
                        ContactChecker checker = new ContactChecker(context, session, null, threadKey, 24);
                        String extensionId = $vertical;
                        Preconditions.checkNotNullString(extensionId);
                        // The slug is lowercased before validation, so the validator and the URL
                        // see the same form.
                        String normalizedSlug = TextHelpers.toLowerCase(slug);
                        // An invalid slug falls through to the failure path without a URL being
                        // built.
                        if (UrlValidator.isValid(normalizedSlug)) {
                            // Builds an https URI with a fixed authority, path segments from
                            // string tables, the normalized slug and an empty final segment. It
                            // then adds query parameters for the extension id, one fixed to
                            // "false", and an entry_point.
                            String url = BrowserHelpersKt.newHttpsUriBuilder().authority("www.social.example").appendPath(StringTable.get(124))
                                    .appendPath(StringCatalog.get(304)).appendPath(normalizedSlug).appendPath("")
                                    .appendQueryParameter(StringCatalog.get(160), extensionId).appendQueryParameter(StringCatalog.get(377), "false")
                                    .appendQueryParameter("entry_point", StringBank.get(50)).build().toString();
                            // Success requires a URL that the checker accepts. The result is
                            // logged with a null error, and this break leaves the switch so the
                            // failure handling below is skipped.
                            if (url != null && ContactChecker.check(checker, url)) {
                                GameLaunchController.logMutationResult(controller, extensionId, null, "navigation");
                                break;
                            }
                        }
                    }
                    // Reached when the slug is null, fails validation, or the checker rejects the
                    // URL. It logs gameplay_launch_failed, calls ensureOpen on the controller's
                    // provider, and shows the save error dialog with the controller's color
                    // scheme.
                    GameLaunchController controller = (GameLaunchController) $controller;
                    GameLaunchController.logMutationResult(controller, $vertical, "gameplay_launch_failed", "navigation");
                    LazyProvider4.ensureOpen(controller.provider);
                    AutofillDialogs.showSaveErrorDialog((Context) $owner, controller.colorScheme);
                    break;
                }
            case 1:
                {
                    // The button variants use the second argument as the Composer and the third as
                    // change flags.
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    // When flagBit returns false, the button is not redrawn and the group is
                    // skipped.
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.first;
                        Object owner = $owner;
                        // Owner changes are checked by instance. changedEither folds in the
                        // controller and label, so a change to any of the three forces a new click
                        // action.
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        // The remembered action is reused across recompositions, so the button
                        // gets the same callback object. A new ChipClickAction tagged 2 is stored
                        // on first composition, when the slot is empty, or after an input change.
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            onClick = new ChipClickAction(owner, controller, label, 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Draws the button with the compact modifier, the label, the remembered
                        // click action and the first icon.
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.second;
                        Object owner = $owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            // Same flow as variant 1, but with the second icon and tag 3.
                            onClick = new ChipClickAction(owner, controller, label, 3);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.third;
                        Object owner = $owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            // Same flow, with the third icon and tag 4.
                            onClick = new ChipClickAction(owner, controller, label, 4);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.fourth;
                        Object owner = $owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            // Same flow, with the fourth icon and tag 5.
                            onClick = new ChipClickAction(owner, controller, label, 5);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.fifth;
                        Object owner = $owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            // Same flow, with the fifth icon and tag 6.
                            onClick = new ChipClickAction(owner, controller, label, 6);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Any variant outside 0 to 5, including a negative one, lands here and uses the sixth
            // icon with tag 7.
            default:
                {
                    composer = (Composer) changed;
                    int dirty = CollectionFactory.toInt(argument);
                    if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirtyWithReceiver(dirty, value))) {
                        String label = $vertical;
                        Modifier tokens = Modifiers.compactTokens;
                        Function3 icon = ActionFunctions.sixth;
                        Object owner = $owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object controller = $controller;
                        boolean anyChanged = BrowserHelpersKt.changedEither(composer, controller, label, ownerChanged);
                        Composer composerImpl = (Composer) composer;
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == EmptySlot.INSTANCE) {
                            onClick = new ChipClickAction(owner, controller, label, 7);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonSection.showButton(composer, tokens, label, (Function0) onClick, icon);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
