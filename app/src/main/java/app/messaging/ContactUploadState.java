/*
 * Groups a Context, an UploadStore, an UploadClient, a MessengerContactUploadHelper, a raw header
 * Map and a Supplier2 in public mutable fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.contacts.upload.messenger.MessengerContactUploadHelper;

import java.util.Map;

public final class ContactUploadState {
  public Context context;
  public UploadStore uploadStore;
  public UploadClient uploadClient;
  public MessengerContactUploadHelper uploadHelper;
  public Map headerMap;
  public Supplier2 uploadLogger;
}
