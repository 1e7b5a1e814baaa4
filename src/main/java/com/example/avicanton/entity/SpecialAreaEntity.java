/*
 * Holds one record as a flat bean with plain accessors: ids, title and image strings, int
 * counters, a start time as a long, two double amounts, status texts and coin counts. Nothing is
 * derived or validated. last_num is a String while the other counts are ints, and comment_set can
 * be reached through two accessor pairs. Field declarations are split around the first accessors,
 * which has no run-time effect.
 */
package com.example.avicanton.entity;

public class SpecialAreaEntity {
    private String id;
    private String hid;
    private String title;
    private String image;
    /**
     * type is a plain int with no meaning enforced here; when unset it reads as 0, as does every
     * int and double field in this class.
     */
    private int type;
    private int totalNum;
    private int num;
    /**
     * Stored as a long, so values above the int limit of 2,147,483,647 fit; this class fixes no
     * unit and does no conversion.
     */
    private long begin_time;
    private int orderJob;
    private int batchNum;
    private String back;
    /**
     * total_money and true_money are independent fields; neither is computed from the other or
     * from the counts.
     */
    private double total_money;//总金额
    private double true_money;//实际的金额
    private int apply_num;//报名的数量
    private int buy_num;
    /**
     * last_num is a String while the neighbouring counts num, apply_num and buy_num are ints, so
     * reading it as a number needs parsing and a null check.
     */
    private String last_num;
    /**
     * The setter accepts any int; the 0 and 1 values named beside the field are not enforced.
     */
    private int platform;//任务平台 0自有平台 1第三方平台'
    private int comment_set;
    private String ad_place;
    private int unselected_coins;//未中雷数量

    public String getAd_place() {
        return ad_place;
    }

    public void setAd_place(String ad_place) {
        this.ad_place = ad_place;
    }

    public int getUnselected_coins() {
        return unselected_coins;
    }

    public void setUnselected_coins(int unselected_coins) {
        this.unselected_coins = unselected_coins;
    }

    /**
     * These six fields are declared after the ad_place and unselected_coins accessors. Java field
     * order has no run-time effect, and all of them start as 0 or null like the fields above.
     */
    private int reward_coins;//中雷数量
    private String task_status_text;//领取状态，text，字符，待定
    private String task_status;//领取状态，text，字符，待定
    private String nick_name;//领取人的昵称
    private String task_img;//领取人的头像
    private String head_url;//任务视频



    public int getReward_coins() {
        return reward_coins;
    }

    public void setReward_coins(int reward_coins) {
        this.reward_coins = reward_coins;
    }

    public String getTask_status_text() {
        return task_status_text;
    }

    public void setTask_status_text(String task_status_text) {
        this.task_status_text = task_status_text;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getTask_img() {
        return task_img;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public int getComment_set() {
        return comment_set;
    }

    public void setComment_set(int comment_set) {
        this.comment_set = comment_set;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public double getTrue_money() {
        return true_money;
    }

    public void setTrue_money(double true_money) {
        this.true_money = true_money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getLast_num() {
        return last_num;
    }

    public void setLast_num(String last_num) {
        this.last_num = last_num;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public int getOrderJob() {
        return orderJob;
    }

    public void setOrderJob(int orderJob) {
        this.orderJob = orderJob;
    }

    /**
     * This is a second accessor pair for comment_set, alongside getComment_set and setComment_set.
     * Both pairs read and write the same field, so a value set through either one is visible
     * through the other.
     */
    public int getCommentSet() {
        return comment_set;
    }

    public void setCommentSet(int commentSet) {
        this.comment_set = commentSet;
    }

    public int getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(int batchNum) {
        this.batchNum = batchNum;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
