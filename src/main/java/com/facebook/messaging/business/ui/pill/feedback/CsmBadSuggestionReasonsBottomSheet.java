/*
 * Shows a bottom sheet where the user picks why a suggestion was bad. The title comes from two
 * fragment strings handed to BadSuggestionReasonsContent along with this sheet. The menu has one
 * ActionMenuItem per option from MetaAiUtils.createBadOptionsList, and each item carries an
 * OptionSelectedAction built from its option and this sheet. Closing the sheet reaches
 * dismissCallback through onDismissed, and optionSubmitted can suppress that call.
 */
package com.facebook.messaging.business.ui.pill.feedback;

import androidx.appcompat.view.menu.ActionMenuItem;
import app.messaging.BadSuggestionReasonsContent;
import app.messaging.BottomSheetContent;
import app.messaging.FeedbackSource;
import app.messaging.ListCopier2;
import app.messaging.MapFactory2;
import app.messaging.MetaAiUtils;
import X.OptionSelectedAction;
import app.messaging.Pair2;
import app.messaging.SharedUtils;
import app.messaging.ViewHelpers;
import X._1Vl;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CsmBadSuggestionReasonsBottomSheet extends MigActionMenuDialogFragment {
    /**
     * Maps each reason label string resource to a reason key; the keys are the same resource ids
     * that getMenuItems passes for the five options, including the bare last id, which pairs with
     * SOMETHING_ELSE here.
     */
    public static final Map badReasonLabels = MapFactory2.mapOf(Pair2.create(2132021957, "NOT_RELEVANT"), Pair2.create(2132021956, "NOT_ACCURATE"), Pair2.create(2132021959, "TOO_REPETITIVE"), Pair2.create(2132021955, "HARMFUL_OR_OFFENSIVE"), Pair2.create(2132021958, "SOMETHING_ELSE"));
    /**
     * Either callback may be null; onDismissed checks dismissCallback before calling it.
     */
    public Function0 dismissCallback;
    public Function1 optionSelectedCallback;
    /**
     * Defaults to false, and while it is false onDismissed treats closing the sheet as a plain
     * dismissal.
     */
    public boolean optionSubmitted;

    public CsmBadSuggestionReasonsBottomSheet() {}

    @Override
    public BottomSheetContent createTitleContent(_1Vl componentContext) {
        String fragmentString = ViewHelpers.getFragmentString(this, 2132021952);
        String fragmentString2 = ViewHelpers.getFragmentString(this, 2132021951);
        return new BadSuggestionReasonsContent(this, fragmentString, fragmentString2);
    }

    @Override
    public void onDismissed() {
        // Only report a plain dismissal when no reason was submitted
        if (this.optionSubmitted) {
            return;
        }
        Function0 function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public List getMenuItems() {
        // Four options pair a FeedbackSource chip with a label id, and the fifth label id is
        // passed alone as the last argument; the loop below adds items in this list's order, so
        // this order is the menu order.
        List createBadOptionsList = MetaAiUtils.createBadOptionsList(SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132021957), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132021956), SharedUtils.createBadOption(FeedbackSource.BAD_TOO_REPETITIVE_CHIP, 2132021959), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132021955), 2132021958);
        ArrayList menuItems = ListCopier2.newArrayListFor(createBadOptionsList);
        Iterator it = createBadOptionsList.iterator();
        while (it.hasNext()) {
            FeedbackBadOption feedbackBadOption = (FeedbackBadOption) it.next();
            // Each item's title is the option's label text and its action is built from the option
            // and this sheet; the remaining item fields are left null or false.
            menuItems.add(new ActionMenuItem(null, null, new OptionSelectedAction(feedbackBadOption, this, 8), ViewHelpers.getFragmentString(this, feedbackBadOption.labelResId), null, false));
        }
        return menuItems;
    }

    public CsmBadSuggestionReasonsBottomSheet(int i) {}
}
