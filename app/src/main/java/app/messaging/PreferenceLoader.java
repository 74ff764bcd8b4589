/*
 * A loader of preferences, as PreferenceLoaderHolderA and PreferenceLoaderHolderB keep it; its
 * members come with the files that call them.
 */
package app.messaging;

public interface PreferenceLoader {
}
