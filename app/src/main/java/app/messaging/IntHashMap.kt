/*
 * Keys are mixed into a 32-bit hash: hash ushr 7 picks where probing starts and the low seven bits
 * become the slot's tag, so most mismatches are rejected from tags alone. Probing reads eight tags
 * at once and advances by 8, 16, 24 and so on. All methods share control, keys, values,
 * capacityMask, size and growthLeft, and initialize must run before put. Once growthLeft is spent,
 * put rehashes in place or grows, then looks for a slot again.
 */
package app.messaging

import java.util.Arrays

/**
 * Open-addressing int-to-int hash map. Each slot has one metadata byte in [control]; slots are
 * probed eight at a time by reading a whole 64-bit group.
 */
class IntHashMap : ProbeTable {

  /**
   * Count of tag-128 slots that may still be filled before put must rehash or grow; reusing a 254
   * slot does not use it up.
   */
  @JvmField var growthLeft = 0

  constructor() : super() {
    ProbeTables.EMPTY_GROUP
    initialize(this, 6)
  }

  constructor(initialCapacity: Int) : super()

  /**
   * Scans one eight-slot group per step along h1's probe sequence and returns the first slot that
   * passes the free test; with no such slot the loop never ends.
   */
  private fun findEmptySlot(hash: Int): Int {
    val caps = capacityMask
    var index = hash and caps
    var step = 0
    while (true) {
      val metadata = control
      val offset = index shr 3
      val shift = (index and 7) shl 3
      val low = metadata[offset] ushr shift
      // Joins the tail of one long with the head of the next to get eight tags starting at index,
      // e.g. index 10 gives offset 1, shift 16; when shift is 0 the JVM reads shl 64 as shl 0, so
      // the -shift shr 63 mask is zero and drops the second long.
      val group = ((metadata[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
      // Bytes whose top bit is set and whose next bit is clear mark empty or deleted slots
      val empty = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
      if (empty != 0L) {
        return (index + (empty.countTrailingZeroBits() shr 3)) and caps
      }
      step += 8
      index = (index + step) and caps
    }
  }

  private fun resetGrowthLeft() {
    val cap = capacityMask
    ProbeTables.EMPTY_GROUP
    // Allows filling seven eighths of the slots, or 6 of 7 in the smallest table: capacity 15
    // gives 15 - 1 = 14, minus size.
    growthLeft = (if (cap == 7) 6 else cap - cap / 8) - size
  }

  fun clear() {
    size = 0
    val metadata = control
    if (metadata !== ProbeTables.EMPTY_GROUP) {
      Arrays.fill(metadata, 0, metadata.size, -0x7f7f7f7f7f7f7f80L)
      val current = control
      val cap = capacityMask
      val sentinelGroup = cap shr 3
      val group = current[sentinelGroup]
      val sentinel = 255L shl ((cap and 7) shl 3)
      current[sentinelGroup] = (group and sentinel.inv()) or sentinel
    }
    resetGrowthLeft()
  }

  fun put(key: Int, value: Int) {
    val mixed = ((key ushr 16) xor key) * -862048943
    val hash = mixed xor (mixed ushr 16)
    val h1 = hash ushr 7
    val h2 = hash and 0x7f
    var caps = capacityMask
    var groupIndex = h1 and caps
    var step = 0
    while (true) {
      var metadata = control
      val offset = groupIndex shr 3
      val shift = (groupIndex and 7) shl 3
      val low = metadata[offset] ushr shift
      val group = ((metadata[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
      val h2Long = h2.toLong()
      val matched = group xor (h2Long * 72340172838076673L)
      // Leaves a set top bit in each byte whose tag equals h2; every such candidate is then
      // confirmed against keys.
      var matchers = matched.inv() and (matched - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
      while (true) {
        var index: Int
        if (matchers != 0L) {
          index = (groupIndex + (matchers.countTrailingZeroBits() shr 3)) and caps
          if (keys[index] != key) {
            matchers = matchers and (matchers - 1L)
            continue
          }
        } else {
          // No empty slot in this group: keep probing
          if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) == 0L) {
            step += 8
            groupIndex = (groupIndex + step) and caps
            break
          }
          // Probing stopped at a group holding a 128 tag, so the key is absent; the insert slot is
          // the first free one from the probe start, which may lie in an earlier group.
          var slot = findEmptySlot(h1)
          // An empty budget forces rehash or growth unless the chosen slot is tagged 254, since
          // reusing it leaves the number of 128 slots unchanged.
          if (growthLeft == 0 && ((metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L) {
            // In-place rehash needs caps above 8 and size*32 at most caps*25: with caps 15 that
            // allows size up to 11, while fuller tables, and any 7-slot table, grow.
            if (caps > 8 && UnsignedMath.compare(size * 32L, caps * 25L) <= 0) {
              // Rehash in place: turn deleted slots into empty ones and reinsert live entries
              metadata = control
              caps = capacityMask
              val rehashKeys = keys
              val rehashValues = values
              val groupCount = (caps + 7) shr 3
              for (i in 0 until groupCount) {
                val special = metadata[i] and -0x7f7f7f7f7f7f7f80L
                // Per byte, a tag with its top bit set becomes 128 and a live tag becomes 254,
                // marking each live entry as still to place.
                metadata[i] = -0x0101010101010102L and (special.inv() + (special ushr 7))
              }
              val last = metadata.size - 1
              val beforeLast = last - 1
              metadata[beforeLast] = (metadata[beforeLast] and 0xffffffffffffffL) or -0x100000000000000L
              metadata[last] = metadata[0]
              var i = 0
              while (i != caps) {
                val groupSlot = i shr 3
                val current = metadata[groupSlot]
                val bitShift = (i and 7) shl 3
                val tag = (current shr bitShift) and 0xffL
                if (tag != 128L && tag == 254L) {
                  val movedKey = rehashKeys[i]
                  val movedMixed = (movedKey xor (movedKey ushr 16)) * -862048943
                  val movedHash = movedMixed xor (movedMixed ushr 16)
                  val movedH1 = movedHash ushr 7
                  val target = findEmptySlot(movedH1)
                  val probeStart = movedH1 and caps
                  // When target and i fall in the same eight-slot band measured from the entry's
                  // probe start, the entry stays and only its tag becomes h2.
                  if (((target - probeStart) and caps) / 8 == ((i - probeStart) and caps) / 8) {
                    metadata[groupSlot] =
                      ((movedHash and 0x7f).toLong() shl bitShift) or ((255L shl bitShift).inv() and metadata[groupSlot])
                  } else {
                    val targetSlot = target shr 3
                    val targetGroup = metadata[targetSlot]
                    val targetShift = (target and 7) shl 3
                    val movedH2 = movedHash and 0x7f
                    if (((targetGroup shr targetShift) and 0xffL) == 128L) {
                      metadata[targetSlot] =
                        (movedH2.toLong() shl targetShift) or (targetGroup and (255L shl targetShift).inv())
                      metadata[groupSlot] = (metadata[groupSlot] and (255L shl bitShift).inv()) or (128L shl bitShift)
                      rehashKeys[target] = rehashKeys[i]
                      rehashKeys[i] = 0
                      rehashValues[target] = rehashValues[i]
                      rehashValues[i] = 0
                    } else {
                      metadata[targetSlot] =
                        (movedH2.toLong() shl targetShift) or (targetGroup and (255L shl targetShift).inv())
                      val swappedKey = rehashKeys[target]
                      rehashKeys[target] = rehashKeys[i]
                      rehashKeys[i] = swappedKey
                      val swappedValue = rehashValues[target]
                      rehashValues[target] = rehashValues[i]
                      rehashValues[i] = swappedValue
                      // The target held another 254 entry: after the swap, slot i is revisited for
                      // the entry it now holds.
                      i--
                    }
                  }
                  metadata[last] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                }
                i++
              }
              resetGrowthLeft()
            } else {
              // Grow the table and reinsert every live entry
              val oldCapacity = capacityMask
              ProbeTables.EMPTY_GROUP
              val newCapacity = if (oldCapacity != 0) oldCapacity * 2 + 1 else 6
              val oldMetadata = control
              val oldKeys = keys
              val oldValues = values
              initialize(this, newCapacity)
              metadata = control
              val newKeys = keys
              val newValues = values
              caps = capacityMask
              for (i in 0 until oldCapacity) {
                if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                  val oldKey = oldKeys[i]
                  val oldMixed = ((oldKey ushr 16) xor oldKey) * -862048943
                  val oldHash = oldMixed xor (oldMixed ushr 16)
                  val target = findEmptySlot(oldHash ushr 7)
                  val targetSlot = target shr 3
                  val targetShift = (target and 7) shl 3
                  val newGroup =
                    (metadata[targetSlot] and (255L shl targetShift).inv()) or ((oldHash and 0x7f).toLong() shl targetShift)
                  metadata[targetSlot] = newGroup
                  // With caps 15, slot 3 maps to long 2, the copy past the sentinel, while slot 10
                  // maps to its own long 1, so only slots 0 to 6 get a real second copy.
                  metadata[(((target - 7) and caps) + (caps and 7)) shr 3] = newGroup
                  newKeys[target] = oldKey
                  newValues[target] = oldValues[i]
                }
              }
            }
            slot = findEmptySlot(h1)
          }
          size++
          val left = growthLeft
          val slotGroup = slot shr 3
          val current = metadata[slotGroup]
          val slotShift = (slot and 7) shl 3
          growthLeft = left - (if (((current shr slotShift) and 0xffL) == 128L) 1 else 0)
          val newGroup = ((255L shl slotShift).inv() and current) or (h2Long shl slotShift)
          metadata[slotGroup] = newGroup
          // Mirror the first group after the sentinel so a group read never wraps
          metadata[(((slot - 7) and caps) + (caps and 7)) shr 3] = newGroup
          // Inverted to a negative value to mark a fresh insert; the tail below flips it back and
          // writes key and value for new and existing keys alike.
          index = slot.inv()
        }
        if (index < 0) {
          index = index.inv()
        }
        keys[index] = key
        values[index] = value
        return
      }
    }
  }

  companion object {
    @JvmStatic
    fun initialize(ac: IntHashMap, i: Int) {
      val max = if (i > 0) {
        ProbeTables.EMPTY_GROUP
        Math.max(7, -1 ushr i.countLeadingZeroBits())
      } else {
        0
      }
      ac.capacityMask = max
      val metadata: LongArray
      if (max == 0) {
        metadata = ProbeTables.EMPTY_GROUP
      } else {
        // Longs for the tags, the sentinel and the mirrored bytes: capacity 7 gives ((7 + 15) and
        // -8) shr 3 = 2 longs, capacity 15 gives 3.
        val groupCount = ((max + 15) and 7.inv()) shr 3
        metadata = LongArray(groupCount)
        Arrays.fill(metadata, 0, groupCount, -0x7f7f7f7f7f7f7f80L)
      }
      ac.control = metadata
      val sentinelGroup = max shr 3
      val group = metadata[sentinelGroup]
      val sentinel = 255L shl ((max and 7) shl 3)
      metadata[sentinelGroup] = (group and sentinel.inv()) or sentinel
      ac.resetGrowthLeft()
      ac.keys = IntArray(max)
      ac.values = IntArray(max)
    }
  }
}
