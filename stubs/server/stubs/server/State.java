// Stand-in server state: the in-memory data of the stand-in servers (users, companies, routes,
// machines, sales, repair orders, messages, withdrawals, codes, uploads), loaded from
// stubs/server/seed.json and src/main/assets/province.json. Every reply of VendorApi and ScanApi
// is computed from it, and every changing call changes it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

final class State {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    JsonObject domainSwitch;
    JsonObject appVersion;
    JsonArray companies;
    JsonArray bossUsers;
    JsonArray managers;
    JsonArray serviceUsers;
    JsonArray routes;
    JsonArray machines;
    JsonArray goods;
    JsonArray sales;
    JsonArray repairOptions;
    JsonArray orders;
    JsonArray messages;
    JsonArray withdrawals;
    JsonArray provinces;
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JsonObject> replenishments = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    /** Texts update.example serves instead of the domain-switch document, by path (null: not found). */
    final Map<String, String> domainFiles = new HashMap<>();
    /** The moment the seed was loaded: "today" and the relative seed times count from it. */
    Date loadedAt;

    private final String seedPath;
    private final String provincePath;

    State(String seedPath, String provincePath) {
        this.seedPath = seedPath;
        this.provincePath = provincePath;
    }

    /** (Re)loads everything from the seed file; what calls changed before is dropped. */
    synchronized void load() {
        JsonObject seed;
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
            provinces = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(provincePath)), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed: " + e, e);
        }
        loadedAt = new Date();
        seed = resolveTimes(seed).getAsJsonObject();
        domainSwitch = seed.getAsJsonObject("domainSwitch");
        domainFiles.clear();
        appVersion = seed.getAsJsonObject("appVersion");
        companies = seed.getAsJsonArray("companies");
        bossUsers = seed.getAsJsonArray("bossUsers");
        managers = seed.getAsJsonArray("managers");
        serviceUsers = seed.getAsJsonArray("serviceUsers");
        routes = seed.getAsJsonArray("routes");
        machines = seed.getAsJsonArray("machines");
        goods = seed.getAsJsonArray("goods");
        sales = seed.getAsJsonArray("sales");
        repairOptions = seed.getAsJsonArray("repairOptions");
        orders = seed.getAsJsonArray("repairOrders");
        messages = seed.getAsJsonArray("messages");
        withdrawals = seed.getAsJsonArray("withdrawals");
        feedback.clear();
        pushTokens.clear();
        codes.clear();
        replenishments.clear();
        objects.clear();
    }

    /** Replaces every string "@-3h", "@+1d", "@-30m" of the seed by that time from now. */
    private JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), resolveTimes(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(resolveTimes(item));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("@[+-]\\d+[mhd]")) {
            String s = e.getAsString();
            long n = Long.parseLong(s.substring(1, s.length() - 1));
            char unit = s.charAt(s.length() - 1);
            long ms = n * (unit == 'm' ? 60_000L : unit == 'h' ? 3_600_000L : 86_400_000L);
            return new JsonPrimitive(format(new Date(loadedAt.getTime() + ms)));
        }
        return e;
    }

    // ---------------------------------------------------------------- look-ups

    static JsonObject find(JsonArray list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> all(JsonArray list, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                result.add(o);
            }
        }
        return result;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    JsonObject company(String id) {
        return find(companies, "id", id);
    }

    /** The company and its sub-companies (one level down, as the seed has them). */
    List<JsonObject> companyTree(String id) {
        List<JsonObject> result = new ArrayList<>();
        JsonObject company = company(id);
        if (company != null) {
            result.add(company);
            result.addAll(all(companies, "parentId", id));
        }
        return result;
    }

    boolean inTree(String rootId, String companyId) {
        for (JsonObject c : companyTree(rootId)) {
            if (str(c, "id").equals(companyId)) {
                return true;
            }
        }
        return false;
    }

    JsonObject route(String routeId) {
        return find(routes, "routeId", routeId);
    }

    JsonObject machine(String sn) {
        return find(machines, "machineSn", sn);
    }

    String machineCompany(JsonObject machine) {
        return str(route(str(machine, "routeId")), "companyId");
    }

    List<JsonObject> machinesOfRoute(String routeId) {
        return all(machines, "routeId", routeId);
    }

    List<JsonObject> machinesOfManager(String managerId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject r : all(routes, "managerId", managerId)) {
            result.addAll(machinesOfRoute(str(r, "routeId")));
        }
        return result;
    }

    List<JsonObject> machinesOfCompany(String companyId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : machines) {
            if (inTree(companyId, machineCompany(e.getAsJsonObject()))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    JsonObject order(long id) {
        return find(orders, "id", String.valueOf(id));
    }

    /** Province, city or district name of the region picker's file, by id. */
    String regionName(int id) {
        for (JsonElement p : provinces) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return str(p.getAsJsonObject(), "name");
            }
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return str(c.getAsJsonObject(), "name");
                }
                if (c.getAsJsonObject().has("area")) {
                    for (JsonElement a : c.getAsJsonObject().getAsJsonArray("area")) {
                        if (a.getAsJsonObject().get("id").getAsInt() == id) {
                            return str(a.getAsJsonObject(), "name");
                        }
                    }
                }
            }
        }
        return "";
    }

    /** Repair option (repair_id) with the name of its group as "type_name". */
    JsonObject repairOption(int repairId) {
        for (JsonElement t : repairOptions) {
            for (JsonElement d : t.getAsJsonObject().getAsJsonArray("repair_detail_infos")) {
                if (d.getAsJsonObject().get("repair_id").getAsInt() == repairId) {
                    JsonObject result = d.getAsJsonObject().deepCopy();
                    result.add("type_name", t.getAsJsonObject().get("type_name"));
                    return result;
                }
            }
        }
        return null;
    }

    long nextId(JsonArray list, String field) {
        long max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return max + 1;
    }

    // ---------------------------------------------------------------- time and tokens

    static String format(Date date) {
        return new SimpleDateFormat(TIME).format(date);
    }

    String now() {
        return format(new Date());
    }

    /** yyyy-MM-dd of the day daysAgo days before the load day. */
    String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.setTime(loadedAt);
        c.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** True when daysAgo days before the load day lies in the load day's month. */
    boolean inThisMonth(int daysAgo) {
        return day(daysAgo).substring(0, 7).equals(day(0).substring(0, 7));
    }

    /** The token the logins hand out and the token logins accept: MD5 of the password, upper-case hex. */
    static String md5(String s) {
        return md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- verification codes

    /** Sends (records) a new 6-digit code for the account, and for its phone when that differs. */
    String newCode(String account, String phone) {
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        codes.put(account, code);
        codes.put(phone, code);
        return code;
    }

    /** Checks and uses up the account's last code. */
    boolean useCode(String account, String code) {
        String sent = codes.get(account);
        if (sent != null && sent.equals(code)) {
            codes.values().removeIf(sent::equals);
            return true;
        }
        return false;
    }

    synchronized String lastCode(String account) {
        return codes.get(account);
    }
}
