/*
 * The host that a sticker footer and a media search write their results to, as the config holders
 * keep it. Only the type is used so far; its members come with the files that read them.
 */
package app.messaging;

public class IntHolder8 {
}
