/*
 * Shows, dismisses and checks toasts keyed by a ToastSource, and offers static helpers that build
 * NotificationData from a string resource or from text and then pass it to show.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.widget.Toast;

public interface ToastPresenter {
    boolean isShowing(ToastSource toastSource);

    void show(NotificationData notificationData);

    void dismiss(ToastSource toastSource);

    /**
     * Shows the message as a short system toast in context: its text, or else its string resource.
     * The holder keeps the toast so that the caller can cancel it later.
     */
    default ToastHolder show(Context context, ToastMessage message) {
        ToastHolder holder = new ToastHolder();
        // The text wins when set, and messageResId is read only when text is null, so a message
        // that has both shows its text.
        holder.toast = message.text != null
                ? Toast.makeText(context, message.text, Toast.LENGTH_SHORT)
                : Toast.makeText(context, message.messageResId, Toast.LENGTH_SHORT);
        holder.toast.show();
        return holder;
    }

    static void showToastResource(Context context, ToastPresenter toastPresenter, ToastSource toastSource, int i) {
        String string = context.getString(i);
        // Resource toasts carry the default icon, while showToastText passes null in that slot, so
        // text toasts have no icon.
        IconType iconType = ToastIcons.INSTANCE.getDefaultIcon();
        EmptyList emptyItems = EmptyList.INSTANCE;
        IconSize iconSize = IconSize.SIZE_32;
        // The string is resolved from the resource before this call; the remaining slots hold
        // null, the empty list, zeros, 3000L and two false flags, the same as showToastText.
        toastPresenter.show(new NotificationData(null, null, iconType, iconSize, null, null, toastSource, string, null, emptyItems, 0, 0, 3000L, false, false));
    }

    static void showToastText(ToastPresenter toastPresenter, ToastSource toastSource, CharSequence charSequence) {
        EmptyList emptyItems = EmptyList.INSTANCE;
        IconSize iconSize = IconSize.SIZE_32;
        toastPresenter.show(new NotificationData(null, null, null, iconSize, null, null, toastSource, charSequence, null, emptyItems, 0, 0, 3000L, false, false));
    }
}
