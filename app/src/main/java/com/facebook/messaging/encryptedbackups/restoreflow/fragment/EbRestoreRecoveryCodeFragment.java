/*
 * The screen of the encrypted-backup restore flow where the user enters the recovery code: the
 * session and caches it logs the restore with, and the view data it navigates from.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

import app.messaging.SessionStoreQuadHolder;

public class EbRestoreRecoveryCodeFragment extends Fragment {
    public SessionStoreQuadHolder sessionHolder;
    public SessionStoreQuadHolder viewData;
}
