/*
 * The sizer of a provider whose size is not known: SizerTypeChecker tells it apart by type.
 */
package app.messaging;

public class UnknownSizer {
}
