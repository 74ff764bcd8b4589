/*
 * Function object that takes one argument and closes over a single boolean, with caseKind choosing
 * what invoke does with it. Most branches ignore or check the input and return a boolean derived
 * from flag. Case 1 configures a binder and returns Unit. Case 20 walks a nested audience source
 * down to its summary and builds a DialState from it, holding the mapped options, an active flag,
 * expand and warning flags, optional text and an optional count. The static enqueue helper wraps a
 * new instance and passes it to a holder's update, so the holder receives a function rather than a
 * value.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

// Several merged lambda bodies; caseKind selects the one that runs.
public final class AudienceOptionMapper4 extends Lambda implements Function1 {
    /**
     * Any kind not listed in the switch reaches the default branch, which returns flag unchanged.
     */
    public final int caseKind;
    /**
     * The one captured value, read differently per branch: it is negated in cases 0 and 24, gates
     * the dialog in case 9, and chooses whether participants are included in case 20.
     */
    public final boolean flag;

    /**
     * The arguments come as flag then caseKind, the reverse of the order enqueue takes them in.
     */
    public AudienceOptionMapper4(boolean flag, int caseKind) {
        super(1);
        this.caseKind = caseKind;
        this.flag = flag;
    }

    /**
     * NoteAnimationLambda calls this with kind 14, which has no case of its own, so invoke takes
     * the default branch and yields the visible flag it was given.
     */
    public static void enqueue(MutableStateHolder2 holder, int caseKind, boolean flag) {
        holder.update(new AudienceOptionMapper4(flag, caseKind));
    }

    @Override
    public Object invoke(Object input) {
        // Shared by every branch that yields a boolean; it is boxed at the final return, while
        // cases 1 and 20 return directly.
        boolean result;
        switch (caseKind) {
            case 0:
            case 24:
                // These kinds ignore the input, so flag true gives false and flag false gives
                // true.
                result = !flag;
                break;
            case 1:
                {
                    ViewBinder3 binder = (ViewBinder3) input;
                    AnimationUtils2.initBinding(binder);
                    // The binding is animated and then collapsed when flag is true, or expanded
                    // when it is false.
                    binder.getBinding().setAnimated(true);
                    binder.getBinding().setCollapsed(flag);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ClickEvent event = (ClickEvent) input;
                    NullChecks.requireNonNull(event);
                    // The dialog opens only when flag is set, but the branch returns false either
                    // way.
                    if (flag) {
                        DialogHelper.showDialog(event.getView(), event.getTag());
                    }
                    result = false;
                    break;
                }
            case 20:
                {
                    AudienceSource source = (AudienceSource) input;
                    // Every link from source through section, group, set, list and summary must be
                    // non-null; a null at any level falls through to the final return null.
                    NullChecks.requireNonNullValue(source);
                    boolean useParticipants = flag;
                    AudienceSection section = source.getSection();
                    Integer noCount = null;
                    if (section != null) {
                        AudienceGroup group = section.getGroup();
                        if (group != null) {
                            AudienceSet set = group.getSet();
                            if (set != null) {
                                AudienceList audienceList = set.getList();
                                if (audienceList != null) {
                                    AudienceSummary summary = audienceList.getSummary();
                                    if (summary != null) {
                                        List participants;
                                        // With the flag set, a missing participant list aborts
                                        // with null. Without it, an empty list is used, so only
                                        // selected ids feed the candidates.
                                        if (useParticipants) {
                                            participants = audienceList.getParticipants();
                                            if (participants == null) {
                                                return null;
                                            }
                                        } else {
                                            participants = EmptyList.INSTANCE;
                                        }
                                        AbstractCollection participantIds = CollectionFactory.newList();
                                        for (ParticipantSource participant : (List<ParticipantSource>) participants) {
                                            participantIds.add(participant.getId());
                                        }
                                        AbstractCollection selected = summary.getSelected();
                                        AbstractCollection selectedIds = CollectionFactory.newList();
                                        for (SelectedParticipant participant : (AbstractCollection<SelectedParticipant>) selected) {
                                            selectedIds.add(participant.getId());
                                        }
                                        // Candidates combine the selected ids and the participant
                                        // ids. The rest of this branch iterates this list, not the
                                        // original participants.
                                        ArrayList candidates = ListConcat.plus(selectedIds, participantIds);
                                        ArrayList options = CollectionFactory.newList();
                                        Iterator iterator = candidates.iterator();
                                        while (iterator.hasNext()) {
                                            // A candidate the mapper turns into null is dropped,
                                            // so options can be shorter than candidates.
                                            MsgrQuicksnapAudienceOption option = AudienceOptionMapper2.mapToOption((AudienceCandidate) iterator.next());
                                            if (option != null) {
                                                options.add(option);
                                            }
                                        }
                                        // Always true here, since candidates has already been
                                        // iterated above. The empty check only skips the counting
                                        // loop.
                                        boolean isCollection = candidates instanceof Collection;
                                        int keyCount;
                                        if (isCollection && candidates.isEmpty()) {
                                            keyCount = 0;
                                        } else {
                                            Iterator keyIterator = candidates.iterator();
                                            keyCount = 0;
                                            while (keyIterator.hasNext()) {
                                                // Counts the candidates that have a non-null key.
                                                // The increment becomes negative only when it
                                                // overflows past Integer.MAX_VALUE, and that case
                                                // throws.
                                                if (AudienceOptionMapper2.mapToKey((AudienceCandidate) keyIterator.next()) != null && ++keyCount < 0) {
                                                    IterationGuard.throwCountOverflow();
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                            }
                                        }
                                        // Keyed candidates that produced no option. For example,
                                        // five keyed candidates with three options give 2.
                                        int hiddenCount = keyCount - options.size();
                                        AudienceText text = summary.getText();
                                        int missingText;
                                        String label;
                                        // missingText ends as 0 only when text is non-null,
                                        // present and non-empty, and as 1 otherwise. Whenever text
                                        // is non-null, label takes its value, with a null or
                                        // zero-length value normalised to null; a null text leaves
                                        // label null.
                                        textCheck: {
                                            hasText: {
                                                if (text != null && text.isPresent()) {
                                                    boolean empty = text.isEmpty();
                                                    missingText = 0;
                                                    if (!empty) {
                                                        break hasText;
                                                    }
                                                }
                                                missingText = 1;
                                                if (text == null) {
                                                    label = null;
                                                    break textCheck;
                                                }
                                            }
                                            label = text.getValue();
                                            if (label == null || label.length() <= 0) {
                                                label = null;
                                            }
                                        }
                                        // The label is shown only when the text counts as missing.
                                        // Valid text leaves shownText null, even though label was
                                        // read.
                                        String shownText = null;
                                        if (missingText != 0) {
                                            shownText = label;
                                        }
                                        boolean active = CollectionFactory.isEqual(set.isActive() ? 1 : 0, 1);
                                        boolean expandable;
                                        // The dial can always expand when text is missing.
                                        // Otherwise it expands only when some keyed candidate has
                                        // no option, i.e. hiddenCount above 0.
                                        if (missingText == 0) {
                                            expandable = false;
                                            if (hiddenCount > 0) {
                                                expandable = true;
                                            }
                                        } else {
                                            expandable = true;
                                        }
                                        DialResult dialResult = new DialResult(options, active, expandable);
                                        boolean showWarning;
                                        // showWarning is true when the text is missing with no
                                        // usable label, or when any selected candidate has a null
                                        // or blank label. Otherwise it is false, including when
                                        // there are no candidates.
                                        warning: {
                                            flagged: {
                                                if (missingText == 0 || shownText != null) {
                                                    if (!isCollection || !candidates.isEmpty()) {
                                                        for (AudienceCandidate candidate : (ArrayList<AudienceCandidate>) candidates) {
                                                            if (candidate.isSelected()) {
                                                                String candidateLabel = candidate.getLabel();
                                                                if (candidateLabel != null && !StringUtils.isBlank(candidateLabel)) {
                                                                    continue;
                                                                }
                                                                break flagged;
                                                            }
                                                        }
                                                    }
                                                    showWarning = false;
                                                    break warning;
                                                }
                                            }
                                            showWarning = true;
                                        }
                                        // Left null when the summary reports no count.
                                        Integer count = summary.hasCount() ? Integer.valueOf(summary.getCount()) : noCount;
                                        DialState state = new DialState();
                                        state.result = dialResult;
                                        state.text = shownText;
                                        state.showWarning = showWarning;
                                        // No note is ever set by this branch.
                                        state.note = null;
                                        state.count = count;
                                        // Store fence so the fields above are published before the object escapes.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        return state;
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 23:
                {
                    result = CollectionFactory.isTrueEquals(input);
                    boolean expected = flag;
                    if (expected != result) {
                        result = expected;
                    }
                    break;
                }
            default:
                result = flag;
                break;
        }
        return result;
    }
}
