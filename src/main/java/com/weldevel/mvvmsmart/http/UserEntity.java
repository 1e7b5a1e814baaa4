/*
 * Plain data holder for the logged-in user, filled by Gson from the login response and written
 * back as JSON by UserInfoUtil for storage. Gson matches JSON keys to field names, so renaming a
 * field drops that value both from server replies and from JSON already stored. A key missing from
 * the JSON leaves a primitive at 0 and an object at null, so 0 cannot be told apart from missing.
 * Accessors only read and write fields, with no checks.
 */
package com.weldevel.mvvmsmart.http;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {

    /**
     * Distinct from uid: the id that UserInfoUtil stores and getUserID returns comes from uid, not
     * from this string.
     */
    private String userId;
    /**
     * An int flag rather than a boolean, so it holds whatever number the server sends, and 0 when
     * the key is missing.
     */
    private int isAgree;//是否同意协议
    private String username;
    private String role_id;
    /**
     * Another int flag, kept exactly as the server sends it.
     */
    private int is_always_vip;
    /**
     * Nested objects parsed by Gson from the JSON objects under the same keys; each is null when
     * its key is missing.
     */
    private BindBuyEntity tb_buy;
    private BindBuyEntity jd_buy;
    /**
     * The amounts and counts in this block are kept as the strings received, so parse them before
     * doing any arithmetic.
     */
    private String fund;
    private String gcoin;
    private String credit_point;
    private String vip_identity;
    private String invite_code;//我的邀请码
    private String invites;//我邀请下的会员数量
    private String incomes;//会员总收益
    private String notices;//公告
    private String professional;

    /**
     * An int flag; 0 covers both an unchanged nickname and a missing key.
     */
    private int update_nick_name;//是否修改过昵称
    private String qq;//qq
    private String wechat;//微信
    /**
     * An int, unlike the string profile fields around it, so a JSON value here that is not a
     * number makes Gson fail the whole parse.
     */
    private int address;//地址
    private String sex;
    private String birthday;//生日
    private String bind_wechat;//绑定微信

    /**
     * Kept only inside the stored JSON. setUserEntity does not write it to the separate token
     * entry, which only saveUserToken sets.
     */
    private String token;
    /**
     * UserInfoUtil saves this as the stored user id, for example 42 becomes "42".
     */
    private long uid; // 用户ID
    private String headimg;
    private String nick_name;
    private MemberRank memberRank;
    /**
     * A double, so sums may carry binary rounding; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double balance;
    private String vip_end_time;
    private String real_name;//真实姓名
    private String phone;//手机号
    /**
     * Defaults to 0 when the reply has no bindId key.
     */
    private long bindId;

    /**
     * setUserEntity saves this as lastPhone when it is not null and falls back to phone otherwise;
     * for example, a null mobile with phone set stores phone.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Declared after its accessors; field order has no effect on how Gson reads or writes it.
     */
    private String mobile;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

    public StoreEntity getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreEntity storeInfo) {
        this.storeInfo = storeInfo;
    }

    private StoreEntity storeInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public int getIs_always_vip() {
        return is_always_vip;
    }

    public void setIs_always_vip(int is_always_vip) {
        this.is_always_vip = is_always_vip;
    }

    /**
     * Not transient, so Gson writes it into the JSON that UserInfoUtil stores, along with every
     * other field.
     */
    private String encodedPassword;

    /**
     * Order counters object from the order_count key; it is null when the key is missing, so check
     * it before reading its counts.
     */
    private OrderNum order_count;

    private  int auth_count;//上传认证图片数量

    private String wechat_img;

    public int getAuth_count() {
        return auth_count;
    }

    public void setAuth_count(int auth_count) {
        this.auth_count = auth_count;
    }

    public String getWechat_img() {
        return wechat_img;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img;
    }

    /**
     * Returns the list Gson built, or null when the reply had no categories key.
     */
    public List<ClassificationEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<ClassificationEntity> categories) {
        this.categories = categories;
    }

    /**
     * Gson reads the element type from this generic declaration, so entries are built as
     * ClassificationEntity objects.
     */
    private List<ClassificationEntity> categories;//专注分类

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }



    public BindBuyEntity getTb_buy() {
        return tb_buy;
    }

    public void setTb_buy(BindBuyEntity tb_buy) {
        this.tb_buy = tb_buy;
    }

    public BindBuyEntity getJd_buy() {
        return jd_buy;
    }

    public void setJd_buy(BindBuyEntity jd_buy) {
        this.jd_buy = jd_buy;
    }

    public String getFund() {
        return fund;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public String getGcoin() {
        return gcoin;
    }

    public void setGcoin(String gcoin) {
        this.gcoin = gcoin;
    }

    public String getCredit_point() {
        return credit_point;
    }

    public void setCredit_point(String credit_point) {
        this.credit_point = credit_point;
    }

    public String getVip_identity() {
        return vip_identity;
    }

    public void setVip_identity(String vip_identity) {
        this.vip_identity = vip_identity;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvites() {
        return invites;
    }

    public void setInvites(String invites) {
        this.invites = invites;
    }

    public String getIncomes() {
        return incomes;
    }

    public void setIncomes(String incomes) {
        this.incomes = incomes;
    }

    public String getNotices() {
        return notices;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public int getUpdate_nick_name() {
        return update_nick_name;
    }

    public void setUpdate_nick_name(int update_nick_name) {
        this.update_nick_name = update_nick_name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(String bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEncodedPassword() {
        return encodedPassword;
    }

    public void setEncodedPassword(String encodedPassword) {
        this.encodedPassword = encodedPassword;
    }

    public OrderNum getOrder_count() {
        return order_count;
    }

    public void setOrder_count(OrderNum order_count) {
        this.order_count = order_count;
    }

    /**
     * Returns the nested rank object, which may be null, so check it before calling getName.
     */
    public UserEntity.MemberRank getMemberRank() {
        return memberRank;
    }

    public void setMemberRank(UserEntity.MemberRank memberRank) {
        this.memberRank = memberRank;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public long getBindId() {
        return bindId;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    /**
     * Static nested so Gson can create it without an outer UserEntity; it holds only the rank
     * name.
     */
    public static class MemberRank {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Four order counters, each 0 when its key is missing from order_count.
     */
    public static class OrderNum{
        private int apply;
        private int order_placed;
        private int wait_award;
        private int wait_report;

        public int getApply() {
            return apply;
        }

        public void setApply(int apply) {
            this.apply = apply;
        }

        public int getOrder_placed() {
            return order_placed;
        }

        public void setOrder_placed(int order_placed) {
            this.order_placed = order_placed;
        }

        public int getWait_report() {
            return wait_report;
        }

        public void setWait_report(int wait_report) {
            this.wait_report = wait_report;
        }

        public int getWait_award() {
            return wait_award;
        }

        public void setWait_award(int wait_award) {
            this.wait_award = wait_award;
        }
    }
}
