/*
 * A view that HatchAvatarClipPosters implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MemoryTrimListener {
    void onTrimMemory(Integer level);
}
