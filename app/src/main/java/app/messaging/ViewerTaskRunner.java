/*
 * The quicksnap viewer's controller as the tasks posted for it see it: a task that runs late does
 * nothing once the controller is finished or while it is paused.
 */
package app.messaging;

public class ViewerTaskRunner {
    public boolean finished;
    public boolean paused;
}
