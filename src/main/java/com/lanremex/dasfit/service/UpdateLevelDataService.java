/*
 * Adds steps not yet counted toward the user's level to the saved total, recomputes the level and
 * posts it to the server. updateData collects uncounted hour entries from the stored device's
 * not-yet-uploaded step days and steps from uncounted sport records, and marks them counted in the
 * database. It then picks a level from the cached level list, saves and announces the result, and
 * uploads it. The isUploading flag stops a second pass from starting while one is running. When
 * the step query returns a list, it also starts UpdateRankStepService.
 */
package com.lanremex.dasfit.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.LevelInfoBean;
import com.lanremex.dasfit.observerModule.LevelUpdateHelper;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.log.LogUtils;

import java.util.List;
import java.util.Map;

public class UpdateLevelDataService extends Service {

    /**
     * Set before a pass and cleared when it ends: no device or MAC, nothing added, or either
     * upload callback.
     */
    private boolean isUploading = false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isUploading) {
            isUploading = true;
            // Runs synchronously in onStartCommand, so the database work happens on the main
            // thread up to the network request.
            updateData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传等级需要的计步数据
     */
    private void updateData() {
        // A user without a history record gets a new unsynced bean, saved at the end only if
        // something was added.
        AllHistoryStepBean levelHistoryStepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
        if (levelHistoryStepBean == null) {
            levelHistoryStepBean = new AllHistoryStepBean();
            levelHistoryStepBean.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
            levelHistoryStepBean.setIsSync(false);
        }
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (device != null && device.getMac() != null) {
            List<StepDataBean> allDataBeans = DataManagerFactory.getInstance().getStepManager().queryNotUpdate(uid, device.getMac());
            boolean isAdd = false;
            int addStepCount = 0;
            if (allDataBeans != null) {
                for (StepDataBean stepBean : allDataBeans) {
                    if (stepBean.getHourData() != null && stepBean.getHourData().size() > 0) {
                        List<StepHourData> hourDataList = stepBean.getHourData();
                        for (StepHourData data : hourDataList) {
                            // Per-hour flags stop an hour being counted again on a later pass
                            // while its day is still returned by queryNotUpdate.
                            if (!data.isAdd()) {
                                addStepCount += data.getStep();
                                data.setAdd(true);
                            }
                        }
                    }
                }
                // Any non-null list, even an empty one, saves the flags, starts the rank upload
                // and sets isAdd, so the level is recomputed even with nothing added.
                DataManagerFactory.getInstance().getStepManager().update(allDataBeans);
                startService(new Intent(this, UpdateRankStepService.class));
                isAdd = true;
            }

            List<SportDataBean> sportDataList = DataManagerFactory.getInstance().getSportDataManager().queryNotAdd(AppConfig.getInstance().getLoginInfo().getUid());
            if (sportDataList != null && sportDataList.size() > 0) {
                for (SportDataBean bean : sportDataList) {
                    // All fetched records are saved back, but only these modes are marked, so
                    // records in other modes come back on the next query and keep setting isAdd.
                    int sportMode = bean.getSportMode();
                    // 只有这几种运动模式的步数计入等级
                    if (sportMode == 0 || sportMode == 1 || sportMode == 3) {
                        addStepCount += bean.getStep();
                        bean.setIsAdd(true);
                    }
                    LogUtils.w("SportDataBean: " + bean.toString());
                }

                DataManagerFactory.getInstance().getSportDataManager().update(sportDataList);

                // Re-queries only to log what is still unmarked after the update.
                List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryNotAdd(AppConfig.getInstance().getLoginInfo().getUid());
                for (SportDataBean bean : list) {
                    LogUtils.w("SportDataBean11: " + bean.toString());
                }

                isAdd = true;
            }

            if (isAdd) {
                List<LevelInfoBean> data = SpUtils.getShareData("sport_level_list", new TypeToken<List<LevelInfoBean>>() {
                }.getType());
                int levelId = 1;
                String levelName = "";
                // Example: a saved total of 8000 plus 2500 new steps gives 10500, which both the
                // level search and the upload use.
                int stepTotal = levelHistoryStepBean.getSteps() + addStepCount;
                // Picks the first entry whose need_step exceeds the new step total, so the list
                // must be in ascending need_step order. With 1000, 5000, 10000 and a total of
                // 3000, the second entry wins. A total past every entry takes the last one. With
                // no list, id 1 and an empty name remain.
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (stepTotal < data.get(i).getNeed_step() || i == data.size() - 1) {
                            levelId = data.get(i).getId();
                            levelName = data.get(i).getLevel_name();
                            break;
                        }
                    }
                }
                levelHistoryStepBean.setLevelId(String.valueOf(levelId));
                levelHistoryStepBean.setLevelName(levelName);
                levelHistoryStepBean.setSteps(stepTotal);

                // Saved before the notification, so an observer reading the database sees the new
                // level and total.
                DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(levelHistoryStepBean);

                LevelUpdateHelper.getInstance().notifyLevelUpdate();

                int level = levelId;
                String name = levelName;


                Map<String, String> map = Constants.getPubQueryMap();
                map.put("level_id", String.valueOf(level));
                map.put("level_name", name);
                map.put("step_total", String.valueOf(stepTotal));
                // Signed over the map after every other field is in, so the sign must stay the
                // last entry added.
                map.put("sign", SignUtils.getSign(map, true));
                // Both callbacks only clear the flag; a failed post keeps the local total and
                // counted flags as saved, with no retry here.
                NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLevelData(map), s -> {
                    isUploading = false;
                }, e -> {
                    isUploading = false;
                });
            } else {
                isUploading = false;
            }
        } else {
            isUploading = false;
        }
    }
}
