/*
 * A leaf of a thread tag chain: its kind. Models read the same field under either of two names
 * (KindLeafRef getKind, ThreadTag getMediaInfo), so each hands on to its pair.
 */
package app.messaging;

public interface KindLeafRefView {
    default KindView getKind() {
        return getMediaInfo();
    }

    default KindView getMediaInfo() {
        return getKind();
    }
}
