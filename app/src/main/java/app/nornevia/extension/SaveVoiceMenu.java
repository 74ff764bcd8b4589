/*
 * Puts a Save row on the chat menu of a voice message and on a voice message sheet, and saves that
 * audio when the row is tapped. rows and sheetRow build the row, tagged with ROW_ID, and clicked
 * and sheetClicked recognise it by that id. The tap handlers read the session and message or uri
 * on the calling thread, then queue save or saveVoice on VoiceMessages.copies. Those fetch the
 * audio if needed, keep it through VoiceMessages.keep and post one toast through done. The methods
 * below reach host types only through the swappable menu field, whose default forwards to the
 * static casts at the bottom.
 */
package app.nornevia.extension;

import messaging.CapabilityProvider;
import app.messaging.LazyProvider4;
import messaging.MenuContext;
import messaging.MenuDialogBuilder;
import messaging.MenuDialogItemBuilder;
import messaging.MenuHolder;
import messaging.MessageHolder;
import messaging.MessageType;
import messaging.MessageTypeResolver;
import messaging.SendContext;
import messaging.SheetState;
import app.messaging.UriKey;
import messaging.UriSendContext;
import messaging.VoiceAttachmentReader;
import messaging.VoiceFetcher;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.AudioAttachmentData;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.model.messages.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Adds Save to the chat menu and the sheet of a voice message.
// The shared voice message save keeps it.
public final class SaveVoiceMenu {

  /**
   * Feature key checked by Settings.enabled and passed with each failure report in this class.
   */
  static final String KEY = "save_voice_menu";

  // Id of our row, to tell it apart from the host's rows.
  static final int ROW_ID = 1215656808;

  // Index the row is put in at.
  static final int POSITION = 3;

  /**
   * Bundle key that message() reads the menu's message Parcelable from.
   */
  private static final String ROW_MESSAGE = "rowMessage";

  private SaveVoiceMenu() {}

  // The host app calls this feature goes through.
  public interface Menu {
    boolean isVoice(Object message);
    Uri fetch(Object session, Object message) throws IOException;
    Uri fetchUri(Object session, Uri local) throws IOException;
    Object session(Object menuContext);
    Object sheetSession(Object sheet);
    Object held(Object sheet);
    Uri voiceUri(Object held);
    Object row(CharSequence label, int rowId);
    int rowId(Object row);
    boolean addRow(Object builder, Object row);
  }

  /**
   * Forwards each call to the static method of the same name; because the field isn't final, code
   * in this package can put another Menu in its place.
   */
  static Menu menu = new Menu() {
    @Override
    public boolean isVoice(Object message) {
      return SaveVoiceMenu.isVoice(message);
    }
    @Override
    public Uri fetch(Object s, Object m) throws IOException {
      return SaveVoiceMenu.fetch(s, m);
    }
    @Override
    public Uri fetchUri(Object s, Uri local) throws IOException {
      return SaveVoiceMenu.fetchUri(s, local);
    }
    @Override
    public Object session(Object menuContext) {
      return SaveVoiceMenu.session(menuContext);
    }
    @Override
    public Object sheetSession(Object sheet) {
      return SaveVoiceMenu.sheetSession(sheet);
    }
    @Override
    public Object held(Object sheet) {
      return SaveVoiceMenu.held(sheet);
    }
    @Override
    public Uri voiceUri(Object held) {
      return SaveVoiceMenu.voiceUri(held);
    }
    @Override
    public Object row(CharSequence label, int rowId) {
      return SaveVoiceMenu.row(label, rowId);
    }
    @Override
    public int rowId(Object row) {
      return SaveVoiceMenu.rowId(row);
    }
    @Override
    public boolean addRow(Object builder, Object row) {
      return SaveVoiceMenu.addRow(builder, row);
    }
  };

  /**
   * Uses the app's settings text once Settings.appContext is set, and the English table before
   * that, so a label is always produced.
   */
  private static String label() {
    var app = Settings.appContext;
    return app != null
      ? new SettingsText(app).get("save_voice_menu_row")
      : SettingsText.ENGLISH.get("save_voice_menu_row");
  }

  /**
   * Anything but a Bundle, null included, gives null, which rows and clicked treat as no message.
   */
  private static Object message(Object extras) {
    return extras instanceof Bundle b
      ? b.getParcelable(SaveVoiceMenu.ROW_MESSAGE)
      : null;
  }

  /**
   * A row that can't be read, for example one that isn't a MenuDialogItem so the cast throws, is
   * reported and counted as not ours.
   */
  private static boolean ours(Object row) {
    try {
      return row != null && menu.rowId(row) == ROW_ID;
    } catch (Throwable t) {
      Settings.hookFailed(KEY, "Can't read a chat menu row", t);
      return false;
    }
  }

  // Our row on the chat menu of a voice message.
  public static List<Object> rows(
    List<Object> out, Object extras) {
    try {
      // Below API 29 or with the feature off, the host's own list object is returned unchanged.
      if (out == null || Build.VERSION.SDK_INT < 29
        || !Settings.enabled(KEY)) return out;
      var message = message(extras);
      // A missing or non-voice message leaves the menu as it was.
      if (message == null || !menu.isVoice(message)) return out;
      // One row even if rebuilt.
      for (var row : out)
        if (row != null && menu.rowId(row) == ROW_ID) return out;
      var row = menu.row(label(), ROW_ID);
      if (row == null) return out;
      // Works on a copy so the host's list is never modified.
      var copy = new ArrayList<Object>(out);
      // Math.min keeps the index in range: with 5 rows ours becomes index 3, the fourth row; with
      // 2 rows it is appended at index 2.
      copy.add(Math.min(POSITION, copy.size()), row);
      return copy;
    } catch (Throwable t) {
      Settings.hookFailed(KEY, "Can't add the voice message Save row", t);
      // On any failure the menu shows without our row.
      return out;
    }
  }

  // Save the audio, then say what happened.
  public static void save(Context appContext, Object session,
                          Object message) {
    // Stays false unless keep succeeds, so a throw, or a fetched uri that onPhone rejects, ends in
    // the failure toast.
    boolean durable = false;
    try {
      var file = menu.fetch(session, message);
      if (VoiceMessages.onPhone(file))
        durable = VoiceMessages.keep(appContext, file, true);
    } catch (Throwable t) {
      Settings.hookFailedPrivately(KEY,
        "Can't save a voice message", t);
    }
    // Outside the try, so a toast is posted after success and after failure alike.
    done(appContext, durable);
  }

  // Fetch the audio first if it isn't on the phone yet.
  public static void saveVoice(Context appContext, Object session,
                               Uri uri) {
    boolean durable = false;
    try {
      // A uri already on the phone is kept as it is; any other is downloaded first, and the result
      // must still pass onPhone before keep.
      var file = VoiceMessages.onPhone(uri)
        ? uri : menu.fetchUri(session, uri);
      if (VoiceMessages.onPhone(file))
        durable = VoiceMessages.keep(appContext, file, true);
    } catch (Throwable t) {
      Settings.hookFailedPrivately(KEY,
        "Can't save a voice message", t);
    }
    done(appContext, durable);
  }

  /**
   * Appends the Save row to a sheet builder. The object passed as sheet must itself give a uri
   * from voiceUri, so with the default Menu it must be a MessageHolder with a UriSendContext.
   * Unlike rows, there is no duplicate check.
   */
  public static void sheetRow(Object builder, Object sheet) {
    try {
      if (builder == null || Build.VERSION.SDK_INT < 29
        || !Settings.enabled(KEY)) return;
      if (menu.voiceUri(sheet) == null) return;
      var row = menu.row(label(), ROW_ID);
      if (row != null) menu.addRow(builder, row);
    } catch (Throwable t) {
      Settings.hookFailed(KEY,
        "Can't add the voice message Save row", t);
    }
  }

  /**
   * Returns false for any row that isn't ours. For ours it returns true, even when nothing could
   * be started.
   */
  public static boolean clicked(Object menuContext, Object row,
                                Object extras) {
    if (!ours(row)) return false;
    var appContext = Settings.appContext;
    // With no app context nothing is saved and no toast appears, yet the row still counts as
    // handled.
    if (appContext == null) return true;
    try {
      var message = message(extras);
      // A wrong menuContext type throws ClassCastException here, which the catch turns into the
      // failure toast.
      var session = menu.session(menuContext);
      if (message == null || session == null)
        throw new IllegalStateException(
          "The menu has no message or account");
      // The download and copy run on the copies executor, and save posts its own toast when it
      // finishes.
      VoiceMessages.copies.execute(
        () -> save(appContext, session, message));
    } catch (Throwable t) {
      Settings.hookFailedPrivately(KEY,
        "Can't start saving a voice message", t);
      done(appContext, false);
    }
    return true;
  }

  /**
   * Same flow as clicked, but it takes the session from the sheet state and the uri from the
   * sheet's held item, then runs saveVoice.
   */
  public static boolean sheetClicked(Object sheet, Object row) {
    if (!ours(row)) return false;
    var appContext = Settings.appContext;
    if (appContext == null) return true;
    try {
      var session = menu.sheetSession(sheet);
      var uri = menu.voiceUri(menu.held(sheet));
      if (session == null || uri == null)
        throw new IllegalStateException(
          "The sheet has no voice message or account");
      VoiceMessages.copies.execute(
        () -> saveVoice(appContext, session, uri));
    } catch (Throwable t) {
      Settings.hookFailedPrivately(KEY,
        "Can't start saving a voice message", t);
      done(appContext, false);
    }
    return true;
  }

  public static boolean isVoice(Object message) {
    // Resolves the attachment reader through a fresh VoiceFetcher's provider, then compares the
    // message's resolved type with AUDIO_CLIP; a non-Message argument throws ClassCastException.
    var reader = (VoiceAttachmentReader)
      LazyProvider4.resolveHandle(new VoiceFetcher().deps.readerProvider);
    return MessageTypeResolver.typeOf(
      reader.messageTypes, (Message) message)
      == MessageType.AUDIO_CLIP;
  }

  public static Uri fetch(Object session, Object message)
    throws IOException {
    // Returns null when the message has no audio attachment data or that data has no uri; an
    // IOException from download passes up to save.
    var fetcher = new VoiceFetcher();
    var reader = (VoiceAttachmentReader)
      LazyProvider4.resolveHandle(fetcher.deps.readerProvider);
    AudioAttachmentData data =
      reader.readAttachment((Message) message, null);
    if (data == null) return null;
    var uri = data.uri;
    return uri != null
      ? VoiceFetcher.download((FbUserSession) session, fetcher,
          new UriKey(false, uri))
      : null;
  }

  public static Uri fetchUri(Object session, Uri local)
    throws IOException {
    // Same download path as fetch, for a uri taken from a sheet instead of from a message.
    return VoiceFetcher.download(
      (FbUserSession) session, new VoiceFetcher(),
      new UriKey(false, local));
  }

  public static Object session(Object menuContext) {
    // Each cast throws ClassCastException on an unexpected type, and clicked catches it.
    return ((CapabilityProvider) ((MenuContext) menuContext)
      .provider).userSession;
  }

  public static Object sheetSession(Object sheet) {
    return ((SheetState) ((MenuHolder) sheet).sheet)
      .session;
  }

  public static Object held(Object sheet) {
    return ((MenuHolder) sheet).item;
  }

  /**
   * Null unless held is a MessageHolder whose send context is a UriSendContext; callers read null
   * as not a voice message.
   */
  public static Uri voiceUri(Object held) {
    if (held instanceof MessageHolder m) {
      SendContext sendContext = m.sendContext;
      if (sendContext instanceof UriSendContext u)
        return u.uri;
    }
    return null;
  }

  public static Object row(CharSequence label, int rowId) {
    var builder = new MenuDialogItemBuilder();
    builder.id = rowId;
    builder.label = label;
    // Fixed icon resource and tag; only the id and label come from the caller.
    builder.iconRes = 2132607369;
    builder.tag = "save_video";
    return new MenuDialogItem(builder);
  }

  public static int rowId(Object row) {
    return ((MenuDialogItem) row).id;
  }

  public static boolean addRow(Object builder, Object row) {
    ((MenuDialogBuilder) builder).addItem(
      (MenuDialogItem) row);
    // Always reports true; a failed cast throws instead, and sheetRow catches it.
    return true;
  }

  // Tells the user on the main thread whether it was saved.
  private static void done(Context appContext, boolean saved) {
    // Posting to the main looper lets save and saveVoice call this from the executor thread. The
    // text is looked up when the toast runs, and the saved text has the shared audio folder filled
    // in.
    new Handler(Looper.getMainLooper()).post(() -> {
      var text = new SettingsText(appContext);
      Toast.makeText(appContext,
        saved
          ? text.get("save_voice_menu_saved",
              VoiceMessages.SharedAudio.folder())
          : text.get("save_voice_menu_failed"),
        Toast.LENGTH_SHORT).show();
    });
  }
}
