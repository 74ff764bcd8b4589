/*
 * A view that PymkInboxActions, PymkJewelActions, PymkPeopleActions, PymkSwitchActions implement.
 * It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

import android.view.View;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface PymkActionListener {
    void onAddFriend(PymkItem item, String s);

    void onBindScheme(PymkItem item, MigColorScheme colorScheme);

    void onCancelRequest(PymkItem pymkItem, String s);

    void onDismiss(PymkItem item);

    void onProfileClick(View view, PymkItem item, String s);
}
