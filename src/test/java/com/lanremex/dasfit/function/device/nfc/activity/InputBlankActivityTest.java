/*
 * Covers making a blank card. The blank option is chosen on the add screen and the terms are
 * agreed. A generating image must show, and after two seconds of main-looper time the edit screen
 * must open in add mode with a four-number tag id, while the blank screen finishes.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class InputBlankActivityTest extends AppTestCase {

    @Test
    public void agreeingGeneratesABlankCardToEdit() {
        InputNfcActivity input = Robolectric.buildActivity(InputNfcActivity.class).setup().get();
        input.findViewById(R.id.nfc_blank_card_ll).performClick();
        InputBlankActivity activity = Robolectric.buildActivity(InputBlankActivity.class,
                shadowOf(input).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.blank_protocol_agree_tv).performClick();
        // Runs the agree click's posted work, so the generating image can be checked before any
        // delay elapses.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.generate_blank_img).isShown());
        // Advances the main looper two seconds, long enough for the delayed start of the edit
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNfcCardActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isAddCard", false));
        // The generated id must have the same Arrays.toString form as ids copied from real tags,
        // with exactly four signed numbers, for example "[12, -3, 0, 99]".
        assertTrue(edit.getStringExtra("tagId").matches("\\[-?\\d+, -?\\d+, -?\\d+, -?\\d+]"));
        assertTrue(activity.isFinishing());
    }
}
