/*
 * The common type of DismissLoadingDialog, NoneAction, ShowLoadingDialog, TaskDeletedAction and
 * TaskUpdatedAction.
 */
package app.messaging;

public interface TaskAction {
}
