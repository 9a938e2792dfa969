package com.lanremex.dasfit.function.device.bean;

import java.util.List;

/**
 * The app's languages, read from assets/language.json.
 */
public class LanguageBean {
    private List<LanguageDTO> language;

    public List<LanguageDTO> getLanguage() {
        return language;
    }
}
