// Part of the stand-in for the vendor's app server (see StubServer): family care. Friend search,
// applications and their acceptance, what each side lets the other see (friend_access: 1 steps,
// 2 heart rate, 3 sleep, 4 blood pressure, 5 blood oxygen, 6 position), remarks, positions and a
// friend's daily summary from the stored health data.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Fail;
import server.StubServer.User;

import static server.StubServer.USERS;
import static server.StubServer.map;
import static server.StubServer.route;

class GuardApi {

    /**
     * A relation: a applied to b; status 0 pending, 1 friends. Each side keeps its own remark for
     * the other and its own list of what the other may see.
     */
    static class Rel {
        long id, time;
        String a, b;
        int status;
        String remarkA = "", remarkB = "";
        List<String> accessA = all(), accessB = all();
    }

    static final List<Rel> RELS = new ArrayList<>();
    static final Map<String, Map<String, Object>> LOCUS = new HashMap<>();
    private static long nextRel = 1;

    private static List<String> all() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6"));
    }

    private static Rel between(String me, String friend) {
        for (Rel r : RELS) {
            if ((r.a.equals(me) && r.b.equals(friend)) || (r.a.equals(friend) && r.b.equals(me))) return r;
        }
        return null;
    }

    /**
     * The relation named by relation_id and friend_uid, one side of which is the user.
     */
    private static Rel mine(Call c) throws Fail {
        Rel r = between(c.user.uid, c.get("friend_uid"));
        if (r == null || !String.valueOf(r.id).equals(c.get("relation_id"))) throw new Fail("No such friend");
        return r;
    }

    static void register() {
        route("guard_relation/search", true, c -> {
            String q = c.need("friend");
            List<Object> list = new ArrayList<>();
            for (User u : USERS.values()) {
                String nick = StubServer.nickname(u);
                if (u != c.user && (u.uid.equals(q) || u.account.equalsIgnoreCase(q) || u.email.equalsIgnoreCase(q) || nick.contains(q))) {
                    Rel r = between(c.user.uid, u.uid);
                    list.add(map("uid", u.uid, "nickname", nick, "userpic", "", "friend_status", r == null ? -1 : r.status));
                }
            }
            return list;
        });
        route("guard_relation/apply", true, c -> {
            String friend = c.need("friend_uid");
            if (friend.equals(c.user.uid)) throw new Fail("You cannot add yourself");
            if (!USERS.containsKey(friend)) throw new Fail("No such user");
            Rel r = between(c.user.uid, friend);
            if (r != null) throw new Fail(r.status == 1 ? "Already friends" : "The application is waiting for an answer");
            r = new Rel();
            r.id = nextRel++;
            r.a = c.user.uid;
            r.b = friend;
            r.time = System.currentTimeMillis();
            RELS.add(r);
            return null;
        });
        route("guard_relation/allow_apply", true, c -> {
            Rel r = mine(c);
            if (!r.b.equals(c.user.uid) || r.status != 0) throw new Fail("No application to accept");
            r.status = 1;
            r.time = System.currentTimeMillis();
            return map("friend_uid", Long.parseLong(r.a), "friend_remark", r.remarkB, "friend_status", 1,
                    "friend_access", String.join(",", r.accessB), "is_apply", 0, "build_time", r.time / 1000);
        });
        route("guard_relation/delete_friend", true, c -> {
            RELS.remove(mine(c));
            return null;
        });
        route("guard_relation/friend_access", true, c -> {
            Rel r = mine(c);
            List<String> access = new ArrayList<>();
            for (String item : c.get("friend_access").split(",")) if (!item.trim().isEmpty()) access.add(item.trim());
            if (r.a.equals(c.user.uid)) r.accessA = access;
            else r.accessB = access;
            return null;
        });
        route("guard_relation/alter_friend", true, c -> {
            Rel r = mine(c);
            if (r.a.equals(c.user.uid)) r.remarkA = c.get("friend_remark");
            else r.remarkB = c.get("friend_remark");
            return null;
        });
        route("guard_relation/get_friends", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Rel r : RELS) {
                boolean isA = r.a.equals(c.user.uid);
                if (!isA && !r.b.equals(c.user.uid)) continue;
                User friend = USERS.get(isA ? r.b : r.a);
                String remark = isA ? r.remarkA : r.remarkB;
                list.add(map("id", String.valueOf(r.id), "friend_uid", friend.uid, "friend_pic", "",
                        "friend_remark", remark.isEmpty() ? StubServer.nickname(friend) : remark, "friend_status", r.status,
                        "is_apply", isA ? 1 : 0, "build_time", r.time / 1000,
                        "build_day", (System.currentTimeMillis() - r.time) / (24 * 3600 * 1000L),
                        "friend_access", isA ? r.accessA : r.accessB));
            }
            return list;
        });
        route("guard_locus/add", true, c -> {
            LOCUS.put(c.user.uid, map("lat", Double.parseDouble(c.need("lat")), "lon", Double.parseDouble(c.need("lon")),
                    "update_time", c.num("insert_time", System.currentTimeMillis() / 1000), "position", c.get("position")));
            return null;
        });
        route("guard_locus/get_friend_locus", true, c -> access(c).contains("6") && LOCUS.containsKey(c.get("friend_uid")) ? locus(c.get("friend_uid")) : null);
        route("guard_general/daily", true, c -> {
            List<String> access = access(c);
            String uid = c.get("friend_uid");
            long[] day = HealthApi.dayRange(c.need("day_date"));
            Map<String, Object> m = map();
            List<HealthApi.Rec> recs = HealthApi.select(uid, "step", "", day[0], day[1]);
            if (access.contains("1") && !recs.isEmpty()) {
                m.put("health_step", map("step_total", HealthApi.sum(recs, 0), "calorie_total", HealthApi.sum(recs, 1),
                        "distance_total", HealthApi.sum(recs, 2)));
            }
            recs = HealthApi.select(uid, "heartrate", "", day[0], day[1]);
            if (access.contains("2") && !recs.isEmpty()) m.put("health_heartrate", map("bpm", recs.get(recs.size() - 1).v[0]));
            recs = HealthApi.select(uid, "somnus", "", day[0], day[1]);
            if (access.contains("3") && !recs.isEmpty()) {
                m.put("health_somnus", map("subtotal", HealthApi.sum(recs, 0) + HealthApi.sum(recs, 1) + HealthApi.sum(recs, 2)));
            }
            recs = HealthApi.select(uid, "pressure", "", day[0], day[1]);
            if (access.contains("4") && !recs.isEmpty()) {
                int[] last = recs.get(recs.size() - 1).v;
                m.put("health_pressure", map("diastolic", last[0], "systolic", last[1]));
            }
            recs = HealthApi.select(uid, "oxigraph", "", day[0], day[1]);
            if (access.contains("5") && !recs.isEmpty()) m.put("health_oxigraph", map("spo", recs.get(recs.size() - 1).v[0]));
            if (access.contains("6") && LOCUS.containsKey(uid)) m.put("guard_locus", locus(uid));
            return m;
        });
    }

    /**
     * What the user may see of friend_uid: everything of their own, else what the friend allows.
     */
    private static List<String> access(Call c) throws Fail {
        String friend = c.need("friend_uid");
        if (friend.equals(c.user.uid)) return all();
        Rel r = between(c.user.uid, friend);
        if (r == null || r.status != 1) throw new Fail("Not your friend");
        return r.a.equals(friend) ? r.accessA : r.accessB;
    }

    private static Map<String, Object> locus(String uid) {
        Map<String, Object> m = map();
        m.putAll(LOCUS.get(uid));
        m.put("time_ago", System.currentTimeMillis() / 1000 - (long) m.get("update_time"));
        return m;
    }
}
