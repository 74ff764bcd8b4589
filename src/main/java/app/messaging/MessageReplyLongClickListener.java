/*
 * Handles a long press in one of three ways chosen by kind: kind 0 declines it, kind 1 hands it to
 * a TouchInteractionHandler, and any other kind opens a context-menu dialog for a suggested reply.
 * The constructor takes kind last, after the two untyped objects that each case casts.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.fbui.widget.layout.SegmentedLinearLayout;
import com.facebook.messaging.model.business.MessageSuggestedReply;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

public final class MessageReplyLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageReplyLongClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                // Returning false leaves the long press unconsumed, so the view's other handling
                // goes on.
                return false;
            case 1:
                return ((TouchInteractionHandler) this.first).onTouchConsumed(null, v, (BottomSheetConfig2) this.second);
            default:
                ReplyMenuController replyMenuController = (ReplyMenuController) this.second;
                MessageSuggestedReply messageSuggestedReply = (MessageSuggestedReply) this.first;
                BusinessInboxReplyState businessInboxReplyState = replyMenuController.state;
                Context context = businessInboxReplyState.context;
                MigColorScheme migColorScheme = businessInboxReplyState.colorScheme;
                Dialog dialog = new ContextMenuDialog(context, 0);
                // Inflated without a parent; the layout's root must be a SegmentedLinearLayout,
                // since it is cast to one below.
                View inflate = LayoutInflater.from(context).inflate(2132804387, null, false);
                dialog.setContentView(inflate);
                TextView replyText = (TextView) ViewFinder.findView(inflate, R.id.id_0x7f0b0b8f);
                SegmentedLinearLayout segmentedLinearLayout = (SegmentedLinearLayout) inflate;
                TextView actionButton = (TextView) ViewFinder.findView(inflate, R.id.id_0x7f0b0b90);
                replyText.setText(messageSuggestedReply.text);
                // Without a colour scheme, the dialog keeps the layout's own colours.
                if (migColorScheme != null) {
                    replyText.setTextColor(migColorScheme.getPrimaryTextColor());
                    segmentedLinearLayout.setSegmentBackground(new ColorDrawable(migColorScheme.getLineColor()));
                    actionButton.setTextColor(migColorScheme.getPrimaryButtonEnabledColor());
                    inflate.setBackgroundColor(migColorScheme.getCardColor());
                }
                // The action receives the dialog together with the reply and the controller.
                actionButton.setOnClickListener(new ReplyClickAction(7, messageSuggestedReply, replyMenuController, dialog));
                AccessibilityTextUtil.applyTo(actionButton);
                dialog.show();
                // Returning true consumes the long press, so it is not also treated as a click.
                return true;
        }
    }
}
