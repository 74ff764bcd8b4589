/*
 * Shows a dialog from an Activity with purchase details, config and a DialogListener, or from a
 * ZeroDialogCallback with a boxed Integer, string, two lists and a map, and updates one.
 */
package app.messaging;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public interface DialogHost {
    void showActivityDialog(Activity activity, PurchaseDetails purchaseDetails, DialogConfig dialogConfig, DialogListener dialogListener);

    void showDialog(ZeroDialogCallback zeroDialogCallback, Integer num, String str, List list, List list2, Map map);

    void updateDialog(DialogUpdate dialogUpdate, PurchaseDetails purchaseDetails, String str);
}
