/*
 * The interface that ImagineIntentLauncher implements under the name IntentLauncher, which the
 * first commit also gives to a class (IntentLauncher.java); it stands here under its own name.
 * ImagineIntentLauncher overrides nothing, so it only marks the launcher.
 */
package app.messaging;

public interface IntentLauncher2 {
}
