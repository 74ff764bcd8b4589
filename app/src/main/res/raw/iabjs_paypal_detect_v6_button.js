// Injected into checkout pages at document start (iabjs_paypal_detect_v6_button). The page reaches the app through
// BuyWithPayPalMessageHandler; no detection is written here.
