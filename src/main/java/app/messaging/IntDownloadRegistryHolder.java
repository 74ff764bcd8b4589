/*
 * Holds a label, a download registry and an int count.
 */
package app.messaging;

public final class IntDownloadRegistryHolder {
    public String label;
    public DownloadRegistry registry;
    public int count;
}
