/*
 * Renders an approval card. It first picks a time value from the clock environment based on the
 * record's status and decision, then formats the entry's timestamp into a today, yesterday or
 * dated label. It then draws a labeled text block and, when the approval has actions, an action
 * section below it. The four captured fields are set once in the constructor and read on every
 * invocation. The Composer arrives as the second invoke argument and the change flags as the
 * third. Each startReplaceGroup call is matched by an endGroup so the composer's group stack stays
 * balanced on every branch.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ApprovalCard extends LambdaBase implements Function3 {
    /**
     * Approval state read for its record, timestamp, info and detail; it is also passed whole to
     * ApprovalChecks.hasActions and ApprovalContent.render.
     */
    public final DetailsState $currentApproval;
    public final String $title;
    public final String $outcome;
    public final String $summary;

    public ApprovalCard(DetailsState currentApproval, String title, String outcome, String summary) {
        this.$currentApproval = currentApproval;
        this.$title = title;
        this.$outcome = outcome;
        this.$summary = summary;
        super(3);
    }

    @Override
    public Object invoke(Object value, Object changed, Object flags) {
        Composer composer = (Composer) changed;
        int dirty = CollectionFactory.toInt(flags);
        // The body runs only when flagBit returns true for this composer, the flags and the dirty
        // check on the first argument; otherwise the group is skipped and the previous output is
        // kept.
        if (MessagingHelpersKt.flagBit(composer, dirty, DirtyFlags.isDirty(dirty, value))) {
            ApprovalRecord record = $currentApproval.record;
            ProvidableCompositionLocal clockLocal;
            Composer composerImpl;
            long expiryTime;
            // Timed out takes priority: a TIMED_OUT status or decision selects getExpiryTime even
            // if the record is also denied. A null record makes every comparison against a
            // constant true, so it falls through to the allowed-time branch.
            if ((record != null ? record.status : null) != ApprovalStatus.TIMED_OUT
                    && (record != null ? record.decision : null) != ApprovalDecision.TIMED_OUT) {
                // A DENIED status or a DENY or DENY_ALWAYS decision selects deniedTime; any other
                // combination uses allowedTime.
                if ((record != null ? record.status : null) != ApprovalStatus.DENIED
                        && (record != null ? record.decision : null) != ApprovalDecision.DENY
                        && (record != null ? record.decision : null) != ApprovalDecision.DENY_ALWAYS) {
                    composer.startReplaceGroup(-63196830);
                    clockLocal = EnvironmentLocalsKt.clockLocal;
                    composerImpl = (Composer) composer;
                    expiryTime = BrowserHelpersKt.getBrowserEnvironmentFromLocal(composerImpl, clockLocal).allowedTime;
                } else {
                    composer.startReplaceGroup(-63198272);
                    clockLocal = EnvironmentLocalsKt.clockLocal;
                    composerImpl = (Composer) composer;
                    expiryTime = BrowserHelpersKt.getBrowserEnvironmentFromLocal(composerImpl, clockLocal).deniedTime;
                }
            } else {
                composer.startReplaceGroup(-63206488);
                clockLocal = EnvironmentLocalsKt.clockLocal;
                composerImpl = (Composer) composer;
                expiryTime = BrowserEnvironment.getExpiryTime(composerImpl, clockLocal);
            }
            // Closes whichever of the three groups the status branches opened.
            UiComposerImpl.endGroup(composerImpl, false);
            Number timestamp = $currentApproval.timestamp;
            String formatted;
            // A zero or negative timestamp produces no time label, so formatted stays null and is
            // passed as null to LabeledText.render.
            if (timestamp.longValue() > 0L) {
                composer.startReplaceGroup(72319219);
                long millis = timestamp.longValue();
                Context context = BrowserHelpersKt.getContext(composerImpl);
                Date date = new Date(millis);
                // The time text follows the device's 12/24-hour setting taken from the Context and
                // is reused by all three label forms below.
                String timeText = DateFormat.getTimeFormat(context).format(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                Calendar today = Calendar.getInstance();
                int stringRes;
                Object[] formatArgs;
                // Today and yesterday show only the time; older entries also show the date
                if (DateUtils.isToday(millis)) {
                    composer.startReplaceGroup(1085707699);
                    stringRes = 2132018324;
                    Preconditions.checkNotNull(timeText);
                    formatArgs = new Object[]{timeText};
                } else {
                    Preconditions.checkNotNull(today);
                    // Cloned so that moving back one day leaves today untouched.
                    Object copy = today.clone();
                    Preconditions.checkNotNullExpressionValue(copy, StringPool.get(5));
                    Calendar yesterday = (Calendar) copy;
                    // Field 6 is DAY_OF_YEAR. Adding -1 rolls across month and year boundaries, so
                    // on January 1 this gives December 31 of the previous year.
                    yesterday.add(6, -1);
                    // Compares the YEAR and DAY_OF_YEAR fields. A mismatch in either means the
                    // entry is older than yesterday, so both the date and the time are passed as
                    // format arguments.
                    if (calendar.get(1) != yesterday.get(1) || calendar.get(6) != yesterday.get(6)) {
                        composer.startReplaceGroup(-702582914);
                        formatArgs = new Object[2];
                        String dateText = (String) (formatArgs[0] = DateUtils.formatDateTime(context, millis, 65560));
                        formatArgs[1] = timeText;
                        stringRes = 2132018323;
                        Preconditions.checkNotNull(dateText);
                        Preconditions.checkNotNull(timeText);
                    } else {
                        composer.startReplaceGroup(1085711639);
                        stringRes = 2132018325;
                        Preconditions.checkNotNull(timeText);
                        formatArgs = new Object[]{timeText};
                    }
                }
                // Resolves the chosen string resource with its one or two arguments.
                formatted = StringResources.formatString(composer, formatArgs, stringRes);
                // Two ends are needed: the first closes the today, yesterday or older group, and
                // the second closes the group opened for a positive timestamp.
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(72319218);
                UiComposerImpl.endGroup(composerImpl, false);
                formatted = null;
            }
            // The 16-unit bottom padding separates the text block from the action section drawn
            // below it.
            LabeledText.render(composer, PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F),
                    $title, $outcome, $summary, formatted, 48, 0, expiryTime);
            // The action section is drawn only when hasActions returns true. The else branch still
            // opens an empty group so the endGroup after it always has a partner.
            if (ApprovalChecks.hasActions($currentApproval)) {
                composer.startReplaceGroup(72474963);
                ButtonSection.showSection(composer, null, StringResources.getStringResource(composer, 2132018321), 0, 2);
                DetailsState approval = $currentApproval;
                ApprovalInfo info = approval.info;
                String detail = approval.detail;
                // Reuses clockLocal from whichever status branch ran; the result of getExpiryTime
                // is passed in the actionColor slot of ApprovalContent.render.
                long actionColor = BrowserEnvironment.getExpiryTime(composerImpl, clockLocal);
                // The result callback is read from a composition local instead of being captured
                // in the constructor.
                Function1 onResult = (Function1) StateHelpers.readLocal(composerImpl, PaymentFlowHelpers.instanceLocal);
                ApprovalContent.render(composer,
                        PaddingKt.padding(PaddingKt.paddingSymmetric(Modifiers.compactTokens, 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 16.0F),
                        null, AnalyticsScreen.APPROVAL, $currentApproval, info, detail, onResult, 12585984, 48, actionColor, false);
            } else {
                composer.startReplaceGroup(73037148);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
