package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import android.os.Parcelable;

/**
 * The user a UserAction applies to: the signed-in user (Self) or another one (Other).
 */
public interface UserAction$User extends Parcelable {
}
