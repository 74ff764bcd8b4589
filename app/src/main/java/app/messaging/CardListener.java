/*
 * Void callback taking a MontageCard together with a boolean flag.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageCard;

public interface CardListener {
    void onCardChanged(MontageCard montageCard, boolean z);
}
