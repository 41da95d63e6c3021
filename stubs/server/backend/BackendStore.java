// Stand-in for the app's backend server (not available here): the in-memory store behind
// BackendServer, which serves the endpoints of the app's network/api interfaces from it.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Everything the stand-in backend knows. Fields are public so tests can read and seed them;
 * the server changes them under {@code synchronized (store)}, so a test that changes the store
 * while requests run should lock on it too.
 */
public class BackendStore {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static class User {
        public String id;
        public String phone;
        public String password;
        public String name;
        public String roleId;
        public String icon;
    }

    public static class Profile {
        public int id;
        public String profileType;
        public String createTime;
        public String summary = "";
        public int useNo;
    }

    public static class Customer {
        public int id;
        public String name;
        public int sex;
        public List<String> tags = new ArrayList<>();
        public List<Profile> profiles = new ArrayList<>();
    }

    public static class Reminder {
        public int id;
        /** 0 = no customer. */
        public int customerId;
        public int templateType;
        public String remindTime;
        public String remindContent;
        /** Stored switch: 0 on, 1 off. The answer says 2 (expired) for days before today. */
        public int status;
    }

    public static class Product {
        public String sku;
        public String productName;
        public int productPrice;
    }

    public static class Line {
        public String sku;
        public String productName;
        public int productNum;
        public int productPrice;
    }

    public static class Distribution {
        public int id;
        public int customerId;
        /** "yyyy-MM-dd" or "". */
        public String distributionDate;
        public String totalAmt;
        public List<Line> products = new ArrayList<>();
    }

    public static class Message {
        public String id;
        /** "1" schedule reminder, other values system notices. */
        public String msgType;
        public String title;
        public String content;
        public String createTime;
        public boolean read;
    }

    public User user = new User();
    /** Tokens issued at login (raw, without "Bearer "), mapped to the user's phone. */
    public Map<String, String> tokens = new HashMap<>();
    public List<Customer> customers = new ArrayList<>();
    public List<Reminder> reminders = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Distribution> distributions = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /** Profile type dictionary (type "PROFILE_TYPE"): label -> value, in order. */
    public Map<String, String> profileTypes = new LinkedHashMap<>();
    /** Raw JSON bodies received by /statistics/burying/points, in order. */
    public List<String> buryingPoints = new ArrayList<>();
    /** pageCurrent of each reminder list query received, in order. */
    public List<Integer> reminderPages = new ArrayList<>();
    public String jpushRegistrationId;
    public Integer jpushStatus;

    /** SMS codes sent freely per phone; later sends need the image code (see BackendServer). */
    public int smsWithoutImgCode = 3;
    public Map<String, Integer> smsCount = new HashMap<>();
    public Map<String, String> smsCodes = new HashMap<>();
    public Map<String, String> smsMsgIds = new HashMap<>();
    /** Image (captcha) code text last issued per phone; removed once used. */
    public Map<String, String> imgCodes = new HashMap<>();

    /** Newest app version; currentVersion below minVersion gets a forced update. */
    public String latestVersion = "1.0";
    public String minVersion = "1.0";
    public String downloadMode = "1";
    /** Path -> HTTP status answered instead of the endpoint (e.g. 418: the server demands an update). */
    public Map<String, Integer> httpStatus = new HashMap<>();

    private int nextId = 100;
    private final Random random = new Random();

    public int newId() {
        return nextId++;
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public Customer customer(int id) {
        for (Customer c : customers) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Customer addCustomer(String name, int sex, String... tags) {
        Customer c = new Customer();
        c.id = newId();
        c.name = name;
        c.sex = sex;
        c.tags.addAll(Arrays.asList(tags));
        customers.add(c);
        return c;
    }

    public Profile addProfile(Customer c, String type, String summary, int useNo) {
        Profile p = new Profile();
        p.id = newId();
        p.profileType = type;
        p.createTime = LocalDateTime.now().format(TIME);
        p.summary = summary;
        p.useNo = useNo;
        c.profiles.add(p);
        return p;
    }

    public Reminder addReminder(int customerId, int templateType, String remindTime, String content) {
        Reminder r = new Reminder();
        r.id = newId();
        r.customerId = customerId;
        r.templateType = templateType;
        r.remindTime = remindTime;
        r.remindContent = content == null ? "" : content;
        reminders.add(r);
        return r;
    }

    public Product addProduct(String sku, String name, int price) {
        Product p = new Product();
        p.sku = sku;
        p.productName = name;
        p.productPrice = price;
        products.add(p);
        return p;
    }

    public Message addMessage(String type, String title, String content, String createTime, boolean read) {
        Message m = new Message();
        m.id = "m" + newId();
        m.msgType = type;
        m.title = title;
        m.content = content;
        m.createTime = createTime;
        m.read = read;
        messages.add(m);
        return m;
    }

    /**
     * User 13800138000 / abc12345; customers 1 张三, 2 李四, 3 王五, 4 陈六, 5 阿七; two products;
     * reminders today 10:00 and 15:30 and on another day of this month; messages of types 1 and 2.
     */
    public static BackendStore seeded() {
        BackendStore s = new BackendStore();
        s.user.id = "10001";
        s.user.phone = "13800138000";
        s.user.password = "abc12345";
        s.user.name = "王销售";
        s.user.roleId = "2";
        s.user.icon = "";
        s.profileTypes.put("脚气", "MFT_KJ");
        s.profileTypes.put("灰指甲", "FJ_KJ");
        s.profileTypes.put("股癣", "MFT_NJ");
        s.profileTypes.put("丝状疣", "MFT_SZY");
        s.nextId = 1;
        Customer zhang = s.addCustomer("张三", 1, "老客户", "脚气");
        Customer li = s.addCustomer("李四", 2, "新客户");
        Customer wang = s.addCustomer("王五", 1);
        s.addCustomer("陈六", 2, "老客户");
        s.addCustomer("阿七", 1);
        s.nextId = 100;
        s.addProfile(zhang, "MFT_KJ", "双脚脚趾间瘙痒", 2);
        s.addProfile(li, "FJ_KJ", "右手拇指灰指甲", 0);
        s.addProduct("SKU-JQ-01", "脚气喷剂", 26);
        s.addProduct("SKU-HZJ-01", "灰指甲修护液", 58);
        Distribution d = new Distribution();
        d.id = s.newId();
        d.customerId = zhang.id;
        d.distributionDate = LocalDate.now().minusDays(3).format(DAY);
        d.products.add(s.line("SKU-JQ-01", 2, 26));
        d.products.add(s.line("SKU-HZJ-01", 1, 58));
        d.totalAmt = "110";
        s.distributions.add(d);
        LocalDate today = LocalDate.now();
        LocalDate other = today.getDayOfMonth() < today.lengthOfMonth()
                ? today.withDayOfMonth(today.lengthOfMonth()) : today.withDayOfMonth(1);
        s.addReminder(zhang.id, 0, today + " 10:00:00", "提醒张三复诊");
        s.addReminder(li.id, 0, today + " 15:30:00", "给李四送灰指甲修护液");
        s.addReminder(wang.id, 0, other + " 09:00:00", "回访王五");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        s.addMessage("1", "日程提醒", "今天10:00 提醒张三复诊", now.minusHours(1).format(TIME), false);
        s.addMessage("1", "日程提醒", "今天15:30 给李四送灰指甲修护液", now.minusHours(2).format(TIME), false);
        s.addMessage("1", "日程提醒", "回访陈六", now.minusDays(1).format(TIME), true);
        s.addMessage("2", "系统通知", "新版本已发布", now.minusDays(1).format(TIME), false);
        s.addMessage("2", "系统通知", "欢迎使用", now.minusDays(5).format(TIME), true);
        return s;
    }

    /** A record line for a SKU; the name comes from the product list ("" if unknown). */
    public Line line(String sku, int num, int price) {
        Line l = new Line();
        l.sku = sku;
        l.productNum = num;
        l.productPrice = price;
        l.productName = "";
        for (Product p : products) {
            if (p.sku.equals(sku)) {
                l.productName = p.productName;
            }
        }
        return l;
    }
}
