package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooleanHashHelper {
    private BooleanHashHelper() {
    }

    public static int accumulateBooleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int addBooleanHashScaled(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int addHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int addScaledHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int appendBooleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int boolHash(boolean a0) { return Boolean.hashCode(a0); }
    public static int booleanHashTail(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int booleanHashWithSeedAlt(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int booleanHashWithSeed(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int booleanHashWith(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int booleanHash(boolean a0) { return Boolean.hashCode(a0); }
    public static int booleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int booleanToHash(boolean a0) { return Boolean.hashCode(a0); }
    public static int combineBoolHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int combineBooleanHashSecond(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int combineBooleanHashSeeded(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int combineBooleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int combineHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int computeHashCode(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int finishBooleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int getBooleanHash(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashBase(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashBooleanAdvance(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanAlt(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanFinal(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanInit(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashBooleanInto(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanSeeded(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanValue(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashBooleanWithSeed(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBooleanWith(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashBoolean(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashBoolean(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashFinalBoolean(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashFlag(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashLast(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashOf(boolean a0) { return Boolean.hashCode(a0); }
    public static int hashStep(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hashWithBoolean(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int hash(boolean a0) { return Boolean.hashCode(a0); }
    public static int leadingBooleanHash(boolean a0) { return Boolean.hashCode(a0); }
    public static int mixHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int seededBooleanHash(boolean a0, int a1) { return 31 * a1 + Boolean.hashCode(a0); }
    public static int startBooleanHash(boolean a0) { return Boolean.hashCode(a0) * 31; }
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
    public static int defaultHash() { return Boolean.hashCode(false); }
    public static int constantHash() { return Boolean.hashCode(true); }
    public static int accumulateBoolean(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanScaled(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
    public static int combineBooleanWith(boolean value, int hash) { return 31 * hash + Boolean.hashCode(value); }
}
