/*
 * What a user did that the key verification in a chat records: an edit, a reaction or a top-level
 * message.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model;

import android.os.Parcelable;

public interface UserAction$Action extends Parcelable {
}
