/*
 * Builds three selectable app lists (a fixed set of common messaging apps, installed user apps and
 * installed system apps) and shows them as three pages of a ViewPager bound to a matching tab
 * strip. Each row's toggle adds or removes its package name in the collection returned by
 * AppConfig.getNotificationAppPackageName(), and that same collection presets every row's state
 * when the lists are built. init must create the pages and adapters before getAppList fills them.
 * The installed packages are classified on a background thread, while the common list is filled at
 * once on the calling thread. The collection is saved as JSON when the activity is destroyed.
 */
package com.lanremex.dasfit.function.device;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.adapter.NotificationAppAdapter;
import com.lanremex.dasfit.function.device.bean.NotificationAppBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.ys.module.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationAppActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.notification_app_vp)
    ViewPager mViewPager;
    @BindView(R.id.notification_app_tabSegment)
    QMUITabSegment mTabSegment;
    /**
     * Page views in tab order: common, personal, system. Tab index and page index must stay in
     * step with this order.
     */
    private final List<View> mPagers = new ArrayList<>();
    private NotificationAppAdapter mCommonAdapter;
    private NotificationAppAdapter mPersonalAdapter;
    private NotificationAppAdapter mSystemAdapter;
    /**
     * Backing lists for the three adapters. The click listeners index them by row position, so
     * each must hold its rows in the order the adapter shows them. The personal and system lists
     * are filled from the observeOn thread.
     */
    private final List<NotificationAppBean> mCommonAppList = new ArrayList<>();
    private final List<NotificationAppBean> mPersonalAppList = new ArrayList<>();
    private final List<NotificationAppBean> mSystemAppList = new ArrayList<>();
    /**
     * Loading dialog shown by getAppList until the package scan completes or fails.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Scan subscription, disposed in onDestroy.
     */
    private Disposable mAppListDisposable;
    // Packages that are never offered in the installed app lists
    private final String[] exclusionArr = new String[]{"android", "com.android.phone",
            "com.android.providers.downloads", "com.android.bluetooth", "com.mediatek.bluetooth",
            "com.htc.music", "com.lge.music", "com.sec.android.app.music", "com.sonyericsson.music",
            "com.ijinshan.mguard", "com.android.music", "com.android.dialer", "com.android.server.telecom",
            "com.google.android.music", "com.oppo.music", "com.lge.music"};

    /**
     * 0 selects the dark skin and any other value the light one. It is read once in beforeContent
     * and reused for the title and page colors.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notification_app;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Non-zero skin values get the light theme plus, on API 23 and later, dark status-bar
        // icons with the layout drawn under the status bar.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_message_remind, skinType == 0 ? -1 : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(R.color.trans);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Order matters: initViewpager creates the three adapters that getAppList writes into, and
        // calling getAppList first would hit a null adapter.
        initViewpager();
        initTabSegment();
        getAppList();
    }

    private void getAppList() {
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.show();
        // The common packages are joined into one bracketed, comma-separated string. The test
        // below is a substring match on that text, so a package counts as common whenever its name
        // occurs anywhere in it.
        String commonAppsStr = Arrays.toString(AppConfig.getInstance().getCommonAppArr());
        List<String> exclusionList = Arrays.asList(exclusionArr);
        // No subscribeOn is set, so getInstalledPackages runs on the calling thread. observeOn
        // moves the per-package work, the sorting and the completion callback onto a new thread.
        mAppListDisposable = Observable.fromIterable(getPackageManager().getInstalledPackages(0))
                .observeOn(Schedulers.newThread())
                .subscribe(packageInfo -> {
                    if (packageInfo == null) {
                        return;
                    }

                    if (exclusionList.contains(packageInfo.packageName)) {
                        return;
                    }

                    NotificationAppBean bean = new NotificationAppBean();
                    bean.setIcon(getPackageManager().getApplicationIcon(packageInfo.applicationInfo));
                    String name = getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                    bean.setAppName(name);
                    bean.setPackageName(packageInfo.packageName);
                    // Initial toggle state comes from the shared selection collection, so rows
                    // show choices made earlier.
                    bean.setSelect(AppConfig.getInstance().getNotificationAppPackageName().contains(packageInfo.packageName));

                    // Common apps are listed separately below
                    if (!commonAppsStr.contains(packageInfo.packageName)) {
                        // Utils.isSystemApp decides between the system and personal pages for
                        // every package that is not common.
                        if (Utils.isSystemApp(packageInfo.applicationInfo)) {
                            LogUtils.e("system: " + name + packageInfo.packageName);
                            mSystemAppList.add(bean);
                        } else {
                            mPersonalAppList.add(bean);
                        }
                    }
                }, throwable -> {
                    // On failure the dialog is dismissed but neither adapter is updated, so rows
                    // collected before the error are not shown.
                    mTipDialog.dismiss();
                    throwable.printStackTrace();
                }, () -> {
                    // Both lists are sorted by label ignoring case, e.g. "alarm" before "Camera"
                    // before "zoom".
                    Comparator<NotificationAppBean> comparator = (o1, o2) -> {
                        return o1.getAppName().compareToIgnoreCase(o2.getAppName());
                    };

                    if (mPersonalAppList != null) {
                        Collections.sort(mPersonalAppList, comparator);
                    }

                    if (mSystemAppList != null) {
                        Collections.sort(mSystemAppList, comparator);
                    }

                    // Adapter updates are posted to the UI thread because this completion callback
                    // runs on the observeOn thread.
                    runOnUiThread(() -> {
                        mTipDialog.dismiss();
                        mPersonalAdapter.updateData(mPersonalAppList);
                        mSystemAdapter.updateData(mSystemAppList);
                    });
                });

        // This runs right after subscribing, so the common page fills at once while the scan
        // continues. Only the ten package names in the switch get a label and icon; any other
        // entry leaves drawable null and is dropped at the check below. These rows use bundled
        // strings and icons and are added whether or not the app is installed.
        for (String packageName : AppConfig.getInstance().getCommonAppArr()) {
            NotificationAppBean bean = new NotificationAppBean();
            String name = "";
            Drawable drawable = null;
            switch (packageName) {
                case "com.android.mms":
                    name = getString(R.string.tv_sms_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_sms);
                    break;
                case "com.tencent.mm":
                    name = getString(R.string.tv_wechat_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_wechat);
                    break;
                case "com.whatsapp":
                    name = getString(R.string.tv_whatsapp_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_whatsapp);
                    break;
                case "com.twitter.android":
                    name = getString(R.string.tv_twitter_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_twitter);
                    break;
                case "com.instagram.android":
                    name = getString(R.string.tv_instagram_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_instagram);
                    break;
                case "com.tencent.mobileqq":
                    name = getString(R.string.tv_qq_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_qq);
                    break;
                case "com.facebook.katana":
                    name = getString(R.string.tv_facebook_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_facebook);
                    break;
                case "jp.naver.line.android":
                    name = getString(R.string.tv_line_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_line);
                    break;
                case "com.kakao.talk":
                    name = getString(R.string.tv_kakaotalk_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_kakaotalk);
                    break;
                case "com.skype.raider":
                    name = getString(R.string.tv_skype_remind);
                    drawable = ContextCompat.getDrawable(this, R.mipmap.icon_skype);
                    break;
            }
            if (drawable != null) {
                bean.setIcon(drawable);
                bean.setAppName(name);
                bean.setPackageName(packageName);
                bean.setSelect(AppConfig.getInstance().getNotificationAppPackageName().contains(packageName));
                mCommonAppList.add(bean);
            }
        }
        // The common adapter is filled here, not in the scan's completion callback, and so does
        // not wait for the scan.
        mCommonAdapter.updateData(mCommonAppList);
    }

    @Override
    protected void onDestroy() {
        // Persists the current selection as JSON under notification_app_list.
        SpUtils.saveJsonData("notification_app_list", AppConfig.getInstance().getNotificationAppPackageName());
        if (mAppListDisposable != null) {
            // Disposing stops the scan, so no later packages are added and the completion callback
            // does not run for a closed screen.
            mAppListDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initViewpager() {
        // All three pages inflate the same layout; each gets its own ListView and adapter.
        View personalView = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        View systemView = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        View commonView = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        mPagers.add(commonView);
        mPagers.add(personalView);
        mPagers.add(systemView);
        ListView mCommonListView = commonView.findViewById(R.id.notification_app_lv);
        mCommonListView.setAdapter(mCommonAdapter = new NotificationAppAdapter(this));
        // A toggle here changes the row, its own package name and, for four of the common apps,
        // extra package names, e.g. turning on com.facebook.katana also adds com.facebook.orca.
        // Those extra names are not excluded from the personal and system lists, so a row there
        // for one of them toggles the same entry in the collection.
        mCommonAdapter.setOnButtonClickListener((position, isSelect) -> {
            mCommonAppList.get(position).setSelect(isSelect);
            String packageName = mCommonAppList.get(position).getPackageName();
            // Related packages of the same service follow the common app's setting
            if (isSelect) {
                AppConfig.getInstance().getNotificationAppPackageName().add(packageName);
                switch (packageName) {
                    case "com.android.mms":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.samsung.android.messaging");
                        break;
                    case "com.tencent.mobileqq":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.qqlite");
                        break;
                    case "com.facebook.katana":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.facebook.orca");
                        break;
                    case "com.skype.raider":
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.skype.rover");
                        break;
                }
            } else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mCommonAppList.get(position).getPackageName());
                switch (packageName) {
                    case "com.android.mms":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.samsung.android.messaging");
                        break;
                    case "com.tencent.mobileqq":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.qqlite");
                        break;
                    case "com.facebook.katana":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.facebook.orca");
                        break;
                    case "com.skype.raider":
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.skype.rover");
                        break;
                }
            }
        });
        ListView mPersonalListView = personalView.findViewById(R.id.notification_app_lv);
        mPersonalListView.setAdapter(mPersonalAdapter = new NotificationAppAdapter(this));
        // Personal and system toggles change only the row's own package name.
        mPersonalAdapter.setOnButtonClickListener((position, isSelect) -> {
            mPersonalAppList.get(position).setSelect(isSelect);
            if (isSelect) {
                AppConfig.getInstance().getNotificationAppPackageName().add(mPersonalAppList.get(position).getPackageName());
            } else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mPersonalAppList.get(position).getPackageName());
            }
        });
        ListView mSystemListView = systemView.findViewById(R.id.notification_app_lv);
        mSystemListView.setAdapter(mSystemAdapter = new NotificationAppAdapter(this));
        mSystemAdapter.setOnButtonClickListener((position, isSelect) -> {
            mSystemAppList.get(position).setSelect(isSelect);
            if (isSelect) {
                AppConfig.getInstance().getNotificationAppPackageName().add(mSystemAppList.get(position).getPackageName());
            } else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mSystemAppList.get(position).getPackageName());
            }
        });

        // Pages live in mPagers for the whole activity. instantiateItem attaches the stored view
        // and destroyItem only detaches it, so the same view, with its adapter, is reused when its
        // page comes back.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mViewPager.setAdapter(adapter);
    }

    private void initTabSegment() {
        // One builder is reused for all three tabs; only the text changes between builds.
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        QMUITab commonTab = builder.setText(getString(R.string.notification_common_app)).build(this);
        QMUITab personalTab = builder.setText(getString(R.string.notification_personal_app)).build(this);
        QMUITab systemTab = builder.setText(getString(R.string.notification_system_app)).build(this);
        // Tabs are added in the same order as mPagers, so the segment's tab index matches the
        // pager's page index.
        mTabSegment.addTab(commonTab);
        mTabSegment.addTab(personalTab);
        mTabSegment.addTab(systemTab);
        // The indicator is 2 dp thick.
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true));
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
    }
}
