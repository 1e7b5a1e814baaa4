// Stand-in for the app's private backend, which is not here (see the class comment).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's private backend, which is not here. It serves the paths of the app's
 * network.*Service interfaces on 127.0.0.1:8089 with the envelope {"code","msg","data"} (200 =
 * success). Its store lives in memory, seeded from stubs/server/seed.json. Meter and sensor
 * readings come from a deterministic simulated device feed (the devices are not here) covering the
 * last two years up to now, and captchas are printed to stdout (the SMS gateway is not here).
 */
public class StandInServer {
    public static final int PORT = Integer.getInteger("standin.port", 8089);
    static final String SEED = "stubs/server/seed.json";
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final long H = 3600_000L;
    static final String[] AIR = {"PM2.5", "温度", "湿度", "二氧化碳", "可挥发性有机物", "甲醛"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static StandInServer instance;

    static class Org { String id; int parentId; String name; double factor; double quota; double[] plan; }
    static class User { String userId; long uid; String phone, password, username, role_id, orgId; int isAgree; long joinedAt; }
    static class Node { String id, orgId, name, address, hdId, identificationCode; int parentId; boolean hasNode; double kw; }
    static class Sensor { String deviceCode, orgId, address; int minute; }
    static class Seed {
        List<Org> orgs; List<User> users; List<Node> equipment; List<Sensor> sensors;
        List<Map<String, Object>> activity; List<Map<String, String>> energies;
    }
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(500, msg); }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed db;
    private final long feedStart;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Long> captchaExpiry = new HashMap<>();
    private final Random random = new Random();
    private long joinSeq = 100;

    private StandInServer(String seedFile) throws IOException {
        try (Reader r = new FileReader(seedFile, StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, Seed.class);
        }
        feedStart = millis(LocalDate.now(ZONE).minusYears(2).atStartOfDay());
        int year = LocalDate.now(ZONE).getYear();
        for (Map<String, Object> a : db.activity) {
            int y = year - ((Number) a.remove("yearsAgo")).intValue();
            a.put("orgId", Integer.parseInt((String) a.get("orgId")));
            a.put("energyConsumptionTime", String.valueOf(y));
            a.put("createTime", y + "-01-05 09:00:00");
        }
    }

    /** Starts the server once (later calls return the running one); the seed is read from stubs/server relative to the working directory. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                StandInServer s = new StandInServer(SEED);
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                http.createContext("/", s::serve);
                http.start();
                instance = s;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    /** The last captcha "sent" to this phone, or null: tests read it here. */
    public static String lastCaptcha(String phone) {
        StandInServer s = instance;
        if (s == null) return null;
        synchronized (s) {
            return s.captchas.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        Map<String, Object> env = new LinkedHashMap<>();
        synchronized (this) {
            try {
                Object[] r = handle(ex.getRequestURI().getPath().substring(1), p, ex.getRequestHeaders().getFirst("token"));
                env.put("code", 200);
                env.put("msg", r[0]);
                env.put("data", r[1]);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("code", 500);
                env.put("msg", "参数错误");
            }
        }
        byte[] body = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object[] handle(String path, Map<String, String> p, String token) {
        switch (path) {
            case "account/login": return ok(login(p));
            case "account/captcha": return captcha(p);
            case "account/register": return ok(register(p));
            case "account/forgetPassword": return forgetPassword(p);
            case "account/joinEnterprise": return join(p);
            case "home/orgList": return ok(orgList(token));
            case "home/searchEnterprise": return ok(orgViews(db.orgs));
            case "home/todoList": return ok(todoList(p, token));
            case "home/toExamine": return examine(p, token);
            case "home/airPage": return ok(airPage(p));
            case "home/findEnergy": return ok(activities(org(p).id, LocalDate.now(ZONE).getYear()));
            case "home/findArchitecture": return ok(architecture(org(p)));
            case "home/findTrend": return ok(m("thisYear", values(monthly(org(p), 0, true, false)), "lastYear", values(monthly(org(p), -1, true, false))));
            case "home/co2Emission": return ok(figures(org(p), true, "dailyEmissions", "lastDailyEmissions", "dailyEmissionsGrew",
                    "monthExpenses", "lastMonthExpenses", "monthExpensesGrew", "yearExpenses", "lasYearExpenses", "yearExpensesGrew"));
            case "home/electricEnergyConsumption": return ok(figures(org(p), false, "electricDailyExpenses", "electricYesterday", "electricGrewDay",
                    "electricMonthExpenses", "electricLastMonth", "electricGrewMonth", "electricYearExpenses", "electricLasYear", "electricGrewYear"));
            case "home/emissionsThisYear": return ok(emissionsThisYear(org(p)));
            case "home/actualAndPlanned": {
                Org o = org(p);
                List<String> plan = new ArrayList<>();
                for (double v : o.plan) plan.add(f2(v));
                return ok(m("contrastSeriesA", plan, "contrastSeriesB", texts(monthly(o, 0, true, true))));
            }
            case "home/powerConsumptionTrend": return ok(powerTrend(org(p)));
            case "home/monthlyPowerConsumption": return ok(m("consumePowerSeries", texts(monthly(org(p), 0, false, true))));
            case "carbon/findCumulative": return ok(cumulative(org(p)));
            case "carbon/findCarbon": return ok(m("lastYear", values(monthly(org(p), -1, true, false)), "thisYear", values(monthly(org(p), 0, true, false))));
            case "energy/findPower": return ok(recentDays(meters(org(p).id), 7));
            case "energy/list": return ok(activities(org(p).id, Integer.parseInt(p.get("datetime").substring(0, 4))));
            case "energy/edit": return edit(p, token);
            case "energy/selectPage": return ok(energyPage(p));
            case "environment/findEnvironmental": return ok(sensorTree(p));
            case "environment/findAnalysis": return ok(analysis(p));
            case "equipment/findInstrument": return ok(instruments(p));
            case "equipment/findElectricity": return ok(recentDays(List.of(meter(p)), 7));
            case "equipment/findElectricityMonth": return ok(meterMonths(meter(p)));
            case "equipment/findAnnual": return ok(annual(p));
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---- accounts ----

    private Object login(Map<String, String> p) {
        User u = userByPhone(p.get("username"));
        if (u == null || !u.password.equals(p.get("password"))) throw new Fail("手机号或密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.userId);
        return userView(u, token);
    }

    private Object[] captcha(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, code);
        captchaExpiry.put(phone, System.currentTimeMillis() + 5 * 60_000);
        System.out.println("[stand-in SMS] captcha for " + phone + ": " + code);
        return new Object[]{"验证码已发送", m()};
    }

    private void useCaptcha(String phone, String code) {
        Long until = captchaExpiry.get(phone);
        if (code == null || !code.equals(captchas.get(phone)) || until < System.currentTimeMillis()) throw new Fail("验证码错误或已过期");
        captchas.remove(phone);
    }

    private Object register(Map<String, String> p) {
        String phone = p.get("phone"), password = p.get("password");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        if (userByPhone(phone) != null) throw new Fail("该手机号已注册");
        if (password == null || password.isEmpty()) throw new Fail("请输入密码");
        useCaptcha(phone, p.get("code"));
        User u = new User();
        u.uid = db.users.stream().mapToLong(x -> x.uid).max().orElse(1000) + 1;
        u.userId = String.valueOf(u.uid);
        u.phone = phone;
        u.password = password;
        u.username = "用户" + phone.substring(7);
        u.role_id = "2";
        u.isAgree = -1;
        db.users.add(u);
        return userView(u, null);
    }

    private Object[] forgetPassword(Map<String, String> p) {
        User u = userByPhone(p.get("phone"));
        if (u == null) throw new Fail("该手机号未注册");
        String password = p.get("password");
        if (password == null || password.isEmpty()) throw new Fail("请输入密码");
        useCaptcha(u.phone, p.get("code"));
        u.password = password;
        return new Object[]{"密码已重置", m()};
    }

    private Object[] join(Map<String, String> p) {
        User u = userById(p.get("userId"));
        Org o = org(p);
        if (u.isAgree == 1) throw new Fail("您已加入组织");
        u.orgId = o.id;
        u.isAgree = 0;
        u.joinedAt = ++joinSeq;
        return new Object[]{"申请已提交，请等待审核", m()};
    }

    private List<Object> orgList(String token) {
        User u = auth(token);
        return orgViews(u.isAgree == 1 ? subtree(orgById(u.orgId)) : db.orgs);
    }

    private Object todoList(Map<String, String> p, String token) {
        User admin = auth(token);
        List<Object> rows = new ArrayList<>();
        if (isAdmin(admin)) {
            List<String> scope = ids(subtree(orgById(admin.orgId)));
            String orgId = p.get("orgId");
            if (orgId != null && !orgId.isEmpty()) scope = scope.contains(orgId) ? ids(subtree(orgById(orgId))) : List.of();
            List<String> finalScope = scope;
            db.users.stream().filter(u -> u.isAgree == 0 && finalScope.contains(u.orgId))
                    .sorted(Comparator.comparingLong(u -> u.joinedAt))
                    .forEach(u -> rows.add(m("username", u.username, "orgName", orgById(u.orgId).name, "roleId", "2", "userId", u.userId)));
        }
        return page(rows, p);
    }

    private Object[] examine(Map<String, String> p, String token) {
        User admin = auth(token);
        User u = userById(p.get("userId"));
        if (!isAdmin(admin) || u.isAgree != 0 || !ids(subtree(orgById(admin.orgId))).contains(u.orgId)) throw new Fail("该申请不存在或无权审核");
        String isAgree = p.get("isAgree");
        if ("1".equals(isAgree)) {
            u.isAgree = 1;
            u.role_id = p.getOrDefault("roleId", "2");
            return new Object[]{"已同意" + u.username + "加入", m()};
        }
        if (!"2".equals(isAgree)) throw new Fail("参数错误");
        u.isAgree = -1;
        u.orgId = null;
        return new Object[]{"已拒绝" + u.username + "的申请", m()};
    }

    // ---- electricity and carbon ----

    /** Today, this month and this year, each with its change against the same period a day, month or year earlier and the growth in percent. */
    private Object figures(Org o, boolean co2, String... keys) {
        List<Node> ms = meters(o.id);
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDateTime[] starts = {now.toLocalDate().atStartOfDay(), now.toLocalDate().withDayOfMonth(1).atStartOfDay(), now.toLocalDate().withDayOfYear(1).atStartOfDay()};
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            double cur = sum(ms, millis(starts[i]), millis(now), co2);
            double prev = sum(ms, millis(back(starts[i], i)), millis(back(now, i)), co2);
            r.put(keys[i * 3], f2(cur));
            r.put(keys[i * 3 + 1], f2(cur - prev));
            r.put(keys[i * 3 + 2], f2(prev == 0 ? 0 : (cur - prev) / prev * 100));
        }
        return r;
    }

    private static LocalDateTime back(LocalDateTime t, int unit) {
        return unit == 0 ? t.minusDays(1) : unit == 1 ? t.minusMonths(1) : t.minusYears(1);
    }

    private Object emissionsThisYear(Org o) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDateTime year = now.toLocalDate().withDayOfYear(1).atStartOfDay();
        List<Node> ms = meters(o.id);
        double emissions = sum(ms, millis(year), millis(now), true);
        double lastYear = sum(ms, millis(year.minusYears(1)), millis(now.minusYears(1)), true);
        double plan = 0;
        for (int m = 0; m < now.getMonthValue(); m++) {
            LocalDateTime from = year.plusMonths(m), to = from.plusMonths(1);
            double share = m < now.getMonthValue() - 1 ? 1 : (double) (millis(now) - millis(from)) / (millis(to) - millis(from));
            plan += o.plan[m] * share;
        }
        return m("annualEmissions", f2(emissions), "annualQuota", f2(o.quota), "annualAccounting", f2(emissions / o.quota * 100),
                "annualPlan", percent(emissions, plan), "yearOnYear", percent(emissions, lastYear),
                "mceSeriesA", texts(monthly(o, -1, true, true)), "mceSeriesB", texts(monthly(o, 0, true, true)));
    }

    private Object cumulative(Org o) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        List<Node> ms = meters(o.id);
        double year = sum(ms, millis(now.toLocalDate().withDayOfYear(1).atStartOfDay()), millis(now), true);
        double plan = 0;
        for (double v : o.plan) plan += v;
        return m("dailyAccumulation", f2(sum(ms, millis(now.toLocalDate().atStartOfDay()), millis(now), true)),
                "monthlyAccumulation", f2(sum(ms, millis(now.toLocalDate().withDayOfMonth(1).atStartOfDay()), millis(now), true)),
                "annualAccumulation", f2(year), "annualQuota", f2(o.quota), "annualPlan", f2(plan),
                "averagDay", f2(year / now.getDayOfYear()));
    }

    private Object powerTrend(Org o) {
        List<Node> ms = meters(o.id);
        LocalDate month = LocalDate.now(ZONE).withDayOfMonth(1), last = month.minusMonths(1);
        List<String> a = new ArrayList<>(), b = new ArrayList<>();
        for (LocalDate d = month; !d.isAfter(LocalDate.now(ZONE)); d = d.plusDays(1)) a.add(f2(sum(ms, millis(d.atStartOfDay()), millis(d.plusDays(1).atStartOfDay()), false)));
        for (LocalDate d = last; d.isBefore(month); d = d.plusDays(1)) b.add(f2(sum(ms, millis(d.atStartOfDay()), millis(d.plusDays(1).atStartOfDay()), false)));
        return m("electricTrendSeriesA", a, "electricTrendSeriesB", b);
    }

    private Object architecture(Org o) {
        List<Object> r = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(ZONE);
        for (Org part : db.orgs) {
            if (part.parentId == Integer.parseInt(o.id)) {
                r.add(m("name", part.name, "value", r2(sum(meters(part.id), millis(now.toLocalDate().withDayOfYear(1).atStartOfDay()), millis(now), false))));
            }
        }
        return r;
    }

    /** Monthly kWh or CO2 of a year (0 = this year, -1 = last year): all twelve months, or only those begun so far. */
    private List<Double> monthly(Org o, int yearsBack, boolean co2, boolean twelve) {
        return months(meters(o.id), LocalDate.now(ZONE).getYear() + yearsBack, co2, twelve);
    }

    private List<Double> months(List<Node> ms, int year, boolean co2, boolean twelve) {
        List<Double> r = new ArrayList<>();
        LocalDate now = LocalDate.now(ZONE);
        for (int m = 1; m <= 12; m++) {
            LocalDateTime from = LocalDate.of(year, m, 1).atStartOfDay();
            if (!twelve && from.toLocalDate().isAfter(now)) break;
            r.add(r2(sum(ms, millis(from), millis(from.plusMonths(1)), co2)));
        }
        return r;
    }

    private List<Object> recentDays(List<Node> ms, int days) {
        List<Object> r = new ArrayList<>();
        LocalDate today = LocalDate.now(ZONE);
        for (LocalDate d = today.minusDays(days - 1); !d.isAfter(today); d = d.plusDays(1)) {
            r.add(m("datetime", d.format(DAY), "value", r2(sum(ms, millis(d.atStartOfDay()), millis(d.plusDays(1).atStartOfDay()), false))));
        }
        return r;
    }

    private List<Object> meterMonths(Node meter) {
        List<Object> r = new ArrayList<>();
        int year = LocalDate.now(ZONE).getYear();
        List<Double> v = months(List.of(meter), year, false, false);
        for (int i = 0; i < v.size(); i++) r.add(m("datetime", String.format("%d-%02d", year, i + 1), "value", v.get(i)));
        return r;
    }

    private Object annual(Map<String, String> p) {
        Node meter = meter(p);
        return m("lastYear", values(months(List.of(meter), Integer.parseInt(p.get("comparativeYear").substring(0, 4)), false, true)),
                "thisYear", values(months(List.of(meter), Integer.parseInt(p.get("currentYear").substring(0, 4)), false, true)));
    }

    private List<Object> instruments(Map<String, String> p) {
        Org o = org(p);
        String parent = p.getOrDefault("parentId", "");
        int parentId = parent.isEmpty() ? 0 : Integer.parseInt(parent);
        List<Object> r = new ArrayList<>();
        for (Node n : db.equipment) {
            if (n.orgId.equals(o.id) && n.parentId == parentId) {
                r.add(m("id", n.id, "name", n.name, "parentId", n.parentId, "address", n.address, "hasNode", n.hasNode,
                        "hdId", n.hdId, "identificationCode", n.identificationCode));
            }
        }
        return r;
    }

    /** Simulated feed: kWh of the meters in [from, to), hour by hour, clipped to the feed's span; CO2 in t when co2. */
    double sum(List<Node> ms, long from, long to, boolean co2) {
        from = Math.max(from, feedStart);
        to = Math.min(to, System.currentTimeMillis());
        double[] factor = new double[ms.size()];
        for (int i = 0; i < factor.length; i++) factor[i] = co2 ? orgById(ms.get(i).orgId).factor : 1;
        double total = 0;
        for (long h = Math.floorDiv(from, H); h * H < to; h++) {
            double part = (double) (Math.min(to, (h + 1) * H) - Math.max(from, h * H)) / H;
            LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(h * H), ZONE);
            double work = t.getHour() >= 7 && t.getHour() <= 20 ? Math.sin(Math.PI * (t.getHour() - 6) / 15) : 0;
            double shape = (0.3 + 0.7 * work * (t.getDayOfWeek().getValue() >= 6 ? 0.55 : 1))
                    * (1 + 0.18 * Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.0) + 0.12 * Math.cos(4 * Math.PI * (t.getDayOfYear() - 15) / 365.0));
            for (int i = 0; i < factor.length; i++) {
                long seed = ms.get(i).hdId.hashCode();
                total += part * ms.get(i).kw * shape * factor[i] * (0.85 + 0.3 * noise(seed, h))
                        * (0.92 + 0.16 * noise(seed * 31, t.getYear() * 12L + t.getMonthValue()));
            }
        }
        return total;
    }

    static double noise(long seed, long k) {
        long z = seed * 0x9E3779B97F4A7C15L + k * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return ((z ^ (z >>> 31)) >>> 11) / (double) (1L << 53);
    }

    // ---- air monitoring ----

    /** Simulated feed: reading of a sensor for type 1..6 (PM2.5, temperature, humidity, CO2, VOC, formaldehyde) at time t. */
    double air(Sensor s, int type, long t) {
        LocalDateTime d = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZONE);
        double hour = d.getHour() + d.getMinute() / 60.0;
        double work = hour >= 7 && hour <= 20 ? Math.sin(Math.PI * (hour - 6) / 15) : 0;
        double winter = Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0);
        double daily = Math.sin(2 * Math.PI * (hour - 9) / 24);
        double n = noise(s.deviceCode.hashCode() * 7L + type, t / H) - 0.5;
        switch (type) {
            case 1: return r1(Math.max(3, 45 + 35 * winter + 15 * daily + 40 * n));
            case 2: return r1(14 - 13 * winter + 5 * daily + 2 * n);
            case 3: return r1(Math.min(95, Math.max(20, 60 - 12 * winter - 10 * daily + 10 * n)));
            case 4: return Math.round(430 + 380 * work + 60 * n);
            case 5: return r3(0.19 + 0.25 * work + 0.08 * n);
            default: return r3(0.025 + 0.05 * work + 0.01 * n);
        }
    }

    private long latest(Sensor s) {
        long offset = s.minute * 60_000L;
        return Math.floorDiv(System.currentTimeMillis() - offset, H) * H + offset;
    }

    private Object airPage(Map<String, String> p) {
        List<String> scope = ids(subtree(org(p)));
        String address = p.getOrDefault("address", "");
        List<Object> rows = new ArrayList<>();
        db.sensors.stream().filter(s -> scope.contains(s.orgId) && s.address.contains(address))
                .sorted(Comparator.comparingLong(this::latest).reversed().thenComparing(s -> s.deviceCode))
                .forEach(s -> {
                    long t = latest(s);
                    rows.add(m("address", s.address, "deviceCode", s.deviceCode, "collectedTime", format(t, MINUTE),
                            "pm25", air(s, 1, t), "co2", air(s, 4, t), "voc", air(s, 5, t), "methanal", air(s, 6, t)));
                });
        return page(rows, p);
    }

    private Object analysis(Map<String, String> p) {
        Sensor s = db.sensors.stream().filter(x -> x.deviceCode.equals(p.get("hdId"))).findFirst().orElseThrow(() -> new Fail("设备不存在"));
        String orgId = p.get("orgId");
        if (orgId != null && !orgId.isEmpty() && !ids(subtree(orgById(orgId))).contains(s.orgId)) throw new Fail("设备不属于该组织");
        int type = Integer.parseInt(p.get("type"));
        if (type < 1 || type > 6) throw new Fail("参数错误");
        List<Object> points = new ArrayList<>(), table = new ArrayList<>();
        long day = millis(LocalDate.parse(p.get("collectedTime").substring(0, 10), DAY).atStartOfDay());
        double max = 0, min = 0;
        long maxAt = 0, minAt = 0;
        for (long t = day + s.minute * 60_000L; t < day + 24 * H && t <= System.currentTimeMillis(); t += H) {
            if (t < feedStart) continue;
            double v = air(s, type, t);
            if (points.isEmpty() || v > max) { max = v; maxAt = t; }
            if (points.isEmpty() || v < min) { min = v; minAt = t; }
            points.add(m("collectedTime", format(t, HM), "resultValue", v));
        }
        if (!points.isEmpty()) {
            table.add(m("maxminTitle", AIR[type - 1], "zuidaValue", String.valueOf(max), "zuidaTime", format(maxAt, HM),
                    "zuixiaoValue", String.valueOf(min), "zuixiaoTime", format(minAt, HM)));
        }
        return m("echartsData", points, "tableData", table);
    }

    private List<Object> sensorTree(Map<String, String> p) {
        Org o = org(p);
        List<Object> r = new ArrayList<>();
        if (p.getOrDefault("parentId", "").isEmpty()) {
            for (Sensor s : db.sensors) {
                if (s.orgId.equals(o.id)) r.add(m("id", s.deviceCode, "name", s.address, "parentId", 0, "address", s.address,
                        "hasNode", false, "hdId", s.deviceCode, "identificationCode", s.deviceCode));
            }
        }
        return r;
    }

    // ---- activity-level data ----

    private List<Object> activities(String orgId, int year) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> a : db.activity) {
            if (a.get("orgId").equals(Integer.parseInt(orgId)) && a.get("energyConsumptionTime").equals(String.valueOf(year))) r.add(a);
        }
        return r;
    }

    private Object[] edit(Map<String, String> p, String token) {
        String name = p.get("energyName");
        if (name == null || name.isEmpty()) throw new Fail("请选择能源名称");
        String orgId = p.get("orgId"), time = p.get("energyConsumptionTime");
        if (orgId == null || orgId.isEmpty()) {
            User u = auth(token);
            if (u.isAgree != 1) throw new Fail("您尚未加入组织");
            orgId = u.orgId;
        }
        String year = time == null || time.length() < 4 ? String.valueOf(LocalDate.now(ZONE).getYear()) : time.substring(0, 4);
        int org = Integer.parseInt(orgById(orgId).id);
        Map<String, Object> a = null;
        for (Map<String, Object> x : db.activity) {
            if (x.get("orgId").equals(org) && x.get("energyConsumptionTime").equals(year) && x.get("energyName").equals(name)) a = x;
        }
        boolean added = a == null;
        if (added) {
            a = new LinkedHashMap<>();
            a.put("orgId", org);
            a.put("energyConsumptionTime", year);
            a.put("energyName", name);
            a.put("createTime", LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            db.activity.add(a);
        }
        a.put("unit", p.getOrDefault("unit", ""));
        a.put("levelData", p.getOrDefault("levelData", ""));
        a.put("dataSources", p.getOrDefault("dataSources", ""));
        return new Object[]{added ? "新增成功" : "修改成功", m()};
    }

    private Object energyPage(Map<String, String> p) {
        String address = p.getOrDefault("address", "");
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> e : db.energies) {
            if (e.get("energyName").contains(address)) rows.add(e);
        }
        return page(rows, p);
    }

    // ---- store helpers ----

    private User auth(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(401, "登录已失效，请重新登录");
        return userById(id);
    }

    private static boolean isAdmin(User u) {
        return u.isAgree == 1 && "1".equals(u.role_id);
    }

    private User userByPhone(String phone) {
        return db.users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User userById(String id) {
        return db.users.stream().filter(u -> u.userId.equals(id)).findFirst().orElseThrow(() -> new Fail("用户不存在"));
    }

    private Org org(Map<String, String> p) {
        return orgById(p.get("orgId"));
    }

    private Org orgById(String id) {
        return db.orgs.stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> new Fail("组织不存在"));
    }

    private Node meter(Map<String, String> p) {
        return db.equipment.stream().filter(n -> !n.hasNode && n.hdId.equals(p.get("hdId"))).findFirst().orElseThrow(() -> new Fail("设备不存在"));
    }

    /** The organisation followed by all its parts, depth first. */
    private List<Org> subtree(Org o) {
        List<Org> r = new ArrayList<>();
        r.add(o);
        for (Org c : db.orgs) {
            if (c.parentId == Integer.parseInt(o.id)) r.addAll(subtree(c));
        }
        return r;
    }

    private static List<String> ids(List<Org> orgs) {
        List<String> r = new ArrayList<>();
        for (Org o : orgs) r.add(o.id);
        return r;
    }

    /** The electricity meters of an organisation and all its parts. */
    private List<Node> meters(String orgId) {
        List<String> scope = ids(subtree(orgById(orgId)));
        List<Node> r = new ArrayList<>();
        for (Node n : db.equipment) {
            if (!n.hasNode && scope.contains(n.orgId)) r.add(n);
        }
        return r;
    }

    private static List<Object> orgViews(List<Org> orgs) {
        List<Object> r = new ArrayList<>();
        for (Org o : orgs) r.add(m("id", o.id, "parentId", o.parentId, "name", o.name));
        return r;
    }

    private static Object userView(User u, String token) {
        return m("token", token, "userId", u.userId, "uid", u.uid, "role_id", u.role_id, "isAgree", u.isAgree,
                "mobile", u.phone, "phone", u.phone, "username", u.username);
    }

    private static Object page(List<Object> rows, Map<String, String> p) {
        int size = Math.max(1, parse(p.get("pageSize"), 10)), current = Math.max(1, parse(p.get("pageNum"), 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        return m("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "total", rows.size(),
                "size", size, "current", current, "pages", (rows.size() + size - 1) / size);
    }

    // ---- small utilities ----

    private static Object[] ok(Object data) {
        return new Object[]{"操作成功", data};
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private static List<Object> values(List<Double> v) {
        List<Object> r = new ArrayList<>();
        for (double x : v) r.add(m("value", x));
        return r;
    }

    private static List<String> texts(List<Double> v) {
        List<String> r = new ArrayList<>();
        for (double x : v) r.add(f2(x));
        return r;
    }

    private static String percent(double v, double base) {
        return String.format(Locale.ROOT, "%+.2f%%", base == 0 ? 0 : (v - base) / base * 100);
    }

    /** Two decimals; a value that rounds to zero is "0.00", never "-0.00" (the app reads the sign). */
    static String f2(double v) {
        String s = String.format(Locale.ROOT, "%.2f", v);
        return s.equals("-0.00") ? "0.00" : s;
    }

    static double r1(double v) { return Math.round(v * 10) / 10.0; }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static double r3(double v) { return Math.round(v * 1000) / 1000.0; }

    static long millis(LocalDateTime t) {
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    static String format(long t, DateTimeFormatter f) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZONE).format(f);
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
