/*
 * The holder of a story audience sheet (its view model and content) that the corner peek and
 * composer code look for among their children.
 */
package app.messaging;

public class AudienceSheetHolder {
}
