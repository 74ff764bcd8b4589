/*
 * Dispatches one of many calls that take a Composer, a Modifier and a String label, chosen by the $id
 * fixed at construction. invoke first turns its two arguments into a composer through
 * LayoutHelpers.castToComposer. It then switches on $id and passes the captured Modifier, the
 * label, flags from flagsOf and defaults to the chosen static call. Id 10 is the exception: its
 * own constructor stores a Function0 instead of a Modifier, and its call takes the arguments in a
 * different order. The create factory and the first constructor serve every other id, and every
 * path returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructors pass 2 to Lambda, matching the two parameters of invoke.
 */
public final class NamedDispatchLambda extends Lambda implements Function2 {
    // Selects which wrapped call invoke() performs.
    public final int $id;
    /**
     * A Modifier for every id except 10, where the second constructor stores a Function0. invoke
     * casts by id, so the constructor used must match the id.
     */
    public final Object captured;
    /**
     * Forwarded as is to every call, in third position for most ids and second for id 10; nothing
     * checks it for null.
     */
    public final String label;
    /**
     * Raw bits that are only read through flagsOf.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument for most ids and as the fourth for id 10.
     */
    public final int defaults;

    /**
     * Both branches of the switch store the same parameters in the same fields; only the order of
     * assignment differs, so the outcome is identical for every id.
     */
    public NamedDispatchLambda(Modifier modifier, String label, int changed, int defaults, int id) {
        super(2);
        this.$id = id;
        // The listed ids and the default branch are equivalent. Ids 5 and 10, values from 34
        // upward and negatives take the default path with no different effect.
        switch (id) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                this.label = label;
                this.captured = modifier;
                break;
            default:
                this.captured = modifier;
                this.label = label;
                break;
        }
        // Set after the switch so every id, listed or not, gets both ints.
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes $id at 10 and stores a Function0 in captured. The parameter order puts defaults before
     * changed, the reverse of the first constructor, so swapping them at a call site would pass
     * the wrong bits to flagsOf.
     */
    public NamedDispatchLambda(String label, Function0 action, int defaults, int changed) {
        super(2);
        this.$id = 10;
        this.defaults = defaults;
        this.label = label;
        this.captured = action;
        this.changed = changed;
    }

    /**
     * Sets the lowest bit of changed before ChangeFlags.markChanged sees it: for example, changed
     * 0 becomes 1 and changed 4 becomes 5. The field itself is left unchanged.
     */
    public static int flagsOf(NamedDispatchLambda lambda) {
        return ChangeFlags.updateChangedFlags(lambda.changed | 1);
    }

    /**
     * Forwards to the first constructor in the same order, with tag becoming $id. Calling it with
     * tag 10 stores a Modifier where case 10 casts to Function0, and invoke then throws
     * ClassCastException.
     */
    public static NamedDispatchLambda create(Modifier modifier, String label, int flags, int defaults, int tag) {
        return new NamedDispatchLambda(modifier, label, flags, defaults, tag);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Computed once before the switch, so every id, including 10, gets its composer from both
        // invoke arguments the same way.
        Composer composer = LayoutHelpers.castToComposer(first, second);
        switch (this.$id) {
            case 0: {
                // Reads the label into a local before the call; case 5 passes the field directly,
                // with the same effect.
                String text = this.label;
                HatchConnectorUi.showTitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 1:
            // Ids 1 and 2 share CartDismissibleMessage.
            case 2: {
                String text = this.label;
                ShoppingCartSummary.CartDismissibleMessage(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 3: {
                String text = this.label;
                ShoppingCartSummary.CartNoteText(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 4: {
                String text = this.label;
                ShoppingCartSummary.CartLinkButton(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 5:
                SessionIdLabelBuilder.buildSessionIdLabel(composer, (Modifier) this.captured, this.label, flagsOf(this), this.defaults);
                break;
            case 6: {
                String text = this.label;
                CardBrandComposables.renderCardBrandIcon(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 7: {
                String text = this.label;
                CardBrandComposables.renderSubtitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 8: {
                String text = this.label;
                PermissionComposablesKt.PermissionMessageEditor(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 9: {
                String text = this.label;
                UiComponentsKt.ComposeSectionHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            // Argument order differs from all other cases: the label comes before the Function0,
            // and defaults comes before the flags.
            case 10: {
                int defaults = this.defaults;
                ContentRowComposables.renderContentRow(composer, this.label, (Function0) this.captured, defaults, flagsOf(this));
                break;
            }
            case 11: {
                String text = this.label;
                TokenComposables.renderTokenRow(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 12: {
                String text = this.label;
                ActionCardContent.SectionTitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 13: {
                String text = this.label;
                LocalizedString.renderLocalizedRow(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 14: {
                String text = this.label;
                RowTitleComposables.renderRowTitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 15: {
                String text = this.label;
                ClockProvider.renderClock(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 16: {
                String text = this.label;
                FlightCardComposables.renderCardHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 17: {
                String text = this.label;
                ProductDetailRenderer.renderCaption(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 18: {
                String text = this.label;
                ProductDetailRenderer.renderLabel(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 19: {
                String text = this.label;
                ProductDetailRenderer.renderHeading(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 20: {
                String text = this.label;
                ScheduledTaskComposables.renderScheduledTaskTitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 21: {
                String text = this.label;
                ShoppingResultsUi.sectionHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 22: {
                String text = this.label;
                HatchCardComposables.InitialsAvatar(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 23: {
                String text = this.label;
                FieldHelper.renderFieldRow(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 24: {
                String text = this.label;
                FieldHelper.renderFieldEditor(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 25: {
                String text = this.label;
                LoadingIndicators.ProgressLabel(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 26: {
                String text = this.label;
                OnboardingComposables.drawPill(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 27: {
                String text = this.label;
                ButtonSection2.drawCaption(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 28: {
                String text = this.label;
                BrowserContent.CategoryHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 29:
            // Ids 29 and 30 both reach ConnectorCategoryPage.
            case 30: {
                String text = this.label;
                BrowserContent.ConnectorCategoryPage(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 31: {
                String text = this.label;
                BrowserContent.ConnectorSearchPage(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 32: {
                String text = this.label;
                Divider.renderDividerLine(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 33: {
                String text = this.label;
                Divider.renderDividerWithInset(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 34: {
                String text = this.label;
                ProductRowHolder.TextLabel(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 35:
            // Ids 35 and 36 share renderChipList.
            case 36: {
                String text = this.label;
                ChipComposables.renderChipList(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 37: {
                String text = this.label;
                DeviceConsentSection.render(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 38: {
                String text = this.label;
                ConnectorScreens.ConnectorDetailsScreen(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 39:
            // Ids 39 and 40 both reach ConnectorSaveButton.
            case 40: {
                String text = this.label;
                PermissionsScreens.ConnectorSaveButton(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 41: {
                String text = this.label;
                PermissionsScreens.SectionHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 42: {
                String text = this.label;
                ActivityListUi.ActivityHeader(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            // There is no case for 43 or 44, so those ids go to the default branch.
            case 45: {
                String text = this.label;
                SettingsComposables.renderSettingsSection(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 46: {
                String text = this.label;
                TaskPermissionsUi.SectionTitle(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            case 47: {
                String text = this.label;
                CardDetailsContent.renderCardDetails(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
            // Covers 48 and every id without a case, including negatives; it still casts captured
            // to Modifier.
            default: {
                String text = this.label;
                SettingsComposables.renderSettingsFooter(composer, (Modifier) this.captured, text, flagsOf(this), this.defaults);
                break;
            }
        }
        // Returns Unit.INSTANCE whatever the id, so the call's result never reaches the caller.
        return Unit.INSTANCE;
    }
}
