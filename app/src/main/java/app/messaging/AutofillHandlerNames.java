/*
 * Keeps two string sets for membership checks: four callback handler names and one autofill method
 * name.
 */
package app.messaging;

import java.util.HashSet;

public abstract class AutofillHandlerNames {
    
    public static final HashSet autofillMethodNames;
    public static final HashSet handlerNames;
    
    static {
        // HashSet lookups match exact strings, so case and the leading underscore must agree.
        handlerNames = SetFactory.ofArray(new String[]{"_FBCallbackHandler", "_FBBrowserCallbackHandler", "_AutofillCallbackHandler", "_PromoCallbackHandler"});
        autofillMethodNames = SetFactory.ofArray(new String[]{"_requestAutofillFromAutofillFramework"});
    }
}
