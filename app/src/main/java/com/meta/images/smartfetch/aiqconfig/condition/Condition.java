/*
 * Evaluates a tree of rule objects against a MatchContext. The single matches method checks which
 * concrete subclass it is running on and reads the matching context value: the caller name, the
 * class chain, the wifi state, the scan profile, the resize dimensions, the format or the
 * bandwidth estimate. Or, and and not nodes call matches on their children, so a tree built by
 * ConditionDeserializer is evaluated top-down and stops early once the result is known. Some
 * branches return directly. The chain, bandwidth and and branches instead fall out of the if-chain
 * to the final return true when nothing rejected the context.
 */
package com.meta.images.smartfetch.aiqconfig.condition;

import app.messaging.AndCondition;
import app.messaging.BweBpsCondition;
import app.messaging.ChainAnyCondition;
import app.messaging.ChainNoneCondition;
import app.messaging.ClassContainsCondition;
import app.messaging.ClassEqualsCondition;
import app.messaging.ClassNotContainsCondition;
import app.messaging.ClassNotEqualsCondition;
import app.messaging.DimensionAtLeastCondition;
import app.messaging.Dimensions2;
import app.messaging.FormatCondition;
import app.messaging.ListUtils;
import app.messaging.MatchContext;
import app.messaging.NotCondition;
import app.messaging.OrCondition;
import app.messaging.Preconditions2;
import app.messaging.ResizeTransform;
import app.messaging.ScanProfileCondition;
import app.messaging.StringUtils;
import app.messaging.WifiCondition;

import com.facebook.common.callercontext.CallerContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class Condition {
    public Condition() {}

    /**
     * A null context is rejected up front only by the branches that call checkParameterNotNull;
     * the other branches read its fields directly.
     */
    public boolean matches(MatchContext context) {
        if (this instanceof ClassNotEqualsCondition) {
            ClassNotEqualsCondition classNotEqualsCondition = (ClassNotEqualsCondition) this;
            Preconditions2.checkParameterNotNull(context);
            // The caller name stays null when callerContext is absent or is not a CallerContext,
            // so the comparison below sees null rather than failing.
            Object obj = context.callerContext;
            String callerClassName = null;
            CallerContext callerContext = obj instanceof CallerContext ? (CallerContext) obj : null;
            if (callerContext != null) {
                callerClassName = callerContext.getCallerName();
            }
            return !Preconditions2.areEqual(callerClassName, classNotEqualsCondition.className);
        }
        if (this instanceof ClassNotContainsCondition) {
            ClassNotContainsCondition classNotContainsCondition = (ClassNotContainsCondition) this;
            Object obj = context.callerContext;
            String callerClassName = null;
            CallerContext callerContext2 = obj instanceof CallerContext ? (CallerContext) obj : null;
            if (callerContext2 != null) {
                callerClassName = callerContext2.getCallerName();
            }
            // String.valueOf turns a missing caller name into the literal text "null", so the
            // substring test runs against that text. The result is negated, so a hit means no
            // match.
            return !StringUtils.containsWithFlag(String.valueOf(callerClassName), classNotContainsCondition.className, false);
        }
        if (this instanceof ClassEqualsCondition) {
            ClassEqualsCondition classEqualsCondition = (ClassEqualsCondition) this;
            Preconditions2.checkParameterNotNull(context);
            Object obj = context.callerContext;
            String callerClassName = null;
            CallerContext callerContext3 = obj instanceof CallerContext ? (CallerContext) obj : null;
            if (callerContext3 != null) {
                callerClassName = callerContext3.getCallerName();
            }
            return Boolean.valueOf(Preconditions2.areEqual(callerClassName, classEqualsCondition.className)).booleanValue();
        }
        if (this instanceof ClassContainsCondition) {
            ClassContainsCondition classContainsCondition = (ClassContainsCondition) this;
            Object obj = context.callerContext;
            String callerClassName = null;
            CallerContext callerContext4 = obj instanceof CallerContext ? (CallerContext) obj : null;
            if (callerContext4 != null) {
                callerClassName = callerContext4.getCallerName();
            }
            // Positive counterpart of the class-not-contains branch above, with the same "null"
            // text for a missing caller.
            return Boolean.valueOf(StringUtils.containsWithFlag(String.valueOf(callerClassName), classContainsCondition.className, false)).booleanValue();
        }
        if (this instanceof ChainNoneCondition) {
            ChainNoneCondition chainNoneCondition = (ChainNoneCondition) this;
            // Returns false as soon as any class in the context's chain is in the excluded set.
            // For example, chain ["A","B"] with set {"B"} gives false. A chain with no hits falls
            // through to the final return true.
            String[] chainClassNames = (String[]) context.classNames.getValue();
            for (String chainClassName : chainClassNames) {
                if (chainNoneCondition.classNames.contains(chainClassName)) {
                    return false;
                }
            }
        } else if (this instanceof ChainAnyCondition) {
            ChainAnyCondition chainAnyCondition = (ChainAnyCondition) this;
            String[] chainClassNames = (String[]) context.classNames.getValue();
            int length = chainClassNames.length;
            int i = 0;
            // Walks the chain in order. Running past the end without a hit returns false, and a
            // hit breaks out so that control reaches the final return true.
            while (true) {
                if (i >= length) {
                    return false;
                }
                if (chainAnyCondition.classNames.contains(chainClassNames[i])) {
                    break;
                }
                i++;
            }
        } else {
            if (this instanceof WifiCondition) {
                WifiCondition wifiCondition = (WifiCondition) this;
                Preconditions2.checkParameterNotNull(context);
                // Boolean.equals returns false for a null wifi value, so an unknown connection
                // state never matches, whichever way enabled is set.
                return Boolean.valueOf(wifiCondition.enabled).equals(context.wifiConnected.getValue());
            }
            if (this instanceof ScanProfileCondition) {
                ScanProfileCondition scanProfileCondition = (ScanProfileCondition) this;
                Preconditions2.checkParameterNotNull(context);
                return Preconditions2.areEqual(context.scanProfile.getValue(), scanProfileCondition.profile);
            }
            if (this instanceof OrCondition) {
                List<Condition> list2 = ((OrCondition) this).conditions;
                // An or with no children matches nothing. Otherwise the first child that matches
                // ends the loop with true.
                if ((list2 instanceof Collection) && list2.isEmpty()) {
                    return false;
                }
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    if (((Condition) it.next()).matches(context)) {
                        return true;
                    }
                }
                return false;
            } else if (this instanceof NotCondition) {
                NotCondition notCondition = (NotCondition) this;
                Preconditions2.checkParameterNotNull(context);
                // Negates the single wrapped child. A child that throws propagates its exception
                // unchanged.
                return !notCondition.condition.matches(context);
            }
            if (this instanceof DimensionAtLeastCondition) {
                // Matches when either side reaches the threshold. For example, threshold 1080
                // against 1920x720 gives true through the width. A missing transform or missing
                // dimensions gives false.
                ResizeTransform resizeTransform = (ResizeTransform) context.transform.getValue();
                if (resizeTransform != null) {
                    Dimensions2 dimensions = resizeTransform.dimensions;
                    if (dimensions != null && (dimensions.width >= ((DimensionAtLeastCondition) this).threshold || dimensions.height >= ((DimensionAtLeastCondition) this).threshold)) {
                        return true;
                    }
                }
                return false;
            }
            if (this instanceof FormatCondition) {
                FormatCondition formatCondition = (FormatCondition) this;
                Preconditions2.checkParameterNotNull(context);
                return ListUtils.containsItem(formatCondition.formats, context.format.getValue());
            }
            if (this instanceof BweBpsCondition) {
                // The bandwidth must fall in the half-open range [min, max), and a null bound is
                // open. With min 500000 and max 2000000, 500000 passes and 2000000 fails. A
                // missing estimate always fails.
                Number number = (Number) context.bweBps.getValue();
                if (number == null) {
                    return false;
                }
                Number number2 = ((BweBpsCondition) this).min;
                if (number2 != null && number.longValue() < number2.longValue()) {
                    return false;
                }
                Number number3 = ((BweBpsCondition) this).max;
                if (number3 != null && number.longValue() >= number3.longValue()) {
                    return false;
                }
            } else {
                // Every remaining subclass is handled here as an AndCondition. Any child that
                // fails returns false at once. A list with no failing child, including an empty
                // one, reaches return true.
                Iterator it2 = ((AndCondition) this).conditions.iterator();
                while (it2.hasNext()) {
                    if (!((Condition) it2.next()).matches(context)) {
                        return false;
                    }
                }
            }
        }
        // Shared exit for the chain, bandwidth and and branches when none of them rejected the
        // context.
        return true;
    }

    public Condition(int i) {}
}
