package com.facebook.privacy.consent.bloks.messenger;

import androidx.fragment.app.DialogFragment;

import app.messaging.GarvoriaContext;

/**
 * The dialog that shows a privacy consent flow; its environment is set by the binder that opens it.
 */
public final class MsgConsentFlowDialogFragment extends DialogFragment {
    public GarvoriaContext environment;
}
