/*
 * A screen that holds a task's view model; MetaAiTaskArgs reads the task's model through it.
 */
package app.messaging;

public interface TaskViewModelHost {
    Object getViewModel();
}
