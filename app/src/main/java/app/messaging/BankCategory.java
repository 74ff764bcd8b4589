/*
 * The bank or wallet that a payment message or QR code is detected as coming from; FALLBACK for
 * a detection that names no bank.
 */
package app.messaging;

public enum BankCategory {
    BAAC,
    BANGKOK,
    CIMB,
    CITI,
    EXIM,
    GCASH,
    GHB,
    GOVERNMENT_SAVINGS,
    HSBC,
    ICBC,
    ISLAMIC,
    KASIKORN,
    KIATNAKIN,
    KRUNGSRI,
    KRUNG_THAI,
    LAND_AND_HOUSES,
    MAYA,
    MIZUHO,
    SIAM_COMMERCIAL,
    SMBC,
    SME,
    STANDARD_CHARTERED,
    TCRB,
    TISCO,
    TTB,
    UOB,
    FALLBACK
}
