// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers every path of ApiService from the data in data.json, computing each answer. Users and
// their tokens are made at WeChat login and kept in memory.
// Alone: mvn -q compile exec:java -Dexec.mainClass=server.BackendServer [-Dexec.args=PORT]
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Requests are dispatched by URL path through a map of route lambdas, and `handle` is
 * synchronized, so the in-memory user maps are never touched by two requests at once. Every
 * request needs a non-empty `appCode` query parameter. Token routes resolve the user from the
 * `token` header and fail with code 10003 unless the WeChat login route issued that token earlier.
 * Each reply is `{success:1,data}` or `{success:0,error:{code,message}}`, sent with HTTP 200 even
 * on errors for known paths and 404 for unknown ones. Port 0 lets the system pick a free port,
 * which `getUrl` then reports.
 */
public class BackendServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String LOGIN_REQUIRED = "10003";

    private final JSONObject data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JSONObject> usersByCode = new HashMap<>();
    private final Map<String, JSONObject> usersByToken = new HashMap<>();
    private final Random random = new Random();

    interface Route {
        Object answer(Map<String, String> query, JSONObject user) throws ApiError;
    }

    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer(String dataFile, int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        routes.put("/api/wxAccount/WxAuth/WxAuth", (q, u) -> login(q.get("code"), q.get("popCode")));
        routes.put("/api/banner/getBannerList", (q, u) -> data.getJSONArray("banners"));
        routes.put("/api/pms/category/selectPmsGoodsCategory", (q, u) -> page(data.getJSONArray("categories"), q));
        routes.put("/api/pms/category/getGoodsSecondCategoryId", (q, u) -> newestGoods().getInteger("secondCategoryId"));
        tokenRoute("/api/user/queryByUserInfo", (q, u) -> userInfo(u));
        tokenRoute("/api/pms/category/getGoodsCategory", (q, u) -> page(goodsOf(q.get("secondCategoryId")), q));
        tokenRoute("/api/goods/findById", (q, u) -> goodsById(q.get("id")));
        tokenRoute("/api/user/judgeWatchVideo", (q, u) -> today().equals(u.getString("rewardDay")));
        tokenRoute("/api/advertisementConfig/getAdvertisementConfig", (q, u) -> adUnit(q.get("adverType")));
        tokenRoute("/api/advertisement/getAdvertisementAward", (q, u) -> award(u));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(DATA_FILE, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + server.getUrl());
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void tokenRoute(String path, Route route) {
        routes.put(path, (q, u) -> {
            if (u == null) {
                throw new ApiError(LOGIN_REQUIRED, "login required");
            }
            return route.answer(q, u);
        });
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        Route route = routes.get(exchange.getRequestURI().getPath());
        int status = route == null ? 404 : 200;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (route == null) {
                throw new ApiError("404", "no such path");
            }
            if (query.get("appCode") == null || query.get("appCode").isEmpty()) {
                throw new ApiError("10001", "appCode missing");
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            reply.put("data", route.answer(query, token == null ? null : usersByToken.get(token)));
            reply.put("success", 1);
        } catch (ApiError e) {
            reply.put("success", 0);
            JSONObject error = new JSONObject();
            error.put("code", e.code);
            error.put("message", e.getMessage());
            reply.put("error", error);
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static int number(String value, String name) throws ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError("10002", name + " is not a number");
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /**
     * Same code, same user; a new user gets an invite code of its own and records popCode as its inviter.
     */
    private JSONObject login(String code, String popCode) throws ApiError {
        if (code == null || code.isEmpty()) {
            throw new ApiError("10002", "code missing");
        }
        JSONObject user = usersByCode.get(code);
        if (user == null) {
            user = new JSONObject();
            user.put("id", usersByCode.size() + 1);
            user.put("nickName", "微信用户" + user.getIntValue("id"));
            user.put("headimgurl", "");
            user.put("inviteCode", inviteCode());
            user.put("popCode", popCode);
            user.put("integral", 0);
            user.put("commission", BigDecimal.ZERO);
            user.put("token", UUID.randomUUID().toString());
            usersByCode.put(code, user);
            usersByToken.put(user.getString("token"), user);
        }
        JSONObject answer = new JSONObject();
        answer.put("token", user.getString("token"));
        return answer;
    }

    private String inviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        while (code.length() < 6) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        for (JSONObject user : usersByCode.values()) {
            if (code.toString().equals(user.getString("inviteCode"))) {
                return inviteCode();
            }
        }
        return code.toString();
    }

    private static JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"headimgurl", "nickName", "inviteCode", "popCode", "integral", "commission"}) {
            info.put(key, user.get(key));
        }
        return info;
    }

    /**
     * Page pageIndex (from 1) of pageSize items: {items, total}.
     */
    private static JSONObject page(JSONArray all, Map<String, String> query) throws ApiError {
        int pageIndex = number(query.getOrDefault("pageIndex", "1"), "pageIndex");
        int pageSize = number(query.getOrDefault("pageSize", "20"), "pageSize");
        if (pageIndex < 1 || pageSize < 1) {
            throw new ApiError("10002", "pageIndex and pageSize start at 1");
        }
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        JSONObject page = new JSONObject();
        page.put("items", new JSONArray(all.subList(from, Math.min(all.size(), from + pageSize))));
        page.put("total", all.size());
        return page;
    }

    private JSONArray goodsOf(String secondCategoryId) throws ApiError {
        JSONArray goods = data.getJSONArray("goods");
        if (secondCategoryId == null) {
            return goods;
        }
        int id = number(secondCategoryId, "secondCategoryId");
        JSONArray found = new JSONArray();
        for (int i = 0; i < goods.size(); i++) {
            if (goods.getJSONObject(i).getIntValue("secondCategoryId") == id) {
                found.add(goods.get(i));
            }
        }
        return found;
    }

    /**
     * The newest goods is the one added last, with the highest id.
     */
    private JSONObject newestGoods() {
        JSONObject newest = null;
        for (Object goods : data.getJSONArray("goods")) {
            if (newest == null || ((JSONObject) goods).getIntValue("id") > newest.getIntValue("id")) {
                newest = (JSONObject) goods;
            }
        }
        return newest;
    }

    private JSONObject goodsById(String id) throws ApiError {
        int goodsId = number(id, "id");
        for (Object goods : data.getJSONArray("goods")) {
            if (((JSONObject) goods).getIntValue("id") == goodsId) {
                return (JSONObject) goods;
            }
        }
        throw new ApiError("20001", "no goods with id " + goodsId);
    }

    private JSONObject adUnit(String adverType) throws ApiError {
        String codeId = adverType == null ? null : data.getJSONObject("adUnits").getString(adverType);
        if (codeId == null) {
            throw new ApiError("20002", "no ad unit for adverType " + adverType);
        }
        JSONObject answer = new JSONObject();
        answer.put("codeId", codeId);
        return answer;
    }

    /**
     * The day's reward is credited to the user's commission once; later calls that day answer 0.
     */
    private JSONObject award(JSONObject user) {
        int amount = 0;
        if (!today().equals(user.getString("rewardDay"))) {
            amount = data.getIntValue("rewardAmount");
            user.put("rewardDay", today());
            user.put("commission", user.getBigDecimal("commission").add(BigDecimal.valueOf(amount)));
        }
        JSONObject answer = new JSONObject();
        answer.put("rewardAmount", amount);
        return answer;
    }
}
