// Stand-in for the state and rules of the app's server: accounts, login tokens, SMS codes, tasks,
// uploaded and computed images, results, trades and coin records, all in memory. Sign-in is a
// plain stand-in (any WeChat code, Alipay auth code or phone-auth token signs in the account
// named by it; SMS codes are generated here and told to tests through ImageServer.smsCode).
// Payments stay unpaid: only ImageServer.markPaid (a test's call) marks a trade paid, and only
// ImageServer.creditCoins and a paid coin bag add coins. Amounts are in fen, times in seconds.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.ImageServer.ApiError;

/**
 * Keeps every account, login token, task, result and trade in in-process maps, with one counter,
 * seq, numbering uids, record ids, task, result and media ids, and trade ids. A request's
 * x-auth-token header resolves to an account only while its token is stored and unexpired. A
 * task's uploaded photo is decoded, rotated and limited to 2000 pixels before any build call can
 * use it. Each build stores a clean and a watermarked result, and the watermarked one is served
 * until markPaid sets the result paid. Coins priced against a trade are deducted only in markPaid.
 * Dress images are made lazily by dresses(), which buildLicense calls before looking one up.
 */
final class Store {
    static final int PRICE_IMAGE = 500, PRICE_PRINT = 300, FREIGHT = 1000, PRICE_REPAIR = 300;
    static final int REPAIR_PREVIEW_COINS = 10;
    static final long TOKEN_SECONDS = 30L * 24 * 3600;

    static class Account {
        long uid, createTime;
        String key, phone;
        int coins;
        Long inviterId;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    /** The app's LoginToken {token, exp}. */
    static class Token {
        String token;
        long exp;
        transient Account account;
    }

    static class Media {
        String id, fmt;
        byte[] bytes;
        int w, h;
    }

    static class Task {
        long id, createTime, updateTime;
        String type;
        Account owner;
        Map<String, Object> size;
        Media src, focus, focusWater;
        BufferedImage srcImg, focusImg;
        int neckWidth, neckPosX, neckPosY;
    }

    static class Result {
        long id;
        Task task;
        Media clean, water, sheetClean, sheetWater;
        String config;
        Map<String, Object> size;
        boolean colorize, paid;
    }

    static class Trade {
        String id, category, title, subTitle, payType, state = "paying";
        Account owner;
        Result result;
        int[] amounts = new int[6];
        int total, coinUse, cash, coinAmount, printCount;
        JsonObject address = new JsonObject();
        long createTime, updateTime;
    }

    String baseUrl;
    String lastTradeId;
    long lastTaskId;
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Media> files = new HashMap<>();
    final Map<Long, Task> tasks = new HashMap<>();
    final Map<Long, Result> results = new HashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpire = new HashMap<>();
    private final Map<Long, BufferedImage> dressImages = new HashMap<>();
    private final Map<Long, Map<String, Object>> dresses = new HashMap<>();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- accounts and sign-in ----

    Account login(ImageServer.Req r) {
        return accountOf(r.headers.get("x-auth-token"));
    }

    Account accountOf(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.exp <= now()) throw new ApiError(1000, "未登录");
        return t.account;
    }

    /** Signs in the account with this identity, making it on first sign-in. */
    Token signIn(String key) {
        Account a = accounts.get(key);
        if (a == null) {
            a = new Account();
            a.uid = ++seq;
            a.key = key;
            a.createTime = now();
            accounts.put(key, a);
        }
        Token t = new Token();
        t.token = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        t.exp = now() + TOKEN_SECONDS;
        t.account = a;
        tokens.put(t.token, t);
        return t;
    }

    Token refresh(Account a, String oldToken) {
        tokens.remove(oldToken);
        return signIn(a.key);
    }

    String logout(String token) {
        if (token != null) tokens.remove(token);
        return "ok";
    }

    Map<String, Object> userInfo(Account a) {
        return map("uid", a.uid, "roleNames", ImageServer.list("user"), "stateFlag", "normal", "phone", a.phone,
                "createTime", a.createTime, "updateTime", a.createTime, "avatarUrl", null, "name", "用户" + a.uid,
                "gender", "UNKNOWN", "coinCount", a.coins);
    }

    Map<String, Object> sendSms(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw new ApiError(2, "手机号格式错误");
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        smsExpire.put(phone, now() + 300);
        return map("expireIn", 300, "hasSend", true, "imgCode", null, "imgToken", null);
    }

    Token verifySms(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code) || smsExpire.get(phone) < now()) {
            throw new ApiError(2, "验证码错误");
        }
        smsCodes.remove(phone);
        Token t = signIn("phone:" + phone);
        t.account.phone = phone;
        return t;
    }

    String alipayAuthInfo(String targetId) {
        return "apiname=com.alipay.account.auth&app_id=stub&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=stub&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2"
                + "&target_id=" + (targetId == null ? "" : targetId) + "&sign=stub";
    }

    // ---- coins and records ----

    void addCoins(Account a, int n, String key, String name) {
        a.coins += n;
        a.records.add(0, map("account", a.uid, "actionKey", key, "actionKeyTwo", null, "actionName", name,
                "createTime", now(), "afterCoin", a.coins, "id", ++seq, "markText", name, "awardCoin", n));
    }

    Map<String, Object> records(Account a, boolean invites, int page, int size) {
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> r : a.records) {
            if ("invite".equals(r.get("actionKey")) == invites) all.add(r);
        }
        return page(all, page, size);
    }

    static Map<String, Object> page(List<Object> all, int page, int size) {
        size = Math.max(1, size);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return map("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "totalCount", (long) all.size(), "totalPages", (all.size() + size - 1) / size);
    }

    /** The signed-in account names its inviter; the inviter's invite list gets the record (no coins). */
    Map<String, Object> reportInvite(Account a, JsonObject info) {
        long inviterId = num(info, "inviterId", 0);
        Account inviter = null;
        for (Account x : accounts.values()) if (x.uid == inviterId) inviter = x;
        if (inviter == null) throw new ApiError(2, "邀请人不存在");
        if (inviter == a) throw new ApiError(2, "不能邀请自己");
        if (a.inviterId != null) throw new ApiError(2, "已绑定邀请人");
        a.inviterId = inviterId;
        Map<String, Object> record = map("account", inviter.uid, "actionKey", "invite", "actionKeyTwo", str(info, "inviteAction"),
                "actionName", "邀请好友", "createTime", now(), "afterCoin", inviter.coins, "id", ++seq,
                "markText", "邀请用户" + a.uid, "awardCoin", 0);
        inviter.records.add(0, record);
        return record;
    }

    // ---- images ----

    Media media(BufferedImage img, String fmt) {
        Media m = new Media();
        m.id = "m" + (++seq) + "." + fmt;
        m.fmt = fmt;
        m.bytes = Images.encode(img, fmt);
        m.w = img.getWidth();
        m.h = img.getHeight();
        files.put(m.id, m);
        return m;
    }

    Map<String, Object> info(Media m) {
        return m == null ? null : map("size", (long) m.bytes.length, "url", baseUrl + "/files/" + m.id, "fmt", m.fmt,
                "w", m.w, "h", m.h, "dur", 0);
    }

    Media mediaOf(String url) {
        return url == null ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    // ---- tasks ----

    Map<String, Object> createTask(Account a, String type, JsonObject size) {
        return task(createTaskObject(a, type, size));
    }

    Task createTaskObject(Account a, String type, JsonObject size) {
        Task t = new Task();
        if (size != null) {
            t.size = sizeOf(size);
            if (num(size, "pixWidth", 0) <= 0 || num(size, "pixHeight", 0) <= 0) throw new ApiError(2, "尺寸错误");
        }
        t.id = lastTaskId = ++seq;
        t.type = type;
        t.owner = a;
        t.createTime = t.updateTime = now();
        tasks.put(t.id, t);
        return t;
    }

    Task task(Account a, long id) {
        Task t = tasks.get(id);
        if (t == null || t.owner != a) throw new ApiError(2, "任务不存在");
        return t;
    }

    /** The task as the app's task types read it (BaseMagicTask plus the fields of its kind). */
    Map<String, Object> task(Task t) {
        Map<String, Object> m = map("id", t.id, "taskType", t.type, "srcImage", info(t.src),
                "createTime", t.createTime, "updateTime", t.updateTime);
        if (t.size != null) m.putAll(t.size);
        if (t.focus != null) {
            m.put("focusImage", info(t.focus));
            m.put("focusWater", info(t.focusWater));
        }
        if ("licenseV2".equals(t.type)) {
            m.put("neckWidth", t.neckWidth);
            m.put("neckPosX", t.neckPosX);
            m.put("neckPosY", t.neckPosY);
        }
        return m;
    }

    Map<String, Object> setSource(Task t, byte[] bytes, int rotate) {
        BufferedImage img = Images.decode(bytes);
        if (img == null) throw new ApiError(2, "不支持的图片格式");
        t.srcImg = Images.limit(Images.rotate(img, rotate), 2000);
        t.src = media(t.srcImg, "jpeg");
        if ("licenseV2".equals(t.type)) {
            int w = (Integer) t.size.get("pixWidth"), h = (Integer) t.size.get("pixHeight");
            t.focusImg = Images.cutout(Images.fill(t.srcImg, w, h));
            // stand-in for face/neck detection: the neck of a centred head-and-shoulders photo, its
            // y counted up from the photo's bottom as the app's dress area (LicenseDress) counts it
            t.neckPosX = w / 2;
            t.neckPosY = h / 5;
            t.neckWidth = w * 3 / 10;
        } else if ("recolor".equals(t.type)) {
            t.focusImg = Images.cutout(Images.limit(t.srcImg, 1200));
        }
        if (t.focusImg != null) {
            t.focus = media(t.focusImg, "png");
            t.focusWater = media(Images.watermark(t.focusImg), "png");
        }
        t.updateTime = now();
        return task(t);
    }

    private static void needSource(Task t, String type) {
        if (!type.equals(t.type)) throw new ApiError(2, "任务类型错误");
        if (t.srcImg == null) throw new ApiError(2, "请先上传照片");
    }

    Map<String, Object> buildLicense(Task t, JsonObject req) {
        needSource(t, "licenseV2");
        int c1 = (int) num(req, "color1", 0xFFFFFFFFL);
        BufferedImage img = Images.onColor(t.focusImg, str(req, "cType"), c1, (int) num(req, "color2", c1));
        if (req.has("dressId") && !req.get("dressId").isJsonNull()) {
            long dressId = req.get("dressId").getAsLong();
            dresses(null);
            if (!dressImages.containsKey(dressId)) throw new ApiError(2, "服装不存在");
            JsonObject area = req.has("dressArea") && req.get("dressArea").isJsonObject() ? req.getAsJsonObject("dressArea") : new JsonObject();
            // the area counts y up from the photo's bottom (top above bottom); the image counts rows down
            int h = img.getHeight();
            Images.drawInto(img, dressImages.get(dressId), (int) num(area, "left", 0), h - (int) num(area, "top", 0),
                    (int) num(area, "right", 0), h - (int) num(area, "bottom", 0));
        }
        return rlt(newResult(t, img, req.toString(), t.size));
    }

    Map<String, Object> buildRecolor(Task t, JsonObject req) {
        needSource(t, "recolor");
        int c1 = (int) num(req, "color1", 0xFFFFFFFFL);
        BufferedImage img = Images.onColor(t.focusImg, str(req, "cType"), c1, (int) num(req, "color2", c1));
        return rlt(newResult(t, img, req.toString(), null));
    }

    Map<String, Object> buildResize(Task t, JsonObject req) {
        needSource(t, "resize");
        Map<String, Object> size = req.has("size") && req.get("size").isJsonObject() ? sizeOf(req.getAsJsonObject("size")) : null;
        int w = size == null ? 0 : (Integer) size.get("pixWidth"), h = size == null ? 0 : (Integer) size.get("pixHeight");
        BufferedImage img = Images.cropScale(t.srcImg, (int) num(req, "x", 0), (int) num(req, "y", 0),
                (int) num(req, "width", 0), (int) num(req, "height", 0), w, h);
        return rlt(newResult(t, img, req.toString(), size));
    }

    Result newResult(Task t, BufferedImage img, String config, Map<String, Object> size) {
        Result r = new Result();
        r.id = ++seq;
        r.task = t;
        r.config = config;
        r.clean = media(img, "jpeg");
        r.water = media(Images.watermark(img), "jpeg");
        r.size = size != null ? size : map("sizeName", "原图", "printWidth", 0, "printHeight", 0,
                "pixWidth", img.getWidth(), "pixHeight", img.getHeight(), "dpi", 300);
        results.put(r.id, r);
        return r;
    }

    Result result(Account a, long resultId, long taskId) {
        Result r = results.get(resultId);
        if (r == null || r.task.owner != a || (taskId >= 0 && r.task.id != taskId)) throw new ApiError(2, "结果不存在");
        return r;
    }

    /** RltResponseOfGeneral; the image is watermarked until a trade for it is paid. */
    Map<String, Object> rlt(Result r) {
        return map("pixHeight", r.size.get("pixHeight"), "pixWidth", r.size.get("pixWidth"), "printHeight", r.size.get("printHeight"),
                "printWidth", r.size.get("printWidth"), "resultId", r.id, "imageResult", info(r.paid ? r.clean : r.water),
                "sizeName", r.size.get("sizeName"), "taskId", r.task.id, "taskType", r.task.type);
    }

    List<Object> dresses(String category) {
        String[] names = {"黑色西装", "藏青西装", "灰色西装"};
        Color[] colors = {new Color(0x202020), new Color(0x1F2A44), new Color(0x5A5A5A)};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            long id = i + 1;
            if (!dresses.containsKey(id)) {
                BufferedImage img = Images.dress(600, 400, 255, 345, 30, colors[i]);
                dressImages.put(id, img);
                dresses.put(id, map("id", id, "urlThumb", info(media(Images.limit(img, 150), "png")).get("url"),
                        "url", info(media(img, "png")).get("url"), "urlWater", info(media(Images.watermark(img), "png")).get("url"),
                        "width", 600, "height", 400, "neckBottom", 280, "neckLeft", 255, "neckRight", 345, "neckTop", 30,
                        "score", 100 - i, "name", names[i]));
            }
            Map<String, Object> d = new LinkedHashMap<>(dresses.get(id));
            d.put("category", category);
            list.add(d);
        }
        return list;
    }

    // ---- repair ----

    /** A repair preview costs REPAIR_PREVIEW_COINS once per task and colorize choice. */
    Map<String, Object> repair(Task t, boolean colorize, boolean doCoin) {
        needSource(t, "repair");
        for (Result r : results.values()) {
            if (r.task == t && r.colorize == colorize) return taskResult(r);
        }
        if (t.owner.coins < REPAIR_PREVIEW_COINS) throw new ApiError(12293, "金币不足，是否去充值？");
        if (!doCoin) throw new ApiError(12305, "预览修复结果需要使用" + REPAIR_PREVIEW_COINS + "金币，确定使用金币预览？");
        addCoins(t.owner, -REPAIR_PREVIEW_COINS, "useCoin", "照片修复预览");
        Result r = newResult(t, Images.repair(t.srcImg, colorize), "{\"colorize\":" + colorize + "}", null);
        r.colorize = colorize;
        return taskResult(r);
    }

    Map<String, Object> taskResult(Result r) {
        return map("id", r.id, "taskId", r.task.id, "config", r.config, "result", info(r.paid ? r.clean : r.water),
                "waterMark", !r.paid);
    }

    Map<String, Object> repairDetail(Account a, Result r, Trade t) {
        if (t == null) t = priced(a, r, "repair", PRICE_REPAIR);
        return map("taskId", r.task.id, "colorize", r.colorize, "preferCoin", true, "resultId", r.id,
                "state", t.id == null ? null : t.state, "coinDeduction", t.coinUse, "coinTotal", a.coins, "payAmount", t.cash,
                "totalAmount", t.total, "src", info(r.task.src), "cover", info(r.paid ? r.clean : r.water),
                "updateTime", t.id == null ? now() : t.updateTime);
    }

    Map<String, Object> payRepair(Account a, Result r, String payType) {
        Trade t = priced(a, r, "repair", PRICE_REPAIR);
        t.title = "照片修复";
        return pay(t, payType);
    }

    // ---- trades ----

    /** An unsaved trade for a result: coins cover what they can (1 coin = 1 fen), cash the rest. */
    private Trade priced(Account a, Result r, String category, int total) {
        Trade t = new Trade();
        t.owner = a;
        t.result = r;
        t.category = category;
        t.total = total;
        t.coinUse = Math.min(Math.max(0, a.coins), total);
        t.cash = total - t.coinUse;
        t.createTime = t.updateTime = now();
        return t;
    }

    Trade previewTrade(Account a, Result r, String type, JsonObject config) {
        if (type != null && !type.equals(r.task.type)) throw new ApiError(2, "任务类型错误");
        int count = (int) num(config, "printCount", 0);
        int[] parts = {PRICE_IMAGE, count * PRICE_PRINT, count > 0 ? FREIGHT : 0, 0, 0, 0};
        Trade t = priced(a, r, "generalImage", parts[0] + parts[1] + parts[2]);
        t.amounts = parts;
        t.printCount = count;
        if (config.has("addressInfo") && config.get("addressInfo").isJsonObject()) t.address = config.getAsJsonObject("addressInfo");
        t.title = String.valueOf(r.size.get("sizeName"));
        t.subTitle = count > 0 ? "电子照+冲印" + count + "份" : "电子照";
        return t;
    }

    Map<String, Object> payGeneral(Account a, Result r, String type, String payType, JsonObject config) {
        Trade t = previewTrade(a, r, type, config);
        if (t.printCount > 0 && (str(t.address, "name") == null || str(t.address, "phone") == null)) {
            throw new ApiError(2, "请填写收货地址");
        }
        return pay(t, payType);
    }

    Map<String, Object> payForBag(Account a, String payType, JsonObject bag) {
        int coins = (int) num(bag, "coinAmount", 0), cash = (int) num(bag, "cashAmount", 0);
        if (coins <= 0 || cash <= 0) throw new ApiError(2, "金币包无效");
        Trade t = new Trade();
        t.owner = a;
        t.category = "coin";
        t.title = coins + "金币";
        t.subTitle = str(bag, "salePrice");
        t.coinAmount = coins;
        t.total = t.cash = cash;
        t.createTime = t.updateTime = now();
        return pay(t, payType);
    }

    /** Saves the trade; it stays unpaid unless nothing is left to pay in cash after the coins. */
    private Map<String, Object> pay(Trade t, String payType) {
        if (!"zero".equals(payType) && !"wechatApp".equals(payType) && !"alipay".equals(payType)) {
            throw new ApiError(2, "不支持的支付方式");
        }
        if (t.cash > 0 && "zero".equals(payType)) throw new ApiError(2, "订单需要支付" + t.cash + "分");
        t.id = "T" + (++seq) + Long.toString(now(), 36).toUpperCase();
        t.payType = payType;
        trades.put(t.id, t);
        lastTradeId = t.id;
        if (t.cash == 0) markPaid(t.id);
        String token = "wechatApp".equals(payType)
                ? new com.google.gson.Gson().toJson(map("partnerId", "stub", "prepayId", "wx" + t.id, "packageValue", "Sign=WXPay",
                "nonceStr", Long.toHexString(random.nextLong()), "timeStamp", String.valueOf(now()), "sign", "stub"))
                : "alipay".equals(payType) ? "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + t.id
                + "&total_amount=" + String.format("%.2f", t.cash / 100.0) + "&sign=stub" : "";
        return map("payToken", token, "expireAt", now() + 1800, "tradeId", t.id, "complete", !"paying".equals(t.state),
                "category", t.category, "param1", t.result == null ? String.valueOf(t.coinAmount) : String.valueOf(t.result.id),
                "param2", t.result == null ? null : String.valueOf(t.result.task.id));
    }

    void markPaid(String tradeId) {
        Trade t = trades.get(tradeId);
        if (t == null) throw new IllegalArgumentException("no trade " + tradeId);
        if (!"paying".equals(t.state)) return;
        t.state = "payed";
        t.updateTime = now();
        int coins = Math.min(t.coinUse, Math.max(0, t.owner.coins));
        if (coins > 0) addCoins(t.owner, -coins, "useCoin", "金币抵扣");
        if ("coin".equals(t.category)) addCoins(t.owner, t.coinAmount, "buyCoin", "购买金币");
        if (t.result != null) t.result.paid = true;
    }

    Trade trade(Account a, String tradeId, String category) {
        Trade t = tradeId == null ? null : trades.get(tradeId);
        if (t == null || t.owner != a || (category != null && !category.equals(t.category))) throw new ApiError(2, "订单不存在");
        return t;
    }

    /** TradeResponseOfGeneral of a saved trade or of a preview (tradeId null). */
    Map<String, Object> tradeResponse(Trade t) {
        Result r = t.result;
        boolean paid = r.paid && t.id != null;
        Media sheet = paid ? r.sheetClean : r.sheetWater;
        if (sheet == null) {
            BufferedImage photo = Images.decode((paid ? r.clean : r.water).bytes);
            sheet = media(Images.printSheet(photo, (Integer) r.size.get("printWidth"), (Integer) r.size.get("printHeight")), "jpeg");
            if (paid) r.sheetClean = sheet;
            else r.sheetWater = sheet;
        }
        Map<String, Object> m = map("appId", "stub", "city", str(t.address, "city"), "county", str(t.address, "county"),
                "createTime", t.createTime, "creatorId", t.owner.uid, "detail", str(t.address, "detail"), "extra", null,
                "fileSize", (long) r.clean.bytes.length, "imagePrint", info(sheet), "imageResult", info(paid ? r.clean : r.water),
                "payCash", t.cash, "payCoin", t.coinUse, "printCount", t.printCount, "province", str(t.address, "province"),
                "recName", str(t.address, "name"), "recPhone", str(t.address, "phone"), "resultId", r.id, "size", r.size,
                "subTitle", t.subTitle, "taskId", r.task.id, "taskType", r.task.type, "title", t.title,
                "tradeId", t.id, "tradeState", t.id == null ? null : t.state);
        for (int i = 0; i < 6; i++) m.put("amountPart" + (i + 1), t.amounts[i]);
        return m;
    }

    Map<String, Object> tradeList(Account a, String category, int page, int size) {
        List<Object> all = new ArrayList<>();
        for (Trade t : trades.values()) {
            if (t.owner != a || (category != null && !category.isEmpty() && !"all".equals(category) && !category.equals(t.category))) continue;
            Media cover = t.result == null ? null : t.result.paid ? t.result.clean : t.result.water;
            all.add(0, map("amountPayed", "paying".equals(t.state) ? 0 : t.cash, "amountRefund", 0,
                    "count", Math.max(1, t.printCount), "tradeId", t.id, "coverUrl", cover == null ? null : info(cover).get("url"),
                    "title", t.title, "subTitle", t.subTitle, "payType", t.payType, "state", t.state, "createTime", t.createTime,
                    "updateTime", t.updateTime, "category", t.category,
                    "keyData", t.result == null ? null : "{\"taskId\":" + t.result.task.id + ",\"resultId\":" + t.result.id + "}",
                    "keyVersion", "1"));
        }
        return page(all, page, size);
    }

    // ---- JSON helpers ----

    static Map<String, Object> sizeOf(JsonObject s) {
        return map("sizeName", str(s, "sizeName"), "printWidth", (int) num(s, "printWidth", 0), "printHeight", (int) num(s, "printHeight", 0),
                "pixWidth", (int) num(s, "pixWidth", 0), "pixHeight", (int) num(s, "pixHeight", 0), "dpi", (int) num(s, "dpi", 300));
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsLong();
        } catch (RuntimeException ex) {
            throw new ApiError(2, "参数错误: " + key);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
