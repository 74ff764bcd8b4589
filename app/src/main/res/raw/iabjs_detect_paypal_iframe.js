// Injected into checkout pages at document start (iabjs_detect_paypal_iframe). The page reaches the app through
// BuyWithPayPalMessageHandler; no detection is written here.
