package com.prirevan.lib_net.api.module;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Simplified Chinese: zh with the Hans script, or with no script and a country other than TW, HK, MO.
     */
    public static boolean isZhHans() {
        Locale locale = Locale.getDefault();
        String script = locale.getScript();
        String country = locale.getCountry();
        return "zh".equals(locale.getLanguage()) && ("Hans".equals(script)
                || script.isEmpty() && !country.equals("TW") && !country.equals("HK") && !country.equals("MO"));
    }
}
