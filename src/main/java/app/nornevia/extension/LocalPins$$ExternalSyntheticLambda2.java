/*
 * Runnable holding three objects and dispatching on switching_field when run. Kind 0 does the
 * main-thread work of LocalPins.changed: it refreshes each adapter in the list through the route's
 * refresh route, then shows the message key's text as a short toast when the app context is set.
 * The other kinds cast the three objects and call one named static method each. The three
 * constructors store their arguments into f$0, f$1 and f$2 in different orders, so the fields do
 * not always follow parameter order.
 */
package app.nornevia.extension;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalPins$$ExternalSyntheticLambda2 implements Runnable {
    public final byte switching_field;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Fixes kind to 10 and stores third in f$2, so case 10 hands MessageLog the strings in the
     * order this constructor took them.
     */
    public LocalPins$$ExternalSyntheticLambda2(String third, String first, String second) {
        this.switching_field = 10;
        this.f$2 = third;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * Lays out fields like the three-Object constructor, but with second and third taken in
     * swapped parameter positions.
     */
    public LocalPins$$ExternalSyntheticLambda2(Object first, String third, Serializable second, byte kind) {
        this.switching_field = kind;
        this.f$0 = first;
        this.f$2 = third;
        this.f$1 = second;
    }

    public LocalPins$$ExternalSyntheticLambda2(Object first, Object second, Object third, byte kind) {
        this.switching_field = kind;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.switching_field;
        Object third = this.f$2;
        Object first = this.f$0;
        Object second = this.f$1;
        switch (kind) {
            case 0:
                // One adapter's failure is reported and the loop goes on, so the other refreshes
                // and the toast still happen.
                for (Object adapter : (ArrayList) first) {
                    try {
                        InboxRefresh.Route.of(((LocalPins.Route) second).refresh, adapter.getClass()).subscribe(adapter);
                    } catch (Throwable t) {
                        Settings.hookFailedPrivately("pinned_chats", "Can't refresh the chat list", t);
                    }
                }
                Context context = Settings.appContext;
                if (context != null) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, new SettingsText(context).get((String) third), 0).show();
                    return;
                }
                return;
            case 1:
                AutoReplySheet.$r8$lambda$ekP_05_72wyVEXs7EMd2dn19JX8((Bundle) first, (LinearLayout) second, (SettingsDialog) third);
                return;
            case 2:
                AutoReplySheet.$r8$lambda$M28OI60HbZxToCv_JI_AOPqfa40((AutoReplySheet) first, (View) second, (AutoReplyPicture.Import) third);
                return;
            case 3:
                CallConfirm.Asking.$r8$lambda$_Dag_taDqnyCfYEPCfsU13EBgPs((CallConfirm.Asking) first, (Method) second, (Object[]) third);
                return;
            case 4:
                ChatHiding.$r8$lambda$BRAwjFcxF7OSHjIFp2uu7utXfCo((ArrayList) first, (ChatHiding.Route) second, (String) third);
                return;
            case 5:
                GalleryActivity.ResultJob.$r8$lambda$FXlZ86Lt7yu1E8K3LvmwZdNvEJA((GalleryActivity.ResultJob) first, (Intent) second, (GalleryPicker.Outcome) third);
                return;
            case 6:
                LocalSearchActivity.$r8$lambda$4bgN_8gYycDe3M6q54SnZeoNIKQ((LocalSearchActivity) first, (AtomicBoolean) second, (LocalSearchStore.Result) third);
                return;
            case 7:
                // f$2 goes before f$1 here, as in cases 9 and 10, so call order differs from field
                // order.
                MessageActionsRow.$r8$lambda$XlaAoZENhVzZzJi4YMmr2tYZZ_M((MessageActionsRow) first, (String) third, (String[]) second);
                return;
            case 8:
                MessageLogSheet.$r8$lambda$OSSlLgUlTuMqIBtc7ZU_31E_ZzE((MessageLogSheet) first, (Runnable) second, (ScrollView) third);
                return;
            case 9:
                ThemeColors.$r8$lambda$X8Ahq6ABWis79bDO_LY7UKHcYGA((ThemeColors) first, (String) third, (Boolean) second);
                return;
            case 10:
                MessageLog.$r8$lambda$6Ppw0CfjjLB6j2_7YAUR_5fcvAo((String) third, (String) first, (String) second);
                return;
            case 11:
                // second and third are passed on uncast.
                SaveVoiceMenu.$r8$lambda$jqDXsRVRUi_eUvMOcfNG1R_gS9Y((Context) first, second, third);
                return;
            // Kind 12 and any value not listed, including negatives, land here.
            default:
                SaveVoiceMenu.$r8$lambda$tLuP0ZWFyJvVvOq8TUjucBpMTAk((Context) first, second, (Uri) third);
                return;
        }
    }
}
