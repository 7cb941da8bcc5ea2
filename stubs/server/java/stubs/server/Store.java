// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's API server (stubs/): the whole in-memory state of the server, filled
 * from the seed file (stubs/server/seed.json) and changed only by the requests. Field names
 * follow the seed file. Times in the seed are seconds relative to the moment the seed is loaded.
 */
final class Store {

    static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    Config config = new Config();
    List<User> users = new ArrayList<>();
    List<Box> boxes = new ArrayList<>();
    List<Term> terms = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Entry> ledger = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Poster> posters = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    Ocr ocr = new Ocr();
    List<Feedback> feedback = new ArrayList<>();
    /** SMS codes by their sign. */
    Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Folder of the served files (posters, covers, logos, the update APK): "files" beside the seed. */
    transient File filesDir;
    /** Folder where the posters with the user's invite are drawn. */
    transient File drawnDir;
    private int nextId = 1;

    static Store load(File seed) throws IOException {
        Store store;
        try (Reader reader = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
            store = new Gson().fromJson(reader, Store.class);
        }
        store.filesDir = new File(seed.getAbsoluteFile().getParentFile(), "files");
        store.drawnDir = Files.createTempDirectory("stub-server-posters").toFile();
        store.drawnDir.deleteOnExit();
        store.afterLoad(now());
        return store;
    }

    /** Turns the seed's relative times into epoch seconds, numbers the seed's ledger lines and seats the seed's paid orders. */
    private void afterLoad(long now) {
        for (Term term : terms) {
            term.start += now;
            term.end += now;
            if (term.term_time == null) {
                term.term_time = new SimpleDateFormat("HH:mm").format(new Date(term.start * 1000));
            }
        }
        for (Order order : orders) {
            order.created += now;
            order.paid = order.state >= 1 ? order.created : 0;
        }
        for (Notice notice : notices) {
            notice.time = now - notice.ago;
        }
        int max = 0;
        for (User u : users) {
            max = Math.max(max, u.id);
            for (Card c : u.credit_cards) max = Math.max(max, c.id);
            if (u.debit_card != null) max = Math.max(max, u.debit_card.id);
            for (Address a : u.addresses) max = Math.max(max, a.id);
        }
        for (Group g : groups) max = Math.max(max, g.id);
        for (Order o : orders) max = Math.max(max, o.id);
        for (Coupon c : coupons) max = Math.max(max, c.id);
        for (Notice n : notices) max = Math.max(max, n.id);
        for (Entry e : ledger) max = Math.max(max, e.id);
        nextId = max + 1;
        for (Entry e : ledger) {
            e.time += now;
            e.sno = sno(e.id);
        }
        for (Order order : orders) {
            if (order.state >= 1 && order.sno == null) {
                order.sno = sno(order.id);
            }
            if (order.state >= 1) {
                seat(order);
            }
        }
    }

    int newId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- look-ups

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (u.tokens.contains(token)) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Term term(String id) throws Fail {
        for (Term t : terms) if (String.valueOf(t.id).equals(id)) return t;
        throw new Fail("场次不存在");
    }

    Box box(Term term, String id) throws Fail {
        for (Box b : boxes) {
            if (String.valueOf(b.id).equals(id) && term.box_ids.contains(b.id)) return b;
        }
        throw new Fail("盲盒不存在");
    }

    Box box(int id) {
        for (Box b : boxes) if (b.id == id) return b;
        return null;
    }

    Term term(int id) {
        for (Term t : terms) if (t.id == id) return t;
        return null;
    }

    Bank bankOf(String bankcard) {
        Bank found = null;
        if (bankcard == null) return null;
        for (Bank b : banks) {
            if (bankcard.startsWith(b.prefix) && (found == null || b.prefix.length() > found.prefix.length())) {
                found = b;
            }
        }
        return found;
    }

    String levelName(int level) {
        for (Level l : config.levels) if (l.level == level) return l.name;
        return "";
    }

    /** Daily joins allowed: a number per bound credit card. */
    boolean joinsFull(User user) {
        String today = day(now());
        int joined = 0;
        for (Order o : orders) {
            if (o.uid == user.id && o.state >= 1 && day(o.paid).equals(today)) joined++;
        }
        return joined >= config.daily_joins_per_card * user.credit_cards.size();
    }

    // ---------------------------------------------------------------- groups

    /** Puts a paid order into the first group of its round that has room, opening one if none has. */
    void seat(Order order) {
        Term term = term(order.term_id);
        User user = null;
        for (User u : users) if (u.id == order.uid) user = u;
        Group target = null;
        for (Group g : groups) {
            if (g.term_id == order.term_id && g.members.size() < g.size) {
                target = g;
                break;
            }
        }
        if (target == null) {
            target = openGroup(term);
        }
        Member member = new Member();
        member.uid = order.uid;
        member.order_id = order.id;
        member.nickname = user == null ? "" : user.nickname;
        member.headimg = user == null ? "" : user.headimg;
        target.members.add(member);
    }

    Group openGroup(Term term) {
        Group group = new Group();
        group.id = newId();
        group.term_id = term.id;
        group.size = config.group_size;
        groups.add(group);
        return group;
    }

    // ---------------------------------------------------------------- ledger

    Entry entry(User user, int type, int cate, BigDecimal amount, String remarks, String sno) {
        Entry e = new Entry();
        e.id = newId();
        e.uid = user.id;
        e.type = type;
        e.cate = cate;
        e.amount = amount;
        e.remarks = remarks;
        e.sno = sno;
        e.time = now();
        ledger.add(e);
        return e;
    }

    /** The balance of a coin: 1 energy, 2 incente (excitation), 3 credit. */
    static BigDecimal balance(User user, int type) {
        return type == 1 ? user.energy_gold : type == 2 ? user.incente_gold : user.credit_gold;
    }

    static void addBalance(User user, int type, BigDecimal delta) {
        if (type == 1) user.energy_gold = user.energy_gold.add(delta);
        else if (type == 2) user.incente_gold = user.incente_gold.add(delta);
        else user.credit_gold = user.credit_gold.add(delta);
    }

    // ---------------------------------------------------------------- helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    static String day(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000));
    }

    static String sno(int id) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String randomDigits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    static void require(boolean ok, String msg) throws Fail {
        if (!ok) throw new Fail(msg);
    }

    static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    /** A positive amount with at most two decimals, or a refusal. */
    static BigDecimal amount(String s) throws Fail {
        try {
            BigDecimal v = new BigDecimal(s);
            require(v.signum() > 0 && v.scale() <= 2, "金额格式错误");
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("金额格式错误");
        }
    }

    /** A JSON object in insertion order: map("id", 1, "title", "x"). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- the records

    static final class Config {
        String tel = "";
        String share_title = "";
        String share_des = "";
        String notice = "";
        String wx_app_id = "";
        String alipay_app_id = "";
        Member platform = new Member();
        int group_size = 5;
        int daily_joins_per_card = 10;
        List<Integer> pay_type = new ArrayList<>();
        Map<String, String> info = new HashMap<>();
        Map<String, String> wallet_des = new HashMap<>();
        Withdrawal withdrawal = new Withdrawal();
        Version version = new Version();
        List<Level> levels = new ArrayList<>();
    }

    static final class Withdrawal {
        BigDecimal min = BigDecimal.ZERO;
        BigDecimal max = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        /** "HH:mm-HH:mm", both ends included. */
        String timesolt = "00:00-23:59";
        String desc = "";
    }

    static final class Version {
        int version_code;
        String version_name;
        int is_force;
        String content;
        String apk;
    }

    static final class Level {
        int level;
        String name;
        BigDecimal price = BigDecimal.ZERO;
    }

    static final class User {
        int id;
        String mobile;
        String password;
        String nickname = "";
        String headimg = "";
        String realname = "";
        String idcard = "";
        int is_auth;
        int level;
        int return_wisdom;
        String member_upgrade = "";
        String referee = "";
        BigDecimal energy_gold = BigDecimal.ZERO;
        BigDecimal incente_gold = BigDecimal.ZERO;
        BigDecimal credit_gold = BigDecimal.ZERO;
        List<String> tokens = new ArrayList<>();
        List<Card> credit_cards = new ArrayList<>();
        Card debit_card;
        List<Address> addresses = new ArrayList<>();
        Set<Integer> read = new LinkedHashSet<>();
        /** Real-name steps in progress: the identity given, then the liveness token issued. */
        String auth_realname;
        String auth_idcard;
        String biz_token;
    }

    static final class Card {
        int id;
        String bankcard;
        String bankname;
        String mobile;
        String expired;
        String cvn;
        String billday;
        String repayday;
    }

    static final class Address {
        int id;
        String username;
        String mobile;
        int province_code;
        int city_code;
        int county_code;
        String address;
        int state;
    }

    static final class Box {
        int id;
        String title;
        BigDecimal price = BigDecimal.ZERO;
        String tags = "";
        String cover = "";
        String goods_text = "";
        Rewards rewards = new Rewards();
        List<Goods> goods = new ArrayList<>();
    }

    static final class Rewards {
        BigDecimal energy_gold = BigDecimal.ZERO;
        BigDecimal incente_gold = BigDecimal.ZERO;
        BigDecimal credit_gold = BigDecimal.ZERO;
    }

    static final class Goods {
        String title;
        BigDecimal price = BigDecimal.ZERO;
        String cover = "";
        String desc = "";
        /** Days a won coupon stays valid; 0 for goods without an expiry. */
        int duration_days;
    }

    static final class Term {
        int id;
        /** The round's label; when the seed gives none, the start time as HH:mm. */
        String term_time;
        String notice;
        /** Epoch seconds once loaded (seconds from load time in the seed). */
        long start;
        long end;
        /** Joining closes this many seconds before the end (the unpacking time). */
        long join_close;
        List<Integer> box_ids = new ArrayList<>();

        long joinEnd() {
            return end - join_close;
        }

        boolean joinable(long now) {
            return now >= start && now < joinEnd();
        }
    }

    static final class Group {
        int id;
        int term_id;
        int size;
        List<Member> members = new ArrayList<>();
    }

    static final class Member {
        /** 0 for the seed's display-only members. */
        int uid;
        int order_id;
        String nickname = "";
        String headimg = "";
    }

    static final class Order {
        int id;
        int uid;
        int term_id;
        int box_id;
        String sno;
        BigDecimal price = BigDecimal.ZERO;
        int paytype;
        /** 0 unpaid, 1 paid (waiting to unpack), 2 payment failed, 3 unpacked. */
        int state;
        long created;
        long paid;
        String consignee_people = "";
        String consignee_phone = "";
        String consignee_address = "";
        int coupon_id;
        Rewards rewards;
    }

    static final class Coupon {
        int id;
        int uid;
        String title;
        BigDecimal amount = BigDecimal.ZERO;
        String cover;
        String desc;
        /** Epoch seconds; 0 for no expiry. */
        long expire_at;
        int state;
    }

    /** One line of a user's ledger: type 1 energy, 2 incente, 3 credit; cate the kind of move. */
    static final class Entry {
        int id;
        int uid;
        int type;
        int cate;
        BigDecimal amount;
        String remarks;
        String sno;
        long time;
        String group_name = "";
        String group_type = "";
        String obtain_credit = "0.00";
        String obtain_energy = "0.00";
        String consume_fee = "0.00";
        /** Set for withdrawals only. */
        Card card;
        BigDecimal fee;
    }

    static final class Region {
        int id;
        String name;
        List<Region> subs = new ArrayList<>();
    }

    static final class Notice {
        int id;
        /** 1 platform notice, 2 activity (opens url). */
        int type;
        String title;
        String des;
        String content;
        String url;
        long ago;
        transient long time;
    }

    static final class Poster {
        int id;
        String title;
        String image;
    }

    static final class Bank {
        String prefix;
        String bankname;
        String bank_abbr;
        String bank_code;
        String bank_channelno;
        String logo;
        String color;
    }

    static final class Ocr {
        String name = "";
        String id_card_number = "";
        String bankcard = "";
    }

    static final class Feedback {
        int uid;
        String type;
        String content;
        String imgs;
        long time;
    }

    static final class SmsCode {
        String mobile;
        String purpose;
        String code;
        long expires;
    }

    /** A refused request: answered as {"code":code,"msg":msg} (code 1 unless said). */
    static final class Fail extends Exception {
        final int code;

        Fail(String msg) {
            this(1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
