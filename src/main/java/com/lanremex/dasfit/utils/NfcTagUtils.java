/*
 * Wraps the text in an NDEF message with one text record and writes it to the tag carried in the
 * intent. The tag must support NDEF, and the connection is opened before the write and closed
 * after it.
 */
package com.lanremex.dasfit.utils;

import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import java.io.IOException;

/**
 * 写NFC标签
 */
public class NfcTagUtils {

    /**
     * Writes data as one NDEF text record to the tag delivered in the intent's EXTRA_TAG.
     */
    public static void writeNFCToTag(String data, Intent intent) throws IOException, FormatException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // A null language code makes createTextRecord take the language of the current default
        // locale for the record.
        NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{NdefRecord.createTextRecord(null, data)});
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            throw new IOException("Tag is not NDEF formatted");
        }
        ndef.connect();
        try {
            ndef.writeNdefMessage(ndefMessage);
        } finally {
            ndef.close();
        }
    }
}
