/*
 * View holder carrying an AvatarConfig and a LazyProvider4 avatar model; both start null and are
 * set after construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public AvatarConfig avatarConfig;
    public LazyProvider4 avatarModel;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
