package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NfcDescriptionActivityTest extends AppTestCase {

    @Test
    public void showsTheThreeCardKinds() {
        NfcDescriptionActivity activity = Robolectric.buildActivity(NfcDescriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NfcDescriptionActivity.class)).setup().get();
        assertEquals(activity.getString(R.string.text_nfc_title),
                ((TextView) activity.findViewById(R.id.title_bar_title_tv)).getText().toString());
        for (int id : new int[]{R.id.nfc_description_img1, R.id.nfc_description_img2, R.id.nfc_description_img3}) {
            waitFor(() -> ((ImageView) activity.findViewById(id)).getDrawable() != null);
        }
    }
}
