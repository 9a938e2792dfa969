/*
 * Describes one saved NFC card: a display name, a cover index and a tag id string. It also turns
 * the cover index into drawable ids for a full-size image and a small one. Both lookups use the
 * same index table, so index n picks a matching pair of images. Indexes 0 to 5 select the simple
 * covers and 6 to 11 the creative ones; any other value falls back to the first simple cover.
 */
package com.lanremex.dasfit.function.device.bean;

import com.lanremex.dasfit.R;

public class NfcCardBean {
    private String cardName;
    /**
     * Index into the cover table used by getCoverImg and getCoverImgTiny, not a resource id
     * itself.
     */
    private int cover;
    /**
     * AccessCardActivity stores and compares this as the Arrays.toString form of the tag's id
     * bytes, for example "[4, -17, 32, 10]".
     */
    private String tagId;

    public NfcCardBean() {
    }

    /**
     * Leaves tagId null, so a card built this way never equals a scanned tag id string in
     * AccessCardActivity.
     */
    public NfcCardBean(String cardName, int cover) {
        this.cardName = cardName;
        this.cover = cover;
    }

    public NfcCardBean(String cardName, int cover, String tagId) {
        this.cardName = cardName;
        this.cover = cover;
        this.tagId = tagId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getCoverImg() {
        // Case 0 shares the default branch, so a cover of 12 or -1 yields simple1, just as 0 does.
        switch (cover) {
            case 0:
            default:
                return R.mipmap.img_nfc_cover_simple1;
            case 1:
                return R.mipmap.img_nfc_cover_simple2;
            case 2:
                return R.mipmap.img_nfc_cover_simple3;
            case 3:
                return R.mipmap.img_nfc_cover_simple4;
            case 4:
                return R.mipmap.img_nfc_cover_simple5;
            case 5:
                return R.mipmap.img_nfc_cover_simple6;
            case 6:
                return R.mipmap.img_nfc_cover_creative1;
            case 7:
                return R.mipmap.img_nfc_cover_creative2;
            case 8:
                return R.mipmap.img_nfc_cover_creative3;
            case 9:
                return R.mipmap.img_nfc_cover_creative4;
            case 10:
                return R.mipmap.img_nfc_cover_creative5;
            case 11:
                return R.mipmap.img_nfc_cover_creative6;
        }
    }

    public int getCoverImgTiny() {
        // Mirrors getCoverImg branch for branch but returns the _tiny variant; adding a cover
        // means updating both switches together.
        switch (cover) {
            case 0:
            default:
                return R.mipmap.img_nfc_cover_simple1_tiny;
            case 1:
                return R.mipmap.img_nfc_cover_simple2_tiny;
            case 2:
                return R.mipmap.img_nfc_cover_simple3_tiny;
            case 3:
                return R.mipmap.img_nfc_cover_simple4_tiny;
            case 4:
                return R.mipmap.img_nfc_cover_simple5_tiny;
            case 5:
                return R.mipmap.img_nfc_cover_simple6_tiny;
            case 6:
                return R.mipmap.img_nfc_cover_creative1_tiny;
            case 7:
                return R.mipmap.img_nfc_cover_creative2_tiny;
            case 8:
                return R.mipmap.img_nfc_cover_creative3_tiny;
            case 9:
                return R.mipmap.img_nfc_cover_creative4_tiny;
            case 10:
                return R.mipmap.img_nfc_cover_creative5_tiny;
            case 11:
                return R.mipmap.img_nfc_cover_creative6_tiny;
        }
    }
}
