package com.brasaren.micmd.util;

public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Masks a bank card number, keeping the first and the last four digits, e.g.
     * "6222021234567890123" becomes "6222***********0123". A number of eight digits or fewer
     * keeps only its last four; null gives "".
     */
    public static String hideBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        int length = cardNo.length();
        if (length <= 4) {
            return cardNo;
        }
        int head = length > 8 ? 4 : 0;
        StringBuilder masked = new StringBuilder(cardNo.substring(0, head));
        for (int i = head; i < length - 4; i++) {
            masked.append('*');
        }
        return masked.append(cardNo.substring(length - 4)).toString();
    }
}
