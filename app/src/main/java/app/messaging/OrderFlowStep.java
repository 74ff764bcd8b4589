/*
 * Steps and sheets in an order and payment flow, each logged by its snake_case string, such as
 * confirm_order.
 */
package app.messaging;

public enum OrderFlowStep implements EnumValueProvider {
    ATTACH_BANK_SLIP("attach_bank_slip"),
    REPAY_CONFIRMATION("repay_confirmation"),
    BUYER_VALUE_PROPS("buyer_value_props"),
    COMBINED_CHECKOUT("combined_checkout"),
    CONFIRM_ORDER("confirm_order"),
    ADD_ORDER_ON_FB("add_order_on_fb"),
    TRANSACTION_PERCENT_RANK_BADGE_BUYER_INFO_SHEET("transaction_percent_rank_badge_buyer_info_sheet"),
    PAYMENT_DETECTION_CONFIRMATION_DETAILS("payment_detection_confirmation_details"),
    BUYER_PAYMENT_AWARENESS_CONTENT("buyer_payment_awareness_content"),
    PAYMENT_DETECTION_CONFIRM_PAYMENT("payment_detection_confirm_payment"),
    PAYMENT_QR_CODE_DISPLAY("payment_qr_code_display");
    
    /**
     * Returned as-is by getValue; because the string is stored separately, renaming a constant
     * does not change logged data unless this string is edited too.
     */
    public final String mValue;

    OrderFlowStep(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
