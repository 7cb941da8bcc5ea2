/*
 * List of open groups, each with an avatar and nickname, a join countdown, free places, the
 * caller's membership flag and the members' avatars.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 团列表
 * expire_join : 距停止参团的秒数；surplus : 剩余名额；has_join : 1 为本人已在团中；subs : 团员
 */
public class GroupListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String headimg;
        private String nickname;
        /**
         * A count of seconds held as a long; 3725 splits into 1 h 2 min 5 s for display.
         */
        private long expire_join;
        private int surplus;
        private int has_join;
        private List<SubsBean> subs;

        public int getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public long getExpire_join() {
            return expire_join;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getHas_join() {
            return has_join;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        /**
         * SubsBean carries only an avatar, so a member row has nothing else to show.
         */
        public static class SubsBean {

            private String headimg;

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}
