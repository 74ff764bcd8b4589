/*
 * All fifteen note actions are abstract void methods, and only onSubmit takes an argument, a
 * NoteDraft.
 */
package app.messaging;

public interface NoteActions {
    void onDismiss();
    void onDelete();
    void onEdit();
    void onShare();
    void onMute();
    void onReport();
    void onReply();
    void onPin();
    void onUnpin();
    void onArchive();
    void onRestore();
    void onCopy();
    void onSubmit(NoteDraft draft);
    void onCancel();
    void onSave();
}
