/*
 * Turns a click event into a call to RatingFormClickListener for one screen of a rating form. The
 * constructor captures the session, the question, page and form ids, the screen index, the rating
 * payload, the follow-up input and flag, the status mutation helper and a close listener. Each
 * invoke converts its argument with DrawableFactory.asClickEvent, builds a new listener from the
 * captured values and runs its onClick with the event's view.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingFormClickHandler extends Lambda implements Function1 {
    public final RatingFormController this$0;
    public final FbUserSession $fbUserSession;
    public final String $questionId;
    public final int $currentScreenIndex;
    public final String $pageId;
    public final String $formId;
    public final StatusMutationHelper $statusMutationHelper;
    public final View.OnClickListener $onCloseListener;
    public final boolean $hasFollowUpSection;
    public final String $currentRatingPayload;
    public final String $followUpSectionInput;

    /**
     * The five strings are, in order, the question id, page id, form id, rating payload and
     * follow-up input.
     */
    public RatingFormClickHandler(View.OnClickListener onClickListener, FbUserSession fbUserSession, StatusMutationHelper statusMutationHelper, RatingFormController ratingFormController, String str, String str2, String str3, String str4, String str5, int i, boolean z) {
        super(1);
        this.this$0 = ratingFormController;
        this.$fbUserSession = fbUserSession;
        this.$questionId = str;
        this.$currentScreenIndex = i;
        this.$pageId = str2;
        this.$formId = str3;
        this.$statusMutationHelper = statusMutationHelper;
        this.$onCloseListener = onClickListener;
        this.$hasFollowUpSection = z;
        this.$currentRatingPayload = str4;
        this.$followUpSectionInput = str5;
    }

    @Override
    public Object invoke(Object object) {
        ClickEvent3 asClickEvent = DrawableFactory.asClickEvent(object);
        // A new listener is made for every click, so nothing carries over between clicks. Its
        // argument order differs from this constructor's; for example, the form id comes before
        // the question id.
        new RatingFormClickListener(this.$onCloseListener, this.$fbUserSession, this.$statusMutationHelper, this.$formId, this.$questionId, this.$pageId, this.$currentRatingPayload, this.$followUpSectionInput, this.$currentScreenIndex, this.$hasFollowUpSection).onClick(asClickEvent.getView());
        return Unit.INSTANCE;
    }
}
