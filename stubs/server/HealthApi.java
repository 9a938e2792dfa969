// Part of the stand-in for the vendor's app server (see StubServer): the health data uploaded per user and
// watch (steps, sleep, heart rate, blood pressure, blood oxygen), the history, general and chart queries
// over it, the share of users per step range of the day and the daily step ranking with its likes.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import server.StubServer.Call;
import server.StubServer.Fail;
import server.StubServer.User;

import static server.StubServer.map;
import static server.StubServer.route;

class HealthApi {

    /**
     * The value fields of each kind, as the uploads name them; somnus "rem" is the awake time.
     */
    static final Map<String, String[]> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("step", new String[]{"step", "calorie", "distance"});
        KINDS.put("somnus", new String[]{"rem", "light", "deep"});
        KINDS.put("heartrate", new String[]{"bpm"});
        KINDS.put("pressure", new String[]{"diastolic", "systolic"});
        KINDS.put("oxigraph", new String[]{"spo"});
    }

    static class Rec {
        String mac, name;
        long time;
        int[] v;
    }

    static final Map<String, List<Rec>> RECS = new HashMap<>();
    /**
     * day -> uid -> steps, from add_daily_step (ranking) and from the past-range posts.
     */
    static final Map<String, Map<String, Integer>> DAILY = new HashMap<>();
    static final Map<String, Map<String, Integer>> PAST = new HashMap<>();
    /**
     * "day/from/to" for each like given.
     */
    static final Set<String> GOODS = new HashSet<>();

    static void register() {
        for (String kind : KINDS.keySet()) {
            String[] fields = KINDS.get(kind);
            route("health_" + kind + "/add", true, c -> {
                int[] v = new int[fields.length];
                for (int i = 0; i < v.length; i++) v[i] = (int) c.num(fields[i], 0);
                add(c, kind, c.num("insert_time", -1), v);
                return null;
            });
            route("health_" + kind + "/add_history", true, c -> {
                JsonElement history = JsonParser.parseString(c.need("history"));
                if (history.isJsonObject()) history = history.getAsJsonObject().get("stepBeanList");
                for (JsonElement e : history.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    int[] v = new int[fields.length];
                    for (int i = 0; i < v.length; i++) v[i] = o.get(fields[i]).getAsInt();
                    add(c, kind, o.get("insert_time").getAsLong(), v);
                }
                return null;
            });
            route("health_" + kind + "/get_history", true, c -> {
                List<Object> data = new ArrayList<>();
                for (Rec r : select(c.user.uid, kind, c.get("device_mac"), c.num("start_time", 0), c.num("end_time", Long.MAX_VALUE))) {
                    Map<String, Object> m = map("insert_time", r.time, "device_mac", r.mac);
                    for (int i = 0; i < fields.length; i++) m.put(fields[i], r.v[i]);
                    data.add(m);
                }
                return map("data", data);
            });
            route("health_" + kind + "/get_general", true, c -> general(kind,
                    select(c.user.uid, kind, c.get("device_mac"), c.num("start_time", 0), c.num("end_time", Long.MAX_VALUE))));
            route("health_" + kind + "/get_chart", true, c -> {
                List<Rec> recs = select(c.user.uid, kind, c.get("device_mac"), c.num("start_time", 0), c.num("end_time", Long.MAX_VALUE));
                Map<String, List<Rec>> buckets = new TreeMap<>();
                for (Rec r : recs) buckets.computeIfAbsent(category(kind, (int) c.num("group_type", 1), r.time), k -> new ArrayList<>()).add(r);
                List<Object> chart = new ArrayList<>();
                for (Map.Entry<String, List<Rec>> e : buckets.entrySet()) {
                    Map<String, Object> m = map("categories", e.getKey());
                    m.putAll(general(kind, e.getValue()));
                    chart.add(m);
                }
                return map("general", general(kind, recs), "chart", chart);
            });
        }
        route("health_step/get_past_range", true, HealthApi::pastRange);
        route("health_step/post_past_range", true, c -> {
            pastRange(c);
            return null;
        });
        route("health_step/add_daily_step", true, c -> {
            int total = 0;
            for (int step : StubServer.GSON.fromJson(c.need("step_hour"), int[].class)) total += step;
            DAILY.computeIfAbsent(day(c), k -> new HashMap<>()).put(c.user.uid, total);
            return null;
        });
        route("health_step/get_daily_ranking", true, c -> {
            List<Object> data = new ArrayList<>();
            for (String uid : ranking(day(c))) {
                User u = StubServer.USERS.get(uid);
                data.add(map("uid", uid, "nickname", StubServer.nickname(u), "level_name", StubServer.level(u.stepTotal)[1],
                        "step_total", DAILY.get(day(c)).get(uid), "get_good", goods(day(c) + "/", "/" + uid),
                        "give_good", GOODS.contains(day(c) + "/" + c.user.uid + "/" + uid) ? 1 : 0));
            }
            return StubServer.page(c, data, 20);
        });
        route("health_step/give_ranking_good", true, c -> {
            String uid = c.need("good_uid");
            if (!ranking(day(c)).contains(uid)) throw new Fail("Not in today's ranking");
            if (!GOODS.add(day(c) + "/" + c.user.uid + "/" + uid)) throw new Fail("Already liked");
            return null;
        });
        route("health_step/get_onwer_ranking", true, c -> {
            List<String> ranking = ranking(day(c));
            Integer steps = DAILY.getOrDefault(day(c), new HashMap<>()).get(c.user.uid);
            return map("nickname", StubServer.nickname(c.user), "userpic", "", "step_total", steps == null ? 0 : steps,
                    "rownum", ranking.indexOf(c.user.uid) + 1, "get_good", goods(day(c) + "/", "/" + c.user.uid),
                    "give_good", goods(day(c) + "/" + c.user.uid + "/", ""));
        });
    }

    private static void add(Call c, String kind, long time, int[] v) throws Fail {
        String mac = c.need("device_mac").toUpperCase();
        if (time < 0) throw new Fail("insert_time is required");
        List<Rec> list = RECS.computeIfAbsent(c.user.uid + "/" + kind, k -> new ArrayList<>());
        list.removeIf(r -> r.time == time && r.mac.equals(mac));
        Rec rec = new Rec();
        rec.mac = mac;
        rec.name = c.get("device_name");
        rec.time = time;
        rec.v = v;
        list.add(rec);
    }

    /**
     * The records of a user between two epoch seconds (both included), of one watch unless mac is
     * empty, oldest first.
     */
    static List<Rec> select(String uid, String kind, String mac, long start, long end) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : RECS.getOrDefault(uid + "/" + kind, new ArrayList<>())) {
            if ((mac.isEmpty() || r.mac.equalsIgnoreCase(mac)) && r.time >= start && r.time <= end) out.add(r);
        }
        out.sort(Comparator.comparingLong(r -> r.time));
        return out;
    }

    static int sum(List<Rec> recs, int field) {
        int sum = 0;
        for (Rec r : recs) sum += r.v[field];
        return sum;
    }

    private static int extreme(List<Rec> recs, int field, boolean max) {
        int value = 0;
        for (int i = 0; i < recs.size(); i++) {
            int v = recs.get(i).v[field];
            if (i == 0 || (max ? v > value : v < value)) value = v;
        }
        return value;
    }

    /**
     * Sums for steps and sleep (step_count: days with steps, step_avg: steps a day), highest and
     * lowest for blood pressure, min/max/total/count/avg for heart rate and blood oxygen.
     */
    static Map<String, Object> general(String kind, List<Rec> recs) {
        String[] fields = KINDS.get(kind);
        Map<String, Object> m = new LinkedHashMap<>();
        if (kind.equals("step") || kind.equals("somnus")) {
            for (int i = 0; i < fields.length; i++) m.put(fields[i] + "_total", sum(recs, i));
            if (kind.equals("somnus")) {
                m.put("subtotal_total", sum(recs, 0) + sum(recs, 1) + sum(recs, 2));
            } else {
                Set<String> days = new HashSet<>();
                for (Rec r : recs) days.add(category(kind, 2, r.time));
                m.put("step_count", days.size());
                m.put("step_avg", days.isEmpty() ? 0 : sum(recs, 0) / days.size());
            }
        } else if (kind.equals("pressure")) {
            m.put("max", map("systolic", extreme(recs, 1, true), "diastolic", extreme(recs, 0, true)));
            m.put("min", map("systolic", extreme(recs, 1, false), "diastolic", extreme(recs, 0, false)));
        } else {
            String f = fields[0];
            m.put(f + "_min", extreme(recs, 0, false));
            m.put(f + "_max", extreme(recs, 0, true));
            m.put(f + "_total", sum(recs, 0));
            m.put(f + "_count", recs.size());
            m.put(f + "_avg", recs.isEmpty() ? 0 : sum(recs, 0) / recs.size());
        }
        return m;
    }

    /**
     * group_type 1: "HH:00" hours for steps, the day for sleep, "HH:mm" half hours for the rest;
     * 2: "yyyy-MM-dd"; 3: "yyyy-MM"; 4: "yyyy".
     */
    static String category(String kind, int group, long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000);
        if (group == 1 && kind.equals("step")) return String.format("%02d:00", cal.get(Calendar.HOUR_OF_DAY));
        if (group == 1 && !kind.equals("somnus")) {
            return String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE) < 30 ? 0 : 30);
        }
        String pattern = group == 3 ? "yyyy-MM" : group == 4 ? "yyyy" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    /**
     * Epoch seconds of the first and the last second of a "yyyy-MM-dd" day.
     */
    static long[] dayRange(String day) throws Fail {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime() / 1000;
            return new long[]{start, start + 24 * 3600 - 1};
        } catch (ParseException e) {
            throw new Fail("day_date is not valid");
        }
    }

    private static String day(Call c) {
        return c.get("day_date").isEmpty() ? StubServer.today() : c.get("day_date");
    }

    /**
     * Seven ranges of 2000 steps (the last open) and the percentage of today's users in each;
     * a "step" parameter first records the user's steps of today.
     */
    private static Object pastRange(Call c) throws Fail {
        Map<String, Integer> today = PAST.computeIfAbsent(StubServer.today(), k -> new HashMap<>());
        if (!c.get("step").isEmpty()) today.put(c.user.uid, (int) c.num("step", 0));
        int[] count = new int[7];
        for (int steps : today.values()) count[Math.min(steps / 2000, 6)]++;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(map("name", i == 6 ? "12k+" : (2 * i) + "k-" + (2 * i + 2) + "k",
                    "value", today.isEmpty() ? 0f : 100f * count[i] / today.size()));
        }
        return list;
    }

    private static List<String> ranking(String day) {
        Map<String, Integer> steps = DAILY.getOrDefault(day, new HashMap<>());
        List<String> uids = new ArrayList<>(steps.keySet());
        uids.removeIf(uid -> !StubServer.USERS.containsKey(uid));
        uids.sort((a, b) -> steps.get(b) - steps.get(a));
        return uids;
    }

    private static int goods(String prefix, String suffix) {
        int n = 0;
        for (String good : GOODS) if (good.startsWith(prefix) && good.endsWith(suffix)) n++;
        return n;
    }
}
