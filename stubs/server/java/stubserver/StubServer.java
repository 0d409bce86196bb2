// Stand-in for the app's back end, which can't be had: a small working server on loopback.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's back end (RetrofitService): a loopback HTTP server on the JDK's httpserver and Gson,
 * doing the work on state it keeps, seeded from seed.json. Payment is a billing service: the server never marks
 * an order paid by itself; only tests call {@link #notifyPaid(String)}.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private HttpServer http;
    private String base;
    private Db db;
    private int seq = 50000;
    private KeyPair alipayKey;

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                s.db = GSON.fromJson(new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", s.base), Db.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.routes();
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Listens again on the same port after stop(), with the state it had: a network that comes back. */
    public void resume() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), URI.create(base).getPort()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        http.start();
    }

    /** The last SMS code sent to this phone (the SMS outbox), or null. */
    public synchronized String smsCode(String phone) {
        return outbox.get(phone);
    }

    /** The push registration id bound to this member (where the push service sends to), or null. */
    public synchronized String registrationId(String phone) {
        Member m = byPhone(phone);
        return m == null ? null : m.registrationId;
    }

    /**
     * Payment-notify hook of the billing service; only tests call it. Sets the unpaid orders of this payment paid
     * (status 2); a paid voucher order gives the member unused vouchers. Returns false when nothing was paid.
     */
    public synchronized boolean notifyPaid(String orderPayId) {
        Payment p = payments.get(orderPayId);
        boolean paid = false;
        for (Order o : p == null ? Collections.<Order>emptyList() : p.orders) {
            if (o.orderStatus != 1 || o.deleted) continue;
            o.orderStatus = 2;
            paid = true;
            Store st = store(o.storeId);
            for (Item it : o.items) {
                st.salesVolums += it.buyNum;
                if (o.orderType == 1) {
                    commodity(it.commodityId).salesVolums += it.buyNum;
                    continue;
                }
                voucher(it.commodityId).stock -= it.buyNum;
                for (int i = 0; i < it.buyNum; i++) {
                    MemberVoucher v = new MemberVoucher();
                    v.id = id();
                    v.memberId = o.memberId;
                    v.voucherId = it.commodityId;
                    v.orderId = o.orderId;
                    v.status = 1;
                    db.memberVouchers.add(0, v);
                }
            }
        }
        return paid;
    }

    // ---- routes ----

    private void routes() {
        String a = "/api/app/";
        on("GET", a + "start/get", r -> db.splash);
        on("GET", a + "member/getRegisterCode/{phone}", r -> {
            if (byPhone(phone(r.p(0))) != null) throw fail("该手机号已注册");
            return sms(r.p(0));
        });
        on("POST", a + "member/register", r -> {
            String ph = r.f("memberName");
            checkCode(ph, r.f("code"));
            if (byPhone(ph) != null) throw fail("该手机号已注册");
            if (r.f("password").isEmpty()) throw fail("请输入密码");
            Member m = new Member();
            m.memberId = id();
            m.memberName = ph;
            m.password = r.f("password");
            m.nickName = r.f("nickName").isEmpty() ? "用户" + ph.substring(ph.length() - 4) : r.f("nickName");
            m.type = r.f("type").isEmpty() ? "0" : r.f("type");
            m.memberAvatar = db.defaultAvatar;
            db.members.add(m);
            outbox.remove(ph);
            return null;
        });
        on("POST", a + "member/login", r -> {
            Member m = byPhone(r.f("memberName"));
            if (m == null) throw fail("该账号未注册");
            if (!m.password.equalsIgnoreCase(r.f("password"))) throw fail("密码错误");
            m.token = UUID.randomUUID().toString().replace("-", "");
            return map("memberId", m.memberId, "memberName", m.memberName, "nickName", m.nickName,
                    "token", m.token, "memberAvatar", m.memberAvatar);
        });
        on("GET", a + "member/retrieveCode/{phone}", r -> {
            if (byPhone(phone(r.p(0))) == null) throw fail("该手机号未注册");
            return sms(r.p(0));
        });
        on("POST", a + "member/retrievePassword", r -> {
            Member m = byPhone(r.f("memberName"));
            if (m == null) throw fail("该手机号未注册");
            checkCode(m.memberName, r.f("code"));
            if (r.f("password").isEmpty()) throw fail("请输入密码");
            m.password = r.f("password");
            outbox.remove(m.memberName);
            return null;
        });
        on("POST", a + "member/updateMember", r -> {
            Member m = auth(r, r.q("memberId"));
            if (!r.q("nickName").isEmpty()) m.nickName = r.q("nickName");
            if (!r.q("memberAvatar").isEmpty()) m.memberAvatar = r.q("memberAvatar");
            return map("memberId", m.memberId, "nickName", m.nickName, "memberAvatar", m.memberAvatar);
        });
        on("PUT", a + "member/updateJGId/{memberId}/{registrationId}", r -> {
            auth(r, r.p(0)).registrationId = r.p(1);
            return null;
        });
        on("GET", a + "home/getHomeBanner", r -> db.banners);
        on("GET", a + "home/getHomeModule/{current}", r -> page(db.modules.stream().map(md -> map("moduleName", md.moduleName,
                "cmCommodities", md.commodityIds.stream().map(id -> {
                    Commodity c = commodity(id);
                    Unit u = minUnit(c);
                    return map("commodityId", c.commodityId, "commodityName", c.commodityName, "minPrice", price(u.price),
                            "unit", u.unit, "haveCoupon", !validCoupons(c.storeId).isEmpty(), "imgArr", c.imgArr);
                }).collect(Collectors.toList()))).collect(Collectors.toList()), r.p(0)));
        on("GET", a + "category/getHomeServiceCategoryTwo/{id}", r -> db.categories.stream().filter(c -> c.parentId.equals(r.p(0)))
                .map(c -> map("categoryId", c.categoryId, "categoryName", c.categoryName)).collect(Collectors.toList()));
        on("GET", a + "category/getStoreListByCategoryId/{categoryId}/{lat}/{lng}/{current}/{orderKey}", r -> {
            List<Store> list = new ArrayList<>();
            for (Store s : db.stores)
                for (String c : s.categoryIds)
                    if (c.equals(r.p(0)) || parentOf(c).equals(r.p(0))) {
                        list.add(s);
                        break;
                    }
            return page(rows(list, r.p(1), r.p(2), r.p(4), false), r.p(3));
        });
        on("POST", a + "search/search", r -> {
            String key = r.q("content").trim();
            if (!key.isEmpty()) db.hotWords.merge(key, 1, Integer::sum);
            List<Store> list = db.stores.stream().filter(s -> !s.categoryIds.isEmpty() && s.storeName.contains(key)).collect(Collectors.toList());
            return page(rows(list, r.q("lat"), r.q("lng"), "distance", false), r.q("current"));
        });
        on("GET", "/api/app/search/getHot", r -> db.hotWords.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(10)
                .map(e -> map("content", e.getKey())).collect(Collectors.toList()));
        on("GET", a + "store/getStoreDetail/{id}", r -> {
            Store s = store(r.p(0));
            return map("storeId", s.storeId, "storeName", s.storeName, "storeAddress", s.storeAddress, "storePhone", s.storePhone,
                    "picUrl", s.picUrl, "startLevel", level(s), "startTime", s.startTime, "endTime", s.endTime,
                    "lat", String.valueOf(s.lat), "longt", String.valueOf(s.lng), "storeInfo", s.storeInfo);
        });
        on("GET", a + "store/getStoreClassify/{id}", r -> store(r.p(0)).classifies);
        on("GET", a + "store/getStoreCommodityByClassifyId/{id}/{current}", r -> page(db.commodities.stream()
                .filter(c -> c.classifyId.equals(r.p(0))).map(c -> {
                    Unit u = minUnit(c);
                    return map("commodityId", c.commodityId, "commodityName", c.commodityName, "commodityTitle", c.commodityTitle,
                            "minPrice", price(u.price), "unit", u.unit, "salesVolums", String.valueOf(c.salesVolums), "imgUrl", c.imgArr.get(0));
                }).collect(Collectors.toList()), r.p(1)));
        on("GET", a + "store/getHaveVoucherStoreList/{voucherClassifyId}/{lat}/{lng}/{current}/{orderKey}/{searchKey}", r -> {
            String key = "0".equals(r.p(5)) ? "" : r.p(5);
            List<Store> list = db.stores.stream().filter(s -> s.voucherClassifyId != null
                    && ("1".equals(r.p(0)) || s.voucherClassifyId.equals(r.p(0)))
                    && (s.storeName.contains(key) || vouchers(s.storeId).stream().anyMatch(v -> v.voucherName.contains(key))))
                    .collect(Collectors.toList());
            return page(rows(list, r.p(1), r.p(2), r.p(4), true), r.p(3));
        });
        on("GET", a + "store/getHaveVoucherStoreDetail/{storeId}/{lat}/{lng}", r -> {
            Store s = store(r.p(0));
            return map("storeId", s.storeId, "storeName", s.storeName, "storeAddress", s.storeAddress, "storePhone", s.storePhone,
                    "picUrl", s.picUrl, "lat", String.valueOf(s.lat), "longt", String.valueOf(s.lng), "startLevel", level(s),
                    "startTime", s.startTime, "endTime", s.endTime, "storeContent", s.storeContent,
                    "distanceDesc", distance(s, r.p(1), r.p(2)), "ciVouchers", vouchers(s.storeId).stream().map(this::voucherRow).collect(Collectors.toList()));
        });
        on("GET", a + "voucher/getVoucherDetail/{voucherId}", r -> voucherRow(voucher(r.p(0))));
        on("GET", a + "commodity/getCommodityDetail/{id}/{memberId}", r -> {
            Commodity c = commodity(r.p(0));
            Store s = store(c.storeId);
            Unit u = minUnit(c);
            List<Comment> cs = comments(c.commodityId, "all");
            return map("commodityId", c.commodityId, "commodityName", c.commodityName, "commodityTitle", c.commodityTitle,
                    "commodityContent", c.commodityContent, "commodityInstr", c.commodityInstr, "storeId", s.storeId, "storeName", s.storeName,
                    "receiptProbabilityStr", s.receiptProbability, "praiseProbabilityStr", praise(s), "minPrice", price(u.price), "unit", u.unit,
                    "salesVolums", String.valueOf(c.salesVolums), "commentCount", String.valueOf(cs.size()),
                    "collect", db.collects.stream().anyMatch(k -> k.memberId.equals(r.p(1)) && k.commodityId.equals(c.commodityId)),
                    "imgArr", c.imgArr, "cmCommodityUnits", c.units.stream().map(x -> map("unitId", x.unitId, "unit", x.unit, "title", x.title,
                            "price", price(x.price))).collect(Collectors.toList()),
                    "dateDescList", dates(s), "omCommentVo", cs.stream().limit(3).map(this::commentRow).collect(Collectors.toList()));
        });
        on("GET", a + "commodity/getCommodityComment/{key}/{commodityId}/{current}", r ->
                page(comments(r.p(1), r.p(0)).stream().map(this::commentRow).collect(Collectors.toList()), r.p(2)));
        on("GET", a + "commodity/getCommodityCommentCount/{commodityId}", r -> map("all", comments(r.p(0), "all").size(),
                "good", comments(r.p(0), "good").size(), "medium", comments(r.p(0), "medium").size(),
                "bad", comments(r.p(0), "bad").size(), "pic", comments(r.p(0), "isPic").size()));
        on("GET", a + "commodity/getCommodityShare", r -> db.share);
        // cart
        on("POST", a + "cart/add", r -> {
            Member m = auth(r, r.q("memberId"));
            Commodity c = commodity(r.q("commodityId"));
            Unit u = c.units.stream().filter(x -> x.unitId.equals(r.q("unitId"))).findFirst().orElseThrow(() -> fail("请选择规格"));
            int n = count(r.q("buyNum"));
            CartItem it = cartItem(m, u.unitId);
            if (it == null) {
                it = new CartItem();
                it.cartId = id();
                it.memberId = m.memberId;
                it.storeId = c.storeId;
                it.commodityId = c.commodityId;
                it.unitId = u.unitId;
                db.cart.add(it);
            }
            it.buyNum += n;
            it.isChecked = 1;
            return null;
        });
        on("GET", a + "cart/list/{memberId}/{current}", r -> {
            Member m = auth(r, r.p(0));
            List<String> storeIds = new ArrayList<>();
            for (int i = db.cart.size() - 1; i >= 0; i--) {
                CartItem it = db.cart.get(i);
                if (it.memberId.equals(m.memberId) && !storeIds.contains(it.storeId)) storeIds.add(it.storeId);
            }
            return page(storeIds.stream().map(sid -> {
                Store s = store(sid);
                List<Map<String, Object>> lines = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO;
                for (CartItem it : db.cart) {
                    if (!it.memberId.equals(m.memberId) || !it.storeId.equals(sid)) continue;
                    Commodity c = commodity(it.commodityId);
                    Unit u = unit(c, it.unitId);
                    if (it.isChecked == 1) total = total.add(u.price.multiply(BigDecimal.valueOf(it.buyNum)));
                    lines.add(map("cartId", it.cartId, "commodityId", c.commodityId, "commodityName", c.commodityName, "unitId", u.unitId,
                            "title", u.title, "unit", u.unit, "price", price(u.price), "buyNum", it.buyNum, "isChecked", it.isChecked, "imgUrl", c.imgArr.get(0)));
                }
                return map("storeId", s.storeId, "storeName", s.storeName, "praiseProbability", praise(s),
                        "receiptProbability", s.receiptProbability, "dateDescList", dates(s), "totle", money(total), "shoppingCarts", lines);
            }).collect(Collectors.toList()), r.p(1));
        });
        on("POST", a + "cart/updateCatShoppingStatus", r -> {
            Member m = auth(r, r.q("memberId"));
            List<String> ids = Arrays.asList(r.q("unitIds").split(","));
            for (CartItem it : db.cart)
                if (it.memberId.equals(m.memberId) && ids.contains(it.unitId)) it.isChecked = "1".equals(r.q("isChecked")) ? 1 : 0;
            return null;
        });
        on("POST", a + "cart/reduceOrAddCartNum", r -> {
            CartItem it = cartItem(auth(r, r.q("memberId")), r.q("unitId"));
            if (it == null) throw fail("购物车中没有该商品");
            int n = "1".equals(r.q("type")) ? it.buyNum - count(r.q("num")) : it.buyNum + count(r.q("num"));
            if (n < 1) throw fail("商品数量不能少于1件");
            it.buyNum = n;
            return null;
        });
        on("DELETE", a + "cart/delete/{memberId}/{cartIds}", r -> {
            Member m = auth(r, r.p(0));
            List<String> ids = Arrays.asList(r.p(1).split(","));
            db.cart.removeIf(it -> it.memberId.equals(m.memberId) && ids.contains(it.cartId));
            return null;
        });
        on("DELETE", a + "cart/delete/{memberId}", r -> {
            Member m = auth(r, r.p(0));
            db.cart.removeIf(it -> it.memberId.equals(m.memberId));
            return null;
        });
        on("GET", a + "cart/getShopCartSize/{memberId}", r -> {
            Member m = auth(r, r.p(0));
            return String.valueOf(db.cart.stream().filter(it -> it.memberId.equals(m.memberId)).count());
        });
        // collect
        on("POST", a + "collect/add", r -> {
            Member m = auth(r, r.q("memberId"));
            Commodity c = commodity(r.q("commodityId"));
            if (db.collects.stream().noneMatch(k -> k.memberId.equals(m.memberId) && k.commodityId.equals(c.commodityId))) {
                Collect k = new Collect();
                k.memberId = m.memberId;
                k.commodityId = c.commodityId;
                db.collects.add(0, k);
            }
            return null;
        });
        on("GET", a + "collect/list/{memberId}/{current}", r -> {
            Member m = auth(r, r.p(0));
            return page(db.collects.stream().filter(k -> k.memberId.equals(m.memberId)).map(k -> {
                Commodity c = commodity(k.commodityId);
                Unit u = minUnit(c);
                return map("commodityId", c.commodityId, "commodityName", c.commodityName, "commodityTitle", c.commodityTitle,
                        "imgUrl", c.imgArr.get(0), "minPrice", price(u.price), "unit", u.unit, "salesVolums", String.valueOf(c.salesVolums),
                        "storeId", c.storeId, "storeName", store(c.storeId).storeName);
            }).collect(Collectors.toList()), r.p(1));
        });
        on("DELETE", a + "collect/delete/{memberId}/{commodityId}", r -> {
            Member m = auth(r, r.p(0));
            db.collects.removeIf(k -> k.memberId.equals(m.memberId) && k.commodityId.equals(r.p(1)));
            return null;
        });
        on("DELETE", a + "collect/deleteAll/{memberId}", r -> {
            Member m = auth(r, r.p(0));
            db.collects.removeIf(k -> k.memberId.equals(m.memberId));
            return null;
        });
        // addresses and areas
        on("GET", a + "member-address/list/{memberId}", r -> {
            Member m = auth(r, r.p(0));
            return db.addresses.stream().filter(d -> d.memberId.equals(m.memberId))
                    .sorted(Comparator.comparingInt(d -> -d.isDefualt)).collect(Collectors.toList());
        });
        on("POST", a + "member-address/add", r -> {
            Member m = auth(r, r.q("memberId"));
            Address d = new Address();
            d.addressId = id();
            d.memberId = m.memberId;
            d.isDefualt = db.addresses.stream().anyMatch(x -> x.memberId.equals(m.memberId)) ? 0 : 1;
            fill(d, r);
            db.addresses.add(d);
            return d;
        });
        on("POST", a + "member-address/update", r -> {
            Address d = address(auth(r, r.q("memberId")), r.q("addressId"));
            fill(d, r);
            return d;
        });
        on("DELETE", a + "member-address/delete/{memberId}/{addressId}", r -> {
            Member m = auth(r, r.p(0));
            Address d = address(m, r.p(1));
            db.addresses.remove(d);
            if (d.isDefualt == 1) db.addresses.stream().filter(x -> x.memberId.equals(m.memberId)).findFirst().ifPresent(x -> x.isDefualt = 1);
            return null;
        });
        on("PUT", a + "member-address/toDefault/{memberId}/{addressId}", r -> {
            Member m = auth(r, r.p(0));
            Address d = address(m, r.p(1));
            db.addresses.stream().filter(x -> x.memberId.equals(m.memberId)).forEach(x -> x.isDefualt = 0);
            d.isDefualt = 1;
            return null;
        });
        on("GET", a + "area/get/{parentId}", r -> {
            auth(r);
            return db.areas.stream().filter(x -> x.parentId.equals(r.p(0))).map(x -> map("id", x.id, "name", x.name)).collect(Collectors.toList());
        });
        // coupons and vouchers
        on("GET", a + "coupon/list/{memberId}/{current}", this::couponCentre);
        on("POST", a + "coupon/list/{memberId}/{current}", this::couponCentre);
        on("POST", a + "record/add", r -> {
            Member m = auth(r, r.q("memberId"));
            Coupon c = db.coupons.stream().filter(x -> x.couponId.equals(r.q("couponId"))).findFirst().orElseThrow(() -> fail("优惠券不存在"));
            if (c.useEndTime.compareTo(today()) < 0) throw fail("优惠券已过期");
            if (db.couponRecords.stream().anyMatch(x -> x.memberId.equals(m.memberId) && x.couponId.equals(c.couponId))) throw fail("您已领取过该优惠券");
            CouponRecord k = new CouponRecord();
            k.couponRecordId = id();
            k.couponId = c.couponId;
            k.memberId = m.memberId;
            db.couponRecords.add(0, k);
            return map("couponRecordId", k.couponRecordId);
        });
        on("GET", a + "coupon/myCoupons/{memberId}/{current}", r -> {
            Member m = auth(r, r.p(0));
            return page(db.couponRecords.stream().filter(k -> k.memberId.equals(m.memberId) && !k.used).map(k -> {
                Map<String, Object> row = couponRow(coupon(k.couponId));
                row.put("couponRecordId", k.couponRecordId);
                row.put("expire", coupon(k.couponId).useEndTime.compareTo(today()) < 0);
                return row;
            }).collect(Collectors.toList()), r.p(1));
        });
        on("GET", a + "coupon/getStoreAbleCoupon/{memberId}/{storeId}/{orderAmount}", r -> {
            Member m = auth(r, r.p(0));
            BigDecimal amount = amount(r.p(2));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CouponRecord k : db.couponRecords) {
                Coupon c = coupon(k.couponId);
                if (k.memberId.equals(m.memberId) && !k.used && c.storeId.equals(r.p(1)) && usable(c) && c.orderPrice.compareTo(amount) <= 0) {
                    Map<String, Object> row = couponRow(c);
                    row.put("couponRecordId", k.couponRecordId);
                    list.add(row);
                }
            }
            return list;
        });
        on("GET", a + "member/getVoucherList/{memberId}/{status}/{current}", r -> {
            Member m = auth(r, r.p(0));
            return page(db.memberVouchers.stream().filter(v -> v.memberId.equals(m.memberId) && String.valueOf(v.status).equals(r.p(1))).map(v -> {
                Voucher x = voucher(v.voucherId);
                return map("id", v.id, "voucherId", x.voucherId, "voucherName", x.voucherName, "usePrice", price(x.usePrice),
                        "storeId", x.storeId, "storeName", store(x.storeId).storeName, "memberPhone", m.memberName,
                        "useStartTime", x.useStartTime, "useEndTime", x.useEndTime, "status", String.valueOf(v.status));
            }).collect(Collectors.toList()), r.p(2));
        });
        // orders and payment
        on("GET", a + "order/getStoreDeliveryFeeByStoreId/{storeId}", r -> {
            auth(r);
            Store s = store(r.p(0));
            return map("deliveryFee", price(s.deliveryFee), "deliveryFeeDesc", s.deliveryFee.signum() == 0 ? "免配送费"
                    : "配送费￥" + price(s.deliveryFee) + (s.startFee.signum() > 0 ? "，满￥" + price(s.startFee) + "起送" : ""));
        });
        on("POST", a + "order/generateOrder", this::generateOrder);
        on("GET", a + "orderPay/toPay/{orderId}", r -> {
            Order o = order(auth(r), r.p(0));
            if (o.orderStatus != 1) throw fail("订单已支付或已取消");
            Payment p = payments.get(o.orderPayId);
            if (p == null || p.orders.size() > 1) p = payment(Collections.singletonList(o));
            return map("payAmount", money(p.amount()), "orderPayId", p.orderPayId, "orderId", o.orderId);
        });
        on("POST", a + "orderPay/orderSign", this::orderSign);
        on("GET", a + "order/getMyOrderList/{memberId}/{orderStatus}/{current}", r -> {
            Member m = auth(r, r.p(0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = db.orders.size() - 1; i >= 0; i--) {
                Order o = db.orders.get(i);
                if (o.memberId.equals(m.memberId) && !o.deleted && ("0".equals(r.p(1)) || String.valueOf(o.orderStatus).equals(r.p(1))))
                    list.add(orderRow(o));
            }
            return page(list, r.p(2));
        });
        on("GET", a + "order/getMyOrderDetail/{orderId}", r -> {
            Order o = order(auth(r), r.p(0));
            Store s = store(o.storeId);
            Courier c = courier(o.courierId);
            String[] to = (o.addressInfo + ",,").split(",", 3);
            Member m = member(o.memberId);
            Map<String, Object> row = orderRow(o);
            row.put("ciStoreSimpleVo", map("storeName", s.storeName, "storeAddress", s.storeAddress, "storePhone", s.storePhone));
            row.put("deOrderSimpleVo", map("nowStation", Arrays.asList(c == null ? s.storeName : c.name, c == null ? s.storePhone : c.phone, statusText(o)),
                    "nextStation", o.orderType == 1 ? Arrays.asList(to[0], to[1], to[2].replaceAll(",+$", ""))
                            : Arrays.asList(m.nickName, m.memberName, "")));
            row.put("haveLocaltionBtn", o.orderType == 1 && o.orderStatus == 2);
            row.put("remarks", o.remarks);
            row.put("sendTime", o.sendTime);
            row.put("goodsAmount", money(o.goodsAmount));
            row.put("deliveryFee", money(o.deliveryFee));
            row.put("couponAmount", money(o.couponAmount));
            return row;
        });
        on("GET", a + "order/getOrderLocalDetail/{orderId}", r -> {
            Order o = order(auth(r), r.p(0));
            Courier c = courier(o.courierId);
            if (c == null) throw fail("该订单没有配送信息");
            Store s = store(o.storeId);
            String[] to = (o.addressInfo + ",,").split(",", 3);
            return map("courierInfo", map("lat", String.valueOf(c.lat), "lng", String.valueOf(c.lng), "name", c.name, "address", "电话" + c.phone + "，"),
                    "memberInfo", map("lat", String.valueOf(o.lat), "lng", String.valueOf(o.lng), "name", to[0], "address", to[2].replaceAll(",+$", "")),
                    "storeInfo", map("lat", String.valueOf(s.lat), "lng", String.valueOf(s.lng), "name", s.storeName, "address", s.storeAddress),
                    "distanceDesc", distanceDesc(meters(c.lat, c.lng, o.lat, o.lng)));
        });
        on("PUT", a + "order/markSureOrder/{orderId}", r -> {
            Order o = order(auth(r), r.p(0));
            if (o.orderStatus != 2) throw fail("订单状态已改变，请刷新");
            o.orderStatus = 3;
            for (MemberVoucher v : db.memberVouchers) if (o.orderId.equals(v.orderId)) v.status = 2;
            return null;
        });
        on("PUT", a + "order/deleteOrder/{orderId}", r -> {
            Order o = order(auth(r), r.p(0));
            if (o.orderStatus != 1 && o.orderStatus != 4) throw fail("该订单当前不能删除");
            o.deleted = true;
            if (o.orderStatus == 1 && o.couponRecordId != null)
                db.couponRecords.stream().filter(k -> k.couponRecordId.equals(o.couponRecordId)).forEach(k -> k.used = false);
            return null;
        });
        on("POST", a + "order/publishOrderComment", r -> {
            Member m = auth(r, r.q("memberId"));
            Order o = order(m, r.q("orderId"));
            if (o.orderStatus != 3) throw fail("该订单当前不能评价");
            Item it = o.items.stream().filter(x -> x.commodityId.equals(r.q("commodityId")) && x.commentStatus != 2)
                    .min(Comparator.comparing(x -> x.unitId.equals(r.q("unitId")) ? 0 : 1)).orElseThrow(() -> fail("该商品已评价"));
            Comment c = new Comment();
            c.commodityId = it.commodityId;
            c.unitId = it.unitId;
            c.memberId = m.memberId;
            c.content = r.q("content");
            c.startLevel = score(r.q("commodityScore"));
            c.courierScore = score(r.q("courierScore"));
            c.createdDate = today();
            c.imgArr = pics(r.q("picArr"));
            db.comments.add(0, c);
            it.commentStatus = 2;
            Store s = store(o.storeId);
            s.startLevel = (s.startLevel * s.ratingCount + score(r.q("storeScore"))) / (s.ratingCount + 1);
            s.ratingCount++;
            if (o.items.stream().allMatch(x -> x.commentStatus == 2)) o.orderStatus = 4;
            return null;
        });
        // misc
        on("POST", a + "common/uploadToOss", this::upload);
        on("GET", a + "about/get", r -> {
            auth(r);
            return db.about;
        });
        on("POST", "/api/app/feedback/add", r -> {
            Member m = auth(r);
            if (r.q("content").trim().isEmpty()) throw fail("请填写反馈内容");
            db.feedbacks.add(map("memberId", m.memberId, "content", r.q("content"), "phone", r.q("phone"), "createdTime", now()));
            return null;
        });
    }

    private Object couponCentre(Req r) {
        Member m = auth(r, r.p(0));
        return page(db.coupons.stream().filter(c -> c.useEndTime.compareTo(today()) >= 0
                && db.couponRecords.stream().noneMatch(k -> k.memberId.equals(m.memberId) && k.couponId.equals(c.couponId)))
                .map(this::couponRow).collect(Collectors.toList()), r.p(1));
    }

    private Object generateOrder(Req r) {
        JsonObject b = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        Member m = auth(r, str(b, "memberId"));
        int type = b.has("orderType") ? b.get("orderType").getAsInt() : 1;
        String addressInfo = str(b, "addressInfo");
        if (type == 1 && addressInfo.isEmpty()) throw fail("请选择收货地址");
        JsonArray stores = b.has("ciStoreBeans") && b.get("ciStoreBeans").isJsonArray() ? b.getAsJsonArray("ciStoreBeans") : new JsonArray();
        if (stores.size() == 0) throw fail("请选择商品");
        List<Order> made = new ArrayList<>();
        List<String> records = new ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject sb = e.getAsJsonObject();
            Store s = store(str(sb, "storeId"));
            Order o = new Order();
            o.orderType = type;
            o.memberId = m.memberId;
            o.storeId = s.storeId;
            o.addressInfo = addressInfo;
            o.remarks = str(sb, "remarks");
            o.sendTime = str(sb, "sendTime");
            o.items = new ArrayList<>();
            o.goodsAmount = BigDecimal.ZERO;
            JsonArray lines = sb.has("omOrderCommodities") && sb.get("omOrderCommodities").isJsonArray() ? sb.getAsJsonArray("omOrderCommodities") : new JsonArray();
            if (lines.size() == 0) throw fail("请选择商品");
            for (JsonElement le : lines) {
                Item it = new Item();
                it.unitId = str(le.getAsJsonObject(), "unitId");
                it.buyNum = count(str(le.getAsJsonObject(), "buyNum"));
                if (type == 1) {
                    Commodity c = db.commodities.stream().filter(x -> x.storeId.equals(s.storeId) && x.units.stream().anyMatch(u -> u.unitId.equals(it.unitId)))
                            .findFirst().orElseThrow(() -> fail("商品不存在或已下架"));
                    Unit u = unit(c, it.unitId);
                    it.commodityId = c.commodityId;
                    it.commodityName = c.commodityName;
                    it.unit = u.unit;
                    it.title = u.title;
                    it.price = u.price;
                    it.imgUrl = c.imgArr.get(0);
                } else {
                    Voucher v = voucher(it.unitId);
                    if (!v.storeId.equals(s.storeId)) throw fail("代金券不存在");
                    if (v.useEndTime.compareTo(today()) < 0) throw fail("代金券已过期");
                    if (v.stock < it.buyNum) throw fail("代金券库存不足");
                    it.commodityId = v.voucherId;
                    it.commodityName = v.voucherName;
                    it.unit = "张";
                    it.title = v.voucherName;
                    it.price = v.buyPrice;
                    it.imgUrl = s.picUrl;
                }
                o.items.add(it);
                o.goodsAmount = o.goodsAmount.add(it.price.multiply(BigDecimal.valueOf(it.buyNum)));
            }
            o.deliveryFee = type == 1 ? s.deliveryFee : BigDecimal.ZERO;
            o.couponAmount = BigDecimal.ZERO;
            if (type == 1 && o.goodsAmount.compareTo(s.startFee) < 0) throw fail(s.storeName + "满￥" + price(s.startFee) + "起送");
            String rid = str(sb, "couponRecordId");
            if (type == 1 && !rid.isEmpty()) {
                CouponRecord k = db.couponRecords.stream().filter(x -> x.couponRecordId.equals(rid) && x.memberId.equals(m.memberId))
                        .findFirst().orElseThrow(() -> fail("优惠券不存在"));
                Coupon c = coupon(k.couponId);
                if (k.used || records.contains(rid)) throw fail("优惠券已使用");
                if (!c.storeId.equals(s.storeId) || !usable(c) || c.orderPrice.compareTo(o.goodsAmount) > 0) throw fail("优惠券不满足使用条件");
                records.add(rid);
                o.couponRecordId = rid;
                o.couponAmount = c.usePrice;
            }
            o.payAmount = o.goodsAmount.add(o.deliveryFee).subtract(o.couponAmount).max(BigDecimal.ZERO);
            if (type == 1) {
                double[] at = locate(addressInfo, s);
                o.lat = at[0];
                o.lng = at[1];
                o.courierId = db.couriers.stream().min(Comparator.comparingDouble(c -> meters(c.lat, c.lng, s.lat, s.lng))).map(c -> c.courierId).orElse(null);
            }
            made.add(o);
        }
        for (Order o : made) {
            o.orderId = id();
            o.orderStatus = 1;
            o.createdTime = now();
            db.orders.add(o);
            if (o.couponRecordId != null) db.couponRecords.stream().filter(k -> k.couponRecordId.equals(o.couponRecordId)).forEach(k -> k.used = true);
            if (type == 1) db.cart.removeIf(it -> it.memberId.equals(m.memberId) && it.isChecked == 1
                    && o.items.stream().anyMatch(x -> x.unitId.equals(it.unitId)));
        }
        Payment p = payment(made);
        return map("payAmount", money(p.amount()), "orderPayId", p.orderPayId);
    }

    private Object orderSign(Req r) throws Exception {
        Member m = auth(r);
        Payment p = payments.get(r.q("orderPayId"));
        if (p == null || !p.orders.get(0).memberId.equals(m.memberId)) throw fail("支付单不存在");
        if (p.orders.stream().noneMatch(o -> o.orderStatus == 1 && !o.deleted)) throw fail("订单已支付或已取消");
        if (!"1".equals(r.q("payType")) && !"2".equals(r.q("payType"))) throw fail("请选择支付方式");
        Map<String, String> pay = db.pay;
        String amount = money(p.amount());
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The prepay id is built here from an MD5 of the payment id and nonce. WeChat Pay instead
        // issues prepayid from its unified-order call, so WeChat does not know this id.
        String prepay = "wx" + md5(p.orderPayId + nonce).substring(0, 30);
        TreeMap<String, String> wx = new TreeMap<>();
        wx.put("appid", pay.get("wxAppId"));
        wx.put("noncestr", nonce);
        wx.put("package", "Sign=WXPay");
        wx.put("partnerid", pay.get("mchId"));
        wx.put("prepayid", prepay);
        wx.put("timestamp", stamp);
        String paySign = md5(join(wx, false) + "&key=" + pay.get("apiKey")).toUpperCase();
        TreeMap<String, String> ali = new TreeMap<>();
        ali.put("app_id", pay.get("alipayAppId"));
        ali.put("biz_content", GSON.toJson(map("out_trade_no", p.orderPayId, "total_amount", amount, "subject", db.about.get("name") + "订单",
                "product_code", "QUICK_MSECURITY_PAY")));
        ali.put("charset", "utf-8");
        ali.put("method", "alipay.trade.app.pay");
        ali.put("sign_type", "RSA2");
        ali.put("timestamp", now());
        ali.put("version", "1.0");
        // The RSA key pair is generated on first use and kept only in memory, so each run signs
        // with a new key. In Alipay's app-pay scheme, the merchant's own private key signs, and
        // Alipay verifies with the public key registered for that app.
        if (alipayKey == null) alipayKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(alipayKey.getPrivate());
        sig.update(join(ali, false).getBytes(StandardCharsets.UTF_8));
        String sign = join(ali, true) + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
        return map("orderPayId", p.orderPayId, "payAmount", amount, "wxSign", map("appId", wx.get("appid"), "mchId", wx.get("partnerid"),
                "repayId", prepay, "nonceStr", nonce, "timeStamp", stamp, "packageValue", "Sign=WXPay", "paySign", paySign), "sign", sign);
    }

    private Object upload(Req r) {
        auth(r);
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail("请选择图片");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0];
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0 || !part.substring(0, he).contains("name=\"file\"")) continue;
            String head = part.substring(0, he);
            String data = part.substring(he + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            int fn = head.indexOf("filename=\"");
            String name = fn < 0 ? "" : head.substring(fn + 10, head.indexOf('"', fn + 10));
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
            String file = id() + ext.replaceAll("[^.a-z0-9]", "");
            uploads.put(file, data.getBytes(StandardCharsets.ISO_8859_1));
            return base + "upload/" + file;
        }
        throw fail("请选择图片");
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            if (path.startsWith("/img/") && path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
                out = pngs.computeIfAbsent(path, k -> png(Integer.parseInt(k.substring(5, 11), 16), 200, 200));
                type = "image/png";
            } else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
                out = uploads.get(path.substring(8));
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
            } else if (path.equals("/share")) {
                out = ("<html><head><meta charset=\"utf-8\"><title>" + db.share.get("shareTitle") + "</title></head><body><h3>"
                        + db.share.get("shareTitle") + "</h3><img src=\"" + db.share.get("shareImgAnd") + "\"></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Req r = new Req(ex);
                Object[] hit = null;
                for (Route rt : routes) if ((hit = rt.match(r)) != null) break;
                if (hit == null) {
                    status = 404;
                    out = GSON.toJson(map("code", 404, "msg", "接口不存在", "obj", null)).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = GSON.toJson(call((H) hit[0], r)).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> call(H h, Req r) {
        try {
            return map("code", 200, "msg", "操作成功", "obj", h.run(r));
        } catch (Fail f) {
            System.out.println("[stubserver] " + r.method + " " + r.path + " -> " + f.code + " " + f.getMessage());
            return map("code", f.code, "msg", f.getMessage(), "obj", null);
        } catch (Exception e) {
            e.printStackTrace();
            return map("code", 500, "msg", "服务器繁忙，请稍后再试", "obj", null);
        }
    }

    private void on(String method, String path, H h) {
        routes.add(new Route(method, path.substring(1).split("/", -1), h));
    }

    interface H {
        Object run(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final String[] segs;
        final H h;

        Route(String method, String[] segs, H h) {
            this.method = method;
            this.segs = segs;
            this.h = h;
        }

        Object[] match(Req r) {
            if (!method.equals(r.method) || segs.length != r.segs.length) return null;
            List<String> ps = new ArrayList<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) ps.add(r.segs[i]);
                else if (!segs[i].equals(r.segs[i])) return null;
            }
            r.params = ps;
            return new Object[]{h};
        }
    }

    static class Req {
        final String method, path, token, contentType;
        final String[] segs;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final byte[] body;
        List<String> params;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            segs = path.substring(1).split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), "UTF-8");
            fields(ex.getRequestURI().getRawQuery(), query);
            token = ex.getRequestHeaders().getFirst("token");
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            body = readAll(ex.getRequestBody());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                fields(new String(body, StandardCharsets.UTF_8), form);
            }
        }

        private static void fields(String s, Map<String, String> into) throws IOException {
            if (s != null) for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) into.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }

        String p(int i) {
            return params.get(i);
        }

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v;
        }

        /** A field of a form-encoded body (where the app sends passwords). */
        String f(String k) {
            String v = form.get(k);
            return v == null ? "" : v;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- helpers ----

    private static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    private Member auth(Req r) {
        for (Member m : db.members) if (m.token != null && m.token.equals(r.token)) return m;
        throw new Fail(401, "登录已失效，请重新登录");
    }

    private Member auth(Req r, String memberId) {
        Member m = auth(r);
        if (!m.memberId.equals(memberId)) throw new Fail(403, "无权访问该账号的数据");
        return m;
    }

    private String phone(String p) {
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    private Object sms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        outbox.put(phone, code);
        // No text message is sent. The code is only printed to standard output and kept in the
        // outbox, where smsCode reads it.
        System.out.println("[stubserver] SMS to " + phone + ": 您的验证码是" + code);
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(outbox.get(phone))) throw fail("验证码错误");
    }

    private Member byPhone(String phone) {
        return db.members.stream().filter(m -> m.memberName.equals(phone)).findFirst().orElse(null);
    }

    private Member member(String id) {
        return db.members.stream().filter(m -> m.memberId.equals(id)).findFirst().orElseThrow(() -> fail("用户不存在"));
    }

    private Store store(String id) {
        return db.stores.stream().filter(s -> s.storeId.equals(id)).findFirst().orElseThrow(() -> fail("店铺不存在"));
    }

    private Commodity commodity(String id) {
        return db.commodities.stream().filter(c -> c.commodityId.equals(id)).findFirst().orElseThrow(() -> fail("商品不存在或已下架"));
    }

    private Unit unit(Commodity c, String unitId) {
        return c.units.stream().filter(u -> u.unitId.equals(unitId)).findFirst().orElseThrow(() -> fail("商品规格不存在"));
    }

    private Unit minUnit(Commodity c) {
        return c.units.stream().min(Comparator.comparing(u -> u.price)).get();
    }

    private Voucher voucher(String id) {
        return db.vouchers.stream().filter(v -> v.voucherId.equals(id)).findFirst().orElseThrow(() -> fail("代金券不存在"));
    }

    private List<Voucher> vouchers(String storeId) {
        return db.vouchers.stream().filter(v -> v.storeId.equals(storeId)).collect(Collectors.toList());
    }

    private Coupon coupon(String id) {
        return db.coupons.stream().filter(c -> c.couponId.equals(id)).findFirst().orElseThrow(() -> fail("优惠券不存在"));
    }

    private boolean usable(Coupon c) {
        return c.useStartTime.compareTo(today()) <= 0 && c.useEndTime.compareTo(today()) >= 0;
    }

    private List<Coupon> validCoupons(String storeId) {
        return db.coupons.stream().filter(c -> c.storeId.equals(storeId) && usable(c)).collect(Collectors.toList());
    }

    private Courier courier(String id) {
        return db.couriers.stream().filter(c -> c.courierId.equals(id)).findFirst().orElse(null);
    }

    private CartItem cartItem(Member m, String unitId) {
        return db.cart.stream().filter(it -> it.memberId.equals(m.memberId) && it.unitId.equals(unitId)).findFirst().orElse(null);
    }

    private Address address(Member m, String id) {
        return db.addresses.stream().filter(d -> d.memberId.equals(m.memberId) && d.addressId.equals(id)).findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    private Order order(Member m, String id) {
        return db.orders.stream().filter(o -> o.orderId.equals(id) && o.memberId.equals(m.memberId) && !o.deleted).findFirst()
                .orElseThrow(() -> fail("订单不存在"));
    }

    private String parentOf(String categoryId) {
        return db.categories.stream().filter(c -> c.categoryId.equals(categoryId)).map(c -> c.parentId).findFirst().orElse("");
    }

    private void fill(Address d, Req r) {
        d.memberName = r.q("memberName");
        d.receivePhone = r.q("receivePhone");
        d.provinceId = r.q("provinceId");
        d.provinceName = r.q("provinceName");
        d.cityId = r.q("cityId");
        d.cityName = r.q("cityName");
        d.districtId = r.q("districtId");
        d.dictrictName = r.q("dictrictName");
        d.address = r.q("address");
    }

    /** Where an order goes: the deepest seed area named in its address text, else the store. */
    private double[] locate(String addressInfo, Store s) {
        for (int i = db.areas.size() - 1; i >= 0; i--)
            if (addressInfo.contains(db.areas.get(i).name)) return new double[]{db.areas.get(i).lat, db.areas.get(i).lng};
        return new double[]{s.lat, s.lng};
    }

    private Payment payment(List<Order> orders) {
        Payment p = new Payment();
        p.orderPayId = "PAY" + id();
        p.orders = orders;
        for (Order o : orders) o.orderPayId = p.orderPayId;
        payments.put(p.orderPayId, p);
        return p;
    }

    private List<Map<String, Object>> rows(List<Store> list, String lat, String lng, String orderKey, boolean withVouchers) {
        List<Store> sorted = new ArrayList<>(list);
        if ("distance".equals(orderKey)) sorted.sort(Comparator.comparingDouble(s -> meters(s, lat, lng)));
        if ("startLevel".equals(orderKey)) sorted.sort((x, y) -> Float.compare(level(y), level(x)));
        return sorted.stream().map(s -> {
            Map<String, Object> row = map("storeId", s.storeId, "storeName", s.storeName, "storeInfo", s.storeInfo, "picUrl", s.picUrl,
                    "startLevel", level(s), "salesVolums", String.valueOf(s.salesVolums), "startFee", price(s.startFee),
                    "deliveryFee", price(s.deliveryFee), "distanceDesc", distance(s, lat, lng));
            if (withVouchers) row.put("ciVouchers", vouchers(s.storeId).stream().map(v -> map("voucherId", v.voucherId,
                    "voucherName", v.voucherName, "buyPrice", price(v.buyPrice))).collect(Collectors.toList()));
            return row;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> voucherRow(Voucher v) {
        return map("voucherId", v.voucherId, "storeId", v.storeId, "storeName", store(v.storeId).storeName, "voucherName", v.voucherName,
                "buyPrice", price(v.buyPrice), "usePrice", price(v.usePrice), "buyInfo", v.stock + "张", "otherInfo", v.otherInfo,
                "useStartTime", v.useStartTime, "useEndTime", v.useEndTime);
    }

    private Map<String, Object> couponRow(Coupon c) {
        return map("couponId", c.couponId, "storeId", c.storeId, "storeName", store(c.storeId).storeName, "couponName", c.couponName,
                "orderPrice", price(c.orderPrice), "usePrice", price(c.usePrice), "useInfo", "满" + price(c.orderPrice) + "减" + price(c.usePrice),
                "useStartTime", c.useStartTime, "useEndTime", c.useEndTime);
    }

    private List<Comment> comments(String commodityId, String key) {
        return db.comments.stream().filter(c -> c.commodityId.equals(commodityId) && ("all".equals(key)
                || "good".equals(key) && c.startLevel >= 4 || "medium".equals(key) && c.startLevel >= 3 && c.startLevel < 4
                || "bad".equals(key) && c.startLevel < 3 || "isPic".equals(key) && c.imgArr != null && !c.imgArr.isEmpty()))
                .collect(Collectors.toList());
    }

    private Map<String, Object> commentRow(Comment c) {
        Member m = member(c.memberId);
        return map("nickName", m.nickName, "memberAvatar", m.memberAvatar, "createdDate", c.createdDate, "content", c.content,
                "startLevel", c.startLevel, "imgArr", c.imgArr == null || c.imgArr.isEmpty() ? null : c.imgArr);
    }

    private String praise(Store s) {
        List<Comment> all = db.comments.stream().filter(c -> db.commodities.stream()
                .anyMatch(k -> k.commodityId.equals(c.commodityId) && k.storeId.equals(s.storeId))).collect(Collectors.toList());
        long good = all.stream().filter(c -> c.startLevel >= 4).count();
        return (all.isEmpty() ? 100 : Math.round(good * 100.0 / all.size())) + "%";
    }

    private float level(Store s) {
        return Math.round(s.startLevel * 10) / 10f;
    }

    private Map<String, Object> orderRow(Order o) {
        Store s = store(o.storeId);
        return map("orderId", o.orderId, "orderPayId", o.orderPayId, "storeId", s.storeId, "storeName", s.storeName,
                "courierId", o.courierId == null ? "" : o.courierId, "payAmount", money(o.payAmount), "orderType", o.orderType,
                "orderStatus", o.orderStatus, "createdTime", o.createdTime, "omOrderCommodityVos", o.items.stream().map(it -> map(
                        "commodityId", it.commodityId, "unitId", it.unitId, "commodityName", it.commodityName, "imgUrl", it.imgUrl,
                        "price", price(it.price), "unit", it.unit, "title", it.title, "buyNum", String.valueOf(it.buyNum),
                        "commentStatus", it.commentStatus)).collect(Collectors.toList()));
    }

    private String statusText(Order o) {
        switch (o.orderStatus) {
            case 1: return "待付款";
            case 2: return o.orderType == 1 ? "配送中" : "待使用";
            case 3: return "待评价";
            default: return "已完成";
        }
    }

    /** Service dates of a store: its serviceDays from today, today keeping only the slots still ahead. */
    private List<Map<String, Object>> dates(Store s) {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate d = LocalDate.now();
        String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        for (int i = 0; i < s.serviceDays; i++, d = d.plusDays(1)) {
            List<String> slots = i > 0 ? s.timeArr : s.timeArr.stream().filter(t -> t.compareTo(now) > 0).collect(Collectors.toList());
            if (slots.isEmpty()) continue;
            String desc = i == 0 ? "今天" : i == 1 ? "明天" : i == 2 ? "后天" : d.format(DateTimeFormatter.ofPattern("MM月dd日"));
            list.add(map("dateDesc", desc, "dataValue", d.format(DAY), "timeArr", slots));
        }
        return list;
    }

    private Map<String, Object> page(List<?> all, String current) {
        int c = Math.max(1, count(current));
        int from = Math.min(all.size(), (c - 1) * PAGE);
        return map("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))), "current", c,
                "total", all.size(), "size", PAGE, "pages", (all.size() + PAGE - 1) / PAGE);
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double meters(Store s, String lat, String lng) {
        try {
            return meters(s.lat, s.lng, Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String distance(Store s, String lat, String lng) {
        double m = meters(s, lat, lng);
        return m == Double.MAX_VALUE ? "" : distanceDesc(m);
    }

    private static String distanceDesc(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static String today() {
        return LocalDate.now().format(DAY);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String price(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    private static int count(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw fail("数量格式不正确");
        }
    }

    private static float score(String s) {
        try {
            return Math.max(0, Math.min(5, Float.parseFloat(s)));
        } catch (NumberFormatException e) {
            return 5;
        }
    }

    /** picArr arrives as a List's toString: "[url1, url2]". */
    private static List<String> pics(String s) {
        String t = s.trim().replaceAll("^\\[|]$", "").trim();
        return t.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(t.split("\\s*,\\s*")));
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String join(TreeMap<String, String> m, boolean encode) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet())
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(encode ? URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A solid-colour RGB PNG. */
    private static byte[] png(int rgb, int w, int h) {
        try {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                for (int y = 0; y < h; y++) d.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- state (seed.json fills it) ----

    static class Db {
        Map<String, Object> splash, about;
        Map<String, String> share, pay;
        String defaultAvatar;
        Map<String, Integer> hotWords = new LinkedHashMap<>();
        List<Banner> banners = new ArrayList<>();
        List<Module> modules = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Commodity> commodities = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<Courier> couriers = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<CouponRecord> couponRecords = new ArrayList<>();
        List<MemberVoucher> memberVouchers = new ArrayList<>();
        List<Collect> collects = new ArrayList<>();
        List<CartItem> cart = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Map<String, Object>> feedbacks = new ArrayList<>();
    }

    static class Banner {
        String picUrl, commodityId, content;
        int isHref;
    }

    static class Module {
        String moduleName;
        List<String> commodityIds;
    }

    static class Category {
        String categoryId, parentId, categoryName;
    }

    static class Classify {
        String classifyId, classifyName;
    }

    static class Store {
        String storeId, storeName, storeInfo, storeAddress, storePhone, picUrl, startTime, endTime, storeContent, receiptProbability, voucherClassifyId;
        double lat, lng;
        float startLevel;
        int ratingCount, salesVolums, serviceDays;
        BigDecimal startFee = BigDecimal.ZERO, deliveryFee = BigDecimal.ZERO;
        List<String> categoryIds = new ArrayList<>(), timeArr = new ArrayList<>();
        List<Classify> classifies = new ArrayList<>();
    }

    static class Unit {
        String unitId, unit, title;
        BigDecimal price;
    }

    static class Commodity {
        String commodityId, storeId, classifyId, commodityName, commodityTitle, commodityInstr, commodityContent;
        int salesVolums;
        List<String> imgArr;
        List<Unit> units;
    }

    static class Comment {
        String commodityId, unitId, memberId, content, createdDate;
        float startLevel, courierScore;
        List<String> imgArr;
    }

    static class Voucher {
        String voucherId, storeId, voucherName, otherInfo, useStartTime, useEndTime;
        BigDecimal buyPrice, usePrice;
        int stock;
    }

    static class Coupon {
        String couponId, storeId, couponName, useStartTime, useEndTime;
        BigDecimal orderPrice, usePrice;
    }

    static class CouponRecord {
        String couponRecordId, couponId, memberId;
        boolean used;
    }

    static class MemberVoucher {
        String id, memberId, voucherId, orderId;
        int status;
    }

    static class Area {
        String id, parentId, name;
        double lat, lng;
    }

    static class Courier {
        String courierId, name, phone;
        double lat, lng;
    }

    static class Member {
        String memberId, memberName, password, nickName, type, memberAvatar, token, registrationId;
    }

    static class Address {
        String addressId, memberId, memberName, receivePhone, provinceId, provinceName, cityId, cityName, districtId, dictrictName, address;
        int isDefualt;
    }

    static class Collect {
        String memberId, commodityId;
    }

    static class CartItem {
        String cartId, memberId, storeId, commodityId, unitId;
        int buyNum, isChecked;
    }

    static class Item {
        String commodityId, unitId, commodityName, unit, title, imgUrl;
        BigDecimal price;
        int buyNum, commentStatus = 1;
    }

    static class Order {
        String orderId, orderPayId, memberId, storeId, courierId, couponRecordId, addressInfo, sendTime, remarks, createdTime;
        int orderType, orderStatus;
        boolean deleted;
        double lat, lng;
        BigDecimal goodsAmount, deliveryFee, couponAmount, payAmount;
        List<Item> items;
    }

    static class Payment {
        String orderPayId;
        List<Order> orders;

        BigDecimal amount() {
            return orders.stream().map(o -> o.payAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }
}
