/*
 * View holder for a tappable labelled item, keeping the label, container, tap model, style model,
 * session and an onClick Function1; the holder itself never invokes onClick, and every field
 * starts null.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class ComposerViewHolder extends RecyclerView.ViewHolder {
    public QuickReplyTap actionModel;
    public Function1 onClick;
    public TextView label;
    public View container;
    public FbUserSession userSession;
    public ComposerStyleModel styleModel;

    public ComposerViewHolder(View view) {
        super(view);
    }
}
