/*
 * Hash steps for the boolean fields of data classes, all built on Boolean.hashCode, which gives
 * 1231 for true and 1237 for false. The one-argument methods start a running hash with a single
 * field. The two-argument methods fold one more field in as 31 * hash + field, so a class with
 * fields a and b calls a starter with a and then a step with b. startBooleanHash and toBooleanFlag
 * instead work on a hash that is already multiplied, and the no-argument methods give fixed seeds.
 * No method keeps state, so calls may come in any order from any thread.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanHashHelper {
    // Private and empty, so code outside the class cannot create an instance; every member is
    // static.
    private BooleanHashHelper() {
    }

    // Folds one field into the running hash as 31 * hash + (1231 or 1237); for example, hash 1
    // with true gives 31 + 1231 = 1262. The multiply wraps silently in int arithmetic, so a large
    // running hash can turn negative without any error. Every two-argument method below except
    // toBooleanFlag uses this same formula, so swapping one for another never changes a result.
    public static int accumulateBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int addBooleanHashScaled(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int addBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int addHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int addScaledHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int appendBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int appendBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    // Starts a running hash with the first field alone: true gives 1231 and false gives 1237, and
    // the next field is then folded in by a two-argument step. Every one-argument method here
    // except startBooleanHash returns this same value.
    public static int boolHash(boolean flag) { return Boolean.hashCode(flag); }
    public static int booleanHashTail(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int booleanHashWithSeedAlt(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int booleanHashWithSeed(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int booleanHashWith(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int booleanHash(boolean flag) { return Boolean.hashCode(flag); }
    /** The hash of a flag that is always false (a data class's constant flag). */
    public static int booleanHash() { return Boolean.hashCode(false); }
    // The overload is chosen by argument count: booleanHash(flag) starts a hash and this form
    // continues it. With enabled true and visible false, booleanHash(false, booleanHash(true)) is
    // 31 * 1231 + 1237 = 39398, the same number BooleanPair3 gets through combineBooleanHash.
    public static int booleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int booleanToHash(boolean flag) { return Boolean.hashCode(flag); }
    // Gives the flag's hash, 1231 or 1237, not 0 or 1.
    public static int booleanToInt(boolean flag) { return Boolean.hashCode(flag); }
    public static int combineBoolHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanHashSecond(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanHashSeeded(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineScaled(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int computeHashCode(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int finishBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int finish(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int getBooleanHash(boolean flag) { return Boolean.hashCode(flag); }
    public static int hashBase(boolean flag) { return Boolean.hashCode(flag); }
    public static int hashBooleanAdvance(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanAlt(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanFinal(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanInit(boolean flag) { return Boolean.hashCode(flag); }
    public static int hashBooleanInto(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanSeeded(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanValue(boolean flag) { return Boolean.hashCode(flag); }
    public static int hashBooleanWithSeed(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBooleanWith(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashBoolean(boolean flag) { return Boolean.hashCode(flag); }
    // Like booleanHash, hashBoolean has two overloads: the one-argument form opens the chain, and
    // this one continues it with the same formula as combineBooleanHash.
    public static int hashBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashFinalBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashFlag(boolean flag) { return Boolean.hashCode(flag); }
    /** The hash of a flag that is always false. */
    public static int zeroHash() { return Boolean.hashCode(false); }
    public static int hashLast(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashOf(boolean flag) { return Boolean.hashCode(flag); }
    /** Starts a running hash with a flag. */
    public static int hashHead(boolean flag) { return Boolean.hashCode(flag); }
    public static int hashTail(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    /** Adds a flag's hash to a running hash that is already multiplied. */
    public static int toBooleanFlag(boolean value, int hash) { return hash + Boolean.hashCode(value); }
    public static int hashStep(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashWithBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hash(boolean flag) { return Boolean.hashCode(flag); }
    public static int leadingBooleanHash(boolean flag) { return Boolean.hashCode(flag); }
    public static int mixAndScale(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mix(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int of(boolean flag) { return Boolean.hashCode(flag); }
    public static int seededBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int seed(boolean flag) { return Boolean.hashCode(flag); }
    // Opens a chain that is already multiplied: true gives 1231 * 31 = 38161. The next field must
    // then be added by toBooleanFlag or BooleanSteps.mixBoolean, which do not multiply first.
    // Passing this result to a 31 * hash + field step multiplies by 31 twice, giving 961 * 1231 +
    // field instead of the value of the plain chain.
    public static int startBooleanHash(boolean flag) { return Boolean.hashCode(flag) * 31; }
    public static int combineBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combine(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanAlt(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineFinal(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int finishBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanFinal(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanLast(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixBooleanSeed(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineFlagHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int addBooleanHash(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashInto(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashWith(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    // Seeds with the false hash, 1237. falseHash, baseHash, hashSeed, initialSeed, seedHash,
    // initialHash, zeroHash and the no-argument booleanHash all return this same number.
    public static int defaultHash() { return Boolean.hashCode(false); }
    // Unlike the other fixed seeds, this is the true hash, 1231, so it never equals defaultHash.
    public static int constantHash() { return Boolean.hashCode(true); }
    public static int accumulateBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanScaled(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanWith(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixBooleanFinal(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int mixBooleanAndScale(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int chainBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int falseHash() { return Boolean.hashCode(false); }
    public static int baseHash() { return Boolean.hashCode(false); }
    public static int hashSeed() { return Boolean.hashCode(false); }
    public static int initialSeed() { return Boolean.hashCode(false); }
    public static int seedHash() { return Boolean.hashCode(false); }
    public static int initialHash() { return Boolean.hashCode(false); }

    // Returns 0 rather than a Boolean hash. It adds nothing when summed into a hash and zeroes any
    // product it is multiplied into, and it differs from zeroHash, which gives 1237.
    public static int trailingHash() { return 0; }
    // Takes the same 31 * hash + field step. Nothing is mixed in after it, so a chain that ends
    // here returns this number as its hashCode unchanged.
    public static int finishWithBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int hashWithNext(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    /** Adds a flag's hash to a running hash (the last step of a data class's hashCode). */
    public static int areEqual(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
}
