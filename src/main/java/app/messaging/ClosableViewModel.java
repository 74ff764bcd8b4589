/*
 * Closes the held publish sheet model when the ViewModel is cleared; a null field is skipped.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public final class ClosableViewModel extends ViewModel {

    public PublishSheetModel closable;

    @Override
    public void onCleared() {
        PublishSheetModel publishSheetModel = this.closable;
        if (publishSheetModel != null) {
            publishSheetModel.close();
        }
    }
}
