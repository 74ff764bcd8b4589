package com.facebook.quickpromotion.model;

import java.util.Map;

/**
 * One contextual filter of a quick promotion: the value that its filter class matches the context
 * against (a flag, a number or a count, as text), and the extra data some filters read by key.
 */
public class QuickPromotionDefinition$ContextualFilter {
    public String _value;
    public Map<String, String> extraData;
}
