/*
 * Gathers app-wide helpers. The largest group builds lists of "yyyy-MM-dd" (or year) strings for
 * week, day, month and year statistics views from a Calendar offset from now. The others cover
 * login expiry, URL query parsing, file URIs, package checks, asset-based language lists,
 * percentages and RGB565 colour packing.
 */
package com.lanremex.dasfit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.function.device.bean.LanguageBean;
import com.lanremex.dasfit.function.device.bean.LanguageDTO;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /**
     * The en_US locale gives '.' as decimal separator; the one instance is shared by every caller
     * of getDecimalFormat.
     */
    private final static DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));

    public static DecimalFormat getDecimalFormat(String pattern) {
        // Each call re-patterns the same shared formatter, so a caller should use the result
        // before another call changes its pattern.
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }


    //判断是否登录过期了
    public static boolean isLoginExpire() {
        long loginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        int expires_in = AppConfig.getInstance().getLoginInfo().getExpires_in();
        // expires_in is in seconds and login time in milliseconds; the 1000L long factor avoids
        // int overflow. For example, expires_in 7200 expires two hours after the stored time.
        return System.currentTimeMillis() > (loginTime + expires_in * 1000L);
    }

    public static boolean isLocationOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being enabled does not count.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    //------------------手表数据统计 返回时间
    //连续四周前的 日期
    public static List<String> getLast4WeekDate() {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        // Days back to this week's Monday, counting Sunday (DAY_OF_WEEK 1) as 7. Adding 20 reaches
        // the Monday three weeks earlier. On a Wednesday that is 3 + 20 = 23 steps, giving 24
        // dates from today backwards.
        int days = calendar.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : calendar.get(Calendar.DAY_OF_WEEK) - 1;
        days += 20;
        for (int i = 0; i < days; i++) {
            calendar.add(Calendar.DATE, -1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    //获取周
    public static List<String> getWeekDate(int num) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, num);
        // Steps back to Monday, treating Sunday as the last day of the week. num is a day offset,
        // so num = −7 gives the previous Monday-to-Sunday week.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : calendar.get(Calendar.DAY_OF_WEEK) - 2;
        int days = -dayOfWeek;
        calendar.add(Calendar.DATE, days);
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    public static List<String> getWeek2Date(int num) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, num);
        // Same as getWeekDate but with Sunday as the first day: the seven dates run Sunday to
        // Saturday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = -dayOfWeek;
        calendar.add(Calendar.DATE, days);
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    //获取日
    public static List<String> getDayDate(int num) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, num);
        // The start moves num days and then num·7 more, num·8 in total. For num = −1, the eight
        // dates run from 8 days ago to yesterday.
        int days = num * 7;
        calendar.add(Calendar.DATE, days);
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DATE, 1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    //获取月
    public static List<String> getMonthDate(int num) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, num);  // num=-1上个月 +1下个月
        // The first day of the target month starts the list; max − 1 further days give one entry
        // per day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        int max = getMonthDayNum(calendar);
        for (int i = 0; i < max - 1; i++) {
            calendar.add(Calendar.DATE, 1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    public static List<String> getMonth2Date(int year, int month) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is Calendar's zero-based value, so 0 is January.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        int max = getMonthDayNum(calendar);
        for (int i = 0; i < max - 1; i++) {
            calendar.add(Calendar.DATE, 1);
            date.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
        }
        return date;
    }

    public static int getMonthDayNum(Calendar calendar) {
        Calendar theDate = Calendar.getInstance();
        theDate.setTime(calendar.getTime());
        theDate.set(Calendar.DAY_OF_MONTH, 1);// 1日
        // roll on DATE wraps within the month without changing it, so going back one day from the
        // 1st lands on the last day. For a leap-year February this returns 29.
        theDate.roll(Calendar.DATE, -1);//-1天
        return theDate.get(Calendar.DAY_OF_MONTH);//月日
    }

    public static String getYear(int num) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, num * 1);
        return DateUtil.yyyySmp.format(calendar.getTime());
    }

    //获取7年
    public static List<String> getYearDate(int num) {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, num * 1);
        // Moves back six years, then the loop adds 0 on the first pass and 1 after. If the shifted
        // year is Y, the seven entries run Y−6 to Y in ascending order.
        calendar.roll(Calendar.YEAR, -6);
        for (int i = 0; i <= 6; i++) {
            calendar.add(Calendar.YEAR, i > 0 ? 1 : 0);
            date.add(DateUtil.yyyySmp.format(calendar.getTime()));
        }
        return date;
    }

    /**
     * 从父视图移除布局
     *
     * @param view
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    public static float fitWithScreenHeight(Context context) {
        float densityWithHeight = QMUIDisplayHelper.getScreenHeight(context) ;
        float densityWithWidth = QMUIDisplayHelper.getScreenWidth(context) ;
        float fixDensityWithHeight = densityWithHeight / 1920.0f;
        float fixDensityWithWidth = densityWithWidth / 1080.0f * 1.3f;
        // Takes the smaller of height/1920 and width/1080·1.3. For example, a 1080×2400 screen
        // gives min(1.25, 1.3) = 1.25.
        float densityFit = Math.min(fixDensityWithHeight, fixDensityWithWidth);
        return densityFit;
    }

    /**
     * Android7.0兼容
     */
    public static Uri getUri(Context context, String path) {
        File file = new File(path);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // From API 24 a content URI from FileProvider is used; the authority must match a
                // provider declared for the app, and any failure returns null.
                fileUri = FileProvider.getUriForFile(context, "com.lanremex.dasfit.fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Passing the uninstalled-packages flag also finds packages removed but with data
                // kept; a lookup miss means false.
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static List<LanguageDTO> getLanguageLsit(Context ctx) {
        LanguageBean languageBean = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(ctx.getAssets().open("language.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // Lines are joined without separators, which is harmless for JSON.
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            languageBean = JsonUtils.fromJson(Result.toString(), LanguageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return languageBean.getLanguage();
    }

    /**
     * 解析url,获取参数
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        URL aURL = stringToURL(url);
        if (aURL == null) {
            return map;
        }

        try {
            String query = aURL.getQuery();
            if (query == null) {
                return map;
            }
            if (query.contains("url=")) {
                int pos = query.indexOf("url=");
                map.put("url", URLDecoder.decode(query.substring(pos + 4), "UTF-8"));
                query = query.substring(0, pos);
            }
            if (query.length() > 0) {
                for (String param : query.split("&")) {

                    int pos = param.indexOf("=");
                    // Parameters with an empty key or an empty value are skipped; a repeated key
                    // keeps its last value.
                    if (pos <= 0 || pos >= param.length() - 1) {
                        continue;
                    }
                    map.put(URLDecoder.decode(param.substring(0, pos), "UTF-8")
                            , URLDecoder.decode(param.substring(pos + 1), "UTF-8"));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return map;
    }

    private static URL stringToURL(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }

        if (!url.contains("://")) {
            return null;
        }

        try {
            // The scheme is replaced with "http" so that custom schemes still parse as a
            // java.net.URL, which rejects unknown protocols.
            return new URL("http" + url.substring(url.indexOf("://")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getSysCode() {
        // Maps four manufacturer names, compared case-insensitively, to their ROM codes; any other
        // device gives "others".
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return "miui";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            return "emui";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return "coloros";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return "funtouch";
        }
        return "others";
    }

    public static String percent(int s, int c) {
        NumberFormat numberFormat = NumberFormat.getPercentInstance(Locale.ROOT);
        numberFormat.setGroupingUsed(false);
        // Formats c/s as a whole-number percentage with no grouping: s = 3, c = 1 gives "33%".
        String percent = numberFormat.format((double) c / (double) s);
        return percent;
    }

    public static int getRGB565(int color) {
        int dc = 0;
        int tmp1 = (color & 0xFF0000) ; //获取原图的红色值
        // Keeps the top 5 red, 6 green and 5 blue bits. For 0xFF8040: red gives 0xF800, green
        // 0x0400 and blue 0x08, so the result is 0xFC08.
        dc = tmp1 >> 19 << 11;
        tmp1 = (color & 0xFF00) ; //获取原图的绿色值
        dc = tmp1 >> 10 << 5 | dc;
        tmp1 = (color & 0xFF); //获取原图的蓝色值
        dc = tmp1 >> 3 | dc;
        return dc;
    }
}
