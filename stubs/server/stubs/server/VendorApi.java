// Stand-in for the vendor's API (https://mapi.vendor.example/, the base URL of base/api/Api): every
// call of base/api/ApiService, answered from and applied to the State. Replies use the envelope of
// the app's BaseBossModel (status/message, errorCode/errMessage, code/msg, data) and, for
// routeManagerIndex/countNew, the app's HomeMachineCount; the data carry the field names of the
// app's models.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.State.all;
import static stubs.server.State.find;
import static stubs.server.State.str;

final class VendorApi {

    private static final int REPAIR_PAGE = 10;
    private static final double WITHDRAW_FEE = 2.0;
    private static final String[] DRAW_STATUS = {"审核中", "审核通过", "审核拒绝", "提现成功", "打款失败", "分账失败"};

    private final State s;

    VendorApi(State state) {
        this.s = state;
    }

    Http.Reply handle(Http.Call c) {
        synchronized (s) {
            JsonObject reply = route(c);
            return reply == null ? Http.Reply.notFound() : Http.Reply.json(reply);
        }
    }

    // ---------------------------------------------------------------- envelopes

    /**
     * BaseBossModel. Each caller reads one pair (status/message, errorCode/errMessage or code/msg),
     * and SimpleSubscriber reads errorCode on every reply, so all pairs are always filled.
     */
    private static JsonObject model(String status, String errorCode, String code, String text, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", text);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errMessage", text);
        o.addProperty("code", code);
        o.addProperty("msg", text);
        o.add("data", data == null ? JsonNull.INSTANCE : Http.GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject ok(String text, Object data) {
        return model("200", "200", "10000", text, data);
    }

    private static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    private static JsonObject fail(String text) {
        return model("400", "400", "20000", text, null);
    }

    /** The maintenance logins say success with status "10000". */
    private static JsonObject serviceOk(String text, Object data) {
        return model("10000", "200", "10000", text, data);
    }

    /** HomeMachineCount: error_code and homeMachineCountModel. */
    private static JsonObject machineCount(String errorCode, Object counts) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", errorCode);
        o.add("homeMachineCountModel", counts == null ? JsonNull.INSTANCE : Http.GSON.toJsonTree(counts));
        return o;
    }

    // ---------------------------------------------------------------- dispatcher

    private JsonObject route(Http.Call c) {
        String p = c.path;
        String[] seg = c.segments();
        switch (p) {
            // boss
            case "sysUser/login":
                return bossLogin(c.param("username"), c.param("password"), false);
            case "sysUser/loginByToken":
                return bossLogin(c.param("username"), c.param("token"), true);
            case "sysUser/sendCode":
                return sendCode(find(s.bossUsers, "loginName", c.param("username")), c.param("username"), "loginName");
            case "sysUser/changePwd":
                return resetPassword(find(s.bossUsers, "loginName", c.param("username")), c.param("username"), c.param("password"), c.param("vcode"));
            case "saleInfo/indexInfo/all":
                return ok(sales(s.machinesOfCompany(c.param("companyId"))));
            // route manager
            case "routeManager/routeUser/login":
                return managerLogin(c.param("username"), c.param("password"), false);
            case "routeManager/routeUser/loginByToken":
                return managerLogin(c.param("username"), c.param("token"), true);
            case "routeManager/sendCode":
                return sendCode(find(s.managers, "managerUserid", c.param("username")), c.param("username"), "managerUserid");
            case "routeManager/changePwd":
                return resetPassword(find(s.managers, "managerUserid", c.param("username")), c.param("username"), c.param("password"), c.param("vcode"));
            case "routeManager/changePwdNoVcode":
                return changeManagerPassword(c.param("managerId"), c.param("password"));
            case "saleInfoForManager/indexInfo/all":
                return ok(sales(s.machinesOfManager(c.param("managerId"))));
            // maintenance staff
            case "aftersale/repair/login":
                return serviceLogin(c.param("serviceUserid"), c.param("password"), false);
            case "aftersale/repair/loginByToken":
                return serviceLogin(c.param("serviceUserid"), c.param("token"), true);
            case "aftersale/sendCode":
                return sendCode(find(s.serviceUsers, "serviceUserid", c.param("serviceUserid")), c.param("serviceUserid"), "serviceTel");
            case "aftersale/forgetpassword":
                return forgetServicePassword(c);
            case "aftersale/update/password":
                return changeServicePassword(c.param("serviceUserid"), c.param("password"), c.param("password2"));
            case "aftersale/suggest":
            case "appSettings/suggest":
                return suggest(c);
            case "aftersale/assess":
                return assess(c.param("serviceUserid"));
            case "aftersale/repaircontent":
                return ok(s.repairOptions);
            case "aftersale/put/repaircontent":
                return submitRepair(c.params);
            case "aftersale/update/repaircontent":
                return modifyRepair(c.params);
            case "aftersale/getcount":
                return repairCount(c.param("company_id"), c.param("user_id"), c.param("role_id"));
            case "aftersale/deal":
                return handleFault(c.param("handle_des"), c.param("id"));
            case "aftersale/appointment":
                return appoint(c.param("appointment_reason"), c.param("appointment_time"), c.param("id"));
            case "aftersale/slip":
                return transfer(c.param("machine_brand"), c.param("acceptance_tel"), c.param("acceptance_name"), c.param("id"));
            // settings
            case "appSettings/updateAppVersion":
                return appVersion();
            case "appSettings/changeTokenInfoForSysUser/tempId":
                s.pushTokens.put("boss:" + c.param("sysUserId"), c.param("tokenId"));
                return ok(null);
            case "appSettings/setMail":
                return setMail(c.param("email"), c.param("username"), c.param("type"));
            // messages
            case "message/getlist":
                return messageList(c.param("serviceUserid"), c.param("pageno"), c.param("pagesize"));
            case "message/count":
                return ok(unread(c.param("serviceUserid")));
            case "message/readall":
                return readAll(c.param("serviceUserid"));
            case "message/read":
                return readMessage(c.param("id"));
            case "message/delete":
                return deleteMessage(c.param("id"));
            // account
            case "drawingRecord/drawingFee":
                return account(c.param("id"));
            case "drawingRecord/drawing":
                return withdraw(c);
            case "drawingRecord/list":
                return withdrawals(c.param("companyId"), c.param("pageno"), c.param("pagesize"));
            case "drawingRecord/company/list":
                return companyList(c.param("companyId"), c.param("pageno"), c.param("pagesize"));
            case "drawingRecord/drawingRecordDetail":
                return withdrawal(c.param("drawingId"));
            default:
                break;
        }
        // calls with path parameters
        if (p.startsWith("saleInfo/indexInfo/byRouteId/") && seg.length == 4) {
            return ok(sales(s.machinesOfRoute(seg[3])));
        }
        if (p.startsWith("saleInfoForManager/indexInfo/byRouteId/") && seg.length == 4) {
            return ok(sales(s.machinesOfRoute(seg[3])));
        }
        if (p.startsWith("saleInfo/getRouteInfoListByCompanyId/") && seg.length == 3) {
            return companyRoutes(seg[2]);
        }
        if (p.startsWith("alarmInfoController/MachineDownCount/") && seg.length == 3) {
            return alarmCount(seg[2]);
        }
        if (p.startsWith("routeManagerIndex/countNew/") && seg.length == 3) {
            int dash = seg[2].indexOf('-');
            return dash < 0 ? machineCount("400", null) : numIcon(seg[2].substring(0, dash), seg[2].substring(dash + 1));
        }
        if (p.startsWith("routeManagerIndex/listMachineByRouteId/") && seg.length == 3) {
            return routeMachines(seg[2]);
        }
        if (p.startsWith("routeManagerIndex/listMachine/") && seg.length == 3) {
            return managerRoutes(seg[2]);
        }
        if (p.startsWith("findMachine/list/") && seg.length == 3) {
            return searchMachines(seg[2], c.param("machineSn"));
        }
        if (p.startsWith("appSettings/changeTokenInfo/") && seg.length == 3) {
            s.pushTokens.put("manager:" + seg[2], c.param("tokenId"));
            return ok(null);
        }
        if (p.startsWith("aftersale/changeTokenInfo/") && seg.length == 3) {
            s.pushTokens.put("service:" + seg[2], c.param("tokenId"));
            return ok(null);
        }
        if (p.startsWith("aftersale/manager/") && seg.length == 4) {
            return staff(seg[2], seg[3]);
        }
        if (p.startsWith("aftersale/machine/") && seg.length == 3) {
            JsonObject m = s.machine(seg[2]);
            return m == null ? fail("机器编号不存在") : ok(machineNum(m));
        }
        if (p.startsWith("aftersale/machinelist/company/") && seg.length == 4) {
            return ok(machineNums(s.machinesOfCompany(seg[3])));
        }
        if (p.startsWith("aftersale/machinelist/manager/") && seg.length == 4) {
            return ok(machineNums(s.machinesOfManager(seg[3])));
        }
        if (p.startsWith("aftersale/service/orderinfo/company/") && seg.length == 8) {
            return repairList(ordersOf("1", seg[4], seg[5]), seg[6], seg[7]);
        }
        if (p.startsWith("aftersale/service/orderinfo/route/") && seg.length == 8) {
            return repairList(ordersOf("2", seg[4], seg[5]), seg[6], seg[7]);
        }
        if (p.startsWith("aftersale/service/orderinfo/") && seg.length == 6) {
            return repairList(ordersOf("3", null, seg[3]), seg[4], seg[5]);
        }
        if (p.startsWith("aftersale/receipt/") && seg.length == 4) {
            return takeOrder(seg[2], seg[3]);
        }
        if (p.startsWith("aftersale/callrepair/") && seg.length == 4) {
            return remind(seg[3]);
        }
        if (p.startsWith("aftersale/cancelrepair/") && seg.length == 4) {
            return cancel(seg[3]);
        }
        if (p.startsWith("aftersale/deleterepair/") && seg.length == 4) {
            return delete(seg[3]);
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts and logins

    private JsonObject bossJson(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(u, "id"));
        o.addProperty("loginName", str(u, "loginName"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("password", State.md5(str(u, "password")));
        o.addProperty("belongCompanyId", str(u, "companyId"));
        o.addProperty("email", str(u, "email"));
        return o;
    }

    private JsonObject managerJson(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("managerId", str(m, "managerId"));
        o.addProperty("managerUserid", str(m, "managerUserid"));
        o.addProperty("managerName", str(m, "managerName"));
        o.addProperty("managerPassword", State.md5(str(m, "password")));
        o.addProperty("managerEmail", str(m, "email"));
        o.addProperty("companyId", str(m, "companyId"));
        return o;
    }

    private JsonObject serviceJson(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("id").getAsInt());
        o.addProperty("serviceEmail", str(u, "serviceEmail"));
        o.addProperty("serviceName", str(u, "serviceName"));
        o.addProperty("serviceUserid", str(u, "serviceUserid"));
        o.addProperty("serviceTel", str(u, "serviceTel"));
        o.addProperty("servicePassword", State.md5(str(u, "password")));
        return o;
    }

    /** A login compares the plain password; a token login compares MD5(password), the token the login handed out. */
    private static boolean accepts(JsonObject user, String secret, boolean byToken) {
        String password = str(user, "password");
        return secret != null && (byToken ? State.md5(password).equals(secret) : password.equals(secret));
    }

    private JsonObject bossLogin(String username, String secret, boolean byToken) {
        JsonObject u = find(s.bossUsers, "loginName", username);
        if (u == null) {
            return fail("用户不存在");
        }
        if (!accepts(u, secret, byToken)) {
            return fail(byToken ? "登录已失效，请重新登录" : "用户名或密码错误");
        }
        return ok("登录成功", bossJson(u));
    }

    private JsonObject managerLogin(String username, String secret, boolean byToken) {
        JsonObject m = find(s.managers, "managerUserid", username);
        if (m == null) {
            return fail("用户不存在");
        }
        if (!accepts(m, secret, byToken)) {
            return fail(byToken ? "登录已失效，请重新登录" : "用户名或密码错误");
        }
        return ok("登录成功", managerJson(m));
    }

    private JsonObject serviceLogin(String serviceUserid, String secret, boolean byToken) {
        JsonObject u = find(s.serviceUsers, "serviceUserid", serviceUserid);
        if (u == null) {
            return fail("用户不存在");
        }
        if (!accepts(u, secret, byToken)) {
            return fail(byToken ? "登录已失效，请重新登录" : "密码错误");
        }
        return serviceOk("登录成功", serviceJson(u));
    }

    /** The text names the phone the code went to: 8 characters, then the 11 digits. */
    private JsonObject sendCode(JsonObject user, String account, String phoneField) {
        if (user == null) {
            return fail("用户不存在");
        }
        String phone = str(user, phoneField);
        s.newCode(account, phone);
        return ok("验证码已发送至：" + phone, null);
    }

    private JsonObject resetPassword(JsonObject user, String account, String password, String vcode) {
        if (user == null) {
            return fail("用户不存在");
        }
        if (!s.useCode(account, vcode)) {
            return fail("验证码错误");
        }
        user.addProperty("password", password);
        return ok("密码修改成功", null);
    }

    private JsonObject changeManagerPassword(String managerId, String password) {
        JsonObject m = find(s.managers, "managerId", managerId);
        if (m == null) {
            return fail("用户不存在");
        }
        if (password == null || password.isEmpty()) {
            return fail("密码不能为空");
        }
        m.addProperty("password", password);
        return ok("修改成功", null);
    }

    private JsonObject forgetServicePassword(Http.Call c) {
        JsonObject u = find(s.serviceUsers, "serviceUserid", c.param("serviceUserid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (c.param("password") == null || !c.param("password").equals(c.param("password2"))) {
            return fail("两次密码不一致");
        }
        if (!s.useCode(c.param("serviceUserid"), c.param("vcode"))) {
            return fail("验证码错误");
        }
        u.addProperty("password", c.param("password"));
        return ok("密码修改成功", null);
    }

    private JsonObject changeServicePassword(String serviceUserid, String password, String password2) {
        JsonObject u = find(s.serviceUsers, "serviceUserid", serviceUserid);
        if (u == null) {
            return fail("用户不存在");
        }
        if (password == null || password.isEmpty() || !password.equals(password2)) {
            return fail("两次密码不一致");
        }
        u.addProperty("password", password);
        return ok("修改成功", null);
    }

    private JsonObject setMail(String email, String username, String type) {
        JsonObject user = "sys".equals(type) ? find(s.bossUsers, "loginName", username) : find(s.managers, "managerUserid", username);
        if (user == null) {
            return fail("用户不存在");
        }
        if (email == null || !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return fail("邮箱格式不正确");
        }
        user.addProperty("email", email);
        return ok("邮箱设置成功", null);
    }

    private JsonObject suggest(Http.Call c) {
        String content = c.param("content");
        if (content == null || content.trim().isEmpty()) {
            return fail("反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("path", c.path);
        f.addProperty("content", content);
        f.addProperty("username", c.param("username"));
        f.addProperty("userId", c.param("userId"));
        f.addProperty("terminal", c.param("terminal"));
        f.addProperty("time", s.now());
        s.feedback.add(f);
        return ok("感谢您的反馈", null);
    }

    private JsonObject appVersion() {
        JsonObject v = new JsonObject();
        v.add("versionInt", s.appVersion.get("versionInt"));
        v.add("versionNum", s.appVersion.get("versionNum"));
        v.addProperty("updateUrl", "http://update.example/app/" + str(s.appVersion, "file"));
        v.add("content", s.appVersion.get("content"));
        v.add("updateType", s.appVersion.get("updateType"));
        return ok("", v);
    }

    // ---------------------------------------------------------------- sales, routes, machines

    /** BossHomeAllModel of the machines: today, this month, the 8 days before today, top-5 goods of the month. */
    private JsonObject sales(List<JsonObject> machines) {
        double[] money = new double[6];  // today total/online/cash, month total/online/cash
        int[] amount = new int[6];
        double[] eightDays = new double[8];
        Map<String, Integer> goodsMonth = new LinkedHashMap<>();
        for (JsonElement e : s.sales) {
            JsonObject sale = e.getAsJsonObject();
            if (!machines.contains(s.machine(str(sale, "machineSn")))) {
                continue;
            }
            JsonObject g = find(s.goods, "id", str(sale, "goodsId"));
            double price = g.get("price").getAsDouble();
            JsonArray online = sale.getAsJsonArray("online");
            JsonArray cash = sale.getAsJsonArray("cash");
            for (int day = 0; day < online.size(); day++) {
                int on = online.get(day).getAsInt();
                int ca = cash.get(day).getAsInt();
                if (day == 0) {
                    add(money, amount, 0, on, ca, price);
                }
                if (s.inThisMonth(day)) {
                    add(money, amount, 3, on, ca, price);
                    goodsMonth.merge(str(g, "name"), on + ca, Integer::sum);
                }
                if (day >= 1 && day <= 8) {
                    eightDays[8 - day] += (on + ca) * price;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("todaySalesMoney", money[0]);
        o.addProperty("todaySalesInline", money[1]);
        o.addProperty("todaySalesonCache", money[2]);
        o.addProperty("todayGoodsAmount", String.valueOf(amount[0]));
        o.addProperty("todayGoodsAmountInline", String.valueOf(amount[1]));
        o.addProperty("todayGoodsAmountInCash", String.valueOf(amount[2]));
        o.addProperty("monthSalesMoney", money[3]);
        o.addProperty("monthSalesInline", money[4]);
        o.addProperty("monthSalesonCache", money[5]);
        o.addProperty("monthGoodsAmount", String.valueOf(amount[3]));
        o.addProperty("monthGoodsAmountInline", String.valueOf(amount[4]));
        o.addProperty("monthGoodsAmountInCash", String.valueOf(amount[5]));
        JsonArray days = new JsonArray();
        for (double d : eightDays) {
            days.add(String.format("%.1f", d));
        }
        o.add("eightDaysSales", days);
        List<Map.Entry<String, Integer>> top = new ArrayList<>(goodsMonth.entrySet());
        top.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray goods = new JsonArray();
        for (Map.Entry<String, Integer> t : top.subList(0, Math.min(5, top.size()))) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", t.getKey());
            g.addProperty("totalAmount", t.getValue());
            goods.add(g);
        }
        o.add("goodsSalesInfoList", goods);
        return o;
    }

    private static void add(double[] money, int[] amount, int at, int online, int cash, double price) {
        money[at] += (online + cash) * price;
        money[at + 1] += online * price;
        money[at + 2] += cash * price;
        amount[at] += online + cash;
        amount[at + 1] += online;
        amount[at + 2] += cash;
    }

    private JsonObject companyRoutes(String companyId) {
        if (s.company(companyId) == null) {
            return fail("站点不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.routes) {
            if (s.inTree(companyId, str(e.getAsJsonObject(), "companyId"))) {
                JsonObject r = new JsonObject();
                r.add("routeId", e.getAsJsonObject().get("routeId"));
                r.add("routeName", e.getAsJsonObject().get("routeName"));
                list.add(r);
            }
        }
        return ok(list);
    }

    private static boolean flagged(JsonObject m, String flag) {
        return "1".equals(str(m, flag));
    }

    private JsonObject alarmCount(String companyId) {
        if (s.company(companyId) == null) {
            return fail("站点不存在");
        }
        int count = 0;
        for (JsonObject m : s.machinesOfCompany(companyId)) {
            if (flagged(m, "isGuZhang") || flagged(m, "isDuanWang")) {
                count++;
            }
        }
        return ok(count);
    }

    /** The second part is "0" (all the manager's machines), a route id or a machine number. */
    private JsonObject numIcon(String managerId, String scope) {
        if (find(s.managers, "managerId", managerId) == null) {
            return machineCount("400", null);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.machinesOfManager(managerId)) {
            if ("0".equals(scope) || scope.equals(str(m, "routeId")) || scope.equals(str(m, "machineSn"))) {
                list.add(m);
            }
        }
        int replenish = 0, lackCoin = 0, offline = 0, broken = 0, complaints = 0;
        double loss = 0;
        for (JsonObject m : list) {
            replenish += flagged(m, "isQueHuo") ? 1 : 0;
            lackCoin += flagged(m, "isQueBi") ? 1 : 0;
            offline += flagged(m, "isDuanWang") ? 1 : 0;
            broken += flagged(m, "isGuZhang") ? 1 : 0;
            complaints += m.get("complainCount").getAsInt();
            loss += Double.parseDouble(str(m, "lossAmount"));
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("replenishmentCount", replenish);
        counts.addProperty("lackCurrencyCount", lackCoin);
        counts.addProperty("netOffCount", offline);
        counts.addProperty("failCount", broken);
        counts.addProperty("complainCount", complaints);
        counts.addProperty("lossAmount", String.format("%.1f", loss));
        return machineCount("200", counts);
    }

    /** ManagerRouteListModel. */
    private JsonObject machineItem(JsonObject m) {
        JsonObject route = s.route(str(m, "routeId"));
        JsonObject o = new JsonObject();
        o.addProperty("machineSn", str(m, "machineSn"));
        o.addProperty("machineName", str(m, "machineName"));
        o.addProperty("routeId", str(m, "routeId"));
        o.addProperty("routeName", str(route, "routeName"));
        o.addProperty("positionId", str(m, "positionId"));
        o.addProperty("positionName", str(m, "positionName"));
        o.addProperty("isQueHuo", str(m, "isQueHuo"));
        o.addProperty("isDuanWang", str(m, "isDuanWang"));
        o.addProperty("isQueBi", str(m, "isQueBi"));
        o.addProperty("isGuZhang", str(m, "isGuZhang"));
        o.addProperty("lastReplenishTime", str(m, "lastReplenishTime"));
        return o;
    }

    private JsonArray machineItems(List<JsonObject> machines) {
        JsonArray list = new JsonArray();
        for (JsonObject m : machines) {
            list.add(machineItem(m));
        }
        return list;
    }

    private JsonObject routeMachines(String routeId) {
        if (s.route(routeId) == null) {
            return fail("路线不存在");
        }
        return ok(machineItems(s.machinesOfRoute(routeId)));
    }

    /** ManagerRouteModel per route of the manager. */
    private JsonObject managerRoutes(String managerId) {
        if (find(s.managers, "managerId", managerId) == null) {
            return fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : all(s.routes, "managerId", managerId)) {
            List<JsonObject> machines = s.machinesOfRoute(str(r, "routeId"));
            JsonObject o = new JsonObject();
            o.addProperty("routeId", str(r, "routeId"));
            o.addProperty("routeName", str(r, "routeName"));
            o.addProperty("machineCount", String.valueOf(machines.size()));
            o.add("list", machineItems(machines));
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject searchMachines(String managerId, String query) {
        if (find(s.managers, "managerId", managerId) == null) {
            return fail("用户不存在");
        }
        String q = query == null ? "" : query.trim().toUpperCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : s.machinesOfManager(managerId)) {
            if (str(m, "machineSn").toUpperCase().contains(q)) {
                found.add(m);
            }
        }
        return ok(machineItems(found));
    }

    /** MachineNumModel. */
    private JsonObject machineNum(JsonObject m) {
        JsonObject route = s.route(str(m, "routeId"));
        JsonObject o = new JsonObject();
        o.addProperty("machine_name", str(m, "machineName"));
        o.addProperty("machine_model", str(m, "machineModel"));
        o.addProperty("machine_sn", str(m, "machineSn"));
        o.addProperty("position_id", m.get("positionId").getAsLong());
        o.addProperty("position_name", str(m, "positionName"));
        o.addProperty("route_id", Long.parseLong(str(m, "routeId")));
        o.addProperty("route_name", str(route, "routeName"));
        o.addProperty("machine_type", str(m, "machineType"));
        o.addProperty("company_name", str(s.company(str(route, "companyId")), "name"));
        return o;
    }

    private JsonArray machineNums(List<JsonObject> machines) {
        JsonArray list = new JsonArray();
        for (JsonObject m : machines) {
            list.add(machineNum(m));
        }
        return list;
    }

    // ---------------------------------------------------------------- repairs

    /** MaintenanceStaffInfoModel: the maintenance user serving the city. */
    private JsonObject staff(String provinceId, String cityId) {
        for (JsonElement e : s.serviceUsers) {
            for (JsonElement region : e.getAsJsonObject().getAsJsonArray("regions")) {
                if (provinceId.equals(str(region.getAsJsonObject(), "provinceId")) && cityId.equals(str(region.getAsJsonObject(), "cityId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("service_userid", str(e.getAsJsonObject(), "serviceUserid"));
                    o.addProperty("service_name", str(e.getAsJsonObject(), "serviceName"));
                    o.addProperty("service_tel", str(e.getAsJsonObject(), "serviceTel"));
                    return ok(o);
                }
            }
        }
        return fail("该地区暂无运维服务商");
    }

    /** RepairDetailInfoModel of a stored order; the region and address are the order's own, or the machine's. */
    private JsonObject orderJson(JsonObject order) {
        JsonObject m = s.machine(str(order, "machine_sn"));
        JsonObject route = s.route(str(m, "routeId"));
        JsonObject service = find(s.serviceUsers, "serviceUserid", str(order, "service_userid"));
        JsonObject option = s.repairOption(order.get("repair_id").getAsInt());
        int province = order.has("province_id") ? order.get("province_id").getAsInt() : m.get("provinceId").getAsInt();
        int city = order.has("city_id") ? order.get("city_id").getAsInt() : m.get("cityId").getAsInt();
        int district = order.has("district_id") ? order.get("district_id").getAsInt() : m.get("districtId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", order.get("id").getAsLong());
        o.addProperty("address", order.has("address") ? str(order, "address") : str(m, "address"));
        o.addProperty("appointment_time", str(order, "appointment_time"));
        o.addProperty("call_count", order.get("call_count").getAsInt());
        o.addProperty("call_time", str(order, "call_time"));
        o.addProperty("province_id", province);
        o.addProperty("province_name", s.regionName(province));
        o.addProperty("city_id", city);
        o.addProperty("city_name", s.regionName(city));
        o.addProperty("district_id", district);
        o.addProperty("district_name", s.regionName(district));
        o.addProperty("company_id", Integer.parseInt(str(route, "companyId")));
        o.addProperty("company_name", str(s.company(str(route, "companyId")), "name"));
        o.addProperty("start_time", str(order, "start_time"));
        o.addProperty("taking_time", str(order, "taking_time"));
        o.addProperty("factory_handle_time", str(order, "factory_handle_time"));
        o.addProperty("handle_time", str(order, "handle_time"));
        o.addProperty("handle_des", str(order, "handle_des"));
        o.addProperty("end_time", str(order, "end_time"));
        o.addProperty("machine_sn", str(m, "machineSn"));
        o.addProperty("machine_model", str(m, "machineModel"));
        o.addProperty("machine_type", Integer.parseInt(str(m, "machineType")));
        o.addProperty("machine_brand", order.has("machine_brand") ? str(order, "machine_brand") : str(m, "machineBrand"));
        o.addProperty("position_id", m.get("positionId").getAsInt());
        o.addProperty("position_name", str(m, "positionName"));
        o.addProperty("route_id", Integer.parseInt(str(m, "routeId")));
        o.addProperty("route_name", str(route, "routeName"));
        o.addProperty("repair_id", order.get("repair_id").getAsInt());
        o.addProperty("repair_type", option == null ? "" : str(option, "repair_name"));
        o.addProperty("repair_pr_type", option == null ? "" : str(option, "type_name"));
        o.addProperty("repair_status", order.get("repair_status").getAsInt());
        o.addProperty("repair_name", str(order, "repair_name"));
        o.addProperty("repair_tel", str(order, "repair_tel"));
        o.addProperty("repair_des", str(order, "repair_des"));
        o.addProperty("service_name", str(service, "serviceName"));
        o.addProperty("service_tel", str(service, "serviceTel"));
        return o;
    }

    /**
     * The orders a list or count covers: role "1" (distributor) and "2" (replenisher) the ones that
     * account reported on machines of the company (and its sub-companies); role "3" (maintenance)
     * the ones assigned to that maintenance user.
     */
    private List<JsonObject> ordersOf(String role, String companyId, String account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.orders) {
            JsonObject order = e.getAsJsonObject();
            boolean mine = "3".equals(role)
                    ? account.equals(str(order, "service_userid"))
                    : account.equals(str(order, "repair_account")) && s.inTree(companyId, s.machineCompany(s.machine(str(order, "machine_sn"))));
            if (mine) {
                list.add(order);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "start_time")).reversed());
        return list;
    }

    /** Status -1 is every status; pages of 10 from page 0. */
    private JsonObject repairList(List<JsonObject> orders, String status, String page) {
        int wanted = Integer.parseInt(status);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : orders) {
            if (wanted == -1 || o.get("repair_status").getAsInt() == wanted) {
                matching.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(matching, Integer.parseInt(page), REPAIR_PAGE)) {
            list.add(orderJson(o));
        }
        return ok(list);
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), page * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** RepairCountModel. */
    private JsonObject repairCount(String companyId, String userId, String roleId) {
        if (userId == null || roleId == null) {
            return fail("参数错误");
        }
        int[] byStatus = new int[6];
        List<JsonObject> orders = ordersOf(roleId, companyId == null ? "" : companyId, userId);
        for (JsonObject o : orders) {
            byStatus[o.get("repair_status").getAsInt()]++;
        }
        JsonObject count = new JsonObject();
        count.addProperty("allcounts", orders.size());
        count.addProperty("waiting4orders", byStatus[1]);
        count.addProperty("pending", byStatus[2]);
        count.addProperty("factory", byStatus[3]);
        return ok(count);
    }

    /** Region, address, fault and reporter fields the submit and modify forms send. */
    private String fillForm(JsonObject order, Map<String, String> f) {
        for (String required : new String[]{"repair_name", "repair_tel", "provice_id", "city_id", "district_id", "address", "repair_id"}) {
            if (f.get(required) == null || f.get(required).trim().isEmpty()) {
                return "请填写完整的报修信息";
            }
        }
        if (!f.get("repair_tel").matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        if (s.repairOption(Integer.parseInt(f.get("repair_id"))) == null) {
            return "请选择故障内容";
        }
        order.addProperty("repair_name", f.get("repair_name"));
        order.addProperty("repair_tel", f.get("repair_tel"));
        order.addProperty("province_id", Integer.parseInt(f.get("provice_id")));
        order.addProperty("city_id", Integer.parseInt(f.get("city_id")));
        order.addProperty("district_id", Integer.parseInt(f.get("district_id")));
        order.addProperty("address", f.get("address"));
        order.addProperty("repair_id", Integer.parseInt(f.get("repair_id")));
        order.addProperty("repair_des", f.get("repair_des") == null ? "" : f.get("repair_des"));
        return null;
    }

    private JsonObject submitRepair(Map<String, String> f) {
        JsonObject m = s.machine(f.get("machine_sn"));
        if (m == null) {
            return fail("机器编号不存在");
        }
        JsonObject service = find(s.serviceUsers, "serviceUserid", f.get("service_userid"));
        if (service == null) {
            return fail("请选择运维服务商");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", s.nextId(s.orders, "id"));
        order.addProperty("machine_sn", str(m, "machineSn"));
        String error = fillForm(order, f);
        if (error != null) {
            return fail(error);
        }
        order.addProperty("repair_status", 1);
        order.addProperty("service_userid", str(service, "serviceUserid"));
        order.addProperty("repair_account", f.get("repair_account"));
        order.addProperty("repair_role", f.get("repair_role"));
        order.addProperty("start_time", s.now());
        order.addProperty("call_count", 0);
        s.orders.add(order);
        JsonObject option = s.repairOption(order.get("repair_id").getAsInt());
        message(order, 1, "您有新的报修工单：" + str(m, "machineName") + "（" + str(m, "machineSn") + "）" + str(option, "repair_name"));
        return ok("提交成功", null);
    }

    private JsonObject modifyRepair(Map<String, String> f) {
        JsonObject order = f.get("id") == null ? null : s.order(Long.parseLong(f.get("id")));
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() != 1) {
            return fail("工单已接单，不能修改");
        }
        JsonObject changed = order.deepCopy();
        String error = fillForm(changed, f);
        if (error != null) {
            return fail(error);
        }
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
            order.add(e.getKey(), e.getValue());
        }
        return ok("修改成功", null);
    }

    private JsonObject orderOrFail(String id) {
        try {
            return s.order(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject takeOrder(String serviceUserid, String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (!serviceUserid.equals(str(order, "service_userid"))) {
            return fail("该工单不属于您");
        }
        if (order.get("repair_status").getAsInt() != 1) {
            return fail("该工单已被接单或已结束");
        }
        order.addProperty("repair_status", 2);
        order.addProperty("taking_time", s.now());
        return ok("接单成功", null);
    }

    /** Handling a pending or factory order finishes it. */
    private JsonObject handleFault(String description, String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        int status = order.get("repair_status").getAsInt();
        if (status != 2 && status != 3) {
            return fail("当前工单状态不能处理");
        }
        if (description == null || description.trim().isEmpty()) {
            return fail("请填写处理结果");
        }
        order.addProperty("repair_status", 4);
        order.addProperty("handle_des", description);
        order.addProperty("handle_time", s.now());
        order.addProperty("end_time", s.now());
        return ok("处理成功", null);
    }

    private JsonObject appoint(String reason, String time, String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() != 2) {
            return fail("只有待处理的工单可以预约");
        }
        if (time == null || time.isEmpty()) {
            return fail("请选择预约时间");
        }
        order.addProperty("appointment_time", time);
        order.addProperty("appointment_reason", reason);
        return ok("预约成功", null);
    }

    /** Handing a pending order to the supplier moves it to factory handling. */
    private JsonObject transfer(String brand, String tel, String name, String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() != 2) {
            return fail("只有待处理的工单可以转单");
        }
        if (name == null || name.trim().isEmpty() || tel == null || tel.trim().isEmpty()) {
            return fail("请填写验收人和验收电话");
        }
        order.addProperty("repair_status", 3);
        order.addProperty("factory_handle_time", s.now());
        order.addProperty("machine_brand", brand);
        order.addProperty("acceptance_name", name);
        order.addProperty("acceptance_tel", tel);
        return ok("转单成功", null);
    }

    /** A chase counts on the order and tells its maintenance user. */
    private JsonObject remind(String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() >= 4) {
            return fail("工单已结束");
        }
        order.addProperty("call_count", order.get("call_count").getAsInt() + 1);
        order.addProperty("call_time", s.now());
        JsonObject m = s.machine(str(order, "machine_sn"));
        message(order, 3, "客户催单：" + str(m, "machineName") + "（" + str(m, "machineSn") + "），请尽快处理");
        return ok("已提醒运维人员", null);
    }

    private JsonObject cancel(String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() >= 4) {
            return fail("工单已结束，不能取消");
        }
        order.addProperty("repair_status", 5);
        order.addProperty("end_time", s.now());
        return ok("取消成功", null);
    }

    private JsonObject delete(String id) {
        JsonObject order = orderOrFail(id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (order.get("repair_status").getAsInt() < 4) {
            return fail("未完结的工单不能删除");
        }
        s.orders.remove(order);
        return ok("删除成功", null);
    }

    /** ServiceHomeDataModel: counts of today and this month by status, and finished orders of the last 7 days (today first). */
    private JsonObject assess(String serviceUserid) {
        if (find(s.serviceUsers, "serviceUserid", serviceUserid) == null) {
            return fail("用户不存在");
        }
        List<JsonObject> orders = ordersOf("3", null, serviceUserid);
        String today = s.now().substring(0, 10);
        String month = today.substring(0, 7);
        JsonArray week = new JsonArray();
        for (int d = 0; d < 7; d++) {
            String day = State.format(new java.util.Date(System.currentTimeMillis() - d * 86_400_000L)).substring(0, 10);
            int count = 0;
            for (JsonObject o : orders) {
                if (o.get("repair_status").getAsInt() == 4 && str(o, "end_time").startsWith(day)) {
                    count++;
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("count", count);
            w.addProperty("update_day", day);
            week.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ifhaveread", unread(serviceUserid));
        o.add("today", period(orders, today));
        o.add("month", period(orders, month));
        o.add("week", week);
        return ok(o);
    }

    /** InfoBean of the orders started (finished, for "finish") in the period that starts with prefix. */
    private static JsonObject period(List<JsonObject> orders, String prefix) {
        int[] byStatus = new int[6];
        for (JsonObject o : orders) {
            int status = o.get("repair_status").getAsInt();
            String time = status == 4 ? str(o, "end_time") : str(o, "start_time");
            if (time != null && time.startsWith(prefix)) {
                byStatus[status]++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("porder", byStatus[1]);
        info.addProperty("phandle", byStatus[2]);
        info.addProperty("factory", byStatus[3]);
        info.addProperty("finish", byStatus[4]);
        return info;
    }

    // ---------------------------------------------------------------- messages

    private void message(JsonObject order, int type, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", s.nextId(s.messages, "id"));
        msg.addProperty("serviceUserid", str(order, "service_userid"));
        msg.addProperty("orderId", order.get("id").getAsLong());
        msg.addProperty("messagetype", type);
        msg.addProperty("messagecontent", content);
        msg.addProperty("createTime", s.now());
        s.messages.add(msg);
    }

    private int unread(String serviceUserid) {
        int count = 0;
        for (JsonObject m : all(s.messages, "serviceUserid", serviceUserid)) {
            if (str(m, "readTime") == null) {
                count++;
            }
        }
        return count;
    }

    /** ServiceMessageModel, newest first; handletimes is 1 once the message's order has been taken. */
    private JsonObject messageList(String serviceUserid, String pageno, String pagesize) {
        if (find(s.serviceUsers, "serviceUserid", serviceUserid) == null) {
            return fail("用户不存在");
        }
        List<JsonObject> mine = all(s.messages, "serviceUserid", serviceUserid);
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : page(mine, Integer.parseInt(pageno), Integer.parseInt(pagesize))) {
            JsonObject order = m.has("orderId") ? s.order(m.get("orderId").getAsLong()) : null;
            JsonObject o = new JsonObject();
            o.addProperty("id", m.get("id").getAsLong());
            o.addProperty("messagetype", m.get("messagetype").getAsInt());
            o.addProperty("messagecontent", str(m, "messagecontent"));
            o.addProperty("createTime", str(m, "createTime"));
            o.addProperty("readTime", str(m, "readTime"));
            o.addProperty("handletimes", order != null && order.has("taking_time") ? 1 : 0);
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject readAll(String serviceUserid) {
        if (find(s.serviceUsers, "serviceUserid", serviceUserid) == null) {
            return fail("用户不存在");
        }
        for (JsonObject m : all(s.messages, "serviceUserid", serviceUserid)) {
            if (str(m, "readTime") == null) {
                m.addProperty("readTime", s.now());
            }
        }
        return ok(null);
    }

    private JsonObject readMessage(String id) {
        JsonObject m = find(s.messages, "id", id);
        if (m == null) {
            return fail("消息不存在");
        }
        if (str(m, "readTime") == null) {
            m.addProperty("readTime", s.now());
        }
        return ok(null);
    }

    private JsonObject deleteMessage(String id) {
        JsonObject m = find(s.messages, "id", id);
        if (m == null) {
            return fail("消息不存在");
        }
        s.messages.remove(m);
        return ok("删除成功", null);
    }

    // ---------------------------------------------------------------- account and withdrawals

    private boolean withdrewToday(String companyId) {
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        String since = State.format(new java.util.Date(dayAgo));
        for (JsonObject w : all(s.withdrawals, "companyId", companyId)) {
            if (str(w, "drawingTime").compareTo(since) > 0) {
                return true;
            }
        }
        return false;
    }

    private static long fen(double yuan) {
        return Math.round(yuan * 100);
    }

    /** AccountInfoModel of one company (or sub-company). */
    private JsonObject account(String id) {
        JsonObject c = s.company(id);
        if (c == null) {
            return fail("账户不存在");
        }
        double withdrawable = c.get("withdrawable").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("kidCompanyName", str(c, "name"));
        o.addProperty("getCashNumber", 1);
        o.addProperty("deleteStatus", 0);
        o.addProperty("isParent", all(s.companies, "parentId", id).isEmpty() ? 0 : 1);
        o.addProperty("extractableFee", (long) withdrawable);
        o.addProperty("remainingSum", fen(c.get("balance").getAsDouble()));
        o.addProperty("frozenAmount", fen(c.get("frozen").getAsDouble()));
        o.addProperty("canDrawing", withdrewToday(id) ? "0" : "1");
        o.addProperty("useAmout", withdrawable);
        o.addProperty("remainingSumYuan", c.get("balance").getAsDouble());
        return ok(o);
    }

    /** The amount (yuan, as typed) leaves the sub-company's withdrawable sum and balance; the record starts "审核中". */
    private JsonObject withdraw(Http.Call c) {
        JsonObject user = find(s.bossUsers, "id", c.param("userId"));
        JsonObject split = s.company(c.param("splitCompanyId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (split == null || !s.inTree(c.param("companyId"), c.param("splitCompanyId"))) {
            return fail("账户不存在");
        }
        double amount;
        try {
            amount = Double.parseDouble(c.param("DrawingFee2Y"));
        } catch (RuntimeException e) {
            return fail("请输入正确的提现金额");
        }
        double withdrawable = split.get("withdrawable").getAsDouble();
        if (amount < 100) {
            return fail("提现金额不能少于100元");
        }
        if (amount > withdrawable) {
            return fail("提现金额不得大于可提现金额");
        }
        if (withdrewToday(str(split, "id"))) {
            return fail("24小时内只能提现一次");
        }
        split.addProperty("withdrawable", withdrawable - amount);
        split.addProperty("balance", split.get("balance").getAsDouble() - amount);
        JsonObject w = new JsonObject();
        w.addProperty("drawingId", s.nextId(s.withdrawals, "drawingId"));
        w.addProperty("companyId", split.get("id").getAsInt());
        w.addProperty("userId", str(user, "id"));
        w.addProperty("userName", c.param("userName"));
        w.addProperty("drawingFee2Y", amount);
        w.addProperty("drawingStatus", 0);
        w.addProperty("drawingTime", s.now());
        w.addProperty("remark", "");
        s.withdrawals.add(w);
        return ok("提现申请已提交", null);
    }

    private List<JsonObject> withdrawalsOf(String companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.withdrawals) {
            if (s.inTree(companyId, str(e.getAsJsonObject(), "companyId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "drawingTime")).reversed());
        return list;
    }

    /** DrawRecordDetailModel, newest first. */
    private JsonObject withdrawals(String companyId, String pageno, String pagesize) {
        if (s.company(companyId) == null) {
            return fail("站点不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : page(withdrawalsOf(companyId), Integer.parseInt(pageno), Integer.parseInt(pagesize))) {
            int status = w.get("drawingStatus").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("drawingId", w.get("drawingId").getAsLong());
            o.addProperty("drawingFee", fen(w.get("drawingFee2Y").getAsDouble()));
            o.addProperty("drawingFee2Y", w.get("drawingFee2Y").getAsDouble());
            o.addProperty("drawingStatus", status);
            o.addProperty("statusName", DRAW_STATUS[status]);
            o.addProperty("drawingTime", str(w, "drawingTime"));
            list.add(o);
        }
        return ok(list);
    }

    /** DrawDetailModel: the fee is 2 yuan, nothing is split off. */
    private JsonObject withdrawal(String drawingId) {
        JsonObject w = find(s.withdrawals, "drawingId", drawingId);
        if (w == null) {
            return fail("提现记录不存在");
        }
        JsonObject kid = s.company(str(w, "companyId"));
        JsonObject parent = "0".equals(str(kid, "parentId")) ? kid : s.company(str(kid, "parentId"));
        double amount = w.get("drawingFee2Y").getAsDouble();
        int status = w.get("drawingStatus").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("drawingId", str(w, "drawingId"));
        o.addProperty("companyId", str(w, "companyId"));
        o.addProperty("userId", str(w, "userId"));
        o.addProperty("userName", str(w, "userName"));
        o.addProperty("drawingFee", fen(amount));
        o.addProperty("actualFee", fen(amount - WITHDRAW_FEE));
        o.addProperty("commision", fen(WITHDRAW_FEE));
        o.addProperty("splitFee", "0");
        o.addProperty("drawingTime", str(w, "drawingTime"));
        o.addProperty("checkTime", str(w, "checkTime"));
        o.addProperty("remitTime", str(w, "remitTime"));
        o.addProperty("checkUser", "财务部");
        o.addProperty("drawingStatus", status);
        o.addProperty("bankSn", str(kid, "bankSn"));
        o.addProperty("reqJjournalNo", "JN" + str(w, "drawingId"));
        o.addProperty("drawingResult", DRAW_STATUS[status]);
        o.addProperty("remark", str(w, "remark"));
        o.addProperty("companyName", str(parent, "name"));
        o.addProperty("kidCompanyName", str(kid, "name"));
        o.addProperty("statusName", DRAW_STATUS[status]);
        o.addProperty("actualFee2Y", amount - WITHDRAW_FEE);
        o.addProperty("drawingFee2Y", amount);
        o.addProperty("commision2Y", WITHDRAW_FEE);
        o.addProperty("splitFee2Y", 0.0);
        return ok(o);
    }

    /** CompanyInfoModel of the company and its sub-companies. */
    private JsonObject companyList(String companyId, String pageno, String pagesize) {
        if (s.company(companyId) == null) {
            return fail("站点不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(s.companyTree(companyId), Integer.parseInt(pageno), Integer.parseInt(pagesize))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("kidCompanyName", str(c, "name"));
            list.add(o);
        }
        return ok(list);
    }
}
