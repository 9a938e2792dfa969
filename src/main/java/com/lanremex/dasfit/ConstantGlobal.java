/*
 * Holds the key names for the saved locale language and country.
 */
package com.lanremex.dasfit;

public interface ConstantGlobal {
    String LOCALE_LANGUAGE = "locale_language";
    String LOCALE_COUNTRY = "locale_country";
}
