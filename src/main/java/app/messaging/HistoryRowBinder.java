/*
 * A view that PaymentHistoryItemBinder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import com.facebook.auth.usersession.FbUserSession;

public interface HistoryRowBinder {
    HistoryRow bindView(View view, ViewGroup viewGroup, FbUserSession fbUserSession, Object obj);
}
