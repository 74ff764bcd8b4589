/*
 * The interface that ToggleHolder5 implements under the name EnabledFlagHolder, which the first
 * commit also gives to a class (EnabledFlagHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface EnabledFlagHolder2 {
    EnabledFlagProvider getEnabledFlag();
}
