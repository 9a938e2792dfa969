/*
 * Opens the language list from the "me" tab and checks that it has ten entries, with English first
 * and ticked. It then picks German and checks that the language and country are stored, that both
 * the default locale and the application's configuration switch to Germany, and that the screen
 * closes.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.openFromMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.ConstantGlobal;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

public class LanguageSetActivityTest extends AppTestCase {

    @Test
    public void choiceIsStoredAndApplied() {
        login();
        Intent intent = openFromMyTab(R.id.fragment_my_language_rl);
        LanguageSetActivity activity = Robolectric.buildActivity(LanguageSetActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.language_set_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        // getChildAt counts laid-out rows, which match adapter positions here because the list has
        // not scrolled.
        View english = list.getChildAt(0);
        assertEquals("English", ((TextView) english.findViewById(R.id.item_language_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, english.findViewById(R.id.item_language_check_img).getVisibility());

        View german = list.getChildAt(2);
        assertEquals("Deutsch", ((TextView) german.findViewById(R.id.item_language_name_tv)).getText().toString());
        german.performClick();

        // Language and country are stored separately, "de" and "DE", which together form
        // Locale.GERMANY.
        assertEquals("de", SpUtils.getString(ConstantGlobal.LOCALE_LANGUAGE));
        assertEquals("DE", SpUtils.getString(ConstantGlobal.LOCALE_COUNTRY));
        assertEquals(Locale.GERMANY, Locale.getDefault());
        assertEquals(Locale.GERMANY, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        assertTrue(activity.isFinishing());
    }
}
