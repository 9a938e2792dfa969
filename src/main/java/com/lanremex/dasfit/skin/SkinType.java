package com.lanremex.dasfit.skin;

/**
 * The skins, by the number stored under "skin_type".
 */
public enum SkinType {
    SKIN_LIST_DARK(0),
    SKIN_LIST_LIGHT(1),
    SKIN_CARD_DARK(2),
    SKIN_CARD_LIGHT(3);

    private final int value;

    SkinType(int value) {
        this.value = value;
    }

    /**
     * The skin stored as value; the dark list skin for an unknown value.
     */
    public static SkinType valueOf(int value) {
        for (SkinType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return SKIN_LIST_DARK;
    }
}
