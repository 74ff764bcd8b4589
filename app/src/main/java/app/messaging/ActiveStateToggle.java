/*
 * Mirrors lifecycle callbacks into the owner's isActive flag: pause clears it and resume sets it,
 * so the flag tracks whether the owner is resumed.
 */
package app.messaging;

public final class ActiveStateToggle implements LifecycleListener6 {

    public final ActiveStateOwner owner;

    public ActiveStateToggle(ActiveStateOwner activeStateOwner) {
        this.owner = activeStateOwner;
    }

    @Override // app.messaging.LifecycleListener6
    public final void onPause() {
        this.owner.isActive.set(false);
    }

    @Override // app.messaging.LifecycleListener6
    public final void onResume() {
        this.owner.isActive.set(true);
    }
}
