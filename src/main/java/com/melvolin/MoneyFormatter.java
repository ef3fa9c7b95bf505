package com.melvolin;

import android.app.Activity;

import com.ixrirel.qbag.util.MiscUtil;

public class MoneyFormatter {

    /**
     * Amounts come in fen and show in yuan, e.g. 1234 as "12.34".
     */
    public static String format(int fen) {
        return MiscUtil.formatPrice(fen);
    }

    /**
     * A masked phone number for the raffle's winner ticker, e.g. "138****5521".
     */
    public static String randomName() {
        return "1" + MiscUtil.randomDigits(2) + "****" + MiscUtil.randomDigits(4);
    }

    public static boolean isValidPhone(String phone) {
        return MiscUtil.isPhoneNumber(phone);
    }

    public static void call(Activity activity, boolean directDial, String number) {
        MiscUtil.call(activity, directDial, number);
    }
}
