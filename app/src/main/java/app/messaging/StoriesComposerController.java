/*
 * Controls the stories composer; its holders and wrappers keep it.
 */
package app.messaging;

public class StoriesComposerController {
}
