/*
 * Update-check response that carries its own code, msg and data, so it is parsed directly rather
 * than through BaseObjectBean.
 */
package com.dalrelor.network.bean;

/**
 * android版本，接口直接返回本对象（自带 code/msg）
 * version_code 最新版本号，url 安装包下载地址，is_force 1 为强制更新，content 更新内容
 */
public class CheckUpdateBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * version_code is an int, so comparing it with the installed version code is a plain
         * numeric check, for example 12 against 11.
         */
        private int version_code;
        private String version_name;
        private String url;
        private int is_force;
        private String content;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getContent() {
            return content;
        }
    }
}
