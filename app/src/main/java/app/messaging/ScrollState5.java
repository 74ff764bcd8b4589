/*
 * The scroll state of a bottom sheet, handed from OffsetBuilder.build to the sheet's host, layout
 * and render dispatcher; they call no members of it.
 */
package app.messaging;

public class ScrollState5 {
}
