/*
 * Interface through which a fragment receives an ActionsMenuConfig from InboxFragmentBinder via
 * setInboxCallback; every other member defaults to returning null or doing nothing, so
 * implementers override only what they use.
 */
package app.messaging;

import android.view.View;
import android.os.Bundle;
public interface InboxTabHost {
   void setInboxCallback(ActionsMenuConfig config);

    default View createContentView() {
        return null;
    }

    default BottomSheetConfig4 createLoadingState() {
        return null;
    }

    default BottomSheetContent createBottomSheetConfig(ComponentContext2 componentContext) {
        return null;
    }

    default void onCreate(Bundle bundle) {
    }

    default void onDestroyView() {
    }

    default void onViewCreated(View view, Bundle bundle) {
    }
}
