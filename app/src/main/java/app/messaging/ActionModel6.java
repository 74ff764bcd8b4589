/*
 * The interface that Action5 implements under the name ActionModel, which the first commit also
 * gives to a class (ActionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionModel6 {
    void loadId();
    TargetModel3 getTarget();
    void loadDetail();
    String getSubtitleText();
}
