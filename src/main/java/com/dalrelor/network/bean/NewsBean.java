/*
 * One page of messages: an int flag plus a list of entries with type, link, title, description,
 * time and read status.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 消息列表
 * type : 1官方消息 2活动消息（url 为活动页）；status : 0未读 1已读
 */
public class NewsBean {

    private int is_end;
    private List<NewsListBean> list;

    public int getIs_end() {
        return is_end;
    }

    public List<NewsListBean> getList() {
        return list;
    }

    public static class NewsListBean {

        private int id;
        private int type;
        private String url;
        private String title;
        private String des;
        private String add_time;
        private int status;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in these classes, so the read status can change locally, e.g. set to 1
         * to mark an entry read, without refetching the page; it changes only this object.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
