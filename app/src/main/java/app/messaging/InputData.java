/*
 * The input that onboarding starts from: none, a prompt, a picked suggestion or spotlight item, or
 * an "add me" request. Each kind gives its own equality.
 */
package app.messaging;

public abstract class InputData {
}
