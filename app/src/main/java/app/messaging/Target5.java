/*
 * The interface that TargetModel implements under the name Target, which the first commit also
 * gives to a class (Target.java); it stands here under its own name.
 */
package app.messaging;

public interface Target5 {
    Flags getTarget();
}
