// Stand-in for the scan API (https://machapi2.vendor.example, C.BASE_URL1, base/api/ApiNew):
// mxg/user/app/scan opens a machine's door for a replenisher, and the door then reports through
// DoorSocket (open, closed, then the replenishment order, or "nothing replenished", or a failure
// the machine's flags call for); mxg/user/app/order/result gives that order. Replies use the
// app's ApiResult envelope (success, code "10000", msg, data).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubs.server.State.find;
import static stubs.server.State.str;

final class ScanApi {

    private final State s;
    private final DoorSocket door;
    private final ScheduledExecutorService timer;
    /** Pause before each door message; -Dstubs.doorStepMs changes it. */
    private final long stepMs = Long.getLong("stubs.doorStepMs", 800);

    ScanApi(State state, DoorSocket door, ScheduledExecutorService timer) {
        this.s = state;
        this.door = door;
        this.timer = timer;
    }

    Http.Reply handle(Http.Call c) {
        synchronized (s) {
            JsonObject reply;
            switch (c.path) {
                case "mxg/user/app/scan":
                    reply = scan(c.param("user_name"), c.param("token"), c.param("machine_sn"), c.param("encrypt_param"));
                    break;
                case "mxg/user/app/order/result":
                    reply = orderResult(c.param("user_name"), c.param("order_sn"), c.param("token"));
                    break;
                default:
                    return Http.Reply.notFound();
            }
            return Http.Reply.json(reply);
        }
    }

    /** ApiResult. */
    private static JsonObject result(boolean ok, String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject fail(String code, String msg) {
        return result(false, code, msg, null);
    }

    /** The replenisher whose token (MD5 of the password, as the login hands out) this is, or null. */
    private JsonObject manager(String userName, String token) {
        JsonObject m = find(s.managers, "managerUserid", userName);
        return m != null && State.md5(str(m, "password")).equals(token) ? m : null;
    }

    private JsonObject scan(String userName, String token, String sn, String encryptParam) {
        JsonObject manager = manager(userName, token);
        if (manager == null) {
            return fail("40001", "登录已失效，请重新登录");
        }
        if (sn == null || !State.md5(userName + token + sn + "123").equals(encryptParam)) {
            return fail("40002", "签名校验失败");
        }
        JsonObject machine = s.machine(sn);
        if (machine == null) {
            return fail("40003", "无效的机器编号：" + sn);
        }
        if (!s.machinesOfManager(str(manager, "managerId")).contains(machine)) {
            return fail("40004", "该机器不在您负责的线路上");
        }
        doorEvents(manager, machine);
        JsonObject data = new JsonObject();
        data.addProperty("machine_sn", sn);
        return result(true, "10000", "开门指令已发送", data);
    }

    /**
     * An offline machine (isDuanWang) answers type 7, a broken one (isGuZhang) fails to open
     * (result 1). Otherwise the door opens (type 0), closes (type 1), and a machine that lacked
     * goods (isQueHuo) gets a replenishment order (type 2, order_sn) and stops lacking; any other
     * says nothing was replenished (type 4).
     */
    private void doorEvents(JsonObject manager, JsonObject machine) {
        String sn = str(machine, "machineSn");
        if ("1".equals(str(machine, "isDuanWang"))) {
            later(1, sn, doorState("0", "7", null, "机器离线，无法开门"));
            return;
        }
        if ("1".equals(str(machine, "isGuZhang"))) {
            later(1, sn, doorState("1", "0", null, "开门失败"));
            return;
        }
        String opened = s.now();
        // Nothing moves at a machine here: the "opened" and "closed" messages go out on the timer
        // one and two steps after the scan, wherever a real door would report them only as it
        // actually opens and shuts.
        later(1, sn, doorState("0", "0", null, null));
        later(2, sn, doorState("0", "1", null, null));
        timer.schedule(() -> {
            String message;
            synchronized (s) {
                // Whether goods were replenished depends only on the machine's isQueHuo flag and
                // its seeded replenish lists, not on anything put in or taken out; each time the
                // flag is set, the same up and down lines become the order.
                JsonObject replenish = machine.getAsJsonObject("replenish");
                boolean lacked = "1".equals(str(machine, "isQueHuo"))
                        && (replenish.getAsJsonArray("up").size() > 0 || replenish.getAsJsonArray("down").size() > 0);
                if (lacked) {
                    String orderSn = "HK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + sn.substring(sn.length() - 4);
                    s.replenishments.put(orderSn, replenishment(orderSn, manager, machine, opened));
                    machine.addProperty("isQueHuo", "0");
                    machine.addProperty("lastReplenishTime", s.now());
                    message = doorState("0", "2", orderSn, null);
                } else {
                    message = doorState("0", "4", null, null);
                }
            }
            door.send(sn, message);
        }, 3 * stepMs, TimeUnit.MILLISECONDS);
    }

    private void later(int step, String sn, String message) {
        timer.schedule(() -> {
            door.send(sn, message);
        }, step * stepMs, TimeUnit.MILLISECONDS);
    }

    /** DoorStateModel. */
    private static String doorState(String result, String type, String orderSn, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("type", type);
        if (orderSn != null) {
            o.addProperty("order_sn", orderSn);
        }
        if (error != null) {
            o.addProperty("error_message", error);
        }
        return o.toString();
    }

    /** ReplenishmentDetailModel of a finished replenishment: the machine's goods put in (up) and taken out (down). */
    private JsonObject replenishment(String orderSn, JsonObject manager, JsonObject machine, String opened) {
        JsonObject o = new JsonObject();
        o.addProperty("hk_main_order_sn", orderSn);
        o.addProperty("manager_name", str(manager, "managerName"));
        o.addProperty("manager_userid", str(manager, "managerUserid"));
        o.addProperty("machine_name", str(machine, "machineName"));
        o.addProperty("machine_sn", str(machine, "machineSn"));
        o.addProperty("start_time", opened);
        o.addProperty("end_time", s.now());
        o.add("up_vem_hk_replenishment_details", goods(machine.getAsJsonObject("replenish").getAsJsonArray("up")));
        o.add("down_vem_hk_replenishment_details", goods(machine.getAsJsonObject("replenish").getAsJsonArray("down")));
        return o;
    }

    /** ReplenishGoodsDetailModel list. */
    private JsonArray goods(JsonArray lines) {
        JsonArray list = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("good_name", str(find(s.goods, "id", str(line, "goodsId")), "name"));
            o.addProperty("num", line.get("num").getAsInt());
            list.add(o);
        }
        return list;
    }

    private JsonObject orderResult(String userName, String orderSn, String token) {
        if (manager(userName, token) == null) {
            return fail("40001", "登录已失效，请重新登录");
        }
        JsonObject order = orderSn == null ? null : s.replenishments.get(orderSn);
        if (order == null || !userName.equals(str(order, "manager_userid"))) {
            return fail("40005", "补货订单不存在");
        }
        return result(true, "10000", "", order);
    }
}
