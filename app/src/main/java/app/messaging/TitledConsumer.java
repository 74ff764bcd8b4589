/*
 * Callback receiving a TitleHolder together with one String on each call.
 */
package app.messaging;

public interface TitledConsumer {
    void onTitled(TitleHolder titleHolder, String str);
}
