/*
 * The context in which a quick promotion trigger fires, paired with the thread view's CMMQTT
 * update trigger by CmmqttListener; no caller reads a member of it there.
 */
package app.messaging;

public class TriggerContext {
}
