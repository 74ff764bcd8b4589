/*
 * LabelProvider4 subtype with no members, marked deprecated through the Kotlin annotation.
 */
package app.messaging;

@kotlin.Deprecated(
   message = "this will be removed when old search funnel logging is removed"
)
public interface DeprecatedSearchFunnel extends LabelProvider4 {
}
