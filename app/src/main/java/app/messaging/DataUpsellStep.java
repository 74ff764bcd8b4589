/*
 * Lists the steps of a data upsell flow, from the first choice through fetching, purchase outcomes
 * and loans.
 */
package app.messaging;

public enum DataUpsellStep {
    USE_DATA_OR_STAY_IN_FREE,
    FETCH_UPSELL,
    STANDARD_DATA_CHARGES_APPLY,
    PROMOS_LIST,
    BUY_CONFIRM,
    BUY_SUCCESS,
    BUY_MAYBE,
    BUY_FAILURE,
    SHOW_LOAN,
    BORROW_LOAN_CONFIRM,
    ZERO_BALANCE_SPINNER,
    SMART_UPSELL
}
