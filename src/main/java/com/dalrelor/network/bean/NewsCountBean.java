/*
 * Holds unread message counts: the total, the system count and the activity count. All three ints
 * are 0 if never set. Nothing here checks that all_notice equals the sum of the other two.
 */
package com.dalrelor.network.bean;

public class NewsCountBean {


    /**  all_notice : 1      获取消息条数  未读
     *    sys_notice : 系统消息
     *    active_notice : 1  活动消息*/


    private int all_notice;

    public int getSys_notice() {
        return sys_notice;
    }

    public void setSys_notice(int sys_notice) {
        this.sys_notice = sys_notice;
    }

    public int getActive_notice() {
        return active_notice;
    }

    public void setActive_notice(int active_notice) {
        this.active_notice = active_notice;
    }

    private int sys_notice;
    private int active_notice;


    public int getAll_notice() {
        return all_notice;
    }

    public void setAll_notice(int all_notice) {
        this.all_notice = all_notice;
    }

}
