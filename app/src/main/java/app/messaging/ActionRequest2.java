/*
 * A load request that an action starts (ThreadViewController.startRequest and
 * MediaPickerComposerPlugin.loadActionPlugins hand it on as a load).
 */
package app.messaging;

public class ActionRequest2 extends LoadRequest {
    public ActionRequest2() {
    }
}
