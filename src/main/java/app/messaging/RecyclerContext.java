/*
 * Bundles a RecyclerView and a ScheduledExecutorService with a Context, a User and the
 * ViewHolder2, ManageMessagesFragmentHolder and ScrollHolder objects; it holds references only and
 * schedules nothing itself.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.user.model.User;

import java.util.concurrent.ScheduledExecutorService;

public final class RecyclerContext {
    public RecyclerView recyclerView;
    public ViewHolder2 presenter;
    public ScheduledExecutorService scheduler;
    public ManageMessagesFragmentHolder handler;
    public Context context;
    public User user;
    public ScrollHolder model;
}
