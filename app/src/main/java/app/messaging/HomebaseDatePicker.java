/*
 * The homebase fragment that picks dates and times: it opens one date or time picker dialog at a
 * time and keeps the one showing in currentDialog, so opening another closes it first.
 */
package app.messaging;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class HomebaseDatePicker extends Fragment {
    public Dialog currentDialog;
}
