/*
 * One slot of an object pool (ObjectPools.poolSlots, SessionPool.slots); the slots start empty.
 */
package app.messaging;

public class PoolSlot {
}
