/*
 * Lists the languages from Utils.getLanguageLsit and marks the current one, which is the saved
 * language or, when none is saved, the system language. A tap saves that entry's language and
 * country to SpUtils, applies them and closes the screen. applyLanguage is static and reads only
 * the saved values, so it works with any context passed to it.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.ConstantGlobal;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.bean.LanguageDTO;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.Utils;

import java.util.Locale;

/**
 * description: 语言设置, the app's language from assets/language.json; the choice is saved under
 * the ConstantGlobal keys and applied at once and at every start
 */
public class LanguageSetActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.language_set_rv)
    RecyclerView languageRv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_language_set;
    }

    @Override
    protected void init() {
        view.setBackgroundResource(R.color.bg_page_main_light);
        titleBar.setTitleBold(R.string.text_language, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.ico_title_black_back);
        titleBar.setTitleBg(R.color.trans);
        String saved = SpUtils.getString(ConstantGlobal.LOCALE_LANGUAGE, "");
        // An empty saved value means no choice was made yet, so the device language is marked.
        String current = TextUtils.isEmpty(saved) ? PhoneDeviceUtil.getSystemLanguage() : saved;
        BaseQuickAdapter<LanguageDTO, BaseViewHolder> adapter = new BaseQuickAdapter<LanguageDTO, BaseViewHolder>(R.layout.item_language, Utils.getLanguageLsit(this)) {
            @Override
            protected void convert(BaseViewHolder holder, LanguageDTO item) {
                holder.setText(R.id.item_language_name_tv, item.getName());
                // Only the language code is compared, so two entries with the same language and
                // different countries would both be marked.
                holder.getView(R.id.item_language_check_img).setVisibility(item.getLanguage().equals(current) ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LanguageDTO dto = adapter.getItem(position);
            // Both values are saved before applyLanguage runs, because it reads them back from
            // SpUtils.
            SpUtils.saveString(ConstantGlobal.LOCALE_LANGUAGE, dto.getLanguage());
            SpUtils.saveString(ConstantGlobal.LOCALE_COUNTRY, dto.getCountry());
            // The change is applied to the application context's resources, and this screen is
            // then closed.
            applyLanguage(getApplicationContext());
            finish();
        });
        languageRv.setLayoutManager(new LinearLayoutManager(this));
        languageRv.setAdapter(adapter);
    }

    /**
     * Makes the saved language the app's locale; nothing when none is saved.
     */
    public static void applyLanguage(Context context) {
        String language = SpUtils.getString(ConstantGlobal.LOCALE_LANGUAGE, "");
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // With no saved country the locale has only a language: "en" with "" gives the locale en.
        Locale locale = new Locale(language, SpUtils.getString(ConstantGlobal.LOCALE_COUNTRY, ""));
        // Locale.setDefault changes the process-wide default used by formatting; the configuration
        // update below is what affects resource lookup.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
