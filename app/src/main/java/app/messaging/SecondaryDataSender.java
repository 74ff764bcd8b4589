/*
 * Sends text and secondary data, sets title, subtitle and status, and manages admin action
 * listeners and the keyboard.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public interface SecondaryDataSender {

    /**
     * Sends first, then logs a fixed number through ServiceLocator5; if sendText throws, nothing
     * is logged.
     */
    public static void sendAndLog(SecondaryDataSender sender, String text) {
        sender.sendText(text);
        ServiceLocator5.log(82820);
    }

    void addListener(AdminActionListener listener);

    void clearInput();

    void dismiss();

    void removeListener(AdminActionListener listener);

    void sendText(String text);

    void sendToThread(ThreadKey threadKey, String text);

    void setStatus(StatusUpdate statusUpdate);

    void setSecondaryData(ParcelableSecondaryData secondaryData, String first, String second);

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void showKeyboard();
}
