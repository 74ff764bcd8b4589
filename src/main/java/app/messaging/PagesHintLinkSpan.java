/*
 * A two-mode link span for page-related hint cards. Kind 0 shows the no-participation bottom sheet
 * on the hint card's fragment manager. Any other kind opens the join-as-page disclaimer sheet for
 * a channel, passing it the channel name, the page name and an optional page image URL taken from
 * the thread summary. Only kind 0 removes the underline; other kinds keep super's default link
 * styling.
 */
package app.messaging;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.communitymessaging.pages.noparticipation.bottomsheet.dialog.PagesCommunityMessagingNoParticipationBottomSheetDialogFragment;
import com.facebook.messaging.communitymessaging.plugins.pages.hintcard.PagesAPPlusHintCardPluginImplementation;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.messageaspage.components.JoinAsPageDisclaimerBottomsheet;
import com.facebook.messaging.publicchats.plugins.threadview.joinaspagehintcard.JoinAsPageForJoinedChannelHintCardImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.secure.secrettypes.SecretString;

public final class PagesHintLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    public PagesHintLinkSpan(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each tap creates and shows a new sheet instance under a fixed tag.
                new PagesCommunityMessagingNoParticipationBottomSheetDialogFragment().show(((PagesAPPlusHintCardPluginImplementation) this.target).fragmentManager, "PagesCommunityMessagingNoParticipationBottomSheetDialogFragment");
                return;
            default:
                JoinAsPageForJoinedChannelHintCardImplementation joinAsPageForJoinedChannelHintCardImplementation = (JoinAsPageForJoinedChannelHintCardImplementation) this.target;
                ThreadSummary threadSummary = joinAsPageForJoinedChannelHintCardImplementation.threadSummary;
                // Nothing happens when the thread summary is missing or has no channel name.
                if (!(threadSummary == null || threadSummary.channelName == null)) {
                    String channelName = threadSummary.channelName;
                    ParticipantInfo participantInfo = JoinAsPageForJoinedChannelHintCardImplementation.getPageParticipant(threadSummary);
                    SecretString pageName = participantInfo != null ? participantInfo.pageName : null;
                    String str2 = pageName != null ? pageName.value : null;
                    // A page name is also required. Without a page participant, or without its
                    // name, the tap does nothing.
                    if (str2 != null) {
                        String str = null;
                        // The participant is looked up a second time for the image. A missing
                        // participant or image URL leaves the image argument null, and the sheet
                        // is still shown.
                        ParticipantInfo imageParticipant = JoinAsPageForJoinedChannelHintCardImplementation.getPageParticipant(threadSummary);
                        SecretString imageUrl;
                        if (imageParticipant != null && (imageUrl = imageParticipant.imageUrl) != null) {
                            str = imageUrl.value;
                        }
                        FragmentManager fragmentManager = joinAsPageForJoinedChannelHintCardImplementation.fragmentManager;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        // The fragment manager must be present here; the check fails rather than
                        // showing the sheet without a host.
                        NullChecks.requireNotNull(fragmentManager);
                        JoinAsPageDisclaimerBottomsheet bottomsheet = new JoinAsPageDisclaimerBottomsheet(0);
                        Bundle bundle = CollectionFactory.newBundle();
                        bundle.putString("page_name", str2);
                        bundle.putString("channel_name_key", channelName);
                        bundle.putString("thread_image_url_key", str);
                        // Arguments are set before show, so they are in place when the sheet is
                        // created.
                        bottomsheet.setArguments(bundle);
                        bottomsheet.show(fragmentManager, "JoinAsPageDisclaimerBottomsheet");
                    }
                }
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
            default:
                // Non-zero kinds skip the null check and keep the default underlined link look.
                super.updateDrawState(textPaint);
                return;
        }
    }
}
