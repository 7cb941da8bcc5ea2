/*
 * Holds the user profile returned by the user-info request. This covers the three balances as
 * strings, the nickname and real name, the avatar, the mobile number, the ID card number, and
 * level data. It also has int flags and counts for verification, unread messages, experience
 * vouchers and certificate refund. The accessors only read and write fields, and none checks or
 * converts values. The int fields stay 0 if never set. Some accessor names differ from their
 * fields, and the field names keep the keys listed above.
 */
package com.dalrelor.network.bean;

/**
 * 获取用户信息接口
 */
public class UserInfoBean {

    /**
     * incente_gold : 1000.00
     * energy_gold : 1000.00
     * credit_gold : 1000.00
     * nickname : 昵称
     * headimg : 头像
     * is_auth : 0是否认证 1是
     * level : 0普通用户VIP用户
     * mobile : 手机号
     * levelName 会员等级 参照 level
     * idcard 身份证号码
     * boxs  实体体验券
     */

    private String incente_gold;
    private String energy_gold;
    private String credit_gold;
    private String nickname;
    private String headimg;
    private int is_auth;
    private int level;
    private String mobile;
    /**
     * levelName is a separate text and is not derived from level here, so the two can disagree if
     * only one is updated.
     */
    private String levelName;
    private String idcard;
    private int has_unread;
    private int boxs;
    private int return_wisdom;
    /**
     * member_upgrade is a string and not a flag, unlike the int fields around it.
     */
    private String member_upgrade;
    private String realname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMember_upgrade() {
        return member_upgrade;
    }

    public void setMember_upgrade(String member_upgrade) {
        this.member_upgrade = member_upgrade;
    }

    public int getReturn_wisdom() {
        return return_wisdom;
    }

    public void setReturn_wisdom(int return_wisdom) {
        this.return_wisdom = return_wisdom;
    }

    public int getBoxs() {
        return boxs;
    }

    public void setBoxs(int boxs) {
        this.boxs = boxs;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * It returns the nickname and not the real name. Use getRealname for the real name.
     */
    public String getName() {
        return nickname;
    }

    public void setName(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIncente_gold() {
        return incente_gold;
    }

    public void setIncente_gold(String incente_gold) {
        this.incente_gold = incente_gold;
    }

    public String getEnergy_gold() {
        return energy_gold;
    }

    public void setEnergy_gold(String energy_gold) {
        this.energy_gold = energy_gold;
    }

    public String getCredit_gold() {
        return credit_gold;
    }

    public void setCredit_gold(String credit_gold) {
        this.credit_gold = credit_gold;
    }

    public int getHas_unread() {
        return has_unread;
    }

    public void setHas_unread(int has_unread) {
        this.has_unread = has_unread;
    }
}
