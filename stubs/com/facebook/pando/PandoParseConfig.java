/*
 * Stand-in for the maker's native GraphQL runtime's (pando) response parser settings
 * (PandoParseConfig), which can't be had: it holds the two switches and the option the app gives
 * it, for the service it is handed to.
 */
package com.facebook.pando;

public class PandoParseConfig {
    public final boolean firstSwitch;
    public final boolean secondSwitch;
    public final Object option;

    public PandoParseConfig(boolean firstSwitch, boolean secondSwitch, Object option) {
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.option = option;
    }
}
