/*
 * What a DataPairHolder keeps in its trailing slot; its holder only names the type.
 */
package app.messaging;

public interface TrailingData {
}
