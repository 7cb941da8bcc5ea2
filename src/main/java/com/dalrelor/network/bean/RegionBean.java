/*
 * Three-level region tree for a picker: provinces hold cities and cities hold districts, and each
 * level implements IPickerViewData so the picker can show its name. Only the province list is
 * public; the inner fields are read through getters.
 */
package com.dalrelor.network.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 地区列表：省 Region，市 ChildBean，区县 ChildChildBean；id 为地区编码
 */
public class RegionBean {

    /**
     * Public, unlike the other fields, and getRegion() returns this same list.
     */
    public List<Region> regions;

    public List<Region> getRegion() {
        return regions;
    }

    public static class Region implements IPickerViewData {

        private int id;
        private String name;
        private List<ChildBean> subs;

        public int getId() {
            return id;
        }

        public List<ChildBean> getSubs() {
            return subs;
        }

        @Override
        public String getPickerViewText() {
            // A null name maps to an empty string so the picker never gets null text; the same
            // rule holds at all three levels.
            return name == null ? "" : name;
        }
    }

    public static class ChildBean implements IPickerViewData {

        private int id;
        private String name;
        private List<ChildChildBean> subs;

        public int getId() {
            return id;
        }

        public List<ChildChildBean> getSubs() {
            return subs;
        }

        /**
         * A blank entry (added for a province without cities) shows as empty text.
         */
        @Override
        public String getPickerViewText() {
            return name == null ? "" : name;
        }

        public static class ChildChildBean implements IPickerViewData {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            @Override
            public String getPickerViewText() {
                return name == null ? "" : name;
            }
        }
    }
}
