/*
 * One item of inbox state; a draft item carries the text the composer restores.
 */
package app.messaging;

public class StateItem {
    public String draftText;
}
