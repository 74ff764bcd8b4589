/*
 * Final reference to one SeeMoreSheetHost, fixed when the holder is built.
 */
package app.messaging;

public final class SeeMoreSheetHolder {
    public final SeeMoreSheetHost host;

    public SeeMoreSheetHolder(SeeMoreSheetHost seeMoreSheetHost) {
        this.host = seeMoreSheetHost;
    }

}
