// Part of the stand-in for the vendor's servers (see StubServer): the dial mall (catalogue and files from
// data/dials.json and data/dial/, each dial offered to the kind of watch it is for), orders (a dial with
// a price stays unpaid: no payment is taken here; a free one is paid at zero), owned dials, the OTA
// server (data/ota.json, data/ota/) and the weather servers (data/weather.json, checked with the app's
// weather sign).
package server;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Fail;

import static server.StubServer.map;
import static server.StubServer.route;

class DialApi {

    static class Dial {
        long id;
        int cid, rid, shape, platform;
        String title, alias, alias_en, thumb, bin, price, market_price;
    }

    static class Category {
        int cid;
        String name;
    }

    /**
     * A preview group: the faces of the watches of one resolution (rid).
     */
    static class View {
        int rid;
        String name;
        List<Long> dials;
    }

    static class Catalog {
        List<Category> categories;
        List<Dial> dials;
        List<View> views;
    }

    static class Order {
        String id, uid;
        long dial;
        int num;
        float fee;
        boolean paid;
    }

    /**
     * A dial a user owns; its id is the od_id of the order calls.
     */
    static class Own {
        long id, dial;
        String uid;
    }

    static class Bin {
        String id, file;
        int source_id, version, status;
    }

    static class Product {
        String product_code;
        List<Bin> bins;
    }

    static class Ota {
        int ota_id;
        List<Product> products;
    }

    static class City {
        long id;
        String city_name, country;
        double lat, lon;
        List<Map<String, Object>> list;
    }

    static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    static final List<Own> OWNS = new ArrayList<>();
    private static long nextId = 1;

    private static Dial dial(long id) throws Fail {
        for (Dial d : StubServer.load("dials.json", Catalog.class).dials) if (d.id == id) return d;
        throw new Fail("No such dial");
    }

    private static Own owned(String uid, long dial) {
        for (Own o : OWNS) if (o.uid.equals(uid) && o.dial == dial) return o;
        return null;
    }

    /**
     * Whether the dial is for the watch the app describes: its resolution (rid), shape and platform
     * (a platform-9 watch sends format_id 7 instead), with room for the dial (binsize, when sent).
     */
    private static boolean fits(Call c, Dial d) throws Fail {
        long platform = "7".equals(c.get("format_id")) ? 9 : c.num("platform", 0);
        return d.rid == c.num("rid", 0) && d.shape == c.num("shape", 0) && d.platform == platform
                && new File(StubServer.DATA, d.bin).length() <= c.num("binsize", Long.MAX_VALUE);
    }

    private static Map<String, Object> detail(Call c, Dial d) {
        return map("id", d.id, "title", d.title, "thumb", c.base + "files/" + d.thumb, "alias", d.alias, "alias_en", d.alias_en,
                "bin_size", new File(StubServer.DATA, d.bin).length(), "price", d.price, "market_price", d.market_price,
                "is_onwer", owned(c.user.uid, d.id) == null ? 0 : 1);
    }

    private static Object categories(Call c) throws Fail {
        Catalog catalog = StubServer.load("dials.json", Catalog.class);
        List<Object> list = new ArrayList<>();
        for (Category cat : catalog.categories) {
            List<Object> dials = new ArrayList<>();
            for (Dial d : catalog.dials) if (d.cid == cat.cid && fits(c, d) && dials.size() < 6) dials.add(detail(c, d));
            list.add(map("cid", cat.cid, "cName", cat.name, "dial_list", dials));
        }
        return list;
    }

    static void register() {
        route("dial_cate/get_dials", true, DialApi::categories);
        route("dial_resolution/get_dials", true, DialApi::categories);
        route("dial_resolution/get_views", true, c -> {
            Catalog catalog = StubServer.load("dials.json", Catalog.class);
            List<Object> list = new ArrayList<>();
            for (View view : catalog.views) {
                List<Object> dials = new ArrayList<>();
                for (long id : view.dials) dials.add(map("thumb", c.base + "files/" + dial(id).thumb));
                list.add(map("name", view.name, "rid", view.rid, "dial_list", dials));
            }
            return list;
        });
        route("dial/get_list", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Dial d : StubServer.load("dials.json", Catalog.class).dials) {
                if ((c.num("cate_cid", 0) == 0 || d.cid == c.num("cate_cid", 0)) && fits(c, d)) list.add(detail(c, d));
            }
            return StubServer.page(c, list, 18);
        });
        route("dial/get_detail", true, c -> detail(c, dial(c.num("id", 0))));
        route("order/create_order_by_now", true, c -> {
            Dial d = dial(c.num("dial_id", 0));
            if (owned(c.user.uid, d.id) != null) throw new Fail("You already own this dial");
            Order o = new Order();
            o.id = "D" + System.currentTimeMillis() + (nextId++);
            o.uid = c.user.uid;
            o.dial = d.id;
            o.num = (int) Math.max(1, c.num("buy_num", 1));
            o.fee = Float.parseFloat(d.price) * o.num;
            ORDERS.put(o.id, o);
            return map("order_id", o.id, "order_status_id", 0, "pay_fee", o.fee, "order_subject", d.alias_en, "buy_type", 1);
        });
        route("pay_predeposit/pay_order", true, c -> {
            Order o = ORDERS.get(c.get("order_id"));
            if (o == null || !o.uid.equals(c.user.uid)) throw new Fail("No such order");
            if (o.fee > 0) throw new Fail("unpaid", "The order is unpaid: payment is not available");
            Dial d = dial(o.dial);
            if (!o.paid && owned(o.uid, d.id) == null) {
                Own own = new Own();
                own.id = nextId++;
                own.uid = o.uid;
                own.dial = d.id;
                OWNS.add(own);
            }
            o.paid = true;
            List<Object> result = new ArrayList<>();
            result.add(map("dial_id", d.id, "title", d.title, "thumb", c.base + "files/" + d.thumb, "bin_file", c.base + "files/" + d.bin,
                    "buy_num", o.num, "bin_size", String.valueOf(new File(StubServer.DATA, d.bin).length())));
            return result;
        });
        route("order/get_onwer_dials", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Own o : OWNS) {
                Dial d = dial(o.dial);
                if (!o.uid.equals(c.user.uid) || !fits(c, d)) continue;
                list.add(map("id", o.id, "thumb", c.base + "files/" + d.thumb, "alias", d.alias, "alias_en", d.alias_en));
            }
            return StubServer.page(c, list, 10);
        });
        route("order/get_owner_detail", true, c -> {
            Own own = null;
            for (Own o : OWNS) {
                boolean named = String.valueOf(o.id).equals(c.get("od_id")) || String.valueOf(o.dial).equals(c.get("dail_id"));
                if (o.uid.equals(c.user.uid) && named) own = o;
            }
            if (own == null) throw new Fail("You do not own this dial");
            Dial d = dial(own.dial);
            Map<String, Object> m = detail(c, d);
            m.put("dial_id", d.id);
            m.put("bin_file", c.base + "files/" + d.bin);
            return m;
        });
        route("order/del_owner", true, c -> {
            if (!OWNS.removeIf(o -> o.uid.equals(c.user.uid) && String.valueOf(o.id).equals(c.get("od_id")))) {
                throw new Fail("You do not own this dial");
            }
            return null;
        });
        route("census/add_dial_down", true, c -> StubServer.log("dial_down " + c.user.uid + " " + dial(c.num("dial_id", 0)).id));
        route("ota/get_update", false, c -> {
            Ota ota = StubServer.load("ota.json", Ota.class);
            Product product = null;
            for (Product p : ota.products) {
                if (p.product_code.equalsIgnoreCase(c.need("product_code")) || (product == null && p.product_code.equals("*"))) product = p;
            }
            List<Object> bins = new ArrayList<>();
            for (Bin b : product == null ? new ArrayList<Bin>() : product.bins) {
                bins.add(map("id", b.id, "source_id", b.source_id, "version", b.version, "bin_file", c.base + "files/" + b.file,
                        "ota_id", ota.ota_id, "status", b.status));
            }
            return map("bin_list", bins);
        });
        route("ota/down_finish", false, c -> StubServer.log("ota_finish " + c.get("user_uid") + " " + c.get("ota_id") + " "
                + c.get("bin_id") + " " + c.get("version")));
        route("ota/down_error", false, c -> StubServer.log("ota_error " + c.get("user_uid") + " " + c.get("ota_id") + " "
                + c.get("bin_id") + " " + c.get("version") + " " + c.get("msg")));
        route("weather/get_by_coor_daily", false, DialApi::weather);
        route("weather/get_daily_weather", false, DialApi::weather);
    }

    /**
     * The forecast of the city nearest to lat/lon, its days dated from today. The sign is the
     * app's weather rule (HomeFragment.getWeather).
     */
    private static Object weather(Call c) throws Fail {
        String sign = StubServer.md5("&decode_type=" + c.get("decode_type") + "&lat=" + c.get("lat") + "&lon=" + c.get("lon")
                + "&timestamp=" + c.get("timestamp") + "&key=YOUR_WEATHER_SIGN_KEY");
        if (!sign.equals(c.get("sign"))) throw new Fail("sign error");
        double lat = Double.parseDouble(c.need("lat")), lon = Double.parseDouble(c.need("lon"));
        City nearest = null;
        for (City city : StubServer.load("weather.json", City[].class)) {
            if (nearest == null || Math.hypot(city.lat - lat, city.lon - lon) < Math.hypot(nearest.lat - lat, nearest.lon - lon)) nearest = city;
        }
        Calendar day = Calendar.getInstance();
        for (Map<String, Object> w : nearest.list) {
            w.put("data_time", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 12:00:00");
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return map("id", nearest.id, "city_name", nearest.city_name, "country", nearest.country, "list", nearest.list);
    }
}
