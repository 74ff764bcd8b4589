/*
 * Told when a member row is clicked, with the row's view and the member.
 */
package app.messaging;

import android.view.View;

import com.facebook.user.model.User;

public interface MemberClickListener {
    void onMemberClick(View view, User user);
}
