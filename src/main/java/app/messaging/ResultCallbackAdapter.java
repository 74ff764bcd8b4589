/*
 * Adapts an AsyncCallback to one of two targets chosen by kind. Kind 0 forwards results to a
 * ResultListener, and any other kind feeds a User into a UserSelectionState.
 */
package app.messaging;

import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

public final class ResultCallbackAdapter implements AsyncCallback {
    public final Object target;
    public final int kind;

    @Override
    public final void onSuccess(Object obj) {
        if (this.kind != 0) {
            User user = (User) obj;
            NullChecks.checkNotNullAt(user, 0);
            UserSelectionState userSelectionState = (UserSelectionState) this.target;
            // Only the first successful user is kept; later ones are ignored and cause no refresh.
            if (userSelectionState.selectedUser == null) {
                userSelectionState.selectedUser = user;
                userSelectionState.refresh(false);
            }
            return;
        }
        NullChecks.checkArgNotNull(obj);
        ((ResultListener) this.target).onResult(obj);
    }

    @NeverInline
    public ResultCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures reach a ResultListener as a null result, while a UserSelectionState ignores
        // them.
        if (this.kind == 0) {
            ((ResultListener) this.target).onResult(null);
        }
    }
}
