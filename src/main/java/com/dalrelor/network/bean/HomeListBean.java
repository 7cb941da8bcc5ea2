/*
 * Carries the home-page session list as a read-only tree: a top-level int flag and a ListBean that
 * splits sessions into ongoing and waiting lists, each session holding its own list of items. No
 * field has a setter, and any value left unfilled reads back as null for objects and lists or 0
 * for numbers. Callers walk getList(), then getOngoing() or getWaiting(), then getSubs(), and must
 * null-check each step.
 */
package com.dalrelor.network.bean;

import java.util.List;

/**
 * 拼团列表（首页场次）
 * ongoing : 进行中的场次，expire 为距结束的秒数；waiting : 待开团的场次，expire 为距开团的秒数
 * subs : 场次内的盲盒，term_id 场次id，id 盲盒id
 */
public class HomeListBean {

    private int is_end;
    /**
     * May be null, and then neither session list can be reached.
     */
    private ListBean list;

    public int getIs_end() {
        return is_end;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Ongoing and waiting sessions sit in separate lists with separate element types, so a
         * session's kind is known from which list holds it, not from a field.
         */
        private List<OngoingBean> ongoing;
        private List<WaitingBean> waiting;

        public List<OngoingBean> getOngoing() {
            return ongoing;
        }

        public List<WaitingBean> getWaiting() {
            return waiting;
        }

        public static class OngoingBean {

            /**
             * A long count of seconds; for display, 3725 splits into 1 h (3725 / 3600), 2 min
             * (remainder 125 / 60) and 5 s.
             */
            private long expire;
            private String term_time;
            private List<SubsBean> subs;

            public long getExpire() {
                return expire;
            }

            public String getTerm_time() {
                return term_time;
            }

            public List<SubsBean> getSubs() {
                return subs;
            }

            /**
             * Has the same six fields as WaitingBean.SubsBeanX but is a separate type, so an item
             * from one list can't go into the other without copying it.
             */
            public static class SubsBean {

                private int id;
                private int term_id;
                private String title;
                /**
                 * Price is text, so any arithmetic on it needs parsing first.
                 */
                private String price;
                private String tags;
                private String cover;

                public int getId() {
                    return id;
                }

                public int getTerm_id() {
                    return term_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getTags() {
                    return tags;
                }

                public String getCover() {
                    return cover;
                }
            }
        }

        public static class WaitingBean {

            private long expire;
            private String term_time;
            private List<SubsBeanX> subs;

            public long getExpire() {
                return expire;
            }

            public String getTerm_time() {
                return term_time;
            }

            public List<SubsBeanX> getSubs() {
                return subs;
            }

            /**
             * Mirrors OngoingBean.SubsBean field for field, so a change to the item shape has to
             * be made in both classes.
             */
            public static class SubsBeanX {

                private int id;
                private int term_id;
                private String title;
                private String price;
                private String tags;
                private String cover;

                public int getId() {
                    return id;
                }

                public int getTerm_id() {
                    return term_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getTags() {
                    return tags;
                }

                public String getCover() {
                    return cover;
                }
            }
        }
    }
}
